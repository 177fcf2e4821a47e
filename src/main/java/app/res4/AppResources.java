/*
 * Groups layout ids and view ids from the app's generated R under two nested classes, so readers
 * write AppResources.LayoutIds.card or AppResources.ResourceIds.textTitle. Each field only copies
 * the generated value, so renaming or deleting a resource breaks compilation here as well as in
 * any screen that reads it.
 */
package app.res4;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the id, layout resources its readers use.
 */
public final class AppResources {
    /**
     * Field names do not always match resource names: itemJump is R.layout.item_jump, while the
     * others use the same word.
     */
    public static final class LayoutIds {
        public static final int card = R.layout.card;
        public static final int itemJump = R.layout.item_jump;
        public static final int mainTab = R.layout.main_tab;
        public static final int profile = R.layout.profile;
        public static final int transfer = R.layout.transfer;
    }

    /**
     * The same view id can be declared in several layouts; findViewById returns the view from
     * whichever layout was inflated.
     */
    public static final class ResourceIds {
        public static final int btnAction = R.id.btnAction;
        public static final int btnFollow = R.id.btnFollow;
        public static final int dividerView = R.id.dividerView;
        public static final int headView = R.id.headView;
        public static final int itemBtnAction = R.id.itemBtnAction;
        public static final int itemIcon = R.id.itemIcon;
        public static final int ivBackground = R.id.ivBackground;
        public static final int ivBadge = R.id.ivBadge;
        public static final int ivCover = R.id.ivCover;
        public static final int ivIconStatus = R.id.ivIconStatus;
        public static final int ivRounded = R.id.ivRounded;
        public static final int jumpView = R.id.jumpView;
        public static final int layoutBottom = R.id.layoutBottom;
        public static final int layoutContent = R.id.layoutContent;
        public static final int layoutInfo = R.id.layoutInfo;
        public static final int layoutRow = R.id.layoutRow;
        public static final int layoutTop = R.id.layoutTop;
        public static final int tabLabView = R.id.tabLabView;
        public static final int textCount = R.id.textCount;
        public static final int textDesc = R.id.textDesc;
        public static final int textExtra = R.id.textExtra;
        public static final int textLabel = R.id.textLabel;
        public static final int textName = R.id.textName;
        public static final int textPrimary = R.id.textPrimary;
        public static final int textSecondary = R.id.textSecondary;
        public static final int textSubtitle = R.id.textSubtitle;
        public static final int textTag = R.id.textTag;
        public static final int textTime = R.id.textTime;
        public static final int textTitle = R.id.textTitle;
        public static final int textValue = R.id.textValue;
        public static final int viewPager = R.id.viewPager;
        public static final int xferView = R.id.xferView;
    }
}
