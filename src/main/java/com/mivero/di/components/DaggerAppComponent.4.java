package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_ForgetPasswordActivity;
import com.mivero.di.modules.ActivityBindingModule_MapActivity;
import com.mivero.di.modules.ActivityBindingModule_VerificationActivity;
import com.mivero.di.modules.ApiV2Module_ProvideAuthApiFactory;
import com.mivero.di.modules.MapModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.MapModule_ProvideRepositoryFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideFragmentAuthOptions;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideFragmentIdentityInput;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideFragmentSubmitPassword;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideRepositoryFactory;
import com.mivero.di.modules.auth.VerificationModule_FragmentAuthOptions;
import com.mivero.di.modules.auth.VerificationModule_FragmentCodeVerification;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.presenter.authenticate.ForgetPassPresenter;
import com.mivero.presenter.authenticate.InputIdentityPresenter;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter_Factory;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter_MembersInjector;
import com.mivero.presenter.forgotPass.IdentityInputPresenter;
import com.mivero.presenter.forgotPass.SubmitPasswordPresenter;
import com.mivero.presenter.map.MapPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.forgotPass.ForgotPasswordActivity_MembersInjector;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions_MembersInjector;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput_MembersInjector;
import com.mivero.ui.forgotPass.fragments.FragmentSubmitPassword;
import com.mivero.ui.forgotPass.fragments.FragmentSubmitPassword_MembersInjector;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.ui.verification.fragments.FragmentInputCode;
import com.mivero.ui.verification.fragments.FragmentInputCode_MembersInjector;
import com.mivero.ui.verification.fragments.FragmentInputIdentity;
import com.mivero.ui.verification.fragments.FragmentInputIdentity_MembersInjector;
import com.mivero.utils.AndroidUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds the app-level bindings that every activity and fragment subcomponent below reaches
  // through DaggerAppComponent.this, so these fields must be set before any subcomponent is built.
  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

  // A single Navigator provider shared by all activity and fragment injections; whether each get()
  // returns the same object depends on how it is created.
  private Provider<Navigator> navigatorProvider;

  // Injection graph for one VerificationActivity; it keeps the activity it was built for so that
  // its fragments can receive it.
  private final class VerificationActivitySubcomponentImpl implements ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent {
    private VerificationActivity seedInstance;

    /**
     * Builds the FragmentInputCode injector, and requires the fragment to be seeded before
     * build().
     */
    private final class FragmentInputCodeSubcomponentBuilder extends VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent.Builder {
      private FragmentInputCode seedInstance;

      @Override
      public VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent build() {
        // A builder that was never seeded fails here with the fragment's class name, instead of
        // producing an injector with a null seed.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentInputCode.class.getCanonicalName() + " must be set");
        }
        return new FragmentInputCodeSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentInputCode instance) {
        // Passing null fails at seeding time, so seedInstance is non-null whenever build() gets
        // past its check.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentInputCodeSubcomponentImpl implements VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent {
      @Override
      public void inject(FragmentInputCode instance) {
        injectFragmentInputCode(instance);
      }

      /**
       * The child fragment injector is set first, so fragments nested in this one can be injected
       * from the same activity graph. The activity passed in is the one this activity subcomponent
       * was seeded with, not the fragment's host looked up at run time.
       */
      private FragmentInputCode injectFragmentInputCode(FragmentInputCode instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VerificationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentInputCode_MembersInjector.injectPresenter(instance, getVerifyCodePresenter());
        FragmentInputCode_MembersInjector.injectActivity(instance, VerificationActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class FragmentInputIdentitySubcomponentBuilder extends VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent.Builder {
      private FragmentInputIdentity seedInstance;

      @Override
      public VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentInputIdentity.class.getCanonicalName() + " must be set");
        }
        return new FragmentInputIdentitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentInputIdentity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentInputIdentitySubcomponentImpl implements VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent {
      private FragmentInputIdentitySubcomponentImpl(FragmentInputIdentitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentInputIdentity instance) {
        injectFragmentInputIdentity(instance);
      }

      /**
       * Creates a new presenter for every injection, so two FragmentInputIdentity instances never
       * share presenter state.
       */
      private InputIdentityPresenter getInputIdentityPresenter() {
        return new InputIdentityPresenter(VerificationActivitySubcomponentImpl.this.getSharedPrefsRepository(), VerificationActivitySubcomponentImpl.this.getAndroidUtils(), VerificationActivitySubcomponentImpl.this.getNoAuthRepository());
      }

      /**
       * The presenter comes from the activity's repositories; the navigator comes from the app
       * component.
       */
      private FragmentInputIdentity injectFragmentInputIdentity(FragmentInputIdentity instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VerificationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        FragmentInputIdentity_MembersInjector.injectPresenter(instance, getInputIdentityPresenter());
        return instance;
      }
    }
  }

  // Builder for the VerificationActivity graph; the same null rules apply as for the fragment
  // builders.
  private final class VerificationActivitySubcomponentBuilder extends ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder {
    private VerificationActivity seedInstance;

    @Override
    public ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new VerificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for the ForgotPasswordActivity graph. build() throws IllegalStateException if
  // seedInstance was never called, and seedInstance(null) is rejected.
  private final class ForgotPasswordActivitySubcomponentBuilder extends ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injection graph for one ForgotPasswordActivity. It owns the builder providers for its three
  // fragments, and it hands its seeded activity to those fragments and to AuthOptionsPresenter.
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent {
    private Provider<ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent.Builder> fragmentAuthOptionsSubcomponentBuilderProvider;

    private Provider<ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent.Builder> fragmentIdentityInputSubcomponentBuilderProvider;

    private Provider<ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent.Builder> fragmentSubmitPasswordSubcomponentBuilderProvider;

    private ForgotPasswordActivity seedInstance;

    /**
     * initialize must run before any injection, because the fragment map reads the three provider
     * fields and the repositories read seedInstance.
     */
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(ForgotPasswordActivity instance) {
      injectForgotPasswordActivity(instance);
    }

    /**
     * A new dispatching injector and map are built on every call; nothing is cached between
     * injections.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The initial capacity of 4 matches the four entries. FragmentNav comes from the app component
     * and the other three from this activity. A fragment class not listed here cannot be injected
     * through this map. The raw Provider casts are needed because the builder providers are typed
     * more narrowly than the map's value type.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4).put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentAuthOptions.class, (Provider) fragmentAuthOptionsSubcomponentBuilderProvider).put(FragmentIdentityInput.class, (Provider) fragmentIdentityInputSubcomponentBuilderProvider).put(FragmentSubmitPassword.class, (Provider) fragmentSubmitPasswordSubcomponentBuilderProvider).build();
    }

    /**
     * Built from the seeded activity on each call, so every caller gets whatever the module
     * returns for this one activity.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return ForgetPassModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * The providers only create a builder when get() is called, so assigning seedInstance after
     * them is still in time for any injection.
     */
    private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {
      this.fragmentAuthOptionsSubcomponentBuilderProvider = new Provider<ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent.Builder>() {
        @Override
        public ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent.Builder get() {
          return new FragmentAuthOptionsSubcomponentBuilder();
        }
      };
      this.fragmentIdentityInputSubcomponentBuilderProvider = new Provider<ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent.Builder>() {
        @Override
        public ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent.Builder get() {
          return new FragmentIdentityInputSubcomponentBuilder();
        }
      };
      this.fragmentSubmitPasswordSubcomponentBuilderProvider = new Provider<ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent.Builder>() {
        @Override
        public ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent.Builder get() {
          return new FragmentSubmitPasswordSubcomponentBuilder();
        }
      };
      this.seedInstance = builder.seedInstance;
    }

    /**
     * The support fragment injector uses this activity's map, so the forgot-password fragments
     * resolve. The framework fragment injector comes from the app component instead.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      // The presenter is constructed directly with no dependencies, and each inject call replaces
      // it with a new one.
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, new ForgetPassPresenter());
      return instance;
    }

    /**
     * Seeded builder for FragmentAuthOptions; build() throws IllegalStateException without a seed.
     */
    private final class FragmentAuthOptionsSubcomponentBuilder extends ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent.Builder {
      private FragmentAuthOptions seedInstance;

      @Override
      public ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentAuthOptions.class.getCanonicalName() + " must be set");
        }
        return new FragmentAuthOptionsSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentAuthOptions instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentAuthOptionsSubcomponentImpl implements ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent {
      private FragmentAuthOptionsSubcomponentImpl(FragmentAuthOptionsSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentAuthOptions instance) {
        injectFragmentAuthOptions(instance);
      }

      /**
       * Each call builds a new repository around the auth API, so the presenters of different
       * fragments do not share a NoAuthRepository.
       */
      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      /**
       * The presenter is constructed first, and then its activity field is set, so the activity is
       * not yet available inside its constructor.
       */
      private AuthOptionsPresenter getAuthOptionsPresenter() {
        return injectAuthOptionsPresenter(AuthOptionsPresenter_Factory.newAuthOptionsPresenter(getNoAuthRepository(), ForgotPasswordActivitySubcomponentImpl.this.getSharedPrefsRepository()));
      }

      private AuthOptionsPresenter injectAuthOptionsPresenter(AuthOptionsPresenter instance) {
        AuthOptionsPresenter_MembersInjector.injectActivity(instance, ForgotPasswordActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * The fragment and its presenter both receive the same seeded ForgotPasswordActivity.
       */
      private FragmentAuthOptions injectFragmentAuthOptions(FragmentAuthOptions instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ForgotPasswordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        FragmentAuthOptions_MembersInjector.injectPresenter(instance, getAuthOptionsPresenter());
        FragmentAuthOptions_MembersInjector.injectActivity(instance, ForgotPasswordActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Seeded builder for FragmentIdentityInput; build() throws IllegalStateException without a
     * seed.
     */
    private final class FragmentIdentityInputSubcomponentBuilder extends ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent.Builder {
      private FragmentIdentityInput seedInstance;

      @Override
      public ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentIdentityInput.class.getCanonicalName() + " must be set");
        }
        return new FragmentIdentityInputSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentIdentityInput instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentIdentityInputSubcomponentImpl implements ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent {
      private FragmentIdentityInputSubcomponentImpl(FragmentIdentityInputSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentIdentityInput instance) {
        injectFragmentIdentityInput(instance);
      }

      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      private IdentityInputPresenter getIdentityInputPresenter() {
        return new IdentityInputPresenter(getNoAuthRepository());
      }

      /**
       * The child injector is set before the presenter and the activity, matching the order used
       * by the other fragments of this activity.
       */
      private FragmentIdentityInput injectFragmentIdentityInput(FragmentIdentityInput instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ForgotPasswordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        FragmentIdentityInput_MembersInjector.injectPresenter(instance, getIdentityInputPresenter());
        FragmentIdentityInput_MembersInjector.injectActivity(instance, ForgotPasswordActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Seeded builder for FragmentSubmitPassword; build() throws IllegalStateException without a
     * seed.
     */
    private final class FragmentSubmitPasswordSubcomponentBuilder extends ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent.Builder {
      private FragmentSubmitPassword seedInstance;

      @Override
      public ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentSubmitPassword.class.getCanonicalName() + " must be set");
        }
        return new FragmentSubmitPasswordSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSubmitPassword instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentSubmitPasswordSubcomponentImpl implements ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent {
      private FragmentSubmitPasswordSubcomponentImpl(FragmentSubmitPasswordSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentSubmitPassword instance) {
        injectFragmentSubmitPassword(instance);
      }

      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      /**
       * This presenter gets a new NoAuthRepository plus the activity's shared-prefs repository.
       */
      private SubmitPasswordPresenter getSubmitPasswordPresenter() {
        return new SubmitPasswordPresenter(getNoAuthRepository(), ForgotPasswordActivitySubcomponentImpl.this.getSharedPrefsRepository());
      }

      private FragmentSubmitPassword injectFragmentSubmitPassword(FragmentSubmitPassword instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ForgotPasswordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        FragmentSubmitPassword_MembersInjector.injectPresenter(instance, getSubmitPasswordPresenter());
        FragmentSubmitPassword_MembersInjector.injectActivity(instance, ForgotPasswordActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }
  }

  // Graph for one MapActivity. Its fragment map holds only FragmentNav, so any other fragment
  // hosted here has no injector in that map.
  private final class MapActivitySubcomponentImpl implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {
    private MapActivity seedInstance;

    private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private AndroidUtils getAndroidUtils() {
      return MapModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A singleton map is immutable, which is enough because this activity registers only one
     * fragment type.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
    }

    /**
     * The shared-prefs repository is obtained twice per presenter: once directly and once inside
     * ProfileRepository. Each of those is a separate call into the module.
     */
    private MapPresenter getMapPresenter() {
      return new MapPresenter(getAndroidUtils(), getSharedPrefsRepository(), getProfileRepository());
    }

    /**
     * The profile, relation and setting APIs come from the app component; only the prefs
     * repository depends on this activity.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return MapModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }
  }
}
