package core;

import androidx.fragment.app.DialogFragment;

import app.navigation.ScreenNavigator;

/**
 * Root of the app's dialog fragments (bottom sheets); holds the screen navigator.
 */
public class CoreDialogFragment extends DialogFragment {
    public ScreenNavigator navigator = new ScreenNavigator();
}
