/*
 * Small holder whose behaviour depends on kind. Kind 2 (one-argument constructor) wraps a
 * CountDownLatch of one, used by await2 and countDown2. Other one-argument kinds wrap an l8.b_2
 * gate opened by open. With the two-argument constructor, kind 0 makes get build an n5.b_2 from a
 * clock provider. Any other kind makes get delegate to a wb.a_2. Each method casts value to the
 * type its kind expects, so a call that doesn't match the kind throws ClassCastException.
 */
package transport.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import vb.m_2;

public final class ConfigFactory implements xb.a_2, m_2 {

    public final int kind;
    public final Object value;

    public ConfigFactory(int i) {
        this.kind = i;
        if (i != 2) {
            this.value = new l8.b_2<>();
        } else {
            this.value = new CountDownLatch(1);
        }
    }

    /**
     * The caller decides what value holds; it must match how kind is used in get.
     */
    public ConfigFactory(Object value, int i) {
        this.kind = i;
        this.value = value;
    }

    public final void open() {
        l8.b_2 gate = (l8.b_2) this.value;
        // The flag is checked and set under the gate's own lock, so only the first call notifies
        // waiters and runs gate.a(). Later calls do nothing.
        synchronized (gate.a) {
            if (!gate.b) {
                gate.b = true;
                gate.a.notifyAll();
                gate.a();
            }
        }
    }

    /**
     * Blocks until countDown2 is called. It returns at once if the count is already zero, and it
     * goes back to waiting after each interruption.
     */
    public final void await2() {
        while (((CountDownLatch) this.value).getCount() > 0) {
            try {
                ((CountDownLatch) this.value).await();
                return;
            } catch (InterruptedException e) {
            }
        }
    }

    public final void countDown2() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                q5.a_2 clock = (q5.a_2) ((xb.a_2) this.value).get();
                HashMap<g5.d_2, n5.f_2.a_2> hashMap = new HashMap<>();
                g5.d_2 defaultPriority = g5.d_2.DEFAULT;
                n5.f_2.a_2.a_3 defaultBuilder = n5.f_2.a_2.a();
                defaultBuilder.b(30000L);
                defaultBuilder.c();
                // DEFAULT gets 30000 through b, HIGHEST 1000, and VERY_LOW 86400000 with the extra
                // flags below.
                hashMap.put(defaultPriority, defaultBuilder.a());
                g5.d_2 highestPriority = g5.d_2.HIGHEST;
                n5.f_2.a_2.a_3 highestBuilder = n5.f_2.a_2.a();
                highestBuilder.b(1000L);
                highestBuilder.c();
                hashMap.put(highestPriority, highestBuilder.a());
                g5.d_2 veryLowPriority = g5.d_2.VERY_LOW;
                n5.f_2.a_2.a_3 veryLowBuilder = n5.f_2.a_2.a();
                veryLowBuilder.b(86400000L);
                veryLowBuilder.c();
                // VERY_LOW entries also carry the NETWORK_UNMETERED and DEVICE_IDLE flags, set as
                // an unmodifiable set on the concrete builder.
                Set unmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new n5.f_2.b_2[]{n5.f_2.b_2.NETWORK_UNMETERED, n5.f_2.b_2.DEVICE_IDLE})));
                n5.c_2.b_2 impl = (n5.c_2.b_2) veryLowBuilder;
                Objects.requireNonNull(unmodifiableSet, "Null flags");
                impl.c = unmodifiableSet;
                hashMap.put(veryLowPriority, impl.a());
                Objects.requireNonNull(clock, "missing required property: clock");
                // Only three priorities are added, so this passes only if g5.d_2 has no other
                // values.
                if (hashMap.keySet().size() < g5.d_2.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                return new n5.b_2(clock, hashMap);
            }
            default:
                // Non-zero kinds ask the wrapped wb.a_2 for r(0).
                return ((wb.a_2) this.value).r(0);
        }
    }
}
