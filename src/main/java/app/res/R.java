package app.res;

/**
 * Stands for aapt's R under this name: the id, layout resources its readers use.
 */
public final class R {
    public static final class id {
        public static final int tag_flow = com.dravetix.paint.R.id.tag_flow;
        public static final int tv_title = com.dravetix.paint.R.id.tv_title;
    }

    public static final class layout {
        public static final int item_tag_group = com.dravetix.paint.R.layout.item_tag_group;
        public static final int item_tag_text = com.dravetix.paint.R.layout.item_tag_text;
    }
}
