package ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {

    public static final DismissOnBackKeyListener instance = new DismissOnBackKeyListener();

    // Consumes the back key so the dialog cannot be closed with it.
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Returns true for both down and up events of that key. Other keys keep their default
        // handling.
        return i == 4;
    }
}
