package com.mivero.di.components;
import androidx.fragment.app.Fragment;
import com.mivero.di.modules.ActivityBindingModule_CreateSignUpActivity;
import com.mivero.di.modules.ActivityBindingModule_SearchActivity2;
import com.mivero.di.modules.ApiV2Module_ProvideAuthApiFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.auth.SignUpModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment1;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment2;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment4;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment5;
import com.mivero.di.modules.auth.SignUpModule_ProvideRepositoryFactory;
import com.mivero.di.modules.auth.SignUpModule_ProvideSignUpFirst;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.presenter.authenticate.InputIdentityPresenter;
import com.mivero.presenter.authenticate.SignupCategoryPresenter;
import com.mivero.presenter.authenticate.SignupCategoryPresenter_Factory;
import com.mivero.presenter.authenticate.SignupCategoryPresenter_MembersInjector;
import com.mivero.presenter.authenticate.SignupFirstPresenter;
import com.mivero.presenter.authenticate.SignupFirstPresenter_Factory;
import com.mivero.presenter.authenticate.SignupPresenter;
import com.mivero.presenter.authenticate.SignupPresenter_Factory;
import com.mivero.presenter.authenticate.SignupPresenter_MembersInjector;
import com.mivero.presenter.authenticate.SignupSecondPresenter;
import com.mivero.presenter.authenticate.SignupSecondPresenter_Factory;
import com.mivero.presenter.authenticate.SignupSecondPresenter_MembersInjector;
import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.search.SearchActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.SignUpActivity_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpCode;
import com.mivero.ui.signup.fragment.FragmentSignUpCode_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignupIdentity;
import com.mivero.ui.signup.fragment.FragmentSignupIdentity_MembersInjector;
import com.mivero.utils.AndroidUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It holds the providers shared with every activity subcomponent: the
 * FragmentNav builder, the category DAO and the navigator.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder>
      fragmentNavSubcomponentBuilderProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<Navigator> navigatorProvider;

  /**
   * Subcomponent for one SignUpActivity. Its fragment subcomponents are inner classes, so they
   * reach this activity's seed and helper methods through SignUpActivitySubcomponentImpl.this.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivity seedInstance;

    private Provider<SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder>
        fragmentSignUpFirstSubcomponentBuilderProvider;

    private Provider<SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent.Builder>
        fragmentSignupIdentitySubcomponentBuilderProvider;

    private Provider<SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent.Builder>
        fragmentSignUpCodeSubcomponentBuilderProvider;

    private Provider<SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent.Builder>
        fragmentSignUpSecondSubcomponentBuilderProvider;

    private Provider<SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent.Builder>
        fragmentSignUpSuggestCategorySubcomponentBuilderProvider;

    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpActivitySubcomponentBuilder builder) {
      // Each provider returns a new builder on every get(), so every fragment injection starts
      // from an empty builder and never reuses another fragment's seed.
      this.fragmentSignUpFirstSubcomponentBuilderProvider =
          new Provider<SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder>() {
            @Override
            public SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder get() {
              return new FragmentSignUpFirstSubcomponentBuilder();
            }
          };
      this.fragmentSignUpSecondSubcomponentBuilderProvider =
          new Provider<SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent.Builder>() {
            @Override
            public SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent.Builder get() {
              return new FragmentSignUpSecondSubcomponentBuilder();
            }
          };
      this.fragmentSignupIdentitySubcomponentBuilderProvider =
          new Provider<SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent.Builder>() {
            @Override
            public SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent.Builder get() {
              return new FragmentSignupIdentitySubcomponentBuilder();
            }
          };
      this.fragmentSignUpSuggestCategorySubcomponentBuilderProvider =
          new Provider<SignUpModule_ProvideFragment5
              .FragmentSignUpSuggestCategorySubcomponent.Builder>() {
            @Override
            public SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent.Builder
                get() {
              return new FragmentSignUpSuggestCategorySubcomponentBuilder();
            }
          };
      this.fragmentSignUpCodeSubcomponentBuilderProvider =
          new Provider<SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent.Builder>() {
            @Override
            public SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent.Builder get() {
              return new FragmentSignUpCodeSubcomponentBuilder();
            }
          };
      // seedInstance is the activity handed to the builder. Every AndroidUtils,
      // SharedPrefsRepository and presenter made by this subcomponent and its fragment
      // subcomponents is bound to it.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    private AndroidUtils getAndroidUtils() {
      // No instance is cached, so each caller receives whatever the module method returns for this
      // activity on that call.
      return SignUpModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment class to the provider of its injector builder; the dispatching injector
      // looks a fragment up by its exact class, so a fragment type missing here cannot be injected
      // through this activity. The size hint 6 matches the six entries; adding an entry without
      // raising it only costs a resize. The raw Provider casts let the typed builder providers sit
      // in a map of AndroidInjector.Factory providers.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider)
          .put(FragmentSignUpFirst.class, (Provider) fragmentSignUpFirstSubcomponentBuilderProvider)
          .put(
              FragmentSignUpSecond.class,
              (Provider) fragmentSignUpSecondSubcomponentBuilderProvider)
          .put(
              FragmentSignupIdentity.class,
              (Provider) fragmentSignupIdentitySubcomponentBuilderProvider)
          .put(
              FragmentSignUpSuggestCategory.class,
              (Provider) fragmentSignUpSuggestCategorySubcomponentBuilderProvider)
          .put(
              FragmentSignUpCode.class,
              (Provider) fragmentSignUpCodeSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      // Also uncached, so a presenter and the repositories built for it may each hold a distinct
      // SharedPrefsRepository instance.
      return SignUpModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private SignupPresenter getSignupPresenter() {
      return injectSignupPresenter(
          SignupPresenter_Factory.newSignupPresenter(
              getSharedPrefsRepository(), getAndroidUtils()));
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // The support fragment injector is built from this subcomponent's map, so fragments attached
      // to this activity resolve to the sign-up fragment subcomponents declared here.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // This injector comes from the enclosing component's
      // getDispatchingAndroidInjectorOfFragment, not from this subcomponent's map, so it sees only
      // the bindings held there.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The navigator comes from the application-level provider, so whether the activity gets a
      // shared or a fresh instance depends on how navigatorProvider was set up.
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // A new presenter is built on each injection. It receives seedInstance, the activity this
      // subcomponent was built for, which is the same object being injected here.
      SignUpActivity_MembersInjector.injectPresenter(instance, getSignupPresenter());
      return instance;
    }

    private SignupPresenter injectSignupPresenter(SignupPresenter instance) {
      SignupPresenter_MembersInjector.injectActivity(instance, seedInstance);
      return instance;
    }

    private final class FragmentSignUpSecondSubcomponentBuilder
        extends SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent.Builder {
      private FragmentSignUpSecond seedInstance;

      @Override
      public SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent build() {
        // Building without a seed throws here instead of passing a null fragment into the
        // subcomponent; seedInstance itself rejects null through checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignUpSecond.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpSecondSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSignUpSecond instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentSignupIdentitySubcomponentBuilder
        extends SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent.Builder {
      private FragmentSignupIdentity seedInstance;

      @Override
      public SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignupIdentity.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignupIdentitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSignupIdentity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentSignUpCodeSubcomponentBuilder
        extends SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent.Builder {
      private FragmentSignUpCode seedInstance;

      @Override
      public SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignUpCode.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpCodeSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSignUpCode instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentSignUpSuggestCategorySubcomponentBuilder
        extends SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent.Builder {
      private FragmentSignUpSuggestCategory seedInstance;

      @Override
      public SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignUpSuggestCategory.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpSuggestCategorySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSignUpSuggestCategory instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds the seeded FragmentSignUpFirst. getSignupFirstPresenter builds its presenter from the
     * activity's SharedPrefsRepository and AndroidUtils.
     */
    private final class FragmentSignUpFirstSubcomponentImpl
        implements SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent {
      private FragmentSignUpFirst seedInstance;

      private FragmentSignUpFirstSubcomponentImpl(FragmentSignUpFirstSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentSignUpFirstSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private SignupFirstPresenter getSignupFirstPresenter() {
        return injectSignupFirstPresenter(
            SignupFirstPresenter_Factory.newSignupFirstPresenter(
                SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                SignUpActivitySubcomponentImpl.this.getAndroidUtils()));
      }
    }

    private final class FragmentSignupIdentitySubcomponentImpl
        implements SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent {
      /**
       * The seed is not stored, because nothing in this subcomponent reads the fragment itself;
       * the presenter and the activity are injected instead.
       */
      private FragmentSignupIdentitySubcomponentImpl(
          FragmentSignupIdentitySubcomponentBuilder builder) {}

      private NoAuthRepository getNoAuthRepository() {
        // A new NoAuthRepository is created on every call, wrapping the auth API returned by the
        // module method.
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      private InputIdentityPresenter getInputIdentityPresenter() {
        return new InputIdentityPresenter(
            SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            SignUpActivitySubcomponentImpl.this.getAndroidUtils(),
            getNoAuthRepository());
      }

      private FragmentSignupIdentity injectFragmentSignupIdentity(
          FragmentSignupIdentity instance) {
        // The child injector uses the activity's map, so fragments nested inside this one resolve
        // to the same set of sign-up subcomponents.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentSignupIdentity_MembersInjector.injectPresenter(
            instance, getInputIdentityPresenter());
        // The injected activity is the seed of the enclosing activity subcomponent, not something
        // looked up from the fragment.
        FragmentSignupIdentity_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      @Override
      public void inject(FragmentSignupIdentity instance) {
        injectFragmentSignupIdentity(instance);
      }
    }

    private final class FragmentSignUpSecondSubcomponentImpl
        implements SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent {
      private FragmentSignUpSecond seedInstance;

      private FragmentSignUpSecondSubcomponentImpl(
          FragmentSignUpSecondSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentSignUpSecondSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The presenter is built fully, including its fragment and activity fields, before it is set
       * on the fragment.
       */
      private FragmentSignUpSecond injectFragmentSignUpSecond(FragmentSignUpSecond instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentSignUpSecond_MembersInjector.injectPresenter(instance, getSignupSecondPresenter());
        FragmentSignUpSecond_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      private AuthRepository getAuthRepository() {
        return new AuthRepository(SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository());
      }

      private SignupSecondPresenter injectSignupSecondPresenter(SignupSecondPresenter instance) {
        // The presenter gets both the fragment this subcomponent was seeded with and the owning
        // activity, so it must not outlive either.
        SignupSecondPresenter_MembersInjector.injectFragment(instance, seedInstance);
        SignupSecondPresenter_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      private SignupSecondPresenter getSignupSecondPresenter() {
        return injectSignupSecondPresenter(
            SignupSecondPresenter_Factory.newSignupSecondPresenter(
                SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                getAuthRepository(),
                SignUpActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      @Override
      public void inject(FragmentSignUpSecond instance) {
        injectFragmentSignUpSecond(instance);
      }
    }

    private final class FragmentSignUpSuggestCategorySubcomponentImpl
        implements SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent {
      private FragmentSignUpSuggestCategory seedInstance;

      private FragmentSignUpSuggestCategorySubcomponentImpl(
          FragmentSignUpSuggestCategorySubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentSignUpSuggestCategorySubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private FragmentSignUpSuggestCategory injectFragmentSignUpSuggestCategory(
          FragmentSignUpSuggestCategory instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Unlike the other sign-up fragments, this one also receives the navigator from the
        // application-level provider.
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentSignUpSuggestCategory_MembersInjector.injectPresenter(
            instance, getSignupCategoryPresenter());
        FragmentSignUpSuggestCategory_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      private BusinessRepository getBusinessRepository() {
        // Combines the business and check-in APIs, the category DAO from the application-level
        // provider and the activity's AndroidUtils; a new repository is made on each call.
        return new BusinessRepository(
            getBusinessApi(),
            provideCategoryDaoProvider.get(),
            getCheckinApi(),
            SignUpActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * A fresh AuthRepository over the activity's SharedPrefsRepository; this mirrors the method
       * of the same name in FragmentSignUpSecondSubcomponentImpl and does not share its instance.
       */
      private AuthRepository getAuthRepository() {
        return new AuthRepository(SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository());
      }

      private SignupCategoryPresenter injectSignupCategoryPresenter(
          SignupCategoryPresenter instance) {
        // The fragment set here is this subcomponent's seed, which is the same object passed to
        // inject.
        SignupCategoryPresenter_MembersInjector.injectFragment(instance, seedInstance);
        SignupCategoryPresenter_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      private SignupCategoryPresenter getSignupCategoryPresenter() {
        return injectSignupCategoryPresenter(
            SignupCategoryPresenter_Factory.newSignupCategoryPresenter(
                getBusinessRepository(), getAuthRepository()));
      }

      @Override
      public void inject(FragmentSignUpSuggestCategory instance) {
        injectFragmentSignUpSuggestCategory(instance);
      }
    }

    private final class FragmentSignUpCodeSubcomponentImpl
        implements SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent {
      /**
       * The seed is not kept; the presenter depends only on the activity's helpers and a new
       * NoAuthRepository.
       */
      private FragmentSignUpCodeSubcomponentImpl(FragmentSignUpCodeSubcomponentBuilder builder) {}

      private FragmentSignUpCode injectFragmentSignUpCode(FragmentSignUpCode instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentSignUpCode_MembersInjector.injectPresenter(instance, getVerifyCodePresenter());
        FragmentSignUpCode_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      private VerifyCodePresenter getVerifyCodePresenter() {
        // Argument order is prefs repository, no-auth repository, then AndroidUtils, which differs
        // from InputIdentityPresenter; keep it aligned with the constructor.
        return new VerifyCodePresenter(
            SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getNoAuthRepository(),
            SignUpActivitySubcomponentImpl.this.getAndroidUtils());
      }

      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      @Override
      public void inject(FragmentSignUpCode instance) {
        injectFragmentSignUpCode(instance);
      }
    }
  }

  /**
   * Builder for the search activity subcomponent; build refuses to run until a non-null
   * SearchActivity has been seeded.
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent build() {
      // Guards against build being called before seedInstance, which would otherwise leave the
      // subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
