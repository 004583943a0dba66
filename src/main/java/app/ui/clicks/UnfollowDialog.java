/*
 * A dialog fragment with an unfollow area and a cancel text. Each gets a click listener built with
 * this dialog and its own code: 1 for the unfollow area and 0 for cancel. Nothing else is set up;
 * onCreate and onDestroyView only call the superclass.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivero.R;

import app.base.ClickActionListener;

public class UnfollowDialog extends DialogFragment {

    public interface UnfollowListener {

    }

    public static final int DEFAULT_VALUE = 0;

    public UnfollowListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout parameters but not attached, as onCreateView
        // expects.
        View view = inflater.inflate(R.layout.unfollow_dialog, container, false);
        view.findViewById(R.id.cl_unfollow).setOnClickListener(new ClickActionListener(this, 1));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this, 0));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
