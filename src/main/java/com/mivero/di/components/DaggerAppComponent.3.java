package com.mivero.di.components;
import android.app.Application;
import com.mivero.di.modules.ActivityBindingModule_CreateEditBusinessActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateQRActivity;
import com.mivero.di.modules.ActivityBindingModule_VerificationActivity;
import com.mivero.di.modules.ApiV2Module_ProvideAuthApiFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.ServiceBindingModule_CheckinService;
import com.mivero.di.modules.ServiceBindingModule_NotificationService;
import com.mivero.di.modules.auth.VerificationModule_FragmentAuthOptions;
import com.mivero.di.modules.auth.VerificationModule_FragmentCodeVerification;
import com.mivero.di.modules.auth.VerificationModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.auth.VerificationModule_ProvideRepositoryFactory;
import com.mivero.di.modules.business.EditBusinessModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.business.EditBusinessModule_ProvideRepositoryFactory;
import com.mivero.di.modules.notification.FirebaseNotificationModule_ProvideRepositoryFactory;
import com.mivero.di.modules.service.CheckinServiceModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.presenter.business.EditBusinessPresenter;
import com.mivero.presenter.business.EditBusinessPresenter_Factory;
import com.mivero.presenter.business.EditBusinessPresenter_MembersInjector;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.presenter.verification.VerificationPresenter;
import com.mivero.services.CheckinService;
import com.mivero.services.CheckinService_MembersInjector;
import com.mivero.services.FirebaseNotificationService;
import com.mivero.services.FirebaseNotificationService_MembersInjector;
import com.mivero.ui.business.QRActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.business.edit.EditBusinessActivity_MembersInjector;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.ui.verification.VerificationActivity_MembersInjector;
import com.mivero.ui.verification.fragments.FragmentInputCode;
import com.mivero.ui.verification.fragments.FragmentInputIdentity;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.NotificationUtils;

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

public final class DaggerAppComponent implements AppComponent {
  private Application application;

  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<CheckinDao> provideCheckinDaoProvider;

  private Provider<NotificationDao> provideNotificationDaoProvider;

  /**
   * Subcomponent for one CheckinService instance. Every getter below builds a new object on each
   * call; nothing is cached in this scope, so each injected field gets its own instance.
   */
  private final class CheckinServiceSubcomponentImpl implements ServiceBindingModule_CheckinService.CheckinServiceSubcomponent {
    private CheckinService seedInstance;

    /**
     * The builder has already checked that the seed is non-null, so seedInstance is always set
     * once this constructor returns.
     */
    private CheckinServiceSubcomponentImpl(CheckinServiceSubcomponentBuilder builder) {
      initialize(builder);

    }

