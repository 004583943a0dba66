/*
 * A dialog fragment with one tappable text. The title string is shown in subtitleText and
 * buttonText is shown in titleText, and a tap on titleText goes to a ClickDispatcher built with
 * this dialog. Both strings come from the two-argument constructor and are written to and read
 * back from the instance state. Because of that, a dialog recreated through the no-argument
 * constructor gets both strings back before its view is built.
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
import androidx.fragment.app.DialogFragment;

import com.mivero.R;

import app.databinding.HeaderTextBinding;
import app.ui.listeners3.ClickDispatcher;

public class TextButtonDialog extends DialogFragment {

    public HeaderTextBinding binding;
    public String title;
    public String buttonText;
    public Listener listener;

    public interface Listener {

    }

    /**
     * The framework recreates fragments through this public no-argument constructor. The strings
     * stay null until onCreate restores them.
     */
    public TextButtonDialog() {
    }

    public TextButtonDialog(String title, String buttonText) {
        this.title = title;
        this.buttonText = buttonText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container passed in is not used for layout
        // parameters.
        binding = (HeaderTextBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.text_button_dialog, null, false);
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        // Strings are placed as named: title goes to subtitleText and buttonText to titleText,
        // which also gets a rounded background and serves as the button.
        binding.subtitleText.setText(title);
        binding.titleText.setText(buttonText);
        binding.titleText.setBackgroundResource(R.drawable.rect_primary_r8);

        binding.titleText.setOnClickListener(new ClickDispatcher(this, 4));

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the fragment is recreated. The keys must match
        // the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            buttonText = savedInstanceState.getString("buttonText");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("buttonText", buttonText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
