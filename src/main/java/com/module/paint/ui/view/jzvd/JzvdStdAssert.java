/*
 * Runs JzvdStd as a bare looping player. After the parent's init it makes the seek bar, fullscreen
 * button, progress bars and both control containers fully transparent, and it ignores clicks and
 * touches. It starts playback when the video is prepared unless preloading, and it restarts the
 * video each time it completes.
 */
package com.module.paint.ui.view.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import cn.jzvd.JzvdStd;

import player.JzvdIds;

/**
 * 隐藏 UI 控件的播放器
 */
public class JzvdStdAssert extends JzvdStd {

    public JzvdStdAssert(Context context) {
        super(context);
    }

    public JzvdStdAssert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // 隐藏底部进度条
        View bottomSeekbar = findViewById(JzvdIds.bottom_seekbar);
        // Alpha 0 keeps these views in the layout but invisible; each null check skips a control
        // the layout lacks.
        if (bottomSeekbar != null) bottomSeekbar.setAlpha(0);
        // 隐藏全屏按钮
        View fullscreenButton = findViewById(JzvdIds.fullscreen_button);
        if (fullscreenButton != null) fullscreenButton.setAlpha(0);
        // 隐藏进度条
        ProgressBar bottomProgress = bottomProgressBar;
        if (bottomProgress != null) bottomProgress.setAlpha(0);
        // 隐藏进度条
        if (loadingProgressBar != null) loadingProgressBar.setAlpha(0);
        // 隐藏底部容器和顶部容器
        if (bottomContainer != null) bottomContainer.setAlpha(0);
        if (topContainer != null) topContainer.setAlpha(0);
    }

    @Override
    public void onClick(View v) {
        // 不处理点击事件
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 不处理触摸事件
        return false;
    }

    /**
     * Sets state directly instead of calling super; playback starts only when not preloading, but
     * onStatePlaying runs in both cases.
     */
    @Override
    public void onPrepared() {
        state = 4;
        if (!preloading) {
            mediaInterface.start();
            preloading = false;
        }
        onStatePlaying();
    }

    // 播放结束后重新开始，循环播放
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        startVideo();
    }
}
