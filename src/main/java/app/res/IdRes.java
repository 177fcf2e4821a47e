/*
 * Copies four view id constants from the app's generated R so code can reach them under this class
 * name.
 */
package app.res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the id resources its readers use.
 */
public final class IdRes {
    public static final int tvDesc = R.id.tvDesc;
    public static final int tvPrice = R.id.tvPrice;
    public static final int tvTime = R.id.tvTime;
    public static final int viewLine = R.id.viewLine;
}
