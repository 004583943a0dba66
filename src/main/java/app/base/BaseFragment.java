package app.base;

import androidx.fragment.app.Fragment;

import app.navigation.ScreenNavigator;

/**
 * Base of the new-generation fragments: holds the screen navigator (also reachable as
 * appComponent, the name the screens' click routers use).
 */
public abstract class BaseFragment extends Fragment {
    public ScreenNavigator navigator = new ScreenNavigator();
    public ScreenNavigator appComponent = navigator;
}
