package res;

/**
 * Stands for aapt's R under this name: the color, id, layout, string resources its readers use.
 */
public final class R {
    public static final class color {
        public static final int bg_normal = com.dravetix.paint.R.color.bg_normal;
        public static final int bg_selected = com.dravetix.paint.R.color.bg_selected;
    }

    public static final class id {
        public static final int actionText = com.dravetix.paint.R.id.actionText;
        public static final int animationView = com.dravetix.paint.R.id.animationView;
        public static final int buttonView = com.dravetix.paint.R.id.buttonView;
        public static final int countText = com.dravetix.paint.R.id.countText;
        public static final int dateText = com.dravetix.paint.R.id.dateText;
        public static final int downloadButton = com.dravetix.paint.R.id.downloadButton;
        public static final int editFirst = com.dravetix.paint.R.id.editFirst;
        public static final int editSecond = com.dravetix.paint.R.id.editSecond;
        public static final int headView = com.dravetix.paint.R.id.headView;
        public static final int hintText = com.dravetix.paint.R.id.hintText;
        public static final int iconLeft = com.dravetix.paint.R.id.iconLeft;
        public static final int iconMiddle = com.dravetix.paint.R.id.iconMiddle;
        public static final int iconRight = com.dravetix.paint.R.id.iconRight;
        public static final int imageCover = com.dravetix.paint.R.id.imageCover;
        public static final int imageIcon = com.dravetix.paint.R.id.imageIcon;
        public static final int imageLeft = com.dravetix.paint.R.id.imageLeft;
        public static final int imageOverlay = com.dravetix.paint.R.id.imageOverlay;
        public static final int imageRight = com.dravetix.paint.R.id.imageRight;
        public static final int inputWords = com.dravetix.paint.R.id.inputWords;
        public static final int jumpView = com.dravetix.paint.R.id.jumpView;
        public static final int labelText = com.dravetix.paint.R.id.labelText;
        public static final int layoutExtra = com.dravetix.paint.R.id.layoutExtra;
        public static final int layoutLeft = com.dravetix.paint.R.id.layoutLeft;
        public static final int layoutSearch = com.dravetix.paint.R.id.layoutSearch;
        public static final int mwmwvww = com.dravetix.paint.R.id.mwmwvww;
        public static final int priceText = com.dravetix.paint.R.id.priceText;
        public static final int recyclerList = com.dravetix.paint.R.id.recyclerList;
        public static final int scrollHeadView = com.dravetix.paint.R.id.scrollHeadView;
        public static final int scrollImageIcon = com.dravetix.paint.R.id.scrollImageIcon;
        public static final int scrollJumpView = com.dravetix.paint.R.id.scrollJumpView;
        public static final int scrollRecyclerList = com.dravetix.paint.R.id.scrollRecyclerList;
        public static final int searchHeadView = com.dravetix.paint.R.id.searchHeadView;
        public static final int statusText = com.dravetix.paint.R.id.statusText;
        public static final int subtitleText = com.dravetix.paint.R.id.subtitleText;
        public static final int tagText = com.dravetix.paint.R.id.tagText;
        public static final int textLabel = com.dravetix.paint.R.id.textLabel;
        public static final int textTip = com.dravetix.paint.R.id.textTip;
        public static final int tipText = com.dravetix.paint.R.id.tipText;
        public static final int titleBar = com.dravetix.paint.R.id.titleBar;
        public static final int titleText = com.dravetix.paint.R.id.titleText;
        public static final int ymmvvm = com.dravetix.paint.R.id.ymmvvm;
    }

    public static final class layout {
        public static final int input_words = com.dravetix.paint.R.layout.input_words;
        public static final int item_paint = com.dravetix.paint.R.layout.item_paint;
        public static final int item_record = com.dravetix.paint.R.layout.item_record;
        public static final int recycler_head = com.dravetix.paint.R.layout.recycler_head;
        public static final int scroll_list = com.dravetix.paint.R.layout.scroll_list;
        public static final int search_bar = com.dravetix.paint.R.layout.search_bar;
        public static final int wv = com.dravetix.paint.R.layout.wv;
    }

    public static final class string {
        public static final int str_paint_input_hint = com.dravetix.paint.R.string.str_paint_input_hint;
    }
}
