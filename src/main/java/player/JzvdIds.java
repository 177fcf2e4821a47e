/*
 * Gives the player's bottom seek bar view id and fullscreen button view id shorter names.
 */
package player;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the id resources its readers use.
 */
public final class JzvdIds {
    public static final int bottom_seekbar = R.id.bottom_seek_progress;
    public static final int fullscreen_button = R.id.fullscreen;
}
