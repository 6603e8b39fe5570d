// Stand-in for the XPopup library (com.lxj.xpopup); the library is not served by any registry
// reachable here. The options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

/** Options set through XPopup.Builder and read by the popup when it shows. */
public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Whether the dim also covers the status bar (the window dims the whole screen either way). */
    public boolean hasStatusBarShadow = false;
    /** Blur the screen behind; kept as an option, drawn as no blur. */
    public boolean hasBlurBg = false;
    /** Touches outside the popup reach the screen behind it. */
    public boolean isClickThrough = false;
    /** Where a positioned popup sits; null means centred. */
    public PopupPosition popupPosition = null;
}
