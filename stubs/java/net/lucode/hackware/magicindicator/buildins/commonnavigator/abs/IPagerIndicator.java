// Stand-in for the MagicIndicator library (not served by any registry), written from this app's
// calls: the indicator drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The indicator of the strip (implemented by a View laid over the titles): given the title views,
 * it follows the page scroll.
 */
public interface IPagerIndicator {

    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
