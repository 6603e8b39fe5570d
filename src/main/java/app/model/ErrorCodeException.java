/*
 * Checked exception whose errorCode is fixed at 9 by its only constructor.
 */
package app.model;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException() {
        this.errorCode = 9;
    }
}
