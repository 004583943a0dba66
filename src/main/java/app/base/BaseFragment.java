/*
 * Injection runs in onAttach before super.onAttach, so a subclass's own onAttach and everything
 * after it already see the injected members.
 */
package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.navigation.ScreenNavigator;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base of the new-generation fragments: holds the screen navigator (also reachable as
 * appComponent, the name the screens' click routers use) and, on attach, lets the app's injector
 * fill the @Inject members of the fragments it has an injector for.
 */
public abstract class BaseFragment extends Fragment {
    public ScreenNavigator navigator = new ScreenNavigator();
    /**
     * Both fields point to one navigator object; assigning a new navigator to one does not update
     * the other.
     */
    public ScreenNavigator appComponent = navigator;

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof HasSupportFragmentInjector) {
            AndroidInjector<Fragment> injector = ((HasSupportFragmentInjector) app).supportFragmentInjector();
            // maybeInject returns false instead of throwing when no injector is bound for this
            // class. Fragments outside the graph, or in an application without
            // HasSupportFragmentInjector, still attach normally.
            if (injector instanceof DispatchingAndroidInjector) {
                ((DispatchingAndroidInjector<Fragment>) injector).maybeInject(this);
            }
        }
        super.onAttach(context);
    }
}
