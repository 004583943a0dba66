package com.mivero.di.components;
import android.app.Application;
import com.mivero.di.modules.ActivityBindingModule_CreateAddBusinessActivity2;
import com.mivero.di.modules.ActivityBindingModule_LoginWithPasswordActivity;
import com.mivero.di.modules.ApiV2Module_ProvideAuthApiFactory;
import com.mivero.di.modules.DatabaseModule;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.auth.LoginPasswordModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.auth.LoginPasswordModule_ProvideRepositoryFactory;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessDesc;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessInfo;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessMain;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessMap;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.presenter.addBusiness.BusinessDescPresenter;
import com.mivero.presenter.addBusiness.BusinessInfoPresenter;
import com.mivero.presenter.addBusiness.BusinessMainPresenter;
import com.mivero.presenter.addBusiness.BusinessMainPresenter_Factory;
import com.mivero.presenter.addBusiness.BusinessMainPresenter_MembersInjector;
import com.mivero.presenter.addBusiness.BusinessMapPresenter;
import com.mivero.presenter.addBusiness.BusinessMapPresenter_Factory;
import com.mivero.presenter.addBusiness.BusinessMapPresenter_MembersInjector;
import com.mivero.presenter.authenticate.LoginPasswordPresenter;
import com.mivero.presenter.authenticate.LoginPasswordPresenter_Factory;
import com.mivero.presenter.authenticate.LoginPasswordPresenter_MembersInjector;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.AddBusinessActivity_MembersInjector;
import com.mivero.ui.add_business.fragment.FragmentBusinessDesc;
import com.mivero.ui.add_business.fragment.FragmentBusinessDesc_MembersInjector;
import com.mivero.ui.add_business.fragment.FragmentBusinessInfo;
import com.mivero.ui.add_business.fragment.FragmentBusinessInfo_MembersInjector;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain_MembersInjector;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap_MembersInjector;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.ui.login.LoginWithPasswordActivity_MembersInjector;
import com.mivero.utils.AndroidUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide component. It holds the providers shared by every activity and fragment subcomponent
 * nested inside it: the check-in DAO, the nav fragment builder and the navigator. Nested classes
 * reach these through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CheckinDao> provideCheckinDaoProvider;

  /**
   * Used as the only entry in the login activity's fragment injector map, so FragmentNav is the
   * one fragment type that activity can inject.
   */
  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder>
      fragmentNavSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  private Application application;

  /**
   * Builder for one login activity's subcomponent. seedInstance must be called before build.
   */
  private final class LoginWithPasswordActivitySubcomponentBuilder
      extends ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent
          .Builder {
    private LoginWithPasswordActivity seedInstance;

    @Override
    public ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent
        build() {
      // A builder with no seeded activity fails here with the activity's class name, not later
      // with a null activity inside presenters.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoginWithPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginWithPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginWithPasswordActivity instance) {
      // Null is rejected at seeding time, so the only null seedInstance build can see is one that
      // was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddBusinessActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent
          .Builder {
    private AddBusinessActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddBusinessActivity.class.getCanonicalName() + " must be set");
      }
      return new AddBusinessActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddBusinessActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. None of its getters cache, so every call builds new repositories,
   * utils and presenters; only navigatorProvider and the outer component's objects are shared.
   */
  private final class LoginWithPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent {
    private LoginWithPasswordActivity seedInstance;

    private LoginWithPasswordActivitySubcomponentImpl(
        LoginWithPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A fresh dispatcher is built on each call from the single-entry map below.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private NoAuthRepository getNoAuthRepository() {
      // A new NoAuthRepository is made on every presenter creation. It wraps whatever auth API the
      // module factory returns.
      return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
    }

    private AndroidUtils getAndroidUtils() {
      return LoginPasswordModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return LoginPasswordModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * The presenter is constructed first and then handed the activity. Its constructor therefore
     * cannot rely on the activity field, which is set only afterwards.
     */
    private LoginPasswordPresenter getLoginPasswordPresenter() {
      return injectLoginPasswordPresenter(
          LoginPasswordPresenter_Factory.newLoginPasswordPresenter(
              getSharedPrefsRepository(), getAndroidUtils(), getNoAuthRepository()));
    }

    /**
     * Holds FragmentNav only. Asking this dispatcher to inject any other fragment class finds no
     * factory. The raw Provider cast is needed because the builder provider's type does not match
     * the wildcard factory type the map declares.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              singletonMap(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider);
    }

    private LoginPasswordPresenter injectLoginPasswordPresenter(
        LoginPasswordPresenter instance) {
      LoginPasswordPresenter_MembersInjector.injectActivity(instance, seedInstance);
      return instance;
    }

    /**
     * Copies the seeded activity so the module factories and presenter injection below all see the
     * same instance.
     */
    private void initialize(LoginWithPasswordActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Fragment injectors are set before the navigator and presenter, so the activity has all of
     * them once this returns. A new LoginPasswordPresenter is built on every call.
     */
    private LoginWithPasswordActivity injectLoginWithPasswordActivity(
        LoginWithPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework fragment injector comes from the outer component, not from this activity's
      // FragmentNav-only map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      LoginWithPasswordActivity_MembersInjector.injectPresenter(
          instance, getLoginPasswordPresenter());
      return instance;
    }

    @Override
    public void inject(LoginWithPasswordActivity activity) {
      injectLoginWithPasswordActivity(activity);
    }
  }

  /**
   * Per-activity subcomponent for adding a business. The fragment subcomponents nested below read
   * this class's seedInstance, so each of them is tied to the AddBusinessActivity that was seeded
   * here.
   */
  private final class AddBusinessActivitySubcomponentImpl
      implements ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent {
    private AddBusinessActivity seedInstance;

    private AddBusinessActivitySubcomponentImpl(
        AddBusinessActivitySubcomponentBuilder builder) {
      // The activity is stored directly in the constructor. There is no separate initialize step
      // as in the login subcomponent.
      this.seedInstance = builder.seedInstance;
    }

    private AddBusinessActivity injectAddBusinessActivity(AddBusinessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AddBusinessActivity_MembersInjector.injectPresenter(
          instance, getAddBusinessPresenter());
      return instance;
    }

    @Override
    public void inject(AddBusinessActivity activity) {
      injectAddBusinessActivity(activity);
    }

    /**
     * Builder for a FragmentNav subcomponent scoped under one AddBusinessActivity. The fragment
     * must be seeded before build.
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

    /**
     * Subcomponent for one FragmentNav. Its seedInstance shadows the activity's, so here it refers
     * to the fragment itself.
     */
    private final class FragmentNavSubcomponentImpl
        implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      private FragmentNav seedInstance;

      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call wraps the app-level check-in DAO in a new repository.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      private NavPresenter getNavPresenter() {
        return injectNavPresenter(
            NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * NavPresenter receives the fragment, not the activity, because seedInstance here is the
       * FragmentNav field.
       */
      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }

      private void initialize(FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The child fragment injector is set first, then the navigator, then a newly built
       * presenter.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
        return instance;
      }

      @Override
      public void inject(FragmentNav fragment) {
        injectFragmentNav(fragment);
      }
    }

    private final class FragmentBusinessMainSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent.Builder {
      private FragmentBusinessMain seedInstance;

      @Override
      public AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessMain.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessMainSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentBusinessMain instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentBusinessInfoSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent.Builder {
      private FragmentBusinessInfo seedInstance;

      @Override
      public AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessInfo.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessInfoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentBusinessInfo instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentBusinessDescSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent.Builder {
      private FragmentBusinessDesc seedInstance;

      @Override
      public AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessDesc.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessDescSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentBusinessDesc instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FragmentBusinessMapSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent.Builder {
      private FragmentBusinessMap seedInstance;

      @Override
      public AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessMap.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessMapSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentBusinessMap instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder's seeded fragment is never stored, so every seedInstance reference in this class
     * resolves to the enclosing AddBusinessActivity.
     */
    private final class FragmentBusinessMainSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent {
      private FragmentBusinessMainSubcomponentImpl(FragmentBusinessMainSubcomponentBuilder builder) {}

      private BusinessMainPresenter getBusinessMainPresenter() {
        return injectBusinessMainPresenter(
              BusinessMainPresenter_Factory.newBusinessMainPresenter(getSharedPrefsRepository(),
                                                                          getAndroidUtils(),
                                                                          getBusinessRepository()));
      }

      private BusinessMainPresenter injectBusinessMainPresenter(BusinessMainPresenter instance) {
        // The presenter's activity is the enclosing AddBusinessActivity, not the fragment being
        // injected.
        BusinessMainPresenter_MembersInjector.injectActivity(instance, seedInstance);
        return instance;
      }

      /**
       * The fragment gets the same activity instance as its presenter, plus a new presenter on
       * each injection.
       */
      private FragmentBusinessMain injectFragmentBusinessMain(FragmentBusinessMain instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentBusinessMain_MembersInjector.injectActivity(instance, seedInstance);
        FragmentBusinessMain_MembersInjector.injectPresenter(
              instance, getBusinessMainPresenter());
        return instance;
      }

      @Override
      public void inject(FragmentBusinessMain fragment) {
        injectFragmentBusinessMain(fragment);
      }
    }

    private final class FragmentBusinessInfoSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent {
      /**
       * The seeded fragment is ignored here too; the activity injected below is the enclosing
       * AddBusinessActivity.
       */
      private FragmentBusinessInfoSubcomponentImpl(FragmentBusinessInfoSubcomponentBuilder builder) {}

      /**
       * No member injection follows, so this presenter gets only its two constructor arguments and
       * never receives the activity.
       */
      private BusinessInfoPresenter getBusinessInfoPresenter() {
        return new BusinessInfoPresenter(getSharedPrefsRepository(), getAndroidUtils());
      }

      private FragmentBusinessInfo injectFragmentBusinessInfo(FragmentBusinessInfo instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentBusinessInfo_MembersInjector.injectActivity(instance, seedInstance);
        FragmentBusinessInfo_MembersInjector.injectPresenter(instance, getBusinessInfoPresenter());
        return instance;
      }

      @Override
      public void inject(FragmentBusinessInfo fragment) {
        injectFragmentBusinessInfo(fragment);
      }
    }

    private final class FragmentBusinessDescSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent {
      /**
       * The seeded fragment is not kept, as with the other business fragments.
       */
      private FragmentBusinessDescSubcomponentImpl(FragmentBusinessDescSubcomponentBuilder builder) {}

      /**
       * This presenter is built with plain construction and no activity injection, unlike the main
       * and map presenters.
       */
      private BusinessDescPresenter getBusinessDescPresenter() {
        return new BusinessDescPresenter(getSharedPrefsRepository(), getAndroidUtils(), getBusinessRepository());
      }

      private FragmentBusinessDesc injectFragmentBusinessDesc(FragmentBusinessDesc instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentBusinessDesc_MembersInjector.injectActivity(instance, seedInstance);
        FragmentBusinessDesc_MembersInjector.injectPresenter(instance, getBusinessDescPresenter());
        return instance;
      }

      @Override
      public void inject(FragmentBusinessDesc fragment) {
        injectFragmentBusinessDesc(fragment);
      }
    }

    private final class FragmentBusinessMapSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent {
      /**
       * The seeded fragment is not kept; seedInstance below is the enclosing AddBusinessActivity.
       */
      private FragmentBusinessMapSubcomponentImpl(FragmentBusinessMapSubcomponentBuilder builder) {}

      private BusinessMapPresenter getBusinessMapPresenter() {
        return injectBusinessMapPresenter(
              BusinessMapPresenter_Factory.newBusinessMapPresenter(getSharedPrefsRepository(),
                                                                        getAndroidUtils()));
      }

      /**
       * The map presenter receives the activity after construction, so its constructor cannot use
       * it.
       */
      private BusinessMapPresenter injectBusinessMapPresenter(BusinessMapPresenter instance) {
        BusinessMapPresenter_MembersInjector.injectActivity(instance, seedInstance);
        return instance;
      }

      private FragmentBusinessMap injectFragmentBusinessMap(FragmentBusinessMap instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentBusinessMap_MembersInjector.injectActivity(instance, seedInstance);
        FragmentBusinessMap_MembersInjector.injectPresenter(instance, getBusinessMapPresenter());
        return instance;
      }

      @Override
      public void inject(FragmentBusinessMap fragment) {
        injectFragmentBusinessMap(fragment);
      }
    }

  }

  /**
   * Entry builder for the app component. An application is required. Nothing here sets
   * databaseModule, so build always falls back to a default one.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;
    private DatabaseModule databaseModule;

    @Override
    public Builder application(Application application) {
      // Null is rejected immediately, so a missing application is only detected when build finds
      // the field unset.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
    @Override
    public AppComponent build() {
      // The default module is created before the application check. A build that throws still
      // leaves this field set on the builder.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
