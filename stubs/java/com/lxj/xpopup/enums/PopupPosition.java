// Stand-in for the XPopup library (com.lxj.xpopup); the library is not served by any registry
// reachable here. Where a positioned popup sits on the screen.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
