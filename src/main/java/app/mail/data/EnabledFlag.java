/*
 * Holds a single flag that its only constructor always sets to true.
 */
package app.mail.data;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag() {
        enabled = true;
    }
}
