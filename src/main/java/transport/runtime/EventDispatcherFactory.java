/*
 * Provider that assembles an EventDispatcher. Each get pulls the executor, backend registry,
 * store, writer and guard from their providers and builds a new dispatcher.
 */
package transport.runtime;

import java.util.concurrent.Executor;

public final class EventDispatcherFactory implements xb.a_2 {

    public final xb.a_2<p5.b_2> guardProvider;

    public final xb.a_2<k5.e_2> backendsProvider;

    public final xb.a_2<n5.o_2> storeProvider;

    public final xb.a_2<o5.c_2> writerProvider;

    public final xb.a_2<Executor> executorProvider;

    /**
     * Constructor order (executor, backends, store, writer, guard) matches EventDispatcher's
     * constructor, not the order of the field declarations.
     */
    public EventDispatcherFactory(xb.a_2<Executor> executorProvider, xb.a_2<k5.e_2> backendsProvider, xb.a_2<n5.o_2> storeProvider, xb.a_2<o5.c_2> writerProvider, xb.a_2<p5.b_2> guardProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.storeProvider = storeProvider;
        this.writerProvider = writerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        return new EventDispatcher(this.executorProvider.get(), this.backendsProvider.get(), this.storeProvider.get(), this.writerProvider.get(), this.guardProvider.get());
    }
}
