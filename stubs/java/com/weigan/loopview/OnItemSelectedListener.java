// Stand-in for the LoopView library (com.weigan.loopview); the library is not served by any
// registry reachable here. Told which item the wheel settled on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
