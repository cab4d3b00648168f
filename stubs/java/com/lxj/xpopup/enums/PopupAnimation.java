// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the animation a popup would show with.
package com.lxj.xpopup.enums;

/**
 * The popup animations the app asks for.
 */
public enum PopupAnimation {
    TranslateFromBottom
}
