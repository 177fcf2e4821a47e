/*
 * Reports whether the device currently has an active, connected network, using
 * ConnectivityManager.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import appcontext.AppContextHolder;

public class NetworkUtils {

    public static NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager connectivity = (ConnectivityManager) AppContextHolder
                .getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns null when no network is active.
        return connectivity.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo2();
        // A missing network info counts as not connected.
        return null != info && info.isConnected();
    }
}
