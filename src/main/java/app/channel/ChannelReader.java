/*
 * Reads the channel name from the app's own manifest meta-data through the PackageManager. A
 * missing bundle, a missing key or a failed package lookup all give "".
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel the app was built for: the manifest's UMENG_CHANNEL meta-data.
 */
public final class ChannelReader {

    private ChannelReader() {
    }

    /** "" when the manifest names no channel. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; toString also turns a
            // value stored as a number into text.
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
