// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the confirm button listener of a confirm popup.
package com.lxj.xpopup.interfaces;

/**
 * Told that the confirm button of a confirm popup was tapped.
 */
public interface OnConfirmListener {

    void onConfirm();
}
