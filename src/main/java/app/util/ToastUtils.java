/*
 * Shows centered toasts through Toaster, configuring it once on first use. Null or empty messages
 * show nothing.
 */
package app.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import appcontext.AppContextHolder;
import toast.Toaster;

public class ToastUtils {

    /**
     * Guards init, so the Toaster configuration is applied only once per process.
     */
    public static boolean initialized = false;

    /**
     * Sets center gravity before the first toast is made.
     */
    public static void init() {
        if (!initialized) {
            initialized = true;
            Toaster.Config.getInstance()
                    .setGravity(Gravity.CENTER)
                    .apply();
        }
    }



    public static void showLong(String message) {
        // An empty message returns before init, so calls that show nothing configure nothing.
        if (!TextUtils.isEmpty(message)) {
            init();
            Toaster
                    .make(AppContextHolder.getContext(), message, Toast.LENGTH_LONG)
                    .show();
        }
    }

    public static void showShort(String message) {
        if (!TextUtils.isEmpty(message)) {
            init();
            Toaster
                    .make(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
