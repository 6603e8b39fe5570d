/*
 * Provider that builds an n5.d_2 from a context, an o5.c_2 and an n5.f_2, each taken from its own
 * provider when get is called.
 */
package transport.runtime;

import android.content.Context;

public final class BackendFactory implements xb.a_2 {

    public final xb.a_2<Context> contextProvider;

    public final xb.a_2<o5.c_2> writerProvider;

    public final xb.a_2<n5.f_2> configProvider;

    public final xb.a_2<q5.a_2> clockProvider;

    public BackendFactory(xb.a_2 contextProvider, xb.a_2 writerProvider, xb.a_2 configProvider) {
        // The clock provider is a fixed module instance rather than a constructor argument.
        q5.c_2 clockModule = q5.c_2.a_2.a;
        this.contextProvider = contextProvider;
        this.writerProvider = writerProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockModule;
    }

    @Override
    public final Object get() {
        // Providers are asked again on every call, so each get builds a new n5.d_2.
        Context context = this.contextProvider.get();
        o5.c_2 writer = this.writerProvider.get();
        n5.f_2 config = this.configProvider.get();
        q5.a_2 clock = this.clockProvider.get();
        return new n5.d_2(context, writer, config);
    }
}
