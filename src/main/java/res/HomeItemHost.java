/*
 * Holds two string resource ids: the account cancel text and the router module name.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class HomeItemHost {
    public static final int cancelAccountTip = R.string.cancel_account_content;
    public static final int routerModule = R.string.router_module;
}
