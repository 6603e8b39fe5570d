/*
 * Implements each override shown here by calling the same-named method on the r5_2 given at
 * construction. Arguments go through and results come back unchanged, with no checks or state of
 * its own.
 */
package s6;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import u6.r5_2;

public final class b_2 extends c_2 {
    /**
     * Set once and never reassigned; a null delegate makes every call throw NullPointerException.
     */
    public final r5_2 a;

    public b_2(r5_2 delegate) {
        this.a = delegate;
    }

    @Override
    public final List<Bundle> a(String first, String second) {
        return a.a(first, second);
    }

    @Override
    public final String b() {
        return a.b();
    }

    @Override
    public final String c() {
        return a.c();
    }

    @Override
    public final Map<String, Object> d(String first, String second, boolean flag) {
        return a.d(first, second, flag);
    }

    @Override
    public final void e(Bundle bundle) {
        a.e(bundle);
    }

    @Override
    public final void f(String first, String second, Bundle bundle) {
        a.f(first, second, bundle);
    }

    @Override
    public final void g(String value) {
        a.g(value);
    }

    @Override
    public final void h(String first, String second, Bundle bundle) {
        a.h(first, second, bundle);
    }

    @Override
    public final void i(String value) {
        a.i(value);
    }

    @Override
    public final int j(String value) {
        return a.j(value);
    }

    @Override
    public final long p() {
        return a.p();
    }

    @Override
    public final String s() {
        return a.s();
    }

    @Override
    public final String t() {
        return a.t();
    }
}
