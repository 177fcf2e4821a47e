/*
 * Wraps a VideoView in a RelativeLayout and exposes setters for the video source and playback
 * options. A source can be a file path or a raw resource id; the id is turned into an
 * android.resource URI built from the app package name. Both source setters do nothing while the
 * videoView field is null. The options (looping, error popup, last position, prepared callback)
 * are only stored in fields here.
 */
package com.module.paint.ui.view.video;

import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

import appcontext.AppContextHolder;

/**
 * 视频播放控件
 */
public  final class  VideoViewX extends RelativeLayout  {

    public static final Companion Companion = new Companion();
    /**
     * Must be non-null; the setter rejects null through its parameter check.
     */
    public Function0<Unit> onPreparedCallback;
    public VideoView videoView;
    /**
     * Exposed through getMLastPosition and setMLastPosition; nothing else in this class reads it.
     */
    public int lastPosition = 0;
    public boolean autoLoop = false;
    public boolean popupDefaultErrorMessage = false;

    protected VideoViewX() {
        super(null);
    }

    public int getMLastPosition() {
        return this.lastPosition;
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    public void setMLastPosition(int position) {
        this.lastPosition = position;
    }

    /**
     * 设置视频准备完成回调
     */
    public void setOnPreparedCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onPreparedCallback = callback;
    }

    public void setPopupDefaultErrorMessage(boolean popup) {
        this.popupDefaultErrorMessage = popup;
    }

    /**
     * 视频本地文件地址
     */
    public void setVideoPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        VideoView view = this.videoView;
        // With no inner VideoView the path is dropped rather than kept for later.
        if (view != null) {
            view.setVideoPath(path);
        }

    }

    public void setVideoRawId(int rawId) {
        String uriPath = "android.resource://" + AppContextHolder.getAppContext().getPackageName() + File.separator + rawId;
        VideoView view = this.videoView;
        if (view != null) {
            view.setVideoURI(Uri.parse(uriPath));
        }

    }

    public static final class Companion {
        public Companion() {
        }

    }
}
