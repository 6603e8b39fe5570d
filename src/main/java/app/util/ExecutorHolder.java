/*
 * Holds one lazily created single-thread executor: the first read of the executor's value runs
 * SingleThreadExecutorProvider, and later reads get that same executor, so tasks submitted through
 * it run one at a time in order.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExecutorHolder {
    public static final Lazy executor = (Lazy) LazyKt.lazy(SingleThreadExecutorProvider.INSTANCE);

    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public static final class SingleThreadExecutorProvider extends Lambda<Executor> implements Function0<Executor> {
        public static final SingleThreadExecutorProvider INSTANCE;

        public SingleThreadExecutorProvider() {
            super(0);
        }

        @Override
        public final Executor invoke() {
            // Each call builds a new executor; only the Lazy keeps this to a single call.
            return Executors.newSingleThreadExecutor();
        }

        static {
            SingleThreadExecutorProvider provider = new SingleThreadExecutorProvider();
            INSTANCE = provider;
        }
    }
}
