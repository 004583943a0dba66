package com.mivero.di.components;
import androidx.fragment.app.Fragment;
import com.mivero.di.modules.ActivityBindingModule_CreateProfileActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateSettingActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateSignUpActivity;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.SettingModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.SettingModule_ProvideRepositoryFactory;
import com.mivero.di.modules.auth.SignUpModule_ProvideSignUpFirst;
import com.mivero.di.modules.profile.ProfileModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.ProfileModule_ProvideFragmentCheckins;
import com.mivero.di.modules.profile.ProfileModule_ProvideFragmentPictures;
import com.mivero.di.modules.profile.ProfileModule_ProvideFragmentStatistics;
import com.mivero.di.modules.profile.ProfileModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.authenticate.SignupFirstPresenter;
import com.mivero.presenter.authenticate.SignupFirstPresenter_MembersInjector;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.presenter.profile.ProfileCheckinsPresenter;
import com.mivero.presenter.profile.ProfilePresenter;
import com.mivero.presenter.setting.SettingPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.ProfileActivity_MembersInjector;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins_MembersInjector;
import com.mivero.ui.profile.fragment.FragmentProfilePictures;
import com.mivero.ui.profile.fragment.FragmentProfileStatistics;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.setting.SettingActivity_MembersInjector;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst_MembersInjector;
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

