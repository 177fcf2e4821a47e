/*
 * Gives the app's view ids constant names: titles and messages, list, recycler and refresh views,
 * search and input fields, tabs, the jump view's parts, and bars and layouts. Each field copies
 * the generated id, so a field in another class that reads the same id names the same view.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the id resources its readers use.
 */
public final class ViewIds {
    /**
     * Upper-case names cover the description, the title and the two containers; the other fields
     * keep the id's own name.
     */
    public static final int DESC = R.id.desc;
    public static final int FRAGMENT_CONTAINER = R.id.fragment_container;
    public static final int LOGIN_CONTAINER = R.id.login_container;
    public static final int TITLE = R.id.title;
    public static final int actionButton = R.id.actionButton;
    /**
     * Reads the same id as the actionText fields of res.R.id and resources.IdRes, as countText,
     * headView and hintText also do with their namesakes.
     */
    public static final int actionText = R.id.actionText;
    public static final int appBar = R.id.appBar;
    public static final int backIcon = R.id.backIcon;
    public static final int bannerPanel = R.id.bannerPanel;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int centerLayout = R.id.centerLayout;
    public static final int clearIcon = R.id.clearIcon;
    public static final int contentLayout = R.id.contentLayout;
    public static final int countText = R.id.countText;
    public static final int emptyView = R.id.emptyView;
    public static final int headView = R.id.headView;
    public static final int hintText = R.id.hintText;
    public static final int icon = R.id.icon;
    public static final int inputEdit = R.id.inputEdit;
    /**
     * The jump-prefixed ids are separate from actionText, subtitleText, titleText and jumpView
     * itself, so a layout must declare the exact id its reader looks up.
     */
    public static final int jumpActionText = R.id.jumpActionText;
    public static final int jumpContentLayout = R.id.jumpContentLayout;
    public static final int jumpSubtitleText = R.id.jumpSubtitleText;
    public static final int jumpTitleText = R.id.jumpTitleText;
    public static final int jumpView = R.id.jumpView;
    public static final int keywordEdit = R.id.keywordEdit;
    public static final int leftLayout = R.id.leftLayout;
    /**
     * listEmptyView, listRecyclerView and listRefreshLayout are distinct ids from emptyView,
     * recyclerView and refreshLayout.
     */
    public static final int listEmptyView = R.id.listEmptyView;
    public static final int listRecyclerView = R.id.listRecyclerView;
    public static final int listRefreshLayout = R.id.listRefreshLayout;
    public static final int message = R.id.message;
    public static final int priceText = R.id.priceText;
    public static final int recyclerHeadView = R.id.recyclerHeadView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int resultText = R.id.resultText;
    public static final int rightLayout = R.id.rightLayout;
    public static final int searchIcon = R.id.searchIcon;
    public static final int statusText = R.id.statusText;
    public static final int subText = R.id.subText;
    public static final int subtitleText = R.id.subtitleText;
    /**
     * A view id; res.ColorIds.tabIndicator has the same name but is a colour resource.
     */
    public static final int tabIndicator = R.id.tabIndicator;
    public static final int tabRecyclerView = R.id.tabRecyclerView;
    public static final int tagText = R.id.tagText;
    public static final int timeText = R.id.timeText;
    public static final int titleText = R.id.titleText;
}
