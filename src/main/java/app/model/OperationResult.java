/*
 * Immutable outcome of an operation: a success flag plus an optional message and cause, with
 * SUCCESS as a shared no-message success value and factories for failures with or without a cause.
 */
package app.model;

import androidx.annotation.NonNull;

import javax.annotation.Nullable;

public class OperationResult {
    public static final OperationResult SUCCESS = new OperationResult(true, null, null);
    public final boolean success;
    @Nullable
    public final String message;
    @Nullable
    public final Throwable cause;

    public OperationResult(boolean z, @Nullable String str, @Nullable Throwable th) {
        this.success = z;
        this.message = str;
        this.cause = th;
    }

    /**
     * The cause stays null; use failureWithCause to attach a Throwable.
     */
    public static OperationResult failure(@NonNull String str) {
        return new OperationResult(false, str, null);
    }

    public static OperationResult failureWithCause(@NonNull String str, @NonNull Throwable th) {
        return new OperationResult(false, str, th);
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }
}
