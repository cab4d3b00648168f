// Stand-in for the MagicIndicator library (not served by any registry), written from this app's
// calls: the app's source of titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Gives the CommonNavigator its number of titles, each title view and the indicator (or null for
 * none).
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
