package com.drameria.yee.common;

/**
 * Stands for aapt's R under this name: the mipmap, string resources its readers use.
 */
public final class R {
    public static final class mipmap {
        public static final int ic_launcher = com.dravetix.paint.R.mipmap.ic_launcher;
    }

    public static final class string {
        public static final int app_name = com.dravetix.paint.R.string.app_name;
        public static final int app_name_describe = com.dravetix.paint.R.string.app_name_describe;
    }
}
