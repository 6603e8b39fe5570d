/*
 * Progress of each queued dialog, stored per numeric slot in SybeTecFragment.dialogStates.
 */
package app.jalvabex;

public enum DialogState {
    NONE, WAIT, SHOWING, DISMISS
}
