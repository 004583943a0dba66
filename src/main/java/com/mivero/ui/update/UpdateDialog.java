/*
 * Shows an update prompt with the text and optional image given to newInstant. onCreate reads both
 * values from the arguments. onCreateDialog inflates the custom layout, wires "update" to open a
 * fixed link through an ACTION_VIEW intent and "not now" to dismiss, then wraps the view in an
 * AlertDialog with a transparent background. Instances must come from newInstant, because onCreate
 * reads the arguments bundle without checking it.
 */
package com.mivero.ui.update;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.ui.ImprovedDialogFragment;

public class UpdateDialog extends ImprovedDialogFragment {

    /**
     * The description text is set on the question view; for image, only whether it is null is used
     * here, to decide visibility.
     */
    private String descrip;
    private String image;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        descrip = bundle.getString("description");
        image = bundle.getString("image");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //this is for moving dialog to center
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);

        }
        //this section reads the display size
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is built here rather than in onCreateView, so the fragment's onViewCreated hook
        // is called by hand before the view is wrapped in a dialog.
        View view = createView();
        onViewCreated(view, savedInstanceState);
        return createDialog(view);
    }

    private View createView() {
        FragmentActivity activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The root is null because the AlertDialog supplies the parent; the annotation silences
        // the lint warning about that.
        @SuppressLint("InflateParams")
        View dialog = inflater.inflate(R.layout.update_dialog, null);
        final TextView question = dialog.findViewById(R.id.question);
        final TextView yes = dialog.findViewById(R.id.yes);
        final TextView no = dialog.findViewById(R.id.no);
        final ProgressBar progressBar = dialog.findViewById(R.id.photoProgressBar);
        final ImageView imageView = dialog.findViewById(R.id.addedImage_recent_item);
        // With no image, both the image view and its progress bar are hidden; otherwise both keep
        // the visibility the layout defines.
        if (image == null) {
            imageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        question.setText(descrip);
        yes.setText("آپدیت");
        no.setText("فعلا نه");

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the link is launched; the state-loss variant
                // avoids a throw if the activity's state is already saved.
                dismissAllowingStateLoss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app-link.example/update"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "مرورگر نداری که!", Toast.LENGTH_SHORT).show();
                }


            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        return dialog;
    }

    private Dialog createDialog(View view) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Tapping outside the dialog dismisses it, just as "not now" does.
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    /**
     * The bundle keys written here must match the ones onCreate reads; updateImage may be null to
     * hide the image area.
     */
    public static UpdateDialog newInstant(String description, String updateImage) {
        UpdateDialog appRaterFragment = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
        bundle.putString("image", updateImage);
        appRaterFragment.setArguments(bundle);
        return appRaterFragment;
    }
}
