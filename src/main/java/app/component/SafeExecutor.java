/*
 * Executor decorator that hands each task to the wrapped executor inside a SafeRunnable, which
 * catches any Exception the task throws and logs it under the tag "Executor" so it does not escape
 * to the delegate's thread.
 */
package app.component;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.logging.Logging;

public final class SafeExecutor implements Executor {

    public final Executor delegate;

    public SafeExecutor(Executor executor) {
        this.delegate = executor;
    }


    public static final class SafeRunnable implements Runnable {

        public final Runnable delegate;

        public SafeRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void run() {
            try {
                this.delegate.run();
            } catch (Exception e) {
                Logging.e("Executor", "Background execution failure.", e);
            }
        }

    }


    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
}
