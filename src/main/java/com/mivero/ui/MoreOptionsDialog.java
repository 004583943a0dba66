/*
 * Small options dialog, built on BaseSlideDialog and centered on screen, that offers delete and,
 * optionally, edit. newInstance stores the edit flag in the fragment arguments, and onCreate reads
 * it back, so the flag survives re-creation. createView inflates the layout and wires the buttons.
 * Each tap reports to the OnMoreOptionSelect callback and then dismisses the dialog.
 */
package com.mivero.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivero.R;

public class MoreOptionsDialog extends BaseSlideDialog {
    private OnMoreOptionSelect onMoreOptionSelect;
    private boolean hasEdit;


    public static MoreOptionsDialog newInstance(boolean hasEdit) {
        MoreOptionsDialog dialog = new MoreOptionsDialog();
        Bundle args = new Bundle();
        // This key must match the one read in onCreate, or the flag silently reads as false.
        args.putBoolean("has edit", hasEdit);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // getDialog() is only called after super.onCreateView, which is where this dialog's view
        // is produced.
        getDialog().getWindow().setGravity(Gravity.CENTER);

        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasEdit = getArguments().getBoolean("has edit");

    }

    /**
     * Must be called before the user can tap a button, because both click handlers call the
     * callback without a null check.
     */
    public void setOnMoreOptionSelect(OnMoreOptionSelect onMoreOptionSelect) {
        this.onMoreOptionSelect = onMoreOptionSelect;
    }

    @Override
    protected View createView() {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_profile_more_options, null);
        View edit = view.findViewById(R.id.edit_dialog_profile_more_option);
        // Without edit, the button is removed from the layout (GONE) rather than just disabled, so
        // only delete remains.
        if (hasEdit) {
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMoreOptionSelect.onEditSelected();
                    dismiss();
                }
            });
        } else {
            edit.setVisibility(View.GONE);
        }
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoreOptionSelect.onDeleteSelected();
                dismiss();

            }
        });
        return view;
    }
}
