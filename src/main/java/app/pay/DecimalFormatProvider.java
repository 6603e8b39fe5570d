/*
 * Supplies a new DecimalFormat with the pattern "#.0" on each invoke, as a no-argument function
 * that can serve as a lazy initializer; T is the shared instance.
 */
package app.pay;

import java.text.DecimalFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DecimalFormatProvider extends Lambda implements Function0 {
    public static final DecimalFormatProvider T = new DecimalFormatProvider();

    public DecimalFormatProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DecimalFormat("#.0");
    }
}
