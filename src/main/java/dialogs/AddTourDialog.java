/*
 * Inflates the add-tour layout and makes the dialog's window transparent with no title bar.
 */
package dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.mivero.R;

/**
 * The "add your tour" dialog of the tours page, drawn on a transparent, untitled window.
 */
public class AddTourDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_tour_dialog, container, false);
        // getDialog() is null when the fragment is shown as an ordinary embedded fragment, so the
        // window is only adjusted when there is a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature must run before the window gets content; here the fragment's view is
            // not yet attached to the dialog.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }
}