    private AlreRioRepository getAlreRioRepository() {
      // The DAO comes from the app-level provider, so scoping (single instance or not) is decided
      // there. The repository wrapping it is new on every call.
      return new AlreRioRepository(provideCheckinDaoProvider.get());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      // Preferences are derived from the service itself (the seed), which is why this binding
      // lives in the subcomponent and not at app level.
      return CheckinServiceModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private SocialRepository getSocialRepository() {
      return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
    }

    private void initialize(final CheckinServiceSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private CheckinService injectCheckinService(CheckinService instance) {
      // The three injections are independent of each other. Their order only matters if
      // CheckinService's setters read other fields.
      CheckinService_MembersInjector.injectSocialRepository(instance, getSocialRepository());
      CheckinService_MembersInjector.injectAlreRioRepository(instance, getAlreRioRepository());
      CheckinService_MembersInjector.injectRepository(instance, getSharedPrefsRepository());
      return instance;
    }

    @Override
    public void inject(CheckinService service) {
      injectCheckinService(service);
    }
  }

  /**
   * Builder that the dispatching injector gets from a Provider. One builder is used per service
   * instance.
   */
  private final class CheckinServiceSubcomponentBuilder extends ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder {
    private CheckinService seedInstance;


    @Override
    public void seedInstance(CheckinService instance) {
      // A null instance fails here, at seeding time, rather than later inside injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_CheckinService.CheckinServiceSubcomponent build() {
      // Guards against build() being called without seedInstance(). The message names the class by
      // its canonical name, for example "com.mivero.services.CheckinService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(CheckinService.class.getCanonicalName() + " must be set");
      }
      return new CheckinServiceSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one FirebaseNotificationService instance. The same rule applies: every getter
   * returns a fresh object.
   */
  private final class FirebaseNotificationServiceSubcomponentImpl implements ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent {
    private FirebaseNotificationService seedInstance;

    private FirebaseNotificationServiceSubcomponentImpl(FirebaseNotificationServiceSubcomponentBuilder builder) {
      initialize(builder);

    }

    private NotificationRepository getNotificationRepository() {
      return new NotificationRepository(provideNotificationDaoProvider.get());
    }

    private NotificationUtils getNotificationUtils() {
      // The application context comes from the outer component, while preferences come from this
      // service's seed.
      return new NotificationUtils(application, getSharedPrefsRepository());
    }

    private ProfileRepository getProfileRepository() {
      // This creates another SharedPrefsRepository, separate from the one built for
      // NotificationUtils and the one injected directly. One injection therefore builds three of
      // them.
      return new ProfileRepository(getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return FirebaseNotificationModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private void initialize(final FirebaseNotificationServiceSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private FirebaseNotificationService injectFirebaseNotificationService(
        FirebaseNotificationService instance) {
      // Each getter call here builds its object anew, including the shared-prefs instance that
      // getNotificationUtils and getProfileRepository create internally.
      FirebaseNotificationService_MembersInjector.injectRepository(instance, getSharedPrefsRepository());
      FirebaseNotificationService_MembersInjector.injectNotificationUtils(instance, getNotificationUtils());
      FirebaseNotificationService_MembersInjector.injectNotificationRepository(instance, getNotificationRepository());
      FirebaseNotificationService_MembersInjector.injectProfileRepository(instance, getProfileRepository());
      return instance;
    }

    @Override
    public void inject(FirebaseNotificationService service) {
      injectFirebaseNotificationService(service);
    }
  }

  private final class FirebaseNotificationServiceSubcomponentBuilder extends ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder {
    private FirebaseNotificationService seedInstance;


    @Override
    public void seedInstance(FirebaseNotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(FirebaseNotificationService.class.getCanonicalName() + " must be set");
      }
      return new FirebaseNotificationServiceSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one FragmentNav. The fragment itself (the seed) is handed to its presenter.
   */
  private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
    private FragmentNav seedInstance;

    private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
      initialize(builder);

    }

    private AlreRioRepository getAlreRioRepository() {
      return new AlreRioRepository(provideCheckinDaoProvider.get());
    }

    private void initialize(final FragmentNavSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private NavPresenter injectNavPresenter(NavPresenter instance) {
      // This links the presenter back to the fragment that owns it. The seed must already be set
      // by initialize, which the constructor guarantees.
      NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
      return instance;
    }

    private FragmentNav injectFragmentNav(FragmentNav instance) {
      // The child injector must be set before any child fragment of FragmentNav asks to be
      // injected.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The Navigator comes from the app-level provider, so whether it is a single instance
      // depends on that provider.
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
      return instance;
    }

    @Override
    public void inject(FragmentNav fragment) {
      injectFragmentNav(fragment);
    }
  }

  private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
    private FragmentNav seedInstance;


    @Override
    public void seedInstance(FragmentNav instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
      }
      return new FragmentNavSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one EditBusinessActivity. AndroidUtils and SharedPrefsRepository are built
   * from the activity itself.
   */
  private final class EditBusinessActivitySubcomponentImpl implements ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent {
    private EditBusinessActivity seedInstance;

    private EditBusinessActivitySubcomponentImpl(EditBusinessActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private AndroidUtils getAndroidUtils() {
      return EditBusinessModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private BusinessRepository getBusinessRepository() {
      // The category DAO comes from the app level. The APIs and AndroidUtils are built anew on
      // every call.
      return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), getAndroidUtils());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built for each call. It can only inject the fragment types
      // present in the map below.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private EditBusinessPresenter getEditBusinessPresenter() {
      // The presenter is constructed and then field-injected with the activity. It gets its own
      // BusinessRepository, AndroidUtils and prefs, separate from any other caller.
      return injectEditBusinessPresenter(EditBusinessPresenter_Factory.newEditBusinessPresenter(application, getBusinessRepository(), getMediaRepository(), getSharedPrefsRepository(), getAndroidUtils()));
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // FragmentNav is the only fragment this activity can inject. Injecting any other fragment
      // type through this injector will fail. The raw Provider cast is needed because Provider of
      // a concrete builder is not a subtype of Provider of AndroidInjector.Factory under Java
      // generics.
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider);
    }

    private MediaRepository getMediaRepository() {
      return new MediaRepository(getMediaApi());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return EditBusinessModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private EditBusinessPresenter injectEditBusinessPresenter(EditBusinessPresenter instance) {
      // This back-reference to the seed activity is set after construction, so the presenter
      // constructor cannot use it.
      EditBusinessPresenter_MembersInjector.injectActivity(instance, seedInstance);
      return instance;
    }

    private void initialize(final EditBusinessActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private EditBusinessActivity injectEditBusinessActivity(EditBusinessActivity instance) {
      // The support injector is scoped to this activity and covers androidx fragments.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector comes from the outer component, not from this
      // subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      EditBusinessActivity_MembersInjector.injectPresenter(instance, getEditBusinessPresenter());
      return instance;
    }

    @Override
    public void inject(EditBusinessActivity activity) {
      injectEditBusinessActivity(activity);
    }
  }

  /**
   * Builder for the EditBusinessActivity subcomponent. It uses the same seed checks as the other
   * builders.
   */
  private final class EditBusinessActivitySubcomponentBuilder extends ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder {
    private EditBusinessActivity seedInstance;


    @Override
    public void seedInstance(EditBusinessActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(EditBusinessActivity.class.getCanonicalName() + " must be set");
      }
      return new EditBusinessActivitySubcomponentImpl(this);
    }
  }

  /**
   * No binding here depends on the QRActivity instance, so the seed is checked by the builder but
   * never stored.
   */
  private final class QRActivitySubcomponentImpl implements ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent {
    private QRActivitySubcomponentImpl(QRActivitySubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // As in the other activities, FragmentNav is the only injectable fragment type here.
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider);
    }

    private QRActivity injectQRActivity(QRActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(QRActivity activity) {
      injectQRActivity(activity);
    }
  }

  private final class QRActivitySubcomponentBuilder extends ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder {
    private QRActivity seedInstance;


    @Override
    public void seedInstance(QRActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QRActivity.class.getCanonicalName() + " must be set");
      }
      return new QRActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one VerificationActivity. It owns the builders for its two input fragments,
   * so those fragments can be injected only while hosted by this activity.
   */
  private final class VerificationActivitySubcomponentImpl implements ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent {
    private Provider<VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent.Builder> fragmentInputIdentitySubcomponentBuilderProvider;

    private Provider<VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent.Builder> fragmentInputCodeSubcomponentBuilderProvider;

    private VerificationActivity seedInstance;

    private VerificationActivitySubcomponentImpl(VerificationActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private AndroidUtils getAndroidUtils() {
      return VerificationModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    private NoAuthRepository getNoAuthRepository() {
      // The auth API comes from a static factory and does not depend on the activity seed.
      return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return VerificationModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    private VerificationPresenter getVerificationPresenter() {
      // The presenter gets its own NoAuthRepository instance.
      return new VerificationPresenter(getNoAuthRepository());
    }

    private void initialize(final VerificationActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection starts a fresh subcomponent.
      this.fragmentInputIdentitySubcomponentBuilderProvider = new Provider<VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent.Builder>() {
        @Override
        public VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent.Builder get() {
          return new FragmentInputIdentitySubcomponentBuilder();
        }
      };
      this.fragmentInputCodeSubcomponentBuilderProvider = new Provider<VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent.Builder>() {
        @Override
        public VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent.Builder get() {
          return new FragmentInputCodeSubcomponentBuilder();
        }
      };
      // The seed is assigned after the providers. Nothing reads it during this step, because the
      // providers create their builders lazily.
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Three entries: FragmentNav plus the two verification fragments. The size hint of 3 matches
      // the number of put calls. Adding a fragment type requires both a new put and a larger hint.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(3).put(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider).put(FragmentInputIdentity.class, (Provider) fragmentInputIdentitySubcomponentBuilderProvider).put(FragmentInputCode.class, (Provider) fragmentInputCodeSubcomponentBuilderProvider).build();
    }

    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments are served by the outer component's injector. The activity-scoped map
      // above applies only to androidx fragments.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      VerificationActivity_MembersInjector.injectPresenter(instance, getVerificationPresenter());
      return instance;
    }

    @Override
    public void inject(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    /**
     * Nested inside the activity subcomponent, so getSharedPrefsRepository, getNoAuthRepository
     * and getAndroidUtils resolve against the hosting VerificationActivity's seed rather than the
     * fragment.
     */
    private final class FragmentInputCodeSubcomponentImpl implements VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent {
      private FragmentInputCodeSubcomponentImpl(FragmentInputCodeSubcomponentBuilder builder) {

      }

      private VerifyCodePresenter getVerifyCodePresenter() {
        // Each call builds new prefs, a new repository and a new AndroidUtils from the activity.
        return new VerifyCodePresenter(getSharedPrefsRepository(), getNoAuthRepository(), getAndroidUtils());
      }
    }
  }
}
