/*
 * Holds the dialog that shows a check-in, plus a listener type that keeps a back reference to its
 * sheet.
 */
package app.views;

import android.app.Dialog;

/**
 * Sheet that shows a check-in; the listener of its check-in view closes it.
 */
public class CheckinSheet {
    public Dialog dialog;

    /** Listener of the check-in view shown in the sheet (owner). */
    public static class ViewListener {
        public final CheckinSheet owner;

        public ViewListener(CheckinSheet owner) {
            this.owner = owner;
        }
    }
}
