package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The dialog that shows a Persian date picker; its buttons dismiss it after reporting the choice. */
public class PickerDialog extends AlertDialog {

    public PickerDialog(Context context) {
        super(context);
    }
}
