// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

/**
 * The options of one popup, set through XPopup.Builder.
 */
public class PopupInfo {

    /** Back closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** A tap beside the popup's content closes it. */
    public boolean dismissOnTouchOutside = true;
    /** The popup is destroyed on dismiss and cannot be shown again. */
    public boolean isDestroyOnDismiss;
    /** Width of the popup's content in px; 0 leaves it to the popup kind. */
    public int popupWidth;
}
