/*
 * Adapts a Kotlin no-argument function to Runnable for posting to a Handler.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements Runnable {

    public final Function0<Unit> task;

    public InvokeRunnable(Function0<Unit> task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Function0 task = this.task;
        // Throws at run time if task is null.
        Intrinsics.checkNotNullParameter(task, "$tmp0");
        task.invoke();
    }
}
