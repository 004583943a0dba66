/*
 * Holds one shared lambda that does nothing when answered, so sheets need not build their own
 * empty listener.
 */
package app.ui.support;

import app.ui.clicks.YesNoSheetDialog;

/**
 * Shared stateless callbacks of the confirmation sheets.
 */
public final class ModeCallbacks {

    /** A confirmation whose answer changes nothing. */
    public static final YesNoSheetDialog.YesNoListener NO_OP_LISTENER = () -> {
    };

    private ModeCallbacks() {
    }
}
