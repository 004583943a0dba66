/*
 * A bottom sheet that shows title in subtitleText, message in actionText and buttonText in
 * titleText. Taps on titleText go to a ClickDispatcher and taps on actionText go to an
 * ActionClickListener, each built with this sheet and a number. The three strings are final, set
 * only by the constructor, and not saved to the instance state.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

import app.base.ThemedBottomSheetFragment;
import app.databinding.HeaderBinding;
import app.listeners5.ActionClickListener;
import app.listeners5.ClickDispatcher;

public class YesNoSheetDialog extends ThemedBottomSheetFragment {

    /**
     * onConfirm is the one callback a caller can supply through the public listener field. This
     * class never calls it itself.
     */
    public interface YesNoListener {
        void onConfirm();
    }

    public YesNoListener listener;
    public static final int DEFAULT_VALUE = 0;

    public final String title, message, buttonText;
    public HeaderBinding binding;

    public YesNoSheetDialog(String title, String message, String buttonText){
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent through DataBindingUtil. Unlike the other dialogs here, the
        // window's background and title feature are left unchanged.
        binding = (HeaderBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.yes_no_sheet_dialog, null, false);
        binding.subtitleText.setText(title);
        binding.actionText.setText(message);
        binding.titleText.setText(buttonText);

        binding.titleText.setOnClickListener(new ClickDispatcher(this, 2));
        binding.actionText.setOnClickListener(new ActionClickListener(this, 3));

        return binding.getRoot();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
