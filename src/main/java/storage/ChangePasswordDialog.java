/*
 * Builds the bottom sheet for changing a password. onCreateView inflates the layout, looks up each
 * required child view in a fixed order and wraps them in a ChangePasswordSheetBinding. It then
 * routes taps on the submit button through a ClickDispatcher that receives this fragment. If any
 * required view is missing, it throws instead of returning a partly bound sheet.
 */
package storage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import app.base.ThemedBottomSheetFragment;
import app.databinding.ChangePasswordSheetBinding;
import app.ui.listeners3.ClickDispatcher;

public class ChangePasswordDialog extends ThemedBottomSheetFragment {
    /**
     * Assigned only in onCreateView, so it is null until the view has been created.
     */
    public ChangePasswordSheetBinding binding;
    public ChangePasswordListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent and without attaching, and the root is later cast to
        // ConstraintLayout, so the layout's root element must be a ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.change_password_dialog, null, false);
        // i holds the id being looked up at each step, so the exception below can name the view
        // that was absent; if tv_desc is missing, i is R.id.tv_desc when control falls through.
        int i = R.id.btn_submit;
        LoadingTextButton btnSubmit = (LoadingTextButton) ViewBindings.findChildViewById(view,  R.id.btn_submit);
        if (btnSubmit != null) {
            i = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(view,  R.id.tv_desc);
            if (tvDesc != null) {
                i = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,  R.id.tv_title);
                if (tvTitle != null) {
                    i = R.id.view_top;
                    View viewTop = ViewBindings.findChildViewById(view,  R.id.view_top);
                    if (viewTop != null) {
                        binding = new ChangePasswordSheetBinding((ConstraintLayout) view, btnSubmit, tvDesc, tvTitle, viewTop);
                        // The dispatcher gets this fragment and the code 15.
                        btnSubmit.setOnClickListener(new ClickDispatcher(this, 15));
                        return binding.root;
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the id held in i into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    public interface ChangePasswordListener {
    }
}
