package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_CreateMainActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateProfileActivity;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.main.MainModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.main.MainModule_ProvideFragmentExplorer;
import com.mivero.di.modules.main.MainModule_ProvideFragmentHome;
import com.mivero.di.modules.main.MainModule_ProvideFragmentMap;
import com.mivero.di.modules.main.MainModule_ProvideFragmentNotification;
import com.mivero.di.modules.main.MainModule_ProvideRepositoryFactory;
import com.mivero.di.modules.profile.ProfileModule_ProvideFragmentPictures;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.explorer.ExplorerPresenter;
import com.mivero.presenter.explorer.ExplorerPresenter_Factory;
import com.mivero.presenter.explorer.ExplorerPresenter_MembersInjector;
import com.mivero.presenter.main.MainPresenter;
import com.mivero.presenter.main.MainPresenter_Factory;
import com.mivero.presenter.main.MainPresenter_MembersInjector;
import com.mivero.presenter.map.MapsPresenter;
import com.mivero.presenter.map.MapsPresenter_Factory;
import com.mivero.presenter.map.MapsPresenter_MembersInjector;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.presenter.notification.NotificationPresenter;
import com.mivero.presenter.profile.ProfilePicturesPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.ExplorerFragment_MembersInjector;
import com.mivero.ui.home.HomeFragment;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.main.MainActivity_MembersInjector;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.NotificationFragment_MembersInjector;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.fragment.FragmentProfilePictures;
import com.mivero.ui.profile.fragment.FragmentProfilePictures_MembersInjector;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.ui.search_map.MapsFragment_MembersInjector;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-level provider, placed in every activity's fragment map, so FragmentNav can be
   * injected inside any activity that includes this map.
   */
  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

  /**
   * Shared by every activity and fragment injected here; each inject call asks this provider
   * again.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Application-level DAO providers; the repositories built per call get whatever these providers
   * return.
   */
  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<CheckinDao> provideCheckinDaoProvider;

  private Provider<NotificationDao> provideNotificationDaoProvider;

  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivity seedInstance;

    private final class FragmentProfilePicturesSubcomponentImpl
        implements ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent {
      /**
       * Keeps no state from the builder; the seed is only checked in build.
       */
      private FragmentProfilePicturesSubcomponentImpl(FragmentProfilePicturesSubcomponentBuilder builder) {

      }

      private ProfilePicturesPresenter getProfilePicturesPresenter() {
        return new ProfilePicturesPresenter(
            ProfileActivitySubcomponentImpl.this.getAndroidUtils(),
            ProfileActivitySubcomponentImpl.this.getSocialRepository(),
            ProfileActivitySubcomponentImpl.this.getBusinessRepository());
      }

      private FragmentProfilePictures injectFragmentProfilePictures(
          FragmentProfilePictures instance) {
        // The child injector comes from the enclosing profile activity subcomponent, so child
        // fragments of this fragment resolve through that scope.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        // A new presenter is built for each injection.
        FragmentProfilePictures_MembersInjector.injectPresenter(
            instance, getProfilePicturesPresenter());
        return instance;
      }

      @Override
      public void inject(FragmentProfilePictures instance) {
        injectFragmentProfilePictures(instance);
      }
    }

    private final class FragmentProfilePicturesSubcomponentBuilder
        extends ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent.Builder {
      private FragmentProfilePictures seedInstance;

      @Override
      public ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent build() {
        // Same rule as the other builders: the fragment must be seeded before build, or build
        // throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentProfilePictures.class.getCanonicalName() + " must be set");
        }
        return new FragmentProfilePicturesSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentProfilePictures instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      // Rejects null at once, so build can treat a null field as meaning seedInstance was never
      // called.
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent {
    private Provider<MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent.Builder> explorerFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ProvideFragmentHome.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ProvideFragmentMap.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    private MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      // Initialisation happens in the constructor so the providers and seed are ready before any
      // inject call.
      initialize(builder);
    }

    private AndroidUtils getAndroidUtils() {
      // Asks the module with the activity seed on every call; nothing is cached in this
      // subcomponent.
      return MainModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private BusinessRepository getBusinessRepository() {
      return new BusinessRepository(
          DaggerAppComponent.this.getBusinessApi(),
          DaggerAppComponent.this.provideCategoryDaoProvider.get(),
          DaggerAppComponent.this.getCheckinApi(),
          getAndroidUtils());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Returns a new DispatchingAndroidInjector on each call, wrapping a freshly built map, so
      // callers do not share one injector instance.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MainPresenter getMainPresenter() {
      // Each repository getter builds or requests a new object per call, so the repositories
      // handed to this presenter are separate from those given to fragment presenters.
      return injectMainPresenter(MainPresenter_Factory.newMainPresenter(
          getSharedPrefsRepository(),
          getProfileRepository(),
          getBusinessRepository(),
          getAndroidUtils(),
          getNotificationRepository()));
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds a new five-entry map on every call, so each injector made from it sees the current
      // providers; the size hint 5 matches the five put calls. Only these fragment classes can be
      // injected through the activity's child injectors; any other fragment class has no entry
      // here. The raw Provider casts are needed because each value is a Builder, which the map
      // must hold as AndroidInjector.Factory of a Fragment subtype.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(5).put(FragmentNav.class, ((Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider)).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(ExplorerFragment.class, ((Provider) explorerFragmentSubcomponentBuilderProvider)).put(NotificationFragment.class, ((Provider) notificationFragmentSubcomponentBuilderProvider)).put(MapsFragment.class, ((Provider) mapsFragmentSubcomponentBuilderProvider)).build();
    }

    private NotificationRepository getNotificationRepository() {
      return new NotificationRepository(DaggerAppComponent.this.provideNotificationDaoProvider.get());
    }

    private ProfileRepository getProfileRepository() {
      // getSharedPrefsRepository is called again here, apart from the call in getMainPresenter, so
      // the module is asked once per call site.
      return new ProfileRepository(
          getSharedPrefsRepository(),
          DaggerAppComponent.this.getProfileApi(),
          DaggerAppComponent.this.getRelationApi(),
          DaggerAppComponent.this.getSettingApi());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      // Depends on seedInstance, so it must not be called before initialize has copied the seed
      // from the builder.
      return MainModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Sets up one provider per fragment subcomponent; each get() returns a new builder, so every
     * fragment injection starts from an empty builder and must be seeded before build.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider = new Provider<MainModule_ProvideFragmentHome.HomeFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ProvideFragmentHome.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.explorerFragmentSubcomponentBuilderProvider = new Provider<MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent.Builder get() {
          return new ExplorerFragmentSubcomponentBuilder();
        }
      };
      this.notificationFragmentSubcomponentBuilderProvider = new Provider<MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent.Builder get() {
          return new NotificationFragmentSubcomponentBuilder();
        }
      };
      this.mapsFragmentSubcomponentBuilderProvider = new Provider<MainModule_ProvideFragmentMap.MapsFragmentSubcomponent.Builder>() {
        @Override
        public MainModule_ProvideFragmentMap.MapsFragmentSubcomponent.Builder get() {
          return new MapsFragmentSubcomponentBuilder();
        }
      };
      // Copied last; build has already rejected a null seed, so this field is never null after
      // construction.
      this.seedInstance = builder.seedInstance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(
          instance,
          DaggerAppComponent.this.navigatorProvider.get());
      // The presenter is built last; getMainPresenter wires it to seedInstance, the activity given
      // to the builder, not to the instance argument, so the two must be the same object for the
      // presenter to reach the activity being injected.
      MainActivity_MembersInjector.injectPresenter(
          instance, getMainPresenter());
      return instance;
    }

    private MainPresenter injectMainPresenter(MainPresenter instance) {
      // Field injection runs after construction, so the presenter's constructor cannot use the
      // activity yet.
      MainPresenter_MembersInjector.injectActivity(
          instance, seedInstance);
      return instance;
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      private FragmentNav seedInstance;

      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      private NavPresenter getNavPresenter() {
        // The presenter gets seedInstance, the fragment given to the builder, through field
        // injection after construction, not the instance passed to inject.
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      private AlreRioRepository getAlreRioRepository() {
        // A new repository per presenter; only the DAO comes from an application-level provider.
        return new AlreRioRepository(DaggerAppComponent.this.provideCheckinDaoProvider.get());
      }

      private void initialize(FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private FragmentNav injectFragmentNav(FragmentNav instance) {
        // Uses the activity's child injector, so nested fragments can be any of the five classes
        // mapped there.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(
            instance, getNavPresenter());
        return instance;
      }

      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(
            instance, seedInstance);
        return instance;
      }

      @Override
      public void inject(FragmentNav instance) {
        injectFragmentNav(instance);
      }
    }

    private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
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
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MapsFragmentSubcomponentImpl implements MainModule_ProvideFragmentMap.MapsFragmentSubcomponent {
      private MapsFragment seedInstance;

      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private MapsPresenter getMapsPresenter() {
        return injectMapsPresenter(MapsPresenter_Factory.newMapsPresenter(
            MainActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            MainActivitySubcomponentImpl.this.getBusinessRepository(),
            MainActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      private void initialize(MapsFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private MapsFragment injectMapsFragment(MapsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        // The fragment and its presenter receive the same activity object, the seed of the
        // enclosing activity subcomponent.
        MapsFragment_MembersInjector.injectActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        // Presenter creation comes after the activity field is set, and the presenter receives
        // both this subcomponent's fragment seed and the activity seed.
        MapsFragment_MembersInjector.injectPresenter(
            instance, getMapsPresenter());
        return instance;
      }

      private MapsPresenter injectMapsPresenter(MapsPresenter instance) {
        // Uses the builder's fragment seed; it matches the injected fragment only when the same
        // object was seeded and injected.
        MapsPresenter_MembersInjector.injectFragment(
            instance, seedInstance);
        MapsPresenter_MembersInjector.injectActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      @Override
      public void inject(MapsFragment instance) {
        injectMapsFragment(instance);
      }
    }

    private final class MapsFragmentSubcomponentBuilder extends MainModule_ProvideFragmentMap.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      @Override
      public MainModule_ProvideFragmentMap.MapsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
        }
        return new MapsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapsFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationFragmentSubcomponentImpl
        implements MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent {
      /**
       * Keeps no reference to the builder or its seed; the seed is checked in build but not used
       * afterwards.
       */
      private NotificationFragmentSubcomponentImpl(
          NotificationFragmentSubcomponentBuilder builder) {

      }

      private NotificationPresenter getNotificationPresenter() {
        return new NotificationPresenter(
            MainActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getSocialRepository(),
            MainActivitySubcomponentImpl.this.getProfileRepository(),
            MainActivitySubcomponentImpl.this.getAndroidUtils(),
            MainActivitySubcomponentImpl.this.getNotificationRepository());
      }

      /**
       * Built anew per presenter; the same six API dependencies are wired separately in the
       * explorer subcomponent, so changes to SocialRepository's constructor must be made in both
       * places.
       */
      private SocialRepository getSocialRepository() {
        return new SocialRepository(
            DaggerAppComponent.this.getBookmarkApi(),
            DaggerAppComponent.this.getCheckinApi(),
            DaggerAppComponent.this.getCommentApi(),
            DaggerAppComponent.this.getLikeApi(),
            DaggerAppComponent.this.getHashtagApi(),
            DaggerAppComponent.this.getProfileApi());
      }

      private NotificationFragment injectNotificationFragment(
          NotificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        NotificationFragment_MembersInjector.injectPresenter(
            instance, getNotificationPresenter());
        return instance;
      }

      @Override
      public void inject(NotificationFragment instance) {
        injectNotificationFragment(instance);
      }
    }

    private final class NotificationFragmentSubcomponentBuilder
        extends MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ExplorerFragmentSubcomponentImpl
        implements MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent {
      private ExplorerFragment seedInstance;

      private ExplorerFragmentSubcomponentImpl(ExplorerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private ExplorerPresenter getExplorerPresenter() {
        return injectExplorerPresenter(ExplorerPresenter_Factory.newExplorerPresenter(
            MainActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            MainActivitySubcomponentImpl.this.getBusinessRepository(),
            getSocialRepository(),
            MainActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      /**
       * Separate copy of the social repository wiring, built anew for each explorer presenter.
       */
      private SocialRepository getSocialRepository() {
        return new SocialRepository(
            DaggerAppComponent.this.getBookmarkApi(),
            DaggerAppComponent.this.getCheckinApi(),
            DaggerAppComponent.this.getCommentApi(),
            DaggerAppComponent.this.getLikeApi(),
            DaggerAppComponent.this.getHashtagApi(),
            DaggerAppComponent.this.getProfileApi());
      }

      private void initialize(ExplorerFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private ExplorerFragment injectExplorerFragment(ExplorerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        // The activity is injected before the presenter so both fields are set by the time inject
        // returns; the order between them only matters if the presenter's creation reads the
        // fragment.
        ExplorerFragment_MembersInjector.injectActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        ExplorerFragment_MembersInjector.injectPresenter(
            instance, getExplorerPresenter());
        return instance;
      }

      private ExplorerPresenter injectExplorerPresenter(ExplorerPresenter instance) {
        // The presenter gets this subcomponent's fragment seed after construction, so its
        // constructor cannot use the fragment.
        ExplorerPresenter_MembersInjector.injectFragment(
            instance, seedInstance);
        return instance;
      }
    }
  }
}
