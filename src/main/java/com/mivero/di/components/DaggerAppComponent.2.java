package com.mivero.di.components;
import android.app.Application;

import com.mivero.MiveroApplication;
import com.mivero.di.modules.ActivityBindingModule_BlocksActivity;
import com.mivero.di.modules.ActivityBindingModule_BusinessCheckinsActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateAddBusinessActivity2;
import com.mivero.di.modules.ActivityBindingModule_CreateAddCheckin;
import com.mivero.di.modules.ActivityBindingModule_CreateBusinessActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateCheckInActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateEditBusinessActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateEditCheckInActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateEditProfileActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateMainActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateProfileActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateQRActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateSettingActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateSignUpActivity;
import com.mivero.di.modules.ActivityBindingModule_FindFriendsActivity;
import com.mivero.di.modules.ActivityBindingModule_ForgetPasswordActivity;
import com.mivero.di.modules.ActivityBindingModule_FriendsActivity;
import com.mivero.di.modules.ActivityBindingModule_GalleryActivity;
import com.mivero.di.modules.ActivityBindingModule_LoginWithPasswordActivity;
import com.mivero.di.modules.ActivityBindingModule_MapActivity;
import com.mivero.di.modules.ActivityBindingModule_OfflineCheckinsActivity;
import com.mivero.di.modules.ActivityBindingModule_RequestActivity;
import com.mivero.di.modules.ActivityBindingModule_SearchActivity2;
import com.mivero.di.modules.ActivityBindingModule_VerificationActivity;
import com.mivero.di.modules.ActivityBindingModule_WebActivity;
import com.mivero.di.modules.DatabaseModule_ProvideCategoryDaoFactory;
import com.mivero.di.modules.DatabaseModule_ProvideCheckinDaoFactory;
import com.mivero.di.modules.DatabaseModule_ProvideContactDaoFactory;
import com.mivero.di.modules.DatabaseModule_ProvideDatabaseFactory;
import com.mivero.di.modules.DatabaseModule_ProvideNotificationDaoFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.ServiceBindingModule_CheckinService;
import com.mivero.di.modules.ServiceBindingModule_NotificationService;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.di.modules.utils.Navigator_Factory;
import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.SharedPrefsRepository_Factory;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.ui.common.FragmentNav;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root component. It owns the application-wide singletons, meaning the navigator,
 * shared preferences, the database and its DAOs. It also owns the providers that create a fresh
 * subcomponent builder for each activity, service and fragment it can inject.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This subcomponent is scoped to one FragmentNav. It reaches the outer component's providers
     * through DaggerAppComponent.this, so it cannot exist without an enclosing component.
     */
    private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
        /**
         * This holds the FragmentNav instance that the subcomponent was created for. It is set
         * from the builder in initialize.
         */
        private FragmentNav seedInstance;

      /**
       * All state comes from the builder, so the builder must be fully seeded before this
       * constructor runs.
       */
      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {

        initialize(builder);
      }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
          // A new dispatching injector is built on every call, wrapping a fresh single-entry map.
          // No injector state is kept between calls.
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
          // The map holds exactly one entry, so only FragmentNav can be dispatched by this
          // injector. Any other fragment class has no factory here. The raw cast is needed because
          // the map value type is a wildcard AndroidInjector.Factory, not the subcomponent builder
          // type.
          return Collections.singletonMap(FragmentNav.class,
              (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * A new NavPresenter is built on every call and then member-injected before it is
         * returned, so its injected fields are set by the time the caller receives it.
         */
        private NavPresenter getNavPresenter() {
          return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
        }
    }

    private Provider<ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.Builder> loginWithPasswordActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.Builder> addBusinessActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder> addCheckinActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder> businessActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder> checkinActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder> editCheckinActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder> galleryActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder> requestActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder> profileFriendsActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder> checkinsActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder> offlineCheckinsActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder> findFriendsActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder> blocksActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder> qRActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder> editBusinessActivitySubcomponentBuilderProvider;

    private Provider<ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder> firebaseNotificationServiceSubcomponentBuilderProvider;

    private Provider<ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder> checkinServiceSubcomponentBuilderProvider;

    private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

    /**
     * The navigator provider is a DoubleCheck, so one Navigator instance is shared by every
     * consumer.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * This provider always returns the same Application instance passed to the builder. It is
     * never created by Dagger.
     */
    private Provider<Application> applicationProvider;

    private Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

    /**
     * This provider is a lazy singleton. The database is opened on the first request, from a DAO
     * or a direct consumer, and reused afterwards.
     */
    private Provider<DropinDatabase> provideDatabaseProvider;

    /**
     * The CategoryDao provider and the next three DAO providers are cached, so repeated injections
     * return the same DAO object for the life of this component.
     */
    private Provider<CategoryDao> provideCategoryDaoProvider;

    private Provider<CheckinDao> provideCheckinDaoProvider;

    private Provider<NotificationDao> provideNotificationDaoProvider;

    private Provider<ContactDao> provideContactDaoProvider;

    private Application application;

  /**
   * Unchecked warnings are suppressed because several providers are passed through raw Provider
   * casts where the factory's generic signature differs from the field type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(DaggerAppComponent.Builder builder) {

    // Each subcomponent builder provider returns a new builder on every get(), so every activity
    // or service instance gets its own subcomponent and its own seed. None of these are cached,
    // unlike the singletons assigned further down.
    this.loginWithPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.Builder get() {
            return new LoginWithPasswordActivitySubcomponentBuilder();
          }
        };
    this.addBusinessActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.Builder get() {
            return new AddBusinessActivitySubcomponentBuilder();
          }
        };
    this.addCheckinActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder get() {
            return new AddCheckinActivitySubcomponentBuilder();
          }
        };
    this.businessActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder get() {
            return new BusinessActivitySubcomponentBuilder();
          }
        };
    this.checkinActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder get() {
            return new CheckinActivitySubcomponentBuilder();
          }
        };
    this.editCheckinActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder get() {
            return new EditCheckinActivitySubcomponentBuilder();
          }
        };
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.galleryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder get() {
            return new GalleryActivitySubcomponentBuilder();
          }
        };
    this.requestActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder get() {
            return new RequestActivitySubcomponentBuilder();
          }
        };
    this.profileFriendsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder get() {
            return new ProfileFriendsActivitySubcomponentBuilder();
          }
        };
    this.checkinsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder get() {
            return new CheckinsActivitySubcomponentBuilder();
          }
        };
    this.offlineCheckinsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder get() {
            return new OfflineCheckinsActivitySubcomponentBuilder();
          }
        };
    this.findFriendsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder get() {
            return new FindFriendsActivitySubcomponentBuilder();
          }
        };
    this.blocksActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder get() {
            return new BlocksActivitySubcomponentBuilder();
          }
        };
    this.webActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder get() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    this.mapActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    this.verificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder get() {
            return new VerificationActivitySubcomponentBuilder();
          }
        };
    this.qRActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder get() {
            return new QRActivitySubcomponentBuilder();
          }
        };
    this.editBusinessActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder get() {
            return new EditBusinessActivitySubcomponentBuilder();
          }
        };
    this.firebaseNotificationServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder get() {
            return new FirebaseNotificationServiceSubcomponentBuilder();
          }
        };
    this.checkinServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder get() {
            return new CheckinServiceSubcomponentBuilder();
          }
        };
    // Fragment injection goes through this provider. The nav subcomponent's map points back to it,
    // so each FragmentNav injection starts with a fresh builder.
    this.fragmentNavSubcomponentBuilderProvider =
        new Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder>() {
          @Override
          public NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder get() {
            return new FragmentNavSubcomponentBuilder();
          }
        };
    // Navigator is wrapped in DoubleCheck, so it is created on first get() and then shared for the
    // life of this component. applicationProvider must be assigned here, before any factory below
    // that reads it; reordering would pass a null field into those factories.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());this.applicationProvider = InstanceFactory.create(builder.application);
    // SharedPrefsRepository is cached by DoubleCheck, so all injection targets share one
    // repository built from the same Application. The raw Provider cast lets the Application
    // provider match the factory's declared parameter type.
    this.sharedPrefsRepositoryProvider = DoubleCheck.provider(SharedPrefsRepository_Factory.create((Provider) applicationProvider));
    // The database is a DoubleCheck singleton, so every DAO below is built from the same
    // DropinDatabase instance instead of opening a new one per DAO.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, (Provider) applicationProvider));
    // Each DAO factory takes provideDatabaseProvider, not a database instance, so the database is
    // not opened until the first DAO is requested. This line and the next three must stay after
    // the database provider is assigned.
    this.provideCategoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCategoryDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideCheckinDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCheckinDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideNotificationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideNotificationDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideContactDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideContactDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // The Application is also kept as a plain field, so code in this component can use it directly
    // without going through applicationProvider.
    this.application = builder.application;
  }

    /**
     * Each of the five dispatching injectors is set on the application before the set-injected
     * marker. After this method returns, the application can route injection for activities,
     * broadcast receivers, fragments, services and content providers.
     */
    private MiveroApplication injectMiveroApplication(MiveroApplication instance) {
      DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
      DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
      DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
      // This must stay the last step, so the application is marked as injected only once all
      // injector fields are set.
      DaggerApplication_MembersInjector.injectSetInjected(instance);
      return instance;
    }

  @Override
  public void inject(MiveroApplication application) {
    injectMiveroApplication(application);
    }

}
