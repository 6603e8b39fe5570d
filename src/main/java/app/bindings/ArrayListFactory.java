package app.bindings;

import java.util.ArrayList;

/**
 * Supplies a new empty ArrayList on each invoke. INSTANCE is shared.
 */
public final class ArrayListFactory extends pc.l_2 implements oc.a_2 {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
