/*
 * Builds a two-field dialog in code. On OK it sends the tag from its arguments, with the typed
 * title and description, to AdminOfferSetter and shows the returned string as a toast. The tag
 * travels in the fragment arguments set by newInstant, and the fields are read only when OK is
 * pressed.
 */
package com.mivero.ui.detail.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminOfferSetter;

/**
 * Admin dialog that sets the offer (title and description) of the business with the given tag.
 */
public class AdminSetOfferDialog extends DialogFragment {

    /**
     * Putting the tag in the arguments rather than in a field keeps it when the system recreates
     * the fragment.
     */
    public static AdminSetOfferDialog newInstant(String tag) {
        AdminSetOfferDialog dialog = new AdminSetOfferDialog();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final String tag = getArguments().getString("tag");
        // The layout is created here rather than inflated; the hints are the only labels the two
        // fields have.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText title = new EditText(activity);
        title.setHint("عنوان تخفیف");
        final EditText description = new EditText(activity);
        description.setHint("توضیحات تخفیف");
        layout.addView(title);
        layout.addView(description);
        return new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Empty fields are sent as empty strings; execute takes the tag, the title
                        // and the description in that order.
                        new AdminOfferSetter(activity, new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String result) {
                                // Uses the activity captured when the dialog was built, since the
                                // dialog itself is dismissed once OK is pressed.
                                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                            }
                        }).execute(tag, title.getText().toString(), description.getText().toString());
                    }
                })
                .create();
    }
}
