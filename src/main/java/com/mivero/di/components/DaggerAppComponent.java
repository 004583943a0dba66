package com.mivero.di.components;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.mivero.apiv2.BookmarkApi;
import com.mivero.apiv2.BusinessApi;
import com.mivero.apiv2.CheckinApi;
import com.mivero.apiv2.CommentApi;
import com.mivero.apiv2.HashtagApi;
import com.mivero.apiv2.LikeApi;
import com.mivero.apiv2.MediaApi;
import com.mivero.apiv2.ProfileApi;
import com.mivero.apiv2.RelationApi;
import com.mivero.apiv2.SettingApi;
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
import com.mivero.di.modules.ApiV2Module_ProvideBookmarkApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideBusinessApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideCheckinApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideCommentApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideHashtagApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideLikeApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideMediaApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideProfileApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideRelationApiFactory;
import com.mivero.di.modules.ApiV2Module_ProvideSettingApiFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.ServiceBindingModule_CheckinService;
import com.mivero.di.modules.ServiceBindingModule_NotificationService;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.services.CheckinService;
import com.mivero.services.FirebaseNotificationService;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.QRActivity;
import com.mivero.ui.business.checkins.CheckinsActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.web.WebActivity;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.ui.search.SearchActivity;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.verification.VerificationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Generated component that wires the app's dependencies together: it holds the
// provider fields, the builder entry point, and the accessors that build the API
// clients and the per-type injector maps for activities and services.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider like this one becomes the value for its activity class in the activity
   * map. A field left null yields a null map value and breaks injection for that activity only.
   */
  private Provider<ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder>
      galleryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder>
      requestActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder>
      profileFriendsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder>
      checkinsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder>
      offlineCheckinsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder>
      editCheckinActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder>
      findFriendsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder>
      blocksActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder>
      webActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilderProvider;

  /**
   * Value for FirebaseNotificationService in the service map.
   */
  private Provider<ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder>
      firebaseNotificationServiceSubcomponentBuilderProvider;

  /**
   * Value for CheckinService in the service map.
   */
  private Provider<ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder>
      checkinServiceSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder>
      editBusinessActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder>
      signUpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.Builder>
      loginWithPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder>
      verificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder>
      checkinActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder>
      businessActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder>
      addCheckinActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.Builder>
      addBusinessActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder>
      qRActivitySubcomponentBuilderProvider;

  /**
   * Single source of the repository passed to every API getter. If it is null, every API accessor
   * fails.
   */
  private Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  /**
   * Application provider, kept alongside the plain application field.
   */
  private Provider<Application> applicationProvider;

  /**
   * Database provider that the DAO providers below are expected to draw from.
   */
  private Provider<DropinDatabase> provideDatabaseProvider;

  /**
   * DAO provider; its value depends on the database provider above being set first.
   */
  private Provider<ContactDao> provideContactDaoProvider;

  /**
   * DAO provider; its value depends on the database provider above being set first.
   */
  private Provider<CategoryDao> provideCategoryDaoProvider;

  /**
   * DAO provider; its value depends on the database provider above being set first.
   */
  private Provider<CheckinDao> provideCheckinDaoProvider;

  /**
   * DAO provider; its value depends on the database provider above being set first.
   */
  private Provider<NotificationDao> provideNotificationDaoProvider;

  private Provider<ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent builder for the nav fragment. It is not in any of the injector maps built in this
   * class.
   */
  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder>
      fragmentNavSubcomponentBuilderProvider;

  /**
   * Navigator provider, held as a field so it can be shared wherever a Navigator is needed.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  /**
   * Application instance held directly, in addition to the application provider.
   */
  private Application application;

  /**
   * Private, so instances come only from the builder. Every provider field stays null until
   * initialize runs, so nothing may read those fields before this call returns.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Only public entry point for creating the component.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Wraps the activity map in a new dispatching injector on every call. Injection for any activity
   * must go through an injector built from this map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Built from an empty map, so this injector has no factory for any BroadcastReceiver. Injecting
   * one through it throws instead of doing nothing.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Empty map as well, so injecting any ContentProvider through this injector throws.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Keyed on the framework android.app.Fragment and given an empty map, so no fragment of that
   * type can be injected here. The fragment nav subcomponent builder field is not part of this
   * map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Calls the module's provide method on every call, so each caller gets whatever that method
   * returns rather than a value cached here. The shared-prefs provider must already be set, or
   * this fails with a NullPointerException. The other API getters below follow the same pattern.
   */
  private BookmarkApi getBookmarkApi() {
    return ApiV2Module_ProvideBookmarkApiFactory.proxyProvideBookmarkApi(sharedPrefsRepositoryProvider.get());
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Builds the activity-class-to-injector-factory map fresh on each call, reading the builder
    // provider fields as they are at that moment. It must not run before the constructor has
    // filled those fields. The capacity 25 matches the 25 put calls; keep the two in step when
    // adding or removing an activity. The raw Provider casts are needed because Java generics are
    // invariant, so a Provider of a concrete subcomponent Builder is not a
    // Provider<AndroidInjector.Factory<? extends Activity>>. An activity class with no entry here
    // cannot be injected: the dispatching injector throws for unknown classes.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(25).put(LoginWithPasswordActivity.class, ((Provider) loginWithPasswordActivitySubcomponentBuilderProvider)).put(AddBusinessActivity.class, ((Provider) addBusinessActivitySubcomponentBuilderProvider)).put(AddCheckinActivity.class, ((Provider) addCheckinActivitySubcomponentBuilderProvider)).put(BusinessActivity.class, ((Provider) businessActivitySubcomponentBuilderProvider)).put(CheckinActivity.class, ((Provider) checkinActivitySubcomponentBuilderProvider)).put(EditCheckinActivity.class, ((Provider) editCheckinActivitySubcomponentBuilderProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentBuilderProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider)).put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentBuilderProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider)).put(GalleryActivity.class, ((Provider) galleryActivitySubcomponentBuilderProvider)).put(RequestActivity.class, ((Provider) requestActivitySubcomponentBuilderProvider)).put(ProfileFriendsActivity.class, ((Provider) profileFriendsActivitySubcomponentBuilderProvider)).put(CheckinsActivity.class, ((Provider) checkinsActivitySubcomponentBuilderProvider)).put(OfflineCheckinsActivity.class, ((Provider) offlineCheckinsActivitySubcomponentBuilderProvider)).put(FindFriendsActivity.class, ((Provider) findFriendsActivitySubcomponentBuilderProvider)).put(BlocksActivity.class, ((Provider) blocksActivitySubcomponentBuilderProvider)).put(WebActivity.class, ((Provider) webActivitySubcomponentBuilderProvider)).put(MapActivity.class, ((Provider) mapActivitySubcomponentBuilderProvider)).put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentBuilderProvider)).put(VerificationActivity.class, ((Provider) verificationActivitySubcomponentBuilderProvider)).put(QRActivity.class, ((Provider) qRActivitySubcomponentBuilderProvider)).put(EditBusinessActivity.class, ((Provider) editBusinessActivitySubcomponentBuilderProvider)).build();
  }

  /**
   * Same pattern as the bookmark getter: the module method runs per call, with the current
   * shared-prefs value.
   */
  private CommentApi getCommentApi() {
    return ApiV2Module_ProvideCommentApiFactory.proxyProvideCommentApi(sharedPrefsRepositoryProvider.get());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    // Service counterpart of the activity map, with a capacity of 2 for its two entries. A service
    // not listed here, such as a newly added one, fails injection until it is put in this map.
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(2).put(FirebaseNotificationService.class, ((Provider) firebaseNotificationServiceSubcomponentBuilderProvider)).put(CheckinService.class, ((Provider) checkinServiceSubcomponentBuilderProvider)).build();
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private SettingApi getSettingApi() {
    return ApiV2Module_ProvideSettingApiFactory.proxyProvideSettingApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private RelationApi getRelationApi() {
    return ApiV2Module_ProvideRelationApiFactory.proxyProvideRelationApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private MediaApi getMediaApi() {
    return ApiV2Module_ProvideMediaApiFactory.proxyProvideMediaApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private LikeApi getLikeApi() {
    return ApiV2Module_ProvideLikeApiFactory.proxyProvideLikeApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private ProfileApi getProfileApi() {
    return ApiV2Module_ProvideProfileApiFactory.proxyProvideProfileApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private HashtagApi getHashtagApi() {
    return ApiV2Module_ProvideHashtagApiFactory.proxyProvideHashtagApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private BusinessApi getBusinessApi() {
    return ApiV2Module_ProvideBusinessApiFactory.proxyProvideBusinessApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Built per call from the shared-prefs repository, like the other API getters.
   */
  private CheckinApi getCheckinApi() {
    return ApiV2Module_ProvideCheckinApiFactory.proxyProvideCheckinApi(sharedPrefsRepositoryProvider.get());
  }

}
