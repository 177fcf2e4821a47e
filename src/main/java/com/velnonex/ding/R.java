package com.velnonex.ding;

/**
 * Stands for aapt's R under this name: the mipmap resources its readers use.
 */
public final class R {
    public static final class mipmap {
        public static final int mine_top_bg_no_vip = com.dravetix.paint.R.mipmap.mine_top_bg_no_vip;
        public static final int mine_top_bg_simple = com.dravetix.paint.R.mipmap.mine_top_bg_simple;
    }
}
