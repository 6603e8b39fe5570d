// Stand-in for the XPopup library (com.lxj.xpopup); the library is not served by any registry
// reachable here. A popup placed at an edge given by XPopup.Builder.popupPosition (the app's
// EmailStateBottomDialog is shown with PopupPosition.Top).
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup whose window sits at the edge named by popupInfo.popupPosition (centre when unset). */
public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
