/*
 * A bottom sheet built on ThemedBottomSheetFragment. It shows title in subtitleView and buttonText
 * in titleView, and passes taps on titleView to an ActionClickListener built with this sheet. The
 * two strings are held only in fields set by the constructor and are not written to the instance
 * state, so they last only as long as this instance.
 */
package app.ui.clicks;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

import app.base.ThemedBottomSheetFragment;
import app.databinding.TwoLabelsBinding;
import app.ui.listeners3.ActionClickListener;

public class TextButtonSheetDialog extends ThemedBottomSheetFragment {

    public static final int DEFAULT_VALUE = 0;

    public TwoLabelsBinding binding;
    public String title;
    public String buttonText;

    public TextButtonSheetDialog(String title, String buttonText) {
        this.title = title;
        this.buttonText = buttonText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through DataBindingUtil with no parent gives the generated binding. Its root
        // is returned as the sheet's content.
        binding = (TwoLabelsBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.text_button_sheet_dialog, null, false);
        // getDialog() and its window can be null when the fragment is not shown as a dialog, so
        // both are checked before the background and title feature are changed.
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        binding.subtitleView.setText(title);
        binding.titleView.setText(buttonText);

        binding.titleView.setOnClickListener(new ActionClickListener(this, 2));

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
