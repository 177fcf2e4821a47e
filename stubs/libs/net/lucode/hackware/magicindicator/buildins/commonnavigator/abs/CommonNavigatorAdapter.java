// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served here): supplies the number of
// tabs, one title view per tab and the indicator drawn under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Has no notifyDataSetChanged, unlike the library; calling setAdapter on an attached
 * CommonNavigator rebuilds instead.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for a strip without an indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
