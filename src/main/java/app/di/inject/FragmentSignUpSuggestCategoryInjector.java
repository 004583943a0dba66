/*
 * Wires the category-suggestion sign-up fragment in three steps: shared members through
 * b.injectBase, then a presenter from SignupCategoryPresenter_Factory over the business and auth
 * repositories, then the host activity. The base step always runs before the screen-specific
 * fields are set.
 */
package app.di.inject;

import com.mivero.presenter.authenticate.SignupCategoryPresenter_Factory;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSignUpSuggestCategory for the app's injector (app.di.AppComponent).
 */
public final class FragmentSignUpSuggestCategoryInjector implements AndroidInjector<FragmentSignUpSuggestCategory> {

    private final Bindings b;

    public FragmentSignUpSuggestCategoryInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSignUpSuggestCategory instance) {
        b.injectBase(instance);
        FragmentSignUpSuggestCategory_MembersInjector.injectPresenter(instance,
                SignupCategoryPresenter_Factory.newSignupCategoryPresenter(b.businessRepository(), b.authRepository()));
        // Only a SignUpActivity host is valid here; any other activity makes the cast throw
        // ClassCastException.
        FragmentSignUpSuggestCategory_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
    }
}
