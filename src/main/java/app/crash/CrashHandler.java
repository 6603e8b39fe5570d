package app.crash;

/** Uncaught exception handler that only prints the stack trace. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Holds no state, so one shared instance can be installed anywhere.
     */
    public static final CrashHandler instance = new CrashHandler();

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Nothing is rethrown or reported beyond this stack trace.
        throwable.printStackTrace();
    }
}
