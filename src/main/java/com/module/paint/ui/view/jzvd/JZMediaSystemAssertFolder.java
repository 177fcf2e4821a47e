/*
 * Overrides only prepare() of JZMediaSystem. It builds the worker thread and handlers the base
 * class uses. On that thread it then creates the MediaPlayer, points every player callback back at
 * this engine, and opens the asset in place of a URL.
 */
package com.module.paint.ui.view.jzvd;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The JiaoZi player's MediaPlayer engine for a video shipped in the app's assets: the data source
 * URL is a path inside assets (e.g. "video/homevideo.mp4"), opened as an asset file descriptor.
 * Everything after opening is JZMediaSystem's own handling.
 */
public class JZMediaSystemAssertFolder extends JZMediaSystem {

    public JZMediaSystemAssertFolder(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Created on the thread that calls prepare(), unlike mMediaHandler, which runs on the new
        // JZVD thread.
        handler = new Handler();
        mMediaHandler.post(() -> {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                // The current URL is used as an asset path. If the asset cannot be opened, openFd
                // throws, the catch below prints the error, and prepareAsync is never reached.
                AssetFileDescriptor fd = jzvd.getContext().getAssets().openFd(jzvd.jzDataSource.getCurrentUrl().toString());
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // setDataSource keeps its own reference to the file, so the descriptor can be
                // closed right after the call.
                fd.close();
                mediaPlayer.prepareAsync();
                if (SAVED_SURFACE != null) {
                    mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
