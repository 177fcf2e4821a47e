/*
 * Gives layout resource ids constant names for the login, order, recharge, settings, summary,
 * list, form and text screens. Two naming styles mix here: upper-case names and the layouts' own
 * names.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the layout resources its readers use.
 */
public final class LayoutIds {
    public static final int EMPTY_LOGIN = R.layout.empty_login;
    public static final int ORDER_ITEM = R.layout.order_item;
    /**
     * RECHARGE and recharge are two fields reading different layouts, recharge_view and recharge,
     * so the case of the name picks the layout.
     */
    public static final int RECHARGE = R.layout.recharge_view;
    public static final int content_view = R.layout.content_view;
    public static final int edit_form = R.layout.edit_form;
    public static final int login_view = R.layout.login_view;
    public static final int recharge = R.layout.recharge;
    public static final int refresh_list = R.layout.refresh_list_view;
    public static final int settings = R.layout.settings;
    public static final int summary = R.layout.summary;
    public static final int text_grid = R.layout.text_grid;
    public static final int text_row = R.layout.text_row;
}
