/*
 * Supplies executors through javax.inject.Provider: each get call starts a new single-thread
 * executor and wraps it in SafeExecutor, while SingletonHolder.INSTANCE is the one shared factory.
 */
package app.component;

import java.util.concurrent.Executors;

public final class ExecutorFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();
    }

    @Override
    public final Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }
}
