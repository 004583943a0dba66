/*
 * A dialog with no members beyond a protected constructor that passes a null context.
 */
package com.mivero.views.dialog;

import android.app.Dialog;

public class JourneyTagsDialog extends Dialog {

    protected JourneyTagsDialog() {
        super(null);
    }

}
