/*
 * Looks up drawable resource ids by name. Resources and the package name are cached in static
 * fields on first use.
 */
package app.util;

import android.content.res.Resources;

import appcontext.AppContextHolder;

public class ResUtils {

    public static String packageName = null;

    public static Resources resources = null;

    /**
     * Returns -1 for a null name. For a name with no matching drawable, getIdentifier returns 0.
     */
    public static int getDrawableId(String id) {
        if (resources == null) {
            resources = AppContextHolder.getApplication().getResources();
        }
        if (packageName == null) {
            packageName = AppContextHolder.getApplication().getPackageName();
        }
        if (id != null && resources != null && packageName != null) {
            return resources.getIdentifier(id, "drawable", packageName);
        }
        return -1;
    }

}