/**
 * Wires activity and fragment injection by hand-written subcomponents. Each activity and fragment
 * gets its own subcomponent whose builder must be seeded with that instance before build, so
 * bindings that need the instance (utils, prefs, presenters) can read it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<CheckinDao> provideCheckinDaoProvider;

    /**
     * The builder refuses to build without a seed, and seedInstance rejects null, so a built
     * subcomponent always holds a non-null activity.
     */
    private final class SignUpActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder {
    private SignUpActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent build() {
      // seedInstance must be called before build. Otherwise build throws IllegalStateException
      // naming the missing class.
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SignUpActivitySubcomponentImpl
      implements ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent {
    private Provider<SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder> fragmentSignUpFirstSubcomponentBuilderProvider;

    private SignUpActivity seedInstance;

    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The child fragment map for sign-up holds only FragmentSignUpFirst. Injecting any other
     * fragment type through this activity's dispatcher finds no factory for it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.singletonMap(FragmentSignUpFirst.class, (Provider) fragmentSignUpFirstSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(SignUpActivitySubcomponentBuilder builder) {
      // Returns a new builder on every get, so each fragment injection starts with an unseeded
      // builder.
      this.fragmentSignUpFirstSubcomponentBuilderProvider = new Provider<SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder>() {
        @Override
        public SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder get() {
          return new FragmentSignUpFirstSubcomponentBuilder();
        }
      };
      // Copies the seed last. The provider defined above does not depend on it, so this order is
      // harmless.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SignUpActivity instance) {
      DaggerAppComponent.SignUpActivitySubcomponentImpl.this.injectSignUpActivity(instance);
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // The support fragment injector uses this activity's own map, but the framework fragment
      // injector at the next step uses the app-level dispatcher. The two injectors therefore
      // resolve different sets of fragments.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      // The navigator comes from the app-level provider on every injection, so whether it is
      // shared depends on how navigatorProvider was built.
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());

      return instance;
    }

    /**
     * Nested inside the activity subcomponent so fragment bindings can reach the activity's seed
     * and dispatcher.
     */
    private final class FragmentSignUpFirstSubcomponentBuilder
        extends SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder {
      private FragmentSignUpFirst seedInstance;

      @Override
      public SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent build() {
        // Same seeding rule as the activity builder: build throws when no fragment was given.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentSignUpFirst.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpFirstSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSignUpFirst instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentSignUpFirstSubcomponentImpl
        implements SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent {
      private FragmentSignUpFirst seedInstance;

      private FragmentSignUpFirstSubcomponentImpl(FragmentSignUpFirstSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(FragmentSignUpFirstSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FragmentSignUpFirst instance) {
        DaggerAppComponent.SignUpActivitySubcomponentImpl.FragmentSignUpFirstSubcomponentImpl.this.injectFragmentSignUpFirst(instance);
      }

      private FragmentSignUpFirst injectFragmentSignUpFirst(FragmentSignUpFirst instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        // The presenter is created by getSignupFirstPresenter, which in turn calls
        // injectSignupFirstPresenter. That gives the presenter both this fragment and the
        // enclosing activity.
        FragmentSignUpFirst_MembersInjector.injectPresenter(instance, getSignupFirstPresenter());

        // The activity handed to the fragment is the one seeded into the enclosing activity
        // subcomponent, not one looked up from the fragment.
        FragmentSignUpFirst_MembersInjector.injectActivity(instance, SignUpActivitySubcomponentImpl.this.seedInstance);

        return instance;
      }

      private SignupFirstPresenter injectSignupFirstPresenter(
          SignupFirstPresenter instance) {
        // The fragment here is this subcomponent's seed, so a presenter built from one
        // subcomponent must not be reused with a different fragment instance.
        SignupFirstPresenter_MembersInjector.injectFragment(instance, seedInstance);
        SignupFirstPresenter_MembersInjector.injectActivity(instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }
  }

  private final class SettingActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent {
    private SettingActivity seedInstance;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private AndroidUtils getAndroidUtils() {
      return SettingModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Setting screens can dispatch only FragmentNav. They use the app-level FragmentNav builder
     * provider, not one of their own.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every call builds a new repository, and a presenter gets a separate one per dependency.
     * getSettingPresenter therefore asks for shared prefs three times over: directly and through
     * each repository.
     */
    private AuthRepository getAuthRepository() {
      return new AuthRepository(getSharedPrefsRepository());
    }

    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
    }

    private SettingPresenter getSettingPresenter() {
      return new SettingPresenter(getSharedPrefsRepository(), getAndroidUtils(), getAuthRepository(), getProfileRepository());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      // Shared prefs are built from the seeded activity, so this must not run before initialize
      // has copied seedInstance. Otherwise the module receives null.
      return SettingModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Stores only the seed. Nothing else is cached, so each getter call makes new objects.
     */
    private void initialize(SettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SettingActivity instance) {
      DaggerAppComponent.SettingActivitySubcomponentImpl.this.injectSettingActivity(instance);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());

      // The presenter is built at injection time with this subcomponent's seed, which is the
      // instance the builder was given rather than the one passed to inject.
      SettingActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());

      return instance;
    }
  }

  /**
   * Profile subcomponent. Its builder class is not declared among these members, yet initialize
   * reads seedInstance from it the same way the other builders expose it.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent {
    private Provider<ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent.Builder> fragmentProfilePicturesSubcomponentBuilderProvider;

    private Provider<ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent.Builder> fragmentProfileCheckinsSubcomponentBuilderProvider;

    private Provider<ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent.Builder> fragmentProfileStatisticsSubcomponentBuilderProvider;

    private ProfileActivity seedInstance;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private AndroidUtils getAndroidUtils() {
      return ProfileModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private BusinessRepository getBusinessRepository() {
      // The category DAO comes from the app-level provider, while utils come from this activity.
      // One repository therefore mixes app-scoped and activity-scoped parts.
      return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 4 matches the four entries put below. Adding a fragment type means adding an
      // entry here, or its injection fails at dispatch time.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider)
          .put(FragmentProfilePictures.class, (Provider) fragmentProfilePicturesSubcomponentBuilderProvider)
          .put(FragmentProfileCheckins.class, (Provider) fragmentProfileCheckinsSubcomponentBuilderProvider)
          .put(FragmentProfileStatistics.class, (Provider) fragmentProfileStatisticsSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private ProfilePresenter getProfilePresenter() {
      // Each call makes a new presenter along with all of its repositories and utils. None are
      // shared with fragment presenters built by nested subcomponents.
      return new ProfilePresenter(getAndroidUtils(), getBusinessRepository(), getSharedPrefsRepository(), getProfileRepository(), getSocialRepository());
    }

    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return ProfileModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private SocialRepository getSocialRepository() {
      return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
    }

    /**
     * The builder providers return a fresh builder per get, so every fragment instance gets its
     * own subcomponent and seed.
     */
    private void initialize(ProfileActivitySubcomponentBuilder builder) {
      this.fragmentProfilePicturesSubcomponentBuilderProvider = new Provider<ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent.Builder>() {
        @Override
        public ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent.Builder get() {
          return new FragmentProfilePicturesSubcomponentBuilder();
        }
      };
      this.fragmentProfileCheckinsSubcomponentBuilderProvider = new Provider<ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent.Builder>() {
        @Override
        public ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent.Builder get() {
          return new FragmentProfileCheckinsSubcomponentBuilder();
        }
      };
      this.fragmentProfileStatisticsSubcomponentBuilderProvider = new Provider<ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent.Builder>() {
        @Override
        public ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent.Builder get() {
          return new FragmentProfileStatisticsSubcomponentBuilder();
        }
      };
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ProfileActivity instance) {
      DaggerAppComponent.ProfileActivitySubcomponentImpl.this.injectProfileActivity(instance);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The support fragment injector is this activity's four-entry map, while framework fragments
      // go through the app-level dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());

      ProfileActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());

      return instance;
    }

    /**
     * This FragmentNav builder sits inside the profile subcomponent and can reach its getters. The
     * maps, however, point at the app-level fragmentNavSubcomponentBuilderProvider, so this nested
     * class is not what those maps resolve.
     */
    private final class FragmentNavSubcomponentBuilder
        extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
        }
        return new FragmentNavSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentNav instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentNavSubcomponentImpl
        implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      private FragmentNav seedInstance;

      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      private AlreRioRepository getAlreRioRepository() {
        // The checkin DAO comes from the app-level provider, and a new repository is wrapped
        // around it on each call.
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      private NavPresenter getNavPresenter() {
        // The presenter gets its repository by constructor and only afterwards gets the fragment
        // through member injection. The fragment is therefore not available inside its
        // constructor.
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      private void initialize(FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FragmentNav instance) {
        DaggerAppComponent.ProfileActivitySubcomponentImpl.FragmentNavSubcomponentImpl.this.injectFragmentNav(instance);
      }

      private FragmentNav injectFragmentNav(FragmentNav instance) {
        // The child injector is the profile activity's dispatcher, so child fragments of
        // FragmentNav resolve against the profile map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());

        return instance;
      }

      private NavPresenter injectNavPresenter(
          NavPresenter instance) {
        // Passes this subcomponent's seed, which is the fragment the builder was seeded with.
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }
    }

    private final class FragmentProfileCheckinsSubcomponentBuilder
        extends ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent.Builder {
      private FragmentProfileCheckins seedInstance;

      @Override
      public ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentProfileCheckins.class.getCanonicalName() + " must be set");
        }
        return new FragmentProfileCheckinsSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentProfileCheckins instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentProfileCheckinsSubcomponentImpl
        implements ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent {
      /**
       * The builder's seed is never stored. The injected members come from the enclosing profile
       * subcomponent instead.
       */
      private FragmentProfileCheckinsSubcomponentImpl(
          FragmentProfileCheckinsSubcomponentBuilder builder) {
      }

      private ProfileCheckinsPresenter getProfileCheckinsPresenter() {
        // Utils, prefs and repositories are all built from the profile activity seed, not from the
        // fragment.
        return new ProfileCheckinsPresenter(getAndroidUtils(), getSharedPrefsRepository(), getBusinessRepository(), getSocialRepository());
      }

      @Override
      public void inject(FragmentProfileCheckins instance) {
        DaggerAppComponent.ProfileActivitySubcomponentImpl.FragmentProfileCheckinsSubcomponentImpl.this.injectFragmentProfileCheckins(instance);
      }

      private FragmentProfileCheckins injectFragmentProfileCheckins(
          FragmentProfileCheckins instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        // The activity passed in is the enclosing profile subcomponent's seedInstance, resolved
        // through the outer class because this class declares no field of that name.
        FragmentProfileCheckins_MembersInjector.injectActivity(instance, seedInstance);

        // The activity is injected before the presenter. The presenter itself is built from the
        // activity seed and not from this field.
        FragmentProfileCheckins_MembersInjector.injectPresenter(instance, getProfileCheckinsPresenter());

        return instance;
      }
    }

    private final class FragmentProfileStatisticsSubcomponentBuilder
        extends ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent.Builder {
      private FragmentProfileStatistics seedInstance;

      @Override
      public ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentProfileStatistics.class.getCanonicalName() + " must be set");
        }
        return new FragmentProfileStatisticsSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentProfileStatistics instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentProfileStatisticsSubcomponentImpl
        implements ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent {
      /**
       * Like the checkins subcomponent, this one keeps nothing from its builder. A null seed is
       * still rejected earlier, by build.
       */
      private FragmentProfileStatisticsSubcomponentImpl(
          FragmentProfileStatisticsSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentProfileStatistics instance) {
        DaggerAppComponent.ProfileActivitySubcomponentImpl.FragmentProfileStatisticsSubcomponentImpl.this.injectFragmentProfileStatistics(instance);
      }

      private FragmentProfileStatistics injectFragmentProfileStatistics(
          FragmentProfileStatistics instance) {
        // Only the child injector and navigator are set. No presenter is injected for this
        // fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        return instance;
      }
    }
  }

}
