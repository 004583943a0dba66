package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_CreateAddBusinessActivity2;
import com.mivero.di.modules.ActivityBindingModule_CreateAddCheckin;
import com.mivero.di.modules.ActivityBindingModule_CreateBusinessActivity;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideFragmentDoCheckin;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideFragmentSelectedLocation;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideRepositoryFactory;
import com.mivero.di.modules.business.AddBusinessModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessDesc;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessInfo;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessMain;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessMap;
import com.mivero.di.modules.business.AddBusinessModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.addBusiness.AddBusinessPresenter;
import com.mivero.presenter.addCheckin.AddCheckinPresenter;
import com.mivero.presenter.addCheckin.AddCheckinPresenter_Factory;
import com.mivero.presenter.addCheckin.DoCheckinPresenter;
import com.mivero.presenter.addCheckin.DoCheckinPresenter_Factory;
import com.mivero.presenter.addCheckin.DoCheckinPresenter_MembersInjector;
import com.mivero.presenter.addCheckin.SelectLocationPresenter;
import com.mivero.presenter.addCheckin.SelectLocationPresenter_Factory;
import com.mivero.presenter.addCheckin.SelectLocationPresenter_MembersInjector;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.fragment.FragmentBusinessDesc;
import com.mivero.ui.add_business.fragment.FragmentBusinessInfo;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.AddCheckinActivity_MembersInjector;
import com.mivero.ui.add_checkin.fragment.FragmentDoCheckin;
import com.mivero.ui.add_checkin.fragment.FragmentDoCheckin_MembersInjector;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation_MembersInjector;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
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
 * Dagger component for the app. Each activity and fragment covered here gets a builder that must
 * be seeded with the instance being injected, plus an implementation that wires that instance's
 * dependencies. Most repositories and presenters are built anew on every call instead of being
 * cached, so two fragments never share one of them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CheckinDao> provideCheckinDaoProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  /**
   * Builder for the BusinessActivity subcomponent. build() refuses to run until seedInstance has
   * been called.
   */
  private final class BusinessActivitySubcomponentBuilder extends ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder {
    private BusinessActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent build() {
      // This fails fast when the seed is missing. Without it, the subcomponent would be built with
      // a null activity, and everything derived from it would fail later and farther from the
      // cause.
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessActivity activity) {
      // A null activity is rejected here, so the null check in build() only catches a seed that
      // was never given.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent scoped to one AddCheckinActivity. It adds the select-location and do-check-in
   * fragment bindings on top of the app-level FragmentNav.
   */
  private final class AddCheckinActivitySubcomponentImpl implements ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent {
    private AddCheckinActivity seedInstance;

    private Provider<AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent.Builder> fragmentSelectLocationSubcomponentBuilderProvider;

    private Provider<AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent.Builder> fragmentDoCheckinSubcomponentBuilderProvider;

    private AddCheckinActivitySubcomponentImpl(AddCheckinActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      // The repository is derived from the activity, and a new one is returned on each call.
      return AddCheckinModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private AndroidUtils getAndroidUtils() {
      return AddCheckinModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private AddCheckinPresenter getAddCheckinPresenter() {
      return AddCheckinPresenter_Factory.newAddCheckinPresenter(getAndroidUtils());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds three entries, so the builder is sized 3. FragmentNav maps to the outer
      // component's provider, so it can be injected under this activity. The raw Provider casts
      // are required because a subcomponent builder provider is not typed as a Provider of
      // AndroidInjector.Factory. If a fragment class is added here, it needs a matching builder
      // provider set in initialize.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(3).put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentSelectLocation.class, (Provider) fragmentSelectLocationSubcomponentBuilderProvider).put(FragmentDoCheckin.class, (Provider) fragmentDoCheckinSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The providers must be assigned before any injection runs, because
     * getMapOfClassOfAndProviderOfFactoryOf reads these fields. Each get() returns a new builder,
     * so every fragment instance gets its own subcomponent.
     */
    private void initialize(final AddCheckinActivitySubcomponentBuilder builder) {
      this.fragmentSelectLocationSubcomponentBuilderProvider = new Provider<AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent.Builder>() {
        @Override
        public AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent.Builder get() {
          return new FragmentSelectLocationSubcomponentBuilder();
        }
      };
      this.fragmentDoCheckinSubcomponentBuilderProvider = new Provider<AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent.Builder>() {
        @Override
        public AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent.Builder get() {
          return new FragmentDoCheckinSubcomponentBuilder();
        }
      };
      // The activity is copied from the builder. SharedPrefsRepository and AndroidUtils are
      // produced from this instance, and fragments and presenters receive it as their activity.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddCheckinActivity activity) {
      injectAddCheckinActivity(activity);
    }

    private AddCheckinActivity injectAddCheckinActivity(AddCheckinActivity instance) {
      // The support fragment injector gets a fresh dispatching injector whose map is built on this
      // call. Fragments attached to this activity are looked up in that map by their exact class.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector comes from the outer component, not from this activity's
      // map. So FragmentSelectLocation and FragmentDoCheckin resolve only through the support
      // fragment injector set on the line above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AddCheckinActivity_MembersInjector.injectPresenter(instance, getAddCheckinPresenter());
      return instance;
    }

    /**
     * Builder for the select-location fragment. It follows the same rule: a non-null seed is
     * required before build().
     */
    private final class FragmentSelectLocationSubcomponentBuilder extends AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent.Builder {
      private FragmentSelectLocation seedInstance;

      @Override
      public void seedInstance(FragmentSelectLocation location) {
        this.seedInstance = Preconditions.checkNotNull(location);
      }

      @Override
      public AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentSelectLocation.class.getCanonicalName() + " must be set");
        }
        return new FragmentSelectLocationSubcomponentImpl(this);
      }
    }

    private final class FragmentSelectLocationSubcomponentImpl implements AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent {
      private FragmentSelectLocation seedInstance;

      private FragmentSelectLocationSubcomponentImpl(FragmentSelectLocationSubcomponentBuilder builder) {

        initialize(builder);
      }

      private SelectLocationPresenter getSelectLocationPresenter() {
        // The presenter is created first and then given its fragment and activity through member
        // injection. Those two references only exist after construction, not inside the
        // constructor.
        return injectSelectLocationPresenter(SelectLocationPresenter_Factory.newSelectLocationPresenter(AddCheckinActivitySubcomponentImpl.this.getAndroidUtils(), getBusinessRepository()));
      }

      private BusinessRepository getBusinessRepository() {
        // A new BusinessRepository is built on each call. The category DAO comes from the
        // application-level provider, while AndroidUtils comes from the enclosing activity.
        return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), AddCheckinActivitySubcomponentImpl.this.getAndroidUtils());
      }

      private void initialize(final FragmentSelectLocationSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FragmentSelectLocation location) {
        injectFragmentSelectLocation(location);
      }

      private FragmentSelectLocation injectFragmentSelectLocation(FragmentSelectLocation instance) {
        // Child fragments of this fragment are resolved through the activity's map, not through a
        // map owned by the fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AddCheckinActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The activity is injected before the presenter, but the presenter gets the same activity
        // reference on its own in injectSelectLocationPresenter.
        FragmentSelectLocation_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        FragmentSelectLocation_MembersInjector.injectPresenter(instance, getSelectLocationPresenter());
        return instance;
      }

      private SelectLocationPresenter injectSelectLocationPresenter(SelectLocationPresenter instance) {
        // this.seedInstance is the fragment this subcomponent was built for. It matches the
        // instance passed to inject only when the same fragment seeded the builder.
        SelectLocationPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
        SelectLocationPresenter_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Builder for the do-check-in fragment. build() throws IllegalStateException if no seed was
     * given.
     */
    private final class FragmentDoCheckinSubcomponentBuilder extends AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent.Builder {
      private FragmentDoCheckin seedInstance;

      @Override
      public void seedInstance(FragmentDoCheckin checkin) {
        this.seedInstance = Preconditions.checkNotNull(checkin);
      }

      @Override
      public AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentDoCheckin.class.getCanonicalName() + " must be set");
        }
        return new FragmentDoCheckinSubcomponentImpl(this);
      }
    }

    private final class FragmentDoCheckinSubcomponentImpl implements AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent {
      private FragmentDoCheckin seedInstance;

      private FragmentDoCheckinSubcomponentImpl(FragmentDoCheckinSubcomponentBuilder builder) {

        initialize(builder);
      }

      private SocialRepository getSocialRepository() {
        return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
      }

      private ProfileRepository getProfileRepository() {
        return new ProfileRepository(AddCheckinActivitySubcomponentImpl.this.getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
      }

      private AlreRioRepository getAlreRioRepository() {
        // The check-in DAO comes from the application-level provider, so offline check-ins use the
        // outer component's DAO source.
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      private BusinessRepository getBusinessRepository() {
        return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), AddCheckinActivitySubcomponentImpl.this.getAndroidUtils());
      }

      private DoCheckinPresenter getDoCheckinPresenter() {
        // Six dependencies go into the constructor. SharedPrefsRepository and AndroidUtils are
        // asked for twice across the repositories, and each request yields a new value from the
        // activity's module factories.
        return injectDoCheckinPresenter(DoCheckinPresenter_Factory.newDoCheckinPresenter(AddCheckinActivitySubcomponentImpl.this.getSharedPrefsRepository(), AddCheckinActivitySubcomponentImpl.this.getAndroidUtils(), getSocialRepository(), getProfileRepository(), getAlreRioRepository(), getBusinessRepository()));
      }

      private void initialize(final FragmentDoCheckinSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FragmentDoCheckin checkin) {
        injectFragmentDoCheckin(checkin);
      }

      private FragmentDoCheckin injectFragmentDoCheckin(FragmentDoCheckin instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AddCheckinActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentDoCheckin_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        FragmentDoCheckin_MembersInjector.injectPresenter(instance, getDoCheckinPresenter());
        return instance;
      }

      private DoCheckinPresenter injectDoCheckinPresenter(DoCheckinPresenter instance) {
        // The fragment and activity are set after construction, in the same way as
        // SelectLocationPresenter.
        DoCheckinPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
        DoCheckinPresenter_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }
  }

  /**
   * Builder for the check-in activity subcomponent. seedInstance rejects null, and build() rejects
   * an unset seed.
   */
  private final class AddCheckinActivitySubcomponentBuilder extends ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder {
    private AddCheckinActivity seedInstance;

    @Override
    public void seedInstance(AddCheckinActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddCheckinActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCheckinActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent scoped to one AddBusinessActivity. It provides FragmentNav plus four
   * business-form fragments.
   */
  private final class AddBusinessActivitySubcomponentImpl implements ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent {
    private AddBusinessActivity seedInstance;

    private Provider<AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent.Builder> fragmentBusinessMapSubcomponentBuilderProvider;

    private Provider<AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent.Builder> fragmentBusinessDescSubcomponentBuilderProvider;

    private Provider<AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent.Builder> fragmentBusinessInfoSubcomponentBuilderProvider;

    private Provider<AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent.Builder> fragmentBusinessMainSubcomponentBuilderProvider;

    private AddBusinessActivitySubcomponentImpl(AddBusinessActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return AddBusinessModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private AndroidUtils getAndroidUtils() {
      return AddBusinessModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private BusinessRepository getBusinessRepository() {
      return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), getAndroidUtils());
    }

    private AddBusinessPresenter getAddBusinessPresenter() {
      // This presenter is built directly with its constructor and gets no member injection
      // afterwards, unlike the check-in presenters.
      return new AddBusinessPresenter(getSharedPrefsRepository(), getAndroidUtils(), getBusinessRepository());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // There are five entries: FragmentNav and the four business fragments. The initial capacity
      // of 5 matches that count.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(5).put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentBusinessMap.class, (Provider) fragmentBusinessMapSubcomponentBuilderProvider).put(FragmentBusinessDesc.class, (Provider) fragmentBusinessDescSubcomponentBuilderProvider).put(FragmentBusinessInfo.class, (Provider) fragmentBusinessInfoSubcomponentBuilderProvider).put(FragmentBusinessMain.class, (Provider) fragmentBusinessMainSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * All four fragment builder providers are set here. The fragment map built afterwards reads
     * these fields, so leaving any of them unassigned would put null into that map.
     */
    private void initialize(final AddBusinessActivitySubcomponentBuilder builder) {
      this.fragmentBusinessMapSubcomponentBuilderProvider = new Provider<AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent.Builder>() {
        @Override
        public AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent.Builder get() {
          return new FragmentBusinessMapSubcomponentBuilder();
        }
      };
      this.fragmentBusinessDescSubcomponentBuilderProvider = new Provider<AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent.Builder>() {
        @Override
        public AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent.Builder get() {
          return new FragmentBusinessDescSubcomponentBuilder();
        }
      };
      this.fragmentBusinessInfoSubcomponentBuilderProvider = new Provider<AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent.Builder>() {
        @Override
        public AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent.Builder get() {
          return new FragmentBusinessInfoSubcomponentBuilder();
        }
      };
      this.fragmentBusinessMainSubcomponentBuilderProvider = new Provider<AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent.Builder>() {
        @Override
        public AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent.Builder get() {
          return new FragmentBusinessMainSubcomponentBuilder();
        }
      };
      // The AddBusinessActivity seed is copied last. The providers above do not read it until
      // get() is called.
      this.seedInstance = builder.seedInstance;
    }
  }
}
