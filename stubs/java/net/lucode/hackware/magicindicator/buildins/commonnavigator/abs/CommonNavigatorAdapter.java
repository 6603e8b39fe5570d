// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); the library is
// not served by any registry reachable here. The adapter callers subclass (getCount/getIndicator/
// getTitleView), plus change notification so CommonNavigator can rebuild.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Supplies the tabs of a CommonNavigator: how many, each title view, and the indicator. */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** The single indicator drawn for all tabs; may be null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** The title view for tab {@code index}; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
