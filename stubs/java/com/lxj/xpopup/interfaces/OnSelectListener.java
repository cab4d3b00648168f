// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the listener of a bottom list.
package com.lxj.xpopup.interfaces;

/**
 * Told which entry of a bottom list was tapped.
 */
public interface OnSelectListener {

    void onSelect(int position, String text);
}
