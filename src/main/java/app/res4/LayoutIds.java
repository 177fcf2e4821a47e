/*
 * Gathers the app's layout resource ids into one class of int constants, so screens and adapters
 * can inflate by LayoutIds fields instead of R.layout. Each field is set from a single R.layout
 * entry and holds that same id, so inflating by either name gives the same layout. Nothing here
 * checks or changes the ids.
 */
package app.res4;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the layout resources its readers use.
 */
public final class LayoutIds {
    public static final int articleDetail = R.layout.article_detail;
    public static final int creditsLayout = R.layout.credits_layout;
    public static final int editProfile = R.layout.edit_profile;
    public static final int frame_container = R.layout.frame_container;
    public static final int homeQuickItem = R.layout.home_quick_item;
    public static final int homeTemplateItem = R.layout.home_template_item;
    public static final int indicatorPager = R.layout.indicator_pager;
    public static final int itemBanner = R.layout.item_banner;
    public static final int itemCopyPrompt = R.layout.item_copy_prompt;
    public static final int itemGrid = R.layout.item_grid;
    public static final int itemHome = R.layout.item_home;
    public static final int jump_button = R.layout.jump_button;
    public static final int multiListPage = R.layout.multi_list_page;
    public static final int orderDetail = R.layout.order_detail;
    public static final int paint_empty_error_view = R.layout.paint_empty_error_view;
    public static final int postDetail = R.layout.post_detail;
    public static final int priceInfo = R.layout.price_info;
    /**
     * The field name and the layout name differ here: this field holds the id of
     * recycler_head_page.
     */
    public static final int recycler_head = R.layout.recycler_head_page;
    /**
     * refreshList2 and refresh_list hold two different layouts, refresh_list2 and refresh_list, so
     * using one in place of the other inflates a different view tree.
     */
    public static final int refreshList2 = R.layout.refresh_list2;
    public static final int refresh_list = R.layout.refresh_list;
    public static final int searchInput = R.layout.search_input;
    public static final int search_page = R.layout.search_page;
    public static final int settingsPage = R.layout.settings_page;
    public static final int simpleRoot = R.layout.simple_root;
    public static final int tab_refresh = R.layout.tab_refresh;
    public static final int view_banner = R.layout.view_banner;
    public static final int view_paint_common_button = R.layout.view_paint_common_button;
    public static final int vipStyleItem = R.layout.vip_style_item;
}
