/*
 * Parses one fixed ARGB hex string into a color int on each invoke; HistoryAdapter wraps the
 * shared instance in a lazy for its positive-amount color, so it is parsed once per adapter.
 */
package app.mail.history;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrangeColorSupplier extends Lambda implements Function0 {

    public final static OrangeColorSupplier INSTANCE = new OrangeColorSupplier();

    public OrangeColorSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Color.parseColor("#FFFF8167");
    }

}
