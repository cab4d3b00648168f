// Stand-in for the MagicIndicator library (not served by any registry), written from this app's
// calls: a title of the tab strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title view of the strip (implemented by a View), told whether its page is the selected one.
 */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
