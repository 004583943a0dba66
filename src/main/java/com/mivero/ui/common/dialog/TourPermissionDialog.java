/*
 * Shows a dialog with a transparent, untitled window whose submit button, wired by the companion
 * view binding, opens the navigator of the activity behind the listener and then closes the
 * dialog. The window is styled in onCreateView, so it is already set when the layout is returned.
 * The listener field must be assigned before the button is clicked.
 */
package com.mivero.ui.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.ui.tour.TourNewActivity;

import app.base.BaseActivity;

import app.tour.detail.ScreenCallbacks;

public class TourPermissionDialog extends DialogFragment {
    /**
     * Must be set before submit is clicked, to a ScreenCallbacks whose target is a
     * TourNewActivity; otherwise the casts in onSubmitClick throw.
     */
    public TourListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tour_permission_dialog, container, false);
        ButterKnife.bind(this, view);

        // getDialog() is null when the fragment is not shown as a dialog, so styling is skipped
        // then; requestFeature has to run before the dialog's content view is set.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @OnClick
    public void onSubmitClick() {
        BaseActivity activity = (TourNewActivity) ((ScreenCallbacks) listener).target;
        activity.navigator.open(activity, "", "", false);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface TourListener {
    }
}
