// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the cancel button listener of a confirm popup.
package com.lxj.xpopup.interfaces;

/**
 * Told that the cancel button of a confirm popup was tapped.
 */
public interface OnCancelListener {

    void onCancel();
}
