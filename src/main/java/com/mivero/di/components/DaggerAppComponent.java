/*
 * Builds the app's dependency graph from an Application. The root holds shared providers for a
 * navigator, a preferences repository, a database and its DAOs, plus one builder provider per
 * activity, per service and for the nav fragment. Injecting MiveroApplication gives it dispatching
 * injectors whose class-keyed maps lead each activity or service class to a fresh subcomponent
 * builder; that builder is seeded with the instance, built, and asked to inject it. Each activity
 * subcomponent sets the navigator, the presenter and a fragment injector whose map does the same
 * for its fragments. DoubleCheck providers hand out one shared object, while repositories and
 * presenters are rebuilt on each request.
 */
package com.mivero.di.components;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import androidx.fragment.app.Fragment;
import com.mivero.MiveroApplication;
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
import com.mivero.di.modules.ApiV2Module_ProvideAuthApiFactory;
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
import com.mivero.di.modules.BlocksModule_ProvideRepositoryFactory;
import com.mivero.di.modules.DatabaseModule;
import com.mivero.di.modules.DatabaseModule_ProvideCategoryDaoFactory;
import com.mivero.di.modules.DatabaseModule_ProvideCheckinDaoFactory;
import com.mivero.di.modules.DatabaseModule_ProvideContactDaoFactory;
import com.mivero.di.modules.DatabaseModule_ProvideDatabaseFactory;
import com.mivero.di.modules.DatabaseModule_ProvideNotificationDaoFactory;
import com.mivero.di.modules.GalleryModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.GalleryModule_ProvideRepositoryFactory;
import com.mivero.di.modules.MapModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.MapModule_ProvideRepositoryFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.SearchModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.SearchModule_ProvideRepositoryFactory;
import com.mivero.di.modules.SearchModule_SearchHashtagFragment;
import com.mivero.di.modules.SearchModule_SearchPeopleFragment;
import com.mivero.di.modules.SearchModule_SearchPlacesFragment;
import com.mivero.di.modules.ServiceBindingModule_CheckinService;
import com.mivero.di.modules.ServiceBindingModule_NotificationService;
import com.mivero.di.modules.SettingModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.SettingModule_ProvideRepositoryFactory;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideFragmentDoCheckin;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideFragmentSelectedLocation;
import com.mivero.di.modules.addCheckin.AddCheckinModule_ProvideRepositoryFactory;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideFragmentAuthOptions;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideFragmentIdentityInput;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideFragmentSubmitPassword;
import com.mivero.di.modules.auth.ForgetPassModule_ProvideRepositoryFactory;
import com.mivero.di.modules.auth.LoginPasswordModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.auth.LoginPasswordModule_ProvideRepositoryFactory;
import com.mivero.di.modules.auth.SignUpModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment1;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment2;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment4;
import com.mivero.di.modules.auth.SignUpModule_ProvideFragment5;
import com.mivero.di.modules.auth.SignUpModule_ProvideRepositoryFactory;
import com.mivero.di.modules.auth.SignUpModule_ProvideSignUpFirst;
import com.mivero.di.modules.auth.VerificationModule_FragmentAuthOptions;
import com.mivero.di.modules.auth.VerificationModule_FragmentCodeVerification;
import com.mivero.di.modules.auth.VerificationModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.auth.VerificationModule_ProvideRepositoryFactory;
import com.mivero.di.modules.business.AddBusinessModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessDesc;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessInfo;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessMain;
import com.mivero.di.modules.business.AddBusinessModule_ProvideBusinessMap;
import com.mivero.di.modules.business.AddBusinessModule_ProvideRepositoryFactory;
import com.mivero.di.modules.business.BusinessCheckinsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.business.BusinessCheckinsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.business.BusinessModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.business.BusinessModule_ProvideFragmentAbout;
import com.mivero.di.modules.business.BusinessModule_ProvideFragmentNearBy;
import com.mivero.di.modules.business.BusinessModule_ProvideFragmentPeople;
import com.mivero.di.modules.business.BusinessModule_ProvideRepositoryFactory;
import com.mivero.di.modules.business.EditBusinessModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.business.EditBusinessModule_ProvideRepositoryFactory;
import com.mivero.di.modules.checkin.CheckInModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.checkin.CheckInModule_ProvideRepositoryFactory;
import com.mivero.di.modules.checkin.EditCheckInModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.checkin.EditCheckInModule_ProvideRepositoryFactory;
import com.mivero.di.modules.main.MainModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.main.MainModule_ProvideFragmentExplorer;
import com.mivero.di.modules.main.MainModule_ProvideFragmentHome;
import com.mivero.di.modules.main.MainModule_ProvideFragmentMap;
import com.mivero.di.modules.main.MainModule_ProvideFragmentNotification;
import com.mivero.di.modules.main.MainModule_ProvideRepositoryFactory;
import com.mivero.di.modules.notification.FirebaseNotificationModule_ProvideRepositoryFactory;
import com.mivero.di.modules.notification.RequestModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.notification.RequestModule_ProvideRepositoryFactory;
import com.mivero.di.modules.offline.OfflineCheckinsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.offline.OfflineCheckinsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.profile.EditProfileModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.EditProfileModule_ProvideRepositoryFactory;
import com.mivero.di.modules.profile.FindFriendsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.FindFriendsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.profile.ProfileFriendsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.ProfileFriendsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.profile.ProfileModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.ProfileModule_ProvideFragmentCheckins;
import com.mivero.di.modules.profile.ProfileModule_ProvideFragmentPictures;
import com.mivero.di.modules.profile.ProfileModule_ProvideFragmentStatistics;
import com.mivero.di.modules.profile.ProfileModule_ProvideRepositoryFactory;
import com.mivero.di.modules.service.CheckinServiceModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.di.modules.utils.Navigator_Factory;
import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.SharedPrefsRepository_Factory;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ContactRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.addBusiness.AddBusinessPresenter;
import com.mivero.presenter.addBusiness.BusinessDescPresenter;
import com.mivero.presenter.addBusiness.BusinessInfoPresenter;
import com.mivero.presenter.addBusiness.BusinessMainPresenter;
import com.mivero.presenter.addBusiness.BusinessMainPresenter_Factory;
import com.mivero.presenter.addBusiness.BusinessMainPresenter_MembersInjector;
import com.mivero.presenter.addBusiness.BusinessMapPresenter;
import com.mivero.presenter.addBusiness.BusinessMapPresenter_Factory;
import com.mivero.presenter.addBusiness.BusinessMapPresenter_MembersInjector;
import com.mivero.presenter.addCheckin.AddCheckinPresenter;
import com.mivero.presenter.addCheckin.AddCheckinPresenter_Factory;
import com.mivero.presenter.addCheckin.DoCheckinPresenter;
import com.mivero.presenter.addCheckin.DoCheckinPresenter_Factory;
import com.mivero.presenter.addCheckin.DoCheckinPresenter_MembersInjector;
import com.mivero.presenter.addCheckin.SelectLocationPresenter;
import com.mivero.presenter.addCheckin.SelectLocationPresenter_Factory;
import com.mivero.presenter.addCheckin.SelectLocationPresenter_MembersInjector;
import com.mivero.presenter.authenticate.ForgetPassPresenter;
import com.mivero.presenter.authenticate.InputIdentityPresenter;
import com.mivero.presenter.authenticate.LoginPasswordPresenter;
import com.mivero.presenter.authenticate.LoginPasswordPresenter_Factory;
import com.mivero.presenter.authenticate.LoginPasswordPresenter_MembersInjector;
import com.mivero.presenter.authenticate.SignupCategoryPresenter;
import com.mivero.presenter.authenticate.SignupCategoryPresenter_Factory;
import com.mivero.presenter.authenticate.SignupCategoryPresenter_MembersInjector;
import com.mivero.presenter.authenticate.SignupFirstPresenter;
import com.mivero.presenter.authenticate.SignupFirstPresenter_Factory;
import com.mivero.presenter.authenticate.SignupFirstPresenter_MembersInjector;
import com.mivero.presenter.authenticate.SignupPresenter;
import com.mivero.presenter.authenticate.SignupPresenter_Factory;
import com.mivero.presenter.authenticate.SignupPresenter_MembersInjector;
import com.mivero.presenter.authenticate.SignupSecondPresenter;
import com.mivero.presenter.authenticate.SignupSecondPresenter_Factory;
import com.mivero.presenter.authenticate.SignupSecondPresenter_MembersInjector;
import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.presenter.block.BlocksPresenter;
import com.mivero.presenter.business.BusinessPresenter;
import com.mivero.presenter.business.BusinessPresenter_Factory;
import com.mivero.presenter.business.BusinessPresenter_MembersInjector;
import com.mivero.presenter.business.EditBusinessPresenter;
import com.mivero.presenter.business.EditBusinessPresenter_Factory;
import com.mivero.presenter.business.EditBusinessPresenter_MembersInjector;
import com.mivero.presenter.businessDetails.BusinessAboutPresenter;
import com.mivero.presenter.businessDetails.BusinessNearByPresenter;
import com.mivero.presenter.businessDetails.BusinessPeoplePresenter;
import com.mivero.presenter.checkin.CheckInPresenter;
import com.mivero.presenter.checkin.CheckinsPresenter;
import com.mivero.presenter.checkin.EditCheckInPresenter;
import com.mivero.presenter.checkin.EditCheckInPresenter_Factory;
import com.mivero.presenter.checkin.EditCheckInPresenter_MembersInjector;
import com.mivero.presenter.editProfile.EditProfilePresenter;
import com.mivero.presenter.editProfile.EditProfilePresenter_Factory;
import com.mivero.presenter.editProfile.EditProfilePresenter_MembersInjector;
import com.mivero.presenter.explorer.ExplorerPresenter;
import com.mivero.presenter.explorer.ExplorerPresenter_Factory;
import com.mivero.presenter.explorer.ExplorerPresenter_MembersInjector;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter_Factory;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter_MembersInjector;
import com.mivero.presenter.forgotPass.IdentityInputPresenter;
import com.mivero.presenter.forgotPass.SubmitPasswordPresenter;
import com.mivero.presenter.friends.FindFriendsPresenter;
import com.mivero.presenter.friends.FindFriendsPresenter_Factory;
import com.mivero.presenter.friends.FindFriendsPresenter_MembersInjector;
import com.mivero.presenter.friends.FriendsPresenter;
import com.mivero.presenter.gallery.GalleryPresenter;
import com.mivero.presenter.home.HomePresenter;
import com.mivero.presenter.home.HomePresenter_Factory;
import com.mivero.presenter.home.HomePresenter_MembersInjector;
import com.mivero.presenter.main.MainPresenter;
import com.mivero.presenter.main.MainPresenter_Factory;
import com.mivero.presenter.main.MainPresenter_MembersInjector;
import com.mivero.presenter.map.MapPresenter;
import com.mivero.presenter.map.MapsPresenter;
import com.mivero.presenter.map.MapsPresenter_Factory;
import com.mivero.presenter.map.MapsPresenter_MembersInjector;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.presenter.notification.NotificationPresenter;
import com.mivero.presenter.notification.RequestPresenter;
import com.mivero.presenter.notification.WebPresenter;
import com.mivero.presenter.offline.OfflineCheckinsPresenter;
import com.mivero.presenter.offline.OfflineCheckinsPresenter_Factory;
import com.mivero.presenter.offline.OfflineCheckinsPresenter_MembersInjector;
import com.mivero.presenter.profile.ProfileCheckinsPresenter;
import com.mivero.presenter.profile.ProfilePicturesPresenter;
import com.mivero.presenter.profile.ProfilePresenter;
import com.mivero.presenter.search.SearchHashtagsPresenter;
import com.mivero.presenter.search.SearchPeoplePresenter;
import com.mivero.presenter.search.SearchPlacesPresenter;
import com.mivero.presenter.search.SearchPlacesPresenter_Factory;
import com.mivero.presenter.search.SearchPlacesPresenter_MembersInjector;
import com.mivero.presenter.search.SearchPresenter;
import com.mivero.presenter.setting.SettingPresenter;
import com.mivero.presenter.verification.VerificationPresenter;
import com.mivero.services.CheckinService;
import com.mivero.services.CheckinService_MembersInjector;
import com.mivero.services.FirebaseNotificationService;
import com.mivero.services.FirebaseNotificationService_MembersInjector;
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
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.AddCheckinActivity_MembersInjector;
import com.mivero.ui.add_checkin.fragment.FragmentDoCheckin;
import com.mivero.ui.add_checkin.fragment.FragmentDoCheckin_MembersInjector;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation_MembersInjector;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.ui.block.BlocksActivity_MembersInjector;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.BusinessActivity_MembersInjector;
import com.mivero.ui.business.QRActivity;
import com.mivero.ui.business.checkins.CheckinsActivity;
import com.mivero.ui.business.checkins.CheckinsActivity_MembersInjector;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.business.edit.EditBusinessActivity_MembersInjector;
import com.mivero.ui.business.fragment.FragmentBusinessAbout;
import com.mivero.ui.business.fragment.FragmentBusinessAbout_MembersInjector;
import com.mivero.ui.business.fragment.FragmentBusinessCheckins;
import com.mivero.ui.business.fragment.FragmentBusinessCheckins_MembersInjector;
import com.mivero.ui.business.fragment.FragmentBusinessNearBy;
import com.mivero.ui.business.fragment.FragmentBusinessNearBy_MembersInjector;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.CheckinActivity_MembersInjector;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity_MembersInjector;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.ExplorerFragment_MembersInjector;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.FindFriendsActivity_MembersInjector;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.forgotPass.ForgotPasswordActivity_MembersInjector;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions_MembersInjector;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput_MembersInjector;
import com.mivero.ui.forgotPass.fragments.FragmentSubmitPassword;
import com.mivero.ui.forgotPass.fragments.FragmentSubmitPassword_MembersInjector;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.gallery.GalleryActivity_MembersInjector;
import com.mivero.ui.home.HomeFragment;
import com.mivero.ui.home.HomeFragment_MembersInjector;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.ui.login.LoginWithPasswordActivity_MembersInjector;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.main.MainActivity_MembersInjector;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.map.MapActivity_MembersInjector;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.NotificationFragment_MembersInjector;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.RequestActivity_MembersInjector;
import com.mivero.ui.notification.web.WebActivity;
import com.mivero.ui.notification.web.WebActivity_MembersInjector;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.offline.OfflineCheckinsActivity_MembersInjector;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.EditProfileActivity_MembersInjector;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.ProfileActivity_MembersInjector;
import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.ui.profile.ProfileFriendsActivity_MembersInjector;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins_MembersInjector;
import com.mivero.ui.profile.fragment.FragmentProfilePictures;
import com.mivero.ui.profile.fragment.FragmentProfilePictures_MembersInjector;
import com.mivero.ui.profile.fragment.FragmentProfileStatistics;
import com.mivero.ui.search.SearchActivity;
import com.mivero.ui.search.SearchActivity_MembersInjector;
import com.mivero.ui.search.fragment.FragmentSearchHashtag;
import com.mivero.ui.search.fragment.FragmentSearchHashtag_MembersInjector;
import com.mivero.ui.search.fragment.FragmentSearchPeople;
import com.mivero.ui.search.fragment.FragmentSearchPeople_MembersInjector;
import com.mivero.ui.search.fragment.FragmentSearchPlaces;
import com.mivero.ui.search.fragment.FragmentSearchPlaces_MembersInjector;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.ui.search_map.MapsFragment_MembersInjector;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.setting.SettingActivity_MembersInjector;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.SignUpActivity_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpCode;
import com.mivero.ui.signup.fragment.FragmentSignUpCode_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignupIdentity;
import com.mivero.ui.signup.fragment.FragmentSignupIdentity_MembersInjector;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.ui.verification.VerificationActivity_MembersInjector;
import com.mivero.ui.verification.fragments.FragmentInputCode;
import com.mivero.ui.verification.fragments.FragmentInputCode_MembersInjector;
import com.mivero.ui.verification.fragments.FragmentInputIdentity;
import com.mivero.ui.verification.fragments.FragmentInputIdentity_MembersInjector;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.NotificationUtils;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

// Generated component that wires the app's dependencies together: it holds the
// provider fields, the builder entry point, and the accessors that build the API
// clients and the per-type injector maps for activities and services.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Hands out a new GalleryActivitySubcomponentBuilder on every get(). initialize assigns it and
   * the activity map registers it under GalleryActivity.class, so each gallery screen is injected
   * through its own builder and seed.
   */
  private Provider<ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder>
      galleryActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for RequestActivity. It stays null until initialize runs, which is why the
   * constructor calls initialize before anything can read the activity map.
   */
  private Provider<ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder>
      requestActivitySubcomponentBuilderProvider;

  /**
   * Reached through the key ProfileFriendsActivity.class. Its get() returns a new
   * ProfileFriendsActivitySubcomponentBuilder each time.
   */
  private Provider<ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder>
      profileFriendsActivitySubcomponentBuilderProvider;

  /**
   * Keyed under CheckinsActivity.class in the activity map. Its builder creates a subcomponent
   * whose presenter pairs business and social repositories.
   */
  private Provider<ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder>
      checkinsActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for OfflineCheckinsActivity. That subcomponent combines AlreRioRepository
   * data with the social and business repositories.
   */
  private Provider<ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder>
      offlineCheckinsActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for EditCheckinActivity. The resulting subcomponent builds an
   * EditCheckInPresenter and then hands it the activity.
   */
  private Provider<ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder>
      editCheckinActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for FindFriendsActivity. Each get() yields a builder that needs seedInstance
   * before build will succeed.
   */
  private Provider<ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder>
      findFriendsActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for BlocksActivity, whose presenter is built on a ProfileRepository alone.
   */
  private Provider<ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder>
      blocksActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for WebActivity. The subcomponent it leads to keeps no seed and gives the
   * activity a WebPresenter built with no arguments.
   */
  private Provider<ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder>
      webActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for MapActivity, registered under MapActivity.class. It is separate from the
   * MapsFragment builder provider held by the main activity subcomponent.
   */
  private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilderProvider;

  /**
   * A service-side provider: it is the FirebaseNotificationService entry of the two-entry service
   * map, not part of the activity map.
   */
  private Provider<ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder>
      firebaseNotificationServiceSubcomponentBuilderProvider;

  /**
   * Second service-map entry, keyed by CheckinService.class. Its builder yields a subcomponent
   * that fills the service's social, AlreRio and preferences repositories.
   */
  private Provider<ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder>
      checkinServiceSubcomponentBuilderProvider;

  /**
   * Builder provider for EditBusinessActivity. The subcomponent it builds passes the raw
   * application field to its presenter.
   */
  private Provider<ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder>
      editBusinessActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for EditProfileActivity. Its subcomponent is one of two in this component
   * that build a MediaRepository.
   */
  private Provider<ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for SignUpActivity, whose subcomponent owns five fragment builder providers
   * of its own.
   */
  private Provider<ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder>
      signUpActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for LoginWithPasswordActivity. It is the first entry put into the activity
   * map, but map order plays no part in lookup.
   */
  private Provider<ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.Builder>
      loginWithPasswordActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for ForgotPasswordActivity. Its subcomponent hosts fragment subcomponents for
   * FragmentAuthOptions, FragmentIdentityInput and FragmentSubmitPassword.
   */
  private Provider<ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for VerificationActivity. Its subcomponent hosts subcomponents for
   * FragmentInputIdentity and FragmentInputCode.
   */
  private Provider<ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder>
      verificationActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for MainActivity. Its subcomponent holds four fragment builder providers:
   * home, explorer, notification and maps.
   */
  private Provider<ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for CheckinActivity, whose presenter gets preferences, AndroidUtils, social
   * and business repositories.
   */
  private Provider<ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder>
      checkinActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for BusinessActivity. Its subcomponent adds three fragment builder providers
   * for the about, nearby and checkins fragments.
   */
  private Provider<ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder>
      businessActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for AddCheckinActivity. Its subcomponent adds builder providers for
   * FragmentSelectLocation and FragmentDoCheckin.
   */
  private Provider<ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder>
      addCheckinActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for AddBusinessActivity. Its subcomponent adds four fragment builder
   * providers: map, description, info and main.
   */
  private Provider<ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.Builder>
      addBusinessActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for QRActivity. Its subcomponent injects the two fragment injectors and the
   * navigator, and no presenter.
   */
  private Provider<ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder>
      qRActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so one SharedPrefsRepository serves the whole component. Each
   * getXxxApi method reads it; activity and service subcomponents obtain their own preferences
   * repository through module factories instead.
   */
  private Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  /**
   * Holds the builder's Application as a provider. The preferences and database factories need a
   * Provider, not a bare instance, which is why it exists beside the application field.
   */
  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the database a lazy singleton: the factory runs on the first get(), normally
   * triggered by a DAO provider, and that instance is then reused.
   */
  private Provider<DropinDatabase> provideDatabaseProvider;

  /**
   * Singleton ContactDao from the shared database. It is read only when HomeFragment's
   * ContactRepository is built.
   */
  private Provider<ContactDao> provideContactDaoProvider;

  /**
   * Singleton CategoryDao. Every BusinessRepository built anywhere in this component receives this
   * same instance as its second argument.
   */
  private Provider<CategoryDao> provideCategoryDaoProvider;

  /**
   * Singleton CheckinDao. Every AlreRioRepository is a new wrapper around this one DAO, so
   * repository objects differ while the DAO is shared.
   */
  private Provider<CheckinDao> provideCheckinDaoProvider;

  /**
   * Singleton NotificationDao, wrapped by a new NotificationRepository in the Firebase service
   * subcomponent and in the main activity subcomponent.
   */
  private Provider<NotificationDao> provideNotificationDaoProvider;

  /**
   * Builder provider for SettingActivity, whose presenter combines preferences, AndroidUtils, auth
   * and profile repositories.
   */
  private Provider<ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for SearchActivity. Its subcomponent adds builder providers for the people,
   * places and hashtag search fragments.
   */
  private Provider<ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  /**
   * Shared by every activity's fragment map under FragmentNav.class. Its get() returns the
   * top-level FragmentNavSubcomponentBuilder, so a FragmentNav is injected the same way whichever
   * activity hosts it.
   */
  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder>
      fragmentNavSubcomponentBuilderProvider;

  /**
   * Singleton Navigator: every activity and fragment injected through this component receives the
   * same instance from this provider.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Builder provider for ProfileActivity. Its subcomponent adds builder providers for the
   * pictures, checkins and statistics fragments.
   */
  private Provider<ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  /**
   * The raw Application, kept alongside applicationProvider for code that takes the object
   * directly, namely NotificationUtils and EditBusinessPresenter.
   */
  private Application application;

  /**
   * Private, so Builder.build is the only way in. Build has already rejected a missing application
   * and filled databaseModule before this runs.
   */
  private DaggerAppComponent(Builder builder) {

    // Fills every provider field before the constructor returns, so no injection can observe a
    // null provider.
    initialize(builder);

  }

  /**
   * Entry point: returns an empty Builder. The caller must pass an Application to it before
   * calling build, or build throws.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds a new DispatchingAndroidInjector over the 25-entry activity map on each call. The
   * second, empty map means there are no string-keyed bindings, and the raw Map cast bridges the
   * generic mismatch in the factory's parameter type.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Service counterpart of the activity dispatcher. It is backed by the two-entry map, so it can
   * inject FirebaseNotificationService and CheckinService.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf2(), Collections.emptyMap());
  }

  /**
   * Both maps are empty, so this dispatcher has a factory for no broadcast receiver class; asking
   * it to inject any receiver finds nothing to call.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap(), Collections.emptyMap());
  }

  /**
   * Empty content-provider dispatcher. No ContentProvider class has a factory here.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap(), Collections.emptyMap());
  }

  /**
   * Dispatcher for framework android.app.Fragment, which is not the androidx Fragment used
   * elsewhere. Both maps are empty, and every activity receives it as its framework-fragment
   * injector.
   */
  private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap(), Collections.emptyMap());
  }

  /**
   * Passes the singleton SharedPrefsRepository into the module method. SocialRepository
   * construction calls this again each time, so the module method runs once per repository built.
   */
  private BookmarkApi getBookmarkApi() {
    return ApiV2Module_ProvideBookmarkApiFactory.proxyProvideBookmarkApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Maps each activity class to its builder provider; there are 25 entries, matching the size
   * hint. For a MainActivity, the dispatcher finds MainActivity.class, calls get() for a new
   * MainActivitySubcomponentBuilder, seeds it, builds it and injects. The lookup uses the
   * instance's exact class.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(25).put(LoginWithPasswordActivity.class, ((Provider) loginWithPasswordActivitySubcomponentBuilderProvider)).put(AddBusinessActivity.class, ((Provider) addBusinessActivitySubcomponentBuilderProvider)).put(AddCheckinActivity.class, ((Provider) addCheckinActivitySubcomponentBuilderProvider)).put(BusinessActivity.class, ((Provider) businessActivitySubcomponentBuilderProvider)).put(CheckinActivity.class, ((Provider) checkinActivitySubcomponentBuilderProvider)).put(EditCheckinActivity.class, ((Provider) editCheckinActivitySubcomponentBuilderProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentBuilderProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider)).put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentBuilderProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider)).put(GalleryActivity.class, ((Provider) galleryActivitySubcomponentBuilderProvider)).put(RequestActivity.class, ((Provider) requestActivitySubcomponentBuilderProvider)).put(ProfileFriendsActivity.class, ((Provider) profileFriendsActivitySubcomponentBuilderProvider)).put(CheckinsActivity.class, ((Provider) checkinsActivitySubcomponentBuilderProvider)).put(OfflineCheckinsActivity.class, ((Provider) offlineCheckinsActivitySubcomponentBuilderProvider)).put(FindFriendsActivity.class, ((Provider) findFriendsActivitySubcomponentBuilderProvider)).put(BlocksActivity.class, ((Provider) blocksActivitySubcomponentBuilderProvider)).put(WebActivity.class, ((Provider) webActivitySubcomponentBuilderProvider)).put(MapActivity.class, ((Provider) mapActivitySubcomponentBuilderProvider)).put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentBuilderProvider)).put(VerificationActivity.class, ((Provider) verificationActivitySubcomponentBuilderProvider)).put(QRActivity.class, ((Provider) qRActivitySubcomponentBuilderProvider)).put(EditBusinessActivity.class, ((Provider) editBusinessActivitySubcomponentBuilderProvider)).build();
  }

  /**
   * Comment API client built over the shared preferences repository; SocialRepository takes it as
   * its third argument.
   */
  private CommentApi getCommentApi() {
    return ApiV2Module_ProvideCommentApiFactory.proxyProvideCommentApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Service map with two entries, one for FirebaseNotificationService and one for CheckinService,
   * each leading to a fresh subcomponent builder.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(2).put(FirebaseNotificationService.class, ((Provider) firebaseNotificationServiceSubcomponentBuilderProvider)).put(CheckinService.class, ((Provider) checkinServiceSubcomponentBuilderProvider)).build();
  }

  /**
   * Setting API client. ProfileRepository construction receives it as the fourth argument.
   */
  private SettingApi getSettingApi() {
    return ApiV2Module_ProvideSettingApiFactory.proxyProvideSettingApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Relation API client, passed as ProfileRepository's third argument wherever a profile
   * repository is built.
   */
  private RelationApi getRelationApi() {
    return ApiV2Module_ProvideRelationApiFactory.proxyProvideRelationApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Media API client. It feeds the MediaRepository built by the edit-business and edit-profile
   * subcomponents.
   */
  private MediaApi getMediaApi() {
    return ApiV2Module_ProvideMediaApiFactory.proxyProvideMediaApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Like API client, the fourth argument to every SocialRepository.
   */
  private LikeApi getLikeApi() {
    return ApiV2Module_ProvideLikeApiFactory.proxyProvideLikeApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Profile API client. It is shared by two repository kinds: the sixth argument of
   * SocialRepository and the second of ProfileRepository.
   */
  private ProfileApi getProfileApi() {
    return ApiV2Module_ProvideProfileApiFactory.proxyProvideProfileApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Hashtag API client, SocialRepository's fifth argument.
   */
  private HashtagApi getHashtagApi() {
    return ApiV2Module_ProvideHashtagApiFactory.proxyProvideHashtagApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Business API client, the first argument of every BusinessRepository.
   */
  private BusinessApi getBusinessApi() {
    return ApiV2Module_ProvideBusinessApiFactory.proxyProvideBusinessApi(sharedPrefsRepositoryProvider.get());
  }

  /**
   * Checkin API client. It appears in both SocialRepository (second argument) and
   * BusinessRepository (third argument).
   */
  private CheckinApi getCheckinApi() {
    return ApiV2Module_ProvideCheckinApiFactory.proxyProvideCheckinApi(sharedPrefsRepositoryProvider.get());
  }
    /**
     * Built by the builder that fragmentNavSubcomponentBuilderProvider returns, so this is the
     * subcomponent that serves FragmentNav in every activity's fragment map. It gives the fragment
     * a presenter over local checkin data.
     */
    private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
        /**
         * The FragmentNav being injected, copied from the builder. injectNavPresenter hands it to
         * the NavPresenter.
         */
        private FragmentNav seedInstance;

      /**
       * The builder has already rejected a missing seed, so initialize copies a non-null fragment.
       */
      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {

        initialize(builder);
      }

        /**
         * Builds the child-fragment dispatcher for a FragmentNav, over a fresh single-entry map on
         * each call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * The only key is FragmentNav.class, so a FragmentNav nested inside another FragmentNav
         * goes through the same component-level builder provider; any other child fragment class
         * has no factory here.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
          return Collections.singletonMap(FragmentNav.class,
              (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Two steps: the factory constructs the presenter over a fresh AlreRioRepository, then
         * member injection attaches the seeded fragment. Each call yields a distinct presenter.
         */
        private NavPresenter getNavPresenter() {
          return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
        }

    /**
     * A new repository per call, always over the singleton CheckinDao.
     */
    private AlreRioRepository getAlreRioRepository() {
      return new AlreRioRepository(provideCheckinDaoProvider.get());
    }

    /**
     * Copies the seed so the presenter injection can reach it later.
     */
    private void initialize(final FragmentNavSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Sets the presenter's fragment field after construction. The presenter is created before the
     * fragment's own members are filled.
     */
    private NavPresenter injectNavPresenter(NavPresenter instance) {
      NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
      return instance;
    }

    /**
     * Order: child injector first, then the singleton navigator, then the presenter, whose
     * construction already carries the seeded fragment.
     */
    private FragmentNav injectFragmentNav(FragmentNav instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
      return instance;
    }

    /**
     * Called by the dispatcher after the builder is seeded and built. It delegates to the injector
     * so the filled instance is not needed by callers.
     */
    @Override
    public void inject(FragmentNav fragment) {
      injectFragmentNav(fragment);
    }
}

  /**
   * Assigns every provider field. The anonymous builder providers read nothing at assignment time,
   * so their order is free, but the final block has a fixed order because each factory captures
   * providers assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(DaggerAppComponent.Builder builder) {

    // Each anonymous Provider returns a new builder per get(), so two LoginWithPasswordActivity
    // instances never share a builder or a seed.
    this.loginWithPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent.Builder get() {
            return new LoginWithPasswordActivitySubcomponentBuilder();
          }
        };
    // Same pattern for AddBusinessActivity; the builder is created lazily when the dispatcher asks
    // for it, not here.
    this.addBusinessActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent.Builder get() {
            return new AddBusinessActivitySubcomponentBuilder();
          }
        };
    // AddCheckinActivity builder provider; nothing is constructed until get() runs.
    this.addCheckinActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder get() {
            return new AddCheckinActivitySubcomponentBuilder();
          }
        };
    // BusinessActivity builder provider. Its get() builds a BusinessActivitySubcomponentBuilder
    // with no seed yet.
    this.businessActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder get() {
            return new BusinessActivitySubcomponentBuilder();
          }
        };
    // CheckinActivity builder provider.
    this.checkinActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder get() {
            return new CheckinActivitySubcomponentBuilder();
          }
        };
    // EditCheckinActivity builder provider.
    this.editCheckinActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder get() {
            return new EditCheckinActivitySubcomponentBuilder();
          }
        };
    // EditProfileActivity builder provider.
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    // MainActivity builder provider. The main subcomponent's own fragment providers are created
    // later, inside its initialize.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // ProfileActivity builder provider.
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    // SettingActivity builder provider.
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    // SignUpActivity builder provider.
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    // SearchActivity builder provider.
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    // GalleryActivity builder provider.
    this.galleryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder get() {
            return new GalleryActivitySubcomponentBuilder();
          }
        };
    // RequestActivity builder provider.
    this.requestActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder get() {
            return new RequestActivitySubcomponentBuilder();
          }
        };
    // ProfileFriendsActivity builder provider.
    this.profileFriendsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder get() {
            return new ProfileFriendsActivitySubcomponentBuilder();
          }
        };
    // CheckinsActivity builder provider.
    this.checkinsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder get() {
            return new CheckinsActivitySubcomponentBuilder();
          }
        };
    // OfflineCheckinsActivity builder provider.
    this.offlineCheckinsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder get() {
            return new OfflineCheckinsActivitySubcomponentBuilder();
          }
        };
    // FindFriendsActivity builder provider.
    this.findFriendsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder get() {
            return new FindFriendsActivitySubcomponentBuilder();
          }
        };
    // BlocksActivity builder provider.
    this.blocksActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder get() {
            return new BlocksActivitySubcomponentBuilder();
          }
        };
    // WebActivity builder provider.
    this.webActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder get() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    // MapActivity builder provider.
    this.mapActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };
    // ForgotPasswordActivity builder provider.
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    // VerificationActivity builder provider.
    this.verificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder get() {
            return new VerificationActivitySubcomponentBuilder();
          }
        };
    // QRActivity builder provider.
    this.qRActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder get() {
            return new QRActivitySubcomponentBuilder();
          }
        };
    // EditBusinessActivity builder provider, the last of the 25 activity entries.
    this.editBusinessActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder get() {
            return new EditBusinessActivitySubcomponentBuilder();
          }
        };
    // Firebase notification service builder provider; it ends up in the service map, not the
    // activity map.
    this.firebaseNotificationServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder get() {
            return new FirebaseNotificationServiceSubcomponentBuilder();
          }
        };
    // CheckinService builder provider, the second service-map entry.
    this.checkinServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder get() {
            return new CheckinServiceSubcomponentBuilder();
          }
        };
    // Resolves FragmentNavSubcomponentBuilder from inside DaggerAppComponent, so it names the
    // top-level builder class; every activity fragment map reuses this one provider.
    this.fragmentNavSubcomponentBuilderProvider =
        new Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder>() {
          @Override
          public NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder get() {
            return new FragmentNavSubcomponentBuilder();
          }
        };
    // The Navigator factory has no inputs, so it can come first. applicationProvider, set on the
    // same line, must exist before the next two lines, because their factories capture the
    // provider object when created.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());this.applicationProvider = InstanceFactory.create(builder.application);
    // Singleton preferences repository over the application provider. Every API getter reads it.
    this.sharedPrefsRepositoryProvider = DoubleCheck.provider(SharedPrefsRepository_Factory.create((Provider) applicationProvider));
    // builder.databaseModule is never null here, because Builder.build creates a DatabaseModule
    // when none was supplied.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, (Provider) applicationProvider));
    // The DAO providers capture provideDatabaseProvider, so they must follow it. Obtaining any DAO
    // opens the singleton database first.
    this.provideCategoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCategoryDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // Singleton CheckinDao, the one wrapped by every AlreRioRepository.
    this.provideCheckinDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCheckinDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // Singleton NotificationDao from the same database instance.
    this.provideNotificationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideNotificationDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // Singleton ContactDao; ordering among the four DAO lines does not matter.
    this.provideContactDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideContactDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // Kept for direct use by getNotificationUtils and getEditBusinessPresenter.
    this.application = builder.application;
  }

    /**
     * Fills all five dispatchers, each built afresh. injectSetInjected comes last, so the
     * application is marked injected only after every injector is in place.
     */
    private MiveroApplication injectMiveroApplication(MiveroApplication instance) {
      DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
      DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
      DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
      DaggerApplication_MembersInjector.injectSetInjected(instance);
      return instance;
    }

  /**
   * Component entry point the application calls on itself. Every later activity, service or
   * fragment injection depends on the dispatchers set here.
   */
  @Override
  public void inject(MiveroApplication application) {
    injectMiveroApplication(application);
    }

  /**
   * Service subcomponent for CheckinService. It keeps the seeded service so the module can derive
   * a preferences repository from it.
   */
  private final class CheckinServiceSubcomponentImpl implements ServiceBindingModule_CheckinService.CheckinServiceSubcomponent {
    /**
     * The service instance passed to seedInstance; CheckinServiceModule reads it to supply
     * SharedPrefsRepository.
     */
    private CheckinService seedInstance;

    /**
     * Copies the seed that the builder has already checked.
     */
    private CheckinServiceSubcomponentImpl(CheckinServiceSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * A new repository over the shared CheckinDao, created per injection.
     */
    private AlreRioRepository getAlreRioRepository() {
      return new AlreRioRepository(provideCheckinDaoProvider.get());
    }

    /**
     * Obtained from the service seed through the module rather than from the component's singleton
     * provider.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return CheckinServiceModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Assembles six API clients; each getter asks its module method again, using the component's
     * shared preferences repository.
     */
    private SocialRepository getSocialRepository() {
      return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
    }

    /**
     * The seed is the only state; no providers are created here.
     */
    private void initialize(final CheckinServiceSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Fills the three repository fields in turn. Each getter builds its object afresh, so nothing
     * here is shared with other subcomponents apart from the DAO and API inputs.
     */
    private CheckinService injectCheckinService(CheckinService instance) {
      CheckinService_MembersInjector.injectSocialRepository(instance, getSocialRepository());
      CheckinService_MembersInjector.injectAlreRioRepository(instance, getAlreRioRepository());
      CheckinService_MembersInjector.injectRepository(instance, getSharedPrefsRepository());
      return instance;
    }

    /**
     * Dispatcher entry for CheckinService after seeding and building.
     */
    @Override
    public void inject(CheckinService service) {
      injectCheckinService(service);
    }
}

  /**
   * Two-step builder: the dispatcher calls seedInstance, then build. Each instance is used for a
   * single service injection.
   */
  private final class CheckinServiceSubcomponentBuilder extends ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs. build uses it to detect a skipped seeding step.
     */
    private CheckinService seedInstance;


    /**
     * Rejects null at once via checkNotNull, so build's own check catches only a seedInstance call
     * that never happened.
     */
    @Override
    public void seedInstance(CheckinService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_CheckinService.CheckinServiceSubcomponent build() {
      // Guards against build() being called without seedInstance(). The message names the class by
      // its canonical name, for example "com.mivero.services.CheckinService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(CheckinService.class.getCanonicalName() + " must be set");
      }
      // The new subcomponent copies the seed in its own initialize, so later changes to this
      // builder do not affect it.
      return new CheckinServiceSubcomponentImpl(this);
    }
}

  /**
   * Service subcomponent for FirebaseNotificationService. It needs the raw application for
   * NotificationUtils and the service seed for preferences.
   */
  private final class FirebaseNotificationServiceSubcomponentImpl implements ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent {
    /**
     * The seeded service, read by the module factory for SharedPrefsRepository.
     */
    private FirebaseNotificationService seedInstance;

    /**
     * Copies the already-checked seed.
     */
    private FirebaseNotificationServiceSubcomponentImpl(FirebaseNotificationServiceSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * A new NotificationRepository over the singleton NotificationDao.
     */
    private NotificationRepository getNotificationRepository() {
      return new NotificationRepository(provideNotificationDaoProvider.get());
    }

    /**
     * Combines the component's raw Application with a preferences repository from the service
     * module.
     */
    private NotificationUtils getNotificationUtils() {
      return new NotificationUtils(application, getSharedPrefsRepository());
    }

    /**
     * Profile repository whose preferences come from the service seed, with the shared profile,
     * relation and setting API clients.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
    }

    /**
     * Called three times in one injection: directly, inside getNotificationUtils and inside
     * getProfileRepository. Each call asks the module again.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return FirebaseNotificationModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Only the seed is copied.
     */
    private void initialize(final FirebaseNotificationServiceSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Fills preferences, notification utilities, notification repository and profile repository,
     * in that order, each built afresh.
     */
    private FirebaseNotificationService injectFirebaseNotificationService(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectRepository(instance, getSharedPrefsRepository());
      FirebaseNotificationService_MembersInjector.injectNotificationUtils(instance, getNotificationUtils());
      FirebaseNotificationService_MembersInjector.injectNotificationRepository(instance, getNotificationRepository());
      FirebaseNotificationService_MembersInjector.injectProfileRepository(instance, getProfileRepository());
      return instance;
    }

    /**
     * Dispatcher entry for the Firebase notification service.
     */
    @Override
    public void inject(FirebaseNotificationService service) {
      injectFirebaseNotificationService(service);
    }
}

  /**
   * Builder used once per notification service injection; seed first, then build.
   */
  private final class FirebaseNotificationServiceSubcomponentBuilder extends ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.Builder {
    private FirebaseNotificationService seedInstance;


    /**
     * checkNotNull throws on null, so a null service cannot reach build.
     */
    @Override
    public void seedInstance(FirebaseNotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Builds the subcomponent only after a seed was supplied.
     */
    @Override
    public ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent build(
        ) {
      // Catches a build call made without seedInstance, naming the service class in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(FirebaseNotificationService.class.getCanonicalName() + " must be set");
      }
      // The subcomponent copies the seed immediately.
      return new FirebaseNotificationServiceSubcomponentImpl(this);
    }
}

  /**
   * The builder returned by the component-level fragmentNavSubcomponentBuilderProvider. The
   * dispatcher seeds it with the FragmentNav being injected.
   */
  private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
    /**
     * Null until seeded. Because it is per-builder state, a shared builder would mix up fragments,
     * which is why the provider makes a new one per get().
     */
    private FragmentNav seedInstance;


    /**
     * Null-checked at once, so build sees null only when this was never called.
     */
    @Override
    public void seedInstance(FragmentNav instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Returns the top-level FragmentNavSubcomponentImpl, which copies this seed.
     */
    @Override
    public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
      }
      return new FragmentNavSubcomponentImpl(this);
    }
}

  /**
   * Subcomponent for EditBusinessActivity. It builds the presenter from the application, business
   * and media repositories, preferences and AndroidUtils.
   */
  private final class EditBusinessActivitySubcomponentImpl implements ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent {
    /**
     * The activity instance; the AndroidUtils and preferences modules read it, and the presenter
     * receives it after construction.
     */
    private EditBusinessActivity seedInstance;

    private EditBusinessActivitySubcomponentImpl(EditBusinessActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * AndroidUtils derived from the seeded activity. It is called again by getBusinessRepository,
     * so one presenter build requests it twice.
     */
    private AndroidUtils getAndroidUtils() {
      return EditBusinessModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Pairs the business and checkin API clients with the singleton CategoryDao and this
     * activity's AndroidUtils.
     */
    private BusinessRepository getBusinessRepository() {
      return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), getAndroidUtils());
    }

    /**
     * Dispatcher for androidx fragments hosted by this activity. Only FragmentNav can be injected
     * through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Passes the component's raw application plus four freshly built dependencies, then attaches
     * the activity.
     */
    private EditBusinessPresenter getEditBusinessPresenter() {
      return injectEditBusinessPresenter(EditBusinessPresenter_Factory.newEditBusinessPresenter(application, getBusinessRepository(), getMediaRepository(), getSharedPrefsRepository(), getAndroidUtils()));
    }

    /**
     * Single entry: FragmentNav.class leads to the component-level nav builder provider.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider);
    }

    /**
     * A new MediaRepository over the media API client.
     */
    private MediaRepository getMediaRepository() {
      return new MediaRepository(getMediaApi());
    }

    /**
     * Preferences obtained from the activity through EditBusinessModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return EditBusinessModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * The activity is attached after construction, so the presenter's constructor cannot rely on
     * it.
     */
    private EditBusinessPresenter injectEditBusinessPresenter(EditBusinessPresenter instance) {
      EditBusinessPresenter_MembersInjector.injectActivity(instance, seedInstance);
      return instance;
    }

    /**
     * Only the seed is copied; this subcomponent has no fragment builders of its own.
     */
    private void initialize(final EditBusinessActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * The support-fragment injector uses this activity's own map, while the framework-fragment
     * injector is the component's empty one. The navigator and presenter follow.
     */
    private EditBusinessActivity injectEditBusinessActivity(EditBusinessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      EditBusinessActivity_MembersInjector.injectPresenter(instance, getEditBusinessPresenter());
      return instance;
    }

    /**
     * Dispatcher entry for EditBusinessActivity.
     */
    @Override
    public void inject(EditBusinessActivity activity) {
      injectEditBusinessActivity(activity);
    }
}

  /**
   * Builder for the edit-business subcomponent; one instance per injection.
   */
  private final class EditBusinessActivitySubcomponentBuilder extends ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent.Builder {
    private EditBusinessActivity seedInstance;


    /**
     * Rejects a null activity immediately.
     */
    @Override
    public void seedInstance(EditBusinessActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Builds only with a seed present.
     */
    @Override
    public ActivityBindingModule_CreateEditBusinessActivity.EditBusinessActivitySubcomponent build(
        ) {
      // Missing-seed guard that names EditBusinessActivity in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(EditBusinessActivity.class.getCanonicalName() + " must be set");
      }
      return new EditBusinessActivitySubcomponentImpl(this);
    }
}

  /**
   * Subcomponent for QRActivity. It stores no seed and ignores its builder, because nothing it
   * injects needs the activity instance.
   */
  private final class QRActivitySubcomponentImpl implements ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent {
    private QRActivitySubcomponentImpl(QRActivitySubcomponentBuilder builder) {

    }

    /**
     * Fragment dispatcher rebuilt on each call; it can inject FragmentNav only.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Single-entry map pointing FragmentNav at the component-level builder provider.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider);
    }

    /**
     * Injects the two fragment dispatchers and the singleton navigator; no presenter is set for
     * this activity.
     */
    private QRActivity injectQRActivity(QRActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry for QRActivity.
     */
    @Override
    public void inject(QRActivity activity) {
      injectQRActivity(activity);
    }
}

  /**
   * The seed gates build, but the subcomponent it creates does not read it.
   */
  private final class QRActivitySubcomponentBuilder extends ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.Builder {
    private QRActivity seedInstance;


    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(QRActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Creates the QR subcomponent once a seed is present.
     */
    @Override
    public ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QRActivity.class.getCanonicalName() + " must be set");
      }
      return new QRActivitySubcomponentImpl(this);
    }
}

  /**
   * Subcomponent for VerificationActivity. It owns builder providers for two fragments, and those
   * fragments reach back into its seed, AndroidUtils, preferences and NoAuthRepository.
   */
  private final class VerificationActivitySubcomponentImpl implements ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent {
    /**
     * Provider of new builders for FragmentInputIdentity's subcomponent, keyed under
     * FragmentInputIdentity.class in this activity's map.
     */
    private Provider<VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent.Builder> fragmentInputIdentitySubcomponentBuilderProvider;

    /**
     * Provider of new builders for FragmentInputCode's subcomponent, keyed under
     * FragmentInputCode.class.
     */
    private Provider<VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent.Builder> fragmentInputCodeSubcomponentBuilderProvider;

    /**
     * The activity instance. FragmentInputCode receives it, and the modules derive AndroidUtils
     * and preferences from it.
     */
    private VerificationActivity seedInstance;

    /**
     * initialize sets both fragment providers before the activity map can be built.
     */
    private VerificationActivitySubcomponentImpl(VerificationActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * AndroidUtils from the seeded activity. Both fragment subcomponents call this through the
     * enclosing instance.
     */
    private AndroidUtils getAndroidUtils() {
      return VerificationModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * The auth API factory takes no arguments, so unlike the other API clients it does not depend
     * on the preferences repository.
     */
    private NoAuthRepository getNoAuthRepository() {
      return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
    }

    /**
     * Preferences from the verification activity. They are shared by the code and identity
     * fragments through the enclosing instance.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return VerificationModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * The activity presenter needs only the NoAuthRepository.
     */
    private VerificationPresenter getVerificationPresenter() {
      return new VerificationPresenter(getNoAuthRepository());
    }

    /**
     * Both providers are lazy anonymous classes, so assigning the seed after them is harmless.
     * Each get() creates a new fragment builder.
     */
    private void initialize(final VerificationActivitySubcomponentBuilder builder) {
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
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Dispatcher over this activity's three-entry fragment map, rebuilt per call. Fragments pass
     * it on as their child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Three entries: FragmentNav through the component-level provider, and the two verification
     * fragments through this subcomponent's providers.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(3).put(FragmentNav.class, (Provider) fragmentNavSubcomponentBuilderProvider).put(FragmentInputIdentity.class, (Provider) fragmentInputIdentitySubcomponentBuilderProvider).put(FragmentInputCode.class, (Provider) fragmentInputCodeSubcomponentBuilderProvider).build();
    }

    /**
     * Injects this activity's fragment dispatcher, the empty framework one, the singleton
     * navigator and a VerificationPresenter.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      VerificationActivity_MembersInjector.injectPresenter(instance, getVerificationPresenter());
      return instance;
    }

    /**
     * Dispatcher entry for VerificationActivity.
     */
    @Override
    public void inject(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    /**
     * Declares no seed or getters of its own; every dependency resolves to the enclosing activity
     * subcomponent.
     */
    private final class FragmentInputCodeSubcomponentImpl implements VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent {
      /**
       * The builder's seed is not kept, since nothing here needs the fragment itself.
       */
      private FragmentInputCodeSubcomponentImpl(FragmentInputCodeSubcomponentBuilder builder) {

      }

      /**
       * All three calls resolve to the enclosing VerificationActivitySubcomponentImpl's getters,
       * so the presenter shares that activity's seed-based inputs.
       */
      private VerifyCodePresenter getVerifyCodePresenter() {
        return new VerifyCodePresenter(getSharedPrefsRepository(), getNoAuthRepository(), getAndroidUtils());
      }
      /**
       * Dispatcher entry for FragmentInputCode.
       */
      @Override
      public void inject(FragmentInputCode instance) {
        injectFragmentInputCode(instance);
      }

      /**
       * Sets the child injector to the activity's map, then the presenter, then the enclosing
       * activity.
       */
      private FragmentInputCode injectFragmentInputCode(FragmentInputCode instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VerificationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentInputCode_MembersInjector.injectPresenter(instance, getVerifyCodePresenter());
        FragmentInputCode_MembersInjector.injectActivity(instance, VerificationActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
}

    /**
     * Builder for FragmentInputCode's subcomponent, returned fresh by the activity's provider.
     */
    private final class FragmentInputCodeSubcomponentBuilder extends VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent.Builder {
      private FragmentInputCode seedInstance;

      /**
       * Constructs the subcomponent once seeded.
       */
      @Override
      public VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent build() {
        // Missing-seed guard naming FragmentInputCode.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentInputCode.class.getCanonicalName() + " must be set");
        }
        return new FragmentInputCodeSubcomponentImpl(this);
      }

      /**
       * Rejects a null fragment immediately.
       */
      @Override
      public void seedInstance(FragmentInputCode instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Builder for FragmentInputIdentity's subcomponent, one per injection.
     */
    private final class FragmentInputIdentitySubcomponentBuilder extends VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent.Builder {
      private FragmentInputIdentity seedInstance;

      /**
       * Builds once the seed is set.
       */
      @Override
      public VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent build() {
        // Guard naming FragmentInputIdentity.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentInputIdentity.class.getCanonicalName() + " must be set");
        }
        return new FragmentInputIdentitySubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentInputIdentity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Identity-input fragment subcomponent. It keeps no seed and draws everything from the
     * enclosing activity subcomponent.
     */
    private final class FragmentInputIdentitySubcomponentImpl implements VerificationModule_FragmentAuthOptions.FragmentInputIdentitySubcomponent {
      /**
       * The builder's seed is dropped because nothing here reads it.
       */
      private FragmentInputIdentitySubcomponentImpl(FragmentInputIdentitySubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry for FragmentInputIdentity.
       */
      @Override
      public void inject(FragmentInputIdentity instance) {
        injectFragmentInputIdentity(instance);
      }

      /**
       * Built on the activity's preferences, AndroidUtils and a fresh NoAuthRepository, in that
       * argument order.
       */
      private InputIdentityPresenter getInputIdentityPresenter() {
        return new InputIdentityPresenter(VerificationActivitySubcomponentImpl.this.getSharedPrefsRepository(), VerificationActivitySubcomponentImpl.this.getAndroidUtils(), VerificationActivitySubcomponentImpl.this.getNoAuthRepository());
      }

      /**
       * Child injector from the activity map, then the singleton navigator and the presenter.
       */
      private FragmentInputIdentity injectFragmentInputIdentity(FragmentInputIdentity instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VerificationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        FragmentInputIdentity_MembersInjector.injectPresenter(instance, getInputIdentityPresenter());
        return instance;
      }
}
}

  /**
   * Builder for the verification activity subcomponent, created per injection by the component
   * provider.
   */
  private final class VerificationActivitySubcomponentBuilder extends ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent.Builder {
    private VerificationActivity seedInstance;

    /**
     * Constructs the subcomponent, which copies the seed and creates its fragment providers.
     */
    @Override
    public ActivityBindingModule_VerificationActivity.VerificationActivitySubcomponent build() {
      // Missing-seed guard naming VerificationActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(VerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new VerificationActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null at once.
     */
    @Override
    public void seedInstance(VerificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Builder for the forgot-password activity subcomponent.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder extends ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    /**
     * Builds once a seed was supplied.
     */
    @Override
    public ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      // Guard naming ForgotPasswordActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked immediately.
     */
    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Subcomponent for ForgotPasswordActivity. It hosts three fragment subcomponents, each of which
   * reads this seed and preferences repository.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityBindingModule_ForgetPasswordActivity.ForgotPasswordActivitySubcomponent {
    /**
     * Lazily yields builders for FragmentAuthOptions, keyed under that class in this activity's
     * map.
     */
    private Provider<ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent.Builder> fragmentAuthOptionsSubcomponentBuilderProvider;

    /**
     * Lazily yields builders for FragmentIdentityInput.
     */
    private Provider<ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent.Builder> fragmentIdentityInputSubcomponentBuilderProvider;

    /**
     * Lazily yields builders for FragmentSubmitPassword.
     */
    private Provider<ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent.Builder> fragmentSubmitPasswordSubcomponentBuilderProvider;

    /**
     * The activity; its fragments and the auth-options presenter receive it, and ForgetPassModule
     * derives preferences from it.
     */
    private ForgotPasswordActivity seedInstance;

    /**
     * initialize sets the three providers and the seed.
     */
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Dispatcher entry for ForgotPasswordActivity.
     */
    @Override
    public void inject(ForgotPasswordActivity instance) {
      injectForgotPasswordActivity(instance);
    }

    /**
     * Dispatcher over the four-entry map, rebuilt per call. Each of the three fragments reuses it
     * as its child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Four keys: FragmentNav, routed to the component-level provider, and the three
     * forgot-password fragments, routed to this subcomponent's providers.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4).put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentAuthOptions.class, (Provider) fragmentAuthOptionsSubcomponentBuilderProvider).put(FragmentIdentityInput.class, (Provider) fragmentIdentityInputSubcomponentBuilderProvider).put(FragmentSubmitPassword.class, (Provider) fragmentSubmitPasswordSubcomponentBuilderProvider).build();
    }

    /**
     * Preferences from the activity seed, used by the auth-options and submit-password presenters.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return ForgetPassModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Assigns the three lazy fragment providers, then the seed.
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
     * Fragment dispatchers and navigator as for other activities. The presenter is a
     * ForgetPassPresenter built with no arguments, so it gets nothing from this graph.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, new ForgetPassPresenter());
      return instance;
    }

    /**
     * Builder for FragmentAuthOptions' subcomponent.
     */
    private final class FragmentAuthOptionsSubcomponentBuilder extends ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent.Builder {
      private FragmentAuthOptions seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent build() {
        // Guard naming FragmentAuthOptions.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentAuthOptions.class.getCanonicalName() + " must be set");
        }
        return new FragmentAuthOptionsSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentAuthOptions instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Auth-options fragment subcomponent. It has its own NoAuthRepository getter but takes
     * preferences and the activity from its parent.
     */
    private final class FragmentAuthOptionsSubcomponentImpl implements ForgetPassModule_ProvideFragmentAuthOptions.FragmentAuthOptionsSubcomponent {
      /**
       * The builder's seed is not stored.
       */
      private FragmentAuthOptionsSubcomponentImpl(FragmentAuthOptionsSubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry for FragmentAuthOptions.
       */
      @Override
      public void inject(FragmentAuthOptions instance) {
        injectFragmentAuthOptions(instance);
      }

      /**
       * A new NoAuthRepository over the argument-free auth API.
       */
      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      /**
       * The factory takes the auth repository and the parent's preferences; the activity is
       * attached afterwards.
       */
      private AuthOptionsPresenter getAuthOptionsPresenter() {
        return injectAuthOptionsPresenter(AuthOptionsPresenter_Factory.newAuthOptionsPresenter(getNoAuthRepository(), ForgotPasswordActivitySubcomponentImpl.this.getSharedPrefsRepository()));
      }

      /**
       * Sets the enclosing ForgotPasswordActivity on the presenter.
       */
      private AuthOptionsPresenter injectAuthOptionsPresenter(AuthOptionsPresenter instance) {
        AuthOptionsPresenter_MembersInjector.injectActivity(instance, ForgotPasswordActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * The activity is injected into the fragment and, through its presenter, a second time. The
       * presenter is built before the fragment's activity field is set.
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
     * Builder for FragmentIdentityInput's subcomponent.
     */
    private final class FragmentIdentityInputSubcomponentBuilder extends ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent.Builder {
      private FragmentIdentityInput seedInstance;

      /**
       * Builds once the seed exists.
       */
      @Override
      public ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent build() {
        // Guard naming FragmentIdentityInput.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentIdentityInput.class.getCanonicalName() + " must be set");
        }
        return new FragmentIdentityInputSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentIdentityInput instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Identity-input fragment subcomponent. It keeps no seed.
     */
    private final class FragmentIdentityInputSubcomponentImpl implements ForgetPassModule_ProvideFragmentIdentityInput.FragmentIdentityInputSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentIdentityInputSubcomponentImpl(FragmentIdentityInputSubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry for FragmentIdentityInput.
       */
      @Override
      public void inject(FragmentIdentityInput instance) {
        injectFragmentIdentityInput(instance);
      }

      /**
       * A fresh NoAuthRepository for this fragment's presenter.
       */
      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      /**
       * The presenter needs only the NoAuthRepository.
       */
      private IdentityInputPresenter getIdentityInputPresenter() {
        return new IdentityInputPresenter(getNoAuthRepository());
      }

      /**
       * Child injector, navigator and presenter, then the enclosing activity.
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
     * Builder for FragmentSubmitPassword's subcomponent.
     */
    private final class FragmentSubmitPasswordSubcomponentBuilder extends ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent.Builder {
      private FragmentSubmitPassword seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent build() {
        // Guard naming FragmentSubmitPassword.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentSubmitPassword.class.getCanonicalName() + " must be set");
        }
        return new FragmentSubmitPasswordSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSubmitPassword instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Submit-password fragment subcomponent. It draws preferences and the activity from its
     * parent.
     */
    private final class FragmentSubmitPasswordSubcomponentImpl implements ForgetPassModule_ProvideFragmentSubmitPassword.FragmentSubmitPasswordSubcomponent {
      /**
       * The builder's seed is not stored.
       */
      private FragmentSubmitPasswordSubcomponentImpl(FragmentSubmitPasswordSubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry for FragmentSubmitPassword.
       */
      @Override
      public void inject(FragmentSubmitPassword instance) {
        injectFragmentSubmitPassword(instance);
      }

      /**
       * A fresh NoAuthRepository over the argument-free auth API.
       */
      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      /**
       * Combines a new NoAuthRepository with the parent activity's preferences.
       */
      private SubmitPasswordPresenter getSubmitPasswordPresenter() {
        return new SubmitPasswordPresenter(getNoAuthRepository(), ForgotPasswordActivitySubcomponentImpl.this.getSharedPrefsRepository());
      }

      /**
       * Child injector from the activity map, navigator, presenter, then the activity.
       */
      private FragmentSubmitPassword injectFragmentSubmitPassword(FragmentSubmitPassword instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ForgotPasswordActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
        FragmentSubmitPassword_MembersInjector.injectPresenter(instance, getSubmitPasswordPresenter());
        FragmentSubmitPassword_MembersInjector.injectActivity(instance, ForgotPasswordActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
}
}

  /**
   * Subcomponent for MapActivity. Its presenter takes AndroidUtils, preferences and a
   * ProfileRepository, all derived from the seeded activity.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {
    /**
     * The activity read by MapModule to supply AndroidUtils and preferences.
     */
    private MapActivity seedInstance;

    /**
     * Copies the seed via initialize.
     */
    private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * AndroidUtils from the seeded map activity.
     */
    private AndroidUtils getAndroidUtils() {
      return MapModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Dispatcher that can inject FragmentNav only, rebuilt per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Single entry routing FragmentNav to the component-level builder provider.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
    }

    /**
     * getSharedPrefsRepository runs twice per presenter: once directly and once inside
     * getProfileRepository.
     */
    private MapPresenter getMapPresenter() {
      return new MapPresenter(getAndroidUtils(), getSharedPrefsRepository(), getProfileRepository());
    }

    /**
     * Profile repository over this activity's preferences and the shared profile, relation and
     * setting API clients.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
    }

    /**
     * Preferences obtained through MapModule from the activity.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return MapModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

        /**
         * Only the seed is stored.
         */
        private void initialize(final MapActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Dispatcher entry for MapActivity.
         */
        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        /**
         * Support and framework fragment injectors, then the navigator, then the MapPresenter.
         */
        private MapActivity injectMapActivity(MapActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            MapActivity_MembersInjector.injectPresenter(instance, getMapPresenter());
            return instance;
        }
}

    /**
     * Builder for the map activity subcomponent.
     */
    private final class MapActivitySubcomponentBuilder extends ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder {
        private MapActivity seedInstance;

        /**
         * Creates the subcomponent when seeded.
         */
        @Override
        public ActivityBindingModule_MapActivity.MapActivitySubcomponent build() {
            // Guard naming MapActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(MapActivity.class.getCanonicalName() + " must be set");
            }
            return new MapActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(MapActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Builder for the web activity subcomponent.
     */
    private final class WebActivitySubcomponentBuilder extends ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder {
        private WebActivity seedInstance;

        /**
         * Build succeeds only after seedInstance, even though the subcomponent stores no seed.
         */
        @Override
        public ActivityBindingModule_WebActivity.WebActivitySubcomponent build() {
            // Guard naming WebActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
            }
            return new WebActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(WebActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
}

    /**
     * WebActivity subcomponent with no state. Its constructor ignores the builder.
     */
    private final class WebActivitySubcomponentImpl implements ActivityBindingModule_WebActivity.WebActivitySubcomponent {
        private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
        }

        /**
         * Fragment dispatcher for FragmentNav only.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Single entry pointing FragmentNav at the component-level provider.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Dispatcher entry for WebActivity.
         */
        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        /**
         * The presenter is a new WebPresenter with no constructor arguments.
         */
        private WebActivity injectWebActivity(WebActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            WebActivity_MembersInjector.injectPresenter(instance, new WebPresenter());
            return instance;
        }
}

    /**
     * Builder for the blocks activity subcomponent.
     */
    private final class BlocksActivitySubcomponentBuilder extends ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder {
        private BlocksActivity seedInstance;

        /**
         * Constructs the subcomponent when seeded.
         */
        @Override
        public ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent build() {
            // Guard naming BlocksActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(BlocksActivity.class.getCanonicalName() + " must be set");
            }
            return new BlocksActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(BlocksActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Subcomponent for BlocksActivity. Its presenter is built on a profile repository whose
     * preferences come from the activity.
     */
    private final class BlocksActivitySubcomponentImpl implements ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent {
        /**
         * Stores the seed via initialize before any getter runs.
         */
        private BlocksActivitySubcomponentImpl(BlocksActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * The presenter takes only a ProfileRepository.
         */
        private BlocksPresenter getBlocksPresenter() {
            return new BlocksPresenter(getProfileRepository());
        }

        /**
         * FragmentNav-only dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Combines the activity's preferences with the three shared API clients.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
        }

        /**
         * Preferences from BlocksModule, derived from the activity.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return BlocksModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        /**
         * Declared after the methods that read it, which Java allows; it is assigned during
         * construction, before any of them run.
         */
        private BlocksActivity seedInstance;

        /**
         * Copies the checked seed.
         */
        private void initialize(final BlocksActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Dispatcher entry for BlocksActivity.
         */
        @Override
        public void inject(BlocksActivity activity) {
            injectBlocksActivity(activity);
        }

        /**
         * Two fragment dispatchers, navigator, then the blocks presenter.
         */
        private BlocksActivity injectBlocksActivity(BlocksActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BlocksActivity_MembersInjector.injectPresenter(instance, getBlocksPresenter());
            return instance;
        }
}

    /**
     * Builder for the find-friends activity subcomponent.
     */
    private final class FindFriendsActivitySubcomponentBuilder extends ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder {
        private FindFriendsActivity seedInstance;

        /**
         * Creates the subcomponent once seeded.
         */
        @Override
        public ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent build() {
            // Guard naming FindFriendsActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(FindFriendsActivity.class.getCanonicalName() + " must be set");
            }
            return new FindFriendsActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(FindFriendsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Subcomponent for FindFriendsActivity. Its presenter also receives the activity after
     * construction.
     */
    private final class FindFriendsActivitySubcomponentImpl implements ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent {
        /**
         * Stores the seed before any getter can run.
         */
        private FindFriendsActivitySubcomponentImpl(FindFriendsActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * AndroidUtils from the activity via FindFriendsModule.
         */
        private AndroidUtils getAndroidUtils() {
            return FindFriendsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        /**
         * Built on preferences, AndroidUtils and a profile repository; the activity is attached
         * afterwards.
         */
        private FindFriendsPresenter getFindFriendsPresenter() {
            return injectFindFriendsPresenter(FindFriendsPresenter_Factory.newFindFriendsPresenter(getSharedPrefsRepository(), getAndroidUtils(), getProfileRepository()));
        }

        /**
         * FragmentNav-only dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Preferences are requested again here, so the presenter and its repository each trigger a
         * module call.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
        }

        /**
         * Preferences from the find-friends module.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return FindFriendsModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        /**
         * Declared below its readers; assigned in initialize during construction.
         */
        private FindFriendsActivity seedInstance;

        /**
         * Copies the seed.
         */
        private void initialize(final FindFriendsActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Dispatcher entry for FindFriendsActivity.
         */
        @Override
        public void inject(FindFriendsActivity activity) {
            injectFindFriendsActivity(activity);
        }

        /**
         * Fragment dispatchers, navigator and presenter, with the presenter built last.
         */
        private FindFriendsActivity injectFindFriendsActivity(FindFriendsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            FindFriendsActivity_MembersInjector.injectPresenter(instance, getFindFriendsPresenter());
            return instance;
        }

        /**
         * Attaches the seeded activity to the presenter.
         */
        private FindFriendsPresenter injectFindFriendsPresenter(FindFriendsPresenter instance) {
            FindFriendsPresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }
}

    /**
     * Builder for the offline-checkins activity subcomponent.
     */
    private final class OfflineCheckinsActivitySubcomponentBuilder extends ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder {
        private OfflineCheckinsActivity seedInstance;

        /**
         * Creates the subcomponent once seeded.
         */
        @Override
        public ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent build() {
            // Guard naming OfflineCheckinsActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(OfflineCheckinsActivity.class.getCanonicalName() + " must be set");
            }
            return new OfflineCheckinsActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(OfflineCheckinsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Subcomponent for OfflineCheckinsActivity. Its presenter combines the AlreRio repository with
     * the social and business repositories.
     */
    private final class OfflineCheckinsActivitySubcomponentImpl implements ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent {
        /**
         * Stores the seed before getters run.
         */
        private OfflineCheckinsActivitySubcomponentImpl(OfflineCheckinsActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * AndroidUtils from the offline module. It is requested twice per presenter, once directly
         * and once for BusinessRepository.
         */
        private AndroidUtils getAndroidUtils() {
            return OfflineCheckinsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        /**
         * Five dependencies in the factory's order: preferences, social, AlreRio, business,
         * AndroidUtils. The activity is attached afterwards.
         */
        private OfflineCheckinsPresenter getOfflineCheckinsPresenter() {
            return injectOfflineCheckinsPresenter(OfflineCheckinsPresenter_Factory.newOfflineCheckinsPresenter(getSharedPrefsRepository(), getSocialRepository(), getAlreRioRepository(), getBusinessRepository(), getAndroidUtils()));
        }

        /**
         * FragmentNav-only dispatcher for this activity.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Single FragmentNav entry routed to the component-level provider.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Business repository over the shared CategoryDao and this activity's AndroidUtils.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), getAndroidUtils());
        }

        private AlreRioRepository getAlreRioRepository() {
            // Each call wraps the shared-provider CheckinDao in a fresh AlreRioRepository.
            return new AlreRioRepository(provideCheckinDaoProvider.get());
        }

        /**
         * Preferences from the offline-checkins module.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return OfflineCheckinsModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        /**
         * Social repository over the six shared API clients.
         */
        private SocialRepository getSocialRepository() {
            return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
        }

        /**
         * Assigned in initialize, before any getter reads it.
         */
        private OfflineCheckinsActivity seedInstance;

        /**
         * Copies the checked seed.
         */
        private void initialize(final OfflineCheckinsActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Dispatcher entry for OfflineCheckinsActivity.
         */
        @Override
        public void inject(OfflineCheckinsActivity activity) {
            injectOfflineCheckinsActivity(activity);
        }

        /**
         * Fragment dispatchers, navigator, then the presenter.
         */
        private OfflineCheckinsActivity injectOfflineCheckinsActivity(OfflineCheckinsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            OfflineCheckinsActivity_MembersInjector.injectPresenter(instance, getOfflineCheckinsPresenter());
            return instance;
        }

        /**
         * Gives the presenter the seeded activity after its construction.
         */
        private OfflineCheckinsPresenter injectOfflineCheckinsPresenter(OfflineCheckinsPresenter instance) {
            OfflineCheckinsPresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }

        /**
         * Nested builder for FragmentNav. It is seeded and built like the component-level one,
         * producing the nested implementation below.
         */
        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Creates the nested FragmentNav subcomponent once seeded.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                // Guard naming FragmentNav.
                if (seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                }
                return new FragmentNavSubcomponentImpl(this);
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentNav instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
}

        /**
         * Nested FragmentNav subcomponent. It takes its child injector and AlreRio repository from
         * the enclosing offline-checkins subcomponent.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            /**
             * Copies the seed via initialize.
             */
            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            private NavPresenter getNavPresenter() {
                // Builds the NavPresenter on the enclosing activity's AlreRioRepository
                // getter. Each call makes a new repository over the shared CheckinDao provider, so
                // the fragment's presenter does not share a repository object with the activity's
                // presenter.
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(OfflineCheckinsActivitySubcomponentImpl.this.getAlreRioRepository()));
            }

            /**
             * The fragment passed to NavPresenter.
             */
            private FragmentNav seedInstance;

            /**
             * Stores the seed.
             */
            private void initialize(final FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * Entry that delegates to the injector method.
             */
            @Override
            public void inject(FragmentNav fragment) {
                injectFragmentNav(fragment);
            }

            /**
             * Child injector from the offline activity's map, then the navigator and presenter.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfflineCheckinsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }

            /**
             * Attaches this subcomponent's fragment seed to the presenter.
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
                return instance;
            }
}
}

    /**
     * Subcomponent for CheckinsActivity. Its presenter combines preferences, AndroidUtils, social
     * and business repositories.
     */
    private final class CheckinsActivitySubcomponentImpl implements ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent {
        /**
         * The activity read by BusinessCheckinsModule for AndroidUtils and preferences.
         */
        private CheckinsActivity seedInstance;

        /**
         * Stores the seed.
         */
        private CheckinsActivitySubcomponentImpl(CheckinsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * AndroidUtils from the activity through BusinessCheckinsModule.
         */
        private AndroidUtils getAndroidUtils() {
            return BusinessCheckinsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        /**
         * Preferences from the same module.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return BusinessCheckinsModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        /**
         * Business repository over the shared CategoryDao and the activity's AndroidUtils.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), (CategoryDao)DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        /**
         * Social repository assembled from the six component-level API getters.
         */
        private SocialRepository getSocialRepository() {
            return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
        }

        /**
         * Argument order is preferences, AndroidUtils, social repository, business repository.
         * AndroidUtils is requested twice across the presenter and its business repository.
         */
        private CheckinsPresenter getCheckinsPresenter() {
            return new CheckinsPresenter(getSharedPrefsRepository(), getAndroidUtils(), getSocialRepository(), getBusinessRepository());
        }

        /**
         * Dispatcher entry for CheckinsActivity.
         */
        @Override
        public void inject(CheckinsActivity instance) {
            this.injectCheckinsActivity(instance);
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Dispatcher over that map, rebuilt per call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Fragment dispatchers, navigator, then the presenter.
         */
        private CheckinsActivity injectCheckinsActivity(CheckinsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
            CheckinsActivity_MembersInjector.injectPresenter(instance, this.getCheckinsPresenter());
            return instance;
        }

        /**
         * Copies the seed.
         */
        private void initialize(CheckinsActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Nested FragmentNav subcomponent built from the nested builder below. It keeps the
         * fragment for its presenter.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            /**
             * The FragmentNav seed.
             */
            private FragmentNav seedInstance;

            /**
             * Stores the seed.
             */
            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            /**
             * A new AlreRioRepository over the shared CheckinDao.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao)DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            /**
             * Constructs the presenter, then attaches the seed.
             */
            private NavPresenter getNavPresenter() {
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            /**
             * Delegates to the injector method.
             */
            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }

            /**
             * Copies the seed.
             */
            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * Child injector from the enclosing checkins activity's map.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CheckinsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, this.getNavPresenter());
                return instance;
            }

            /**
             * Attaches the seed to the presenter.
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }
}

        /**
         * Nested builder for FragmentNav.
         */
        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Builds once seeded; else throws.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                } else {
                    return new FragmentNavSubcomponentImpl(this);
                }
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentNav nav) {
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
}
}

    /**
     * Subcomponent for ProfileFriendsActivity. Its presenter uses preferences, AndroidUtils and a
     * profile repository.
     */
    private final class ProfileFriendsActivitySubcomponentImpl implements ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent {
        /**
         * The activity the friends modules read.
         */
        private ProfileFriendsActivity seedInstance;

        /**
         * Stores the seed.
         */
        private ProfileFriendsActivitySubcomponentImpl(ProfileFriendsActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * AndroidUtils from ProfileFriendsModule.
         */
        private AndroidUtils getAndroidUtils() {
            return ProfileFriendsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        /**
         * Preferences from the same module.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return ProfileFriendsModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        /**
         * Profile repository with a second preferences request.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        /**
         * Argument order: preferences, AndroidUtils, profile repository.
         */
        private FriendsPresenter getFriendsPresenter() {
            return new FriendsPresenter(getSharedPrefsRepository(), getAndroidUtils(), getProfileRepository());
        }

        /**
         * Dispatcher entry.
         */
        @Override
        public void inject(ProfileFriendsActivity instance) {
            this.injectProfileFriendsActivity(instance);
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * FragmentNav-only dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Fragment dispatchers, navigator, then FriendsPresenter.
         */
        private ProfileFriendsActivity injectProfileFriendsActivity(ProfileFriendsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
            ProfileFriendsActivity_MembersInjector.injectPresenter(instance, this.getFriendsPresenter());
            return instance;
        }

        /**
         * Copies the seed.
         */
        private void initialize(ProfileFriendsActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Nested FragmentNav subcomponent.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            /**
             * The FragmentNav seed.
             */
            private FragmentNav seedInstance;

            /**
             * Stores the seed.
             */
            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            /**
             * New AlreRioRepository over the shared DAO.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao)DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            /**
             * Constructs the presenter, then attaches the fragment.
             */
            private NavPresenter getNavPresenter() {
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            /**
             * Delegates to the injector method.
             */
            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }

            /**
             * Copies the seed.
             */
            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * Child injector from the enclosing friends activity's map.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ProfileFriendsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, this.getNavPresenter());
                return instance;
            }

            /**
             * Attaches the seed.
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }
}

        /**
         * Nested FragmentNav builder.
         */
        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Builds once seeded.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                } else {
                    return new FragmentNavSubcomponentImpl(this);
                }
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentNav nav) {
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
}
}

    /**
     * Builder for the profile-friends subcomponent.
     */
    private final class ProfileFriendsActivitySubcomponentBuilder extends ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder {
        private ProfileFriendsActivity seedInstance;

        /**
         * Constructs the subcomponent only if seeded.
         */
        @Override
        public ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(ProfileFriendsActivity.class.getCanonicalName() + " must be set");
            } else {
                return new ProfileFriendsActivitySubcomponentImpl(this);
            }
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(ProfileFriendsActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
}

    /**
     * Subcomponent for GalleryActivity. Its presenter draws on preferences, AndroidUtils, business
     * and profile repositories.
     */
    private final class GalleryActivitySubcomponentImpl implements ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent {
        /**
         * The activity GalleryModule reads.
         */
        private GalleryActivity seedInstance;

        /**
         * Stores the seed.
         */
        private GalleryActivitySubcomponentImpl(GalleryActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * AndroidUtils from GalleryModule. It is requested twice per presenter, directly and for
         * BusinessRepository.
         */
        private AndroidUtils getAndroidUtils() {
            return GalleryModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        /**
         * Business repository with the shared CategoryDao.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), (CategoryDao)DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        /**
         * Profile repository; preferences are requested again here.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        /**
         * Four dependencies: preferences, AndroidUtils, business and profile repositories, each
         * rebuilt per call.
         */
        private GalleryPresenter getGalleryPresenter() {
            return new GalleryPresenter(getSharedPrefsRepository(), getAndroidUtils(), getBusinessRepository(), getProfileRepository());
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * FragmentNav-only dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

    /**
     * Preferences from GalleryModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return GalleryModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Only the seed is stored.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GalleryActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Dispatcher entry for GalleryActivity.
     */
    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    /**
     * Fragment dispatchers, navigator, then presenter.
     */
    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      GalleryActivity_MembersInjector.injectPresenter(instance, getGalleryPresenter());
      return instance;
    }

    /**
     * Nested FragmentNav builder within the gallery subcomponent.
     */
    private final class FragmentNavSubcomponentBuilder
        extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      /**
       * Builds once seeded.
       */
      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
        // Guard naming FragmentNav.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
        }
        return new FragmentNavSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentNav instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Nested FragmentNav subcomponent with its own seed.
     */
    private final class FragmentNavSubcomponentImpl
        implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      /**
       * The fragment handed to NavPresenter.
       */
      private FragmentNav seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the seed.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Delegates to the injector method.
       */
      @Override
      public void inject(FragmentNav nav) {
        injectFragmentNav(nav);
      }

      /**
       * New AlreRioRepository over the shared CheckinDao.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      /**
       * Constructs the presenter, then attaches the seed.
       */
      private NavPresenter getNavPresenter() {
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * The child fragment injector comes from the enclosing gallery activity subcomponent.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, GalleryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
        return instance;
      }

      /**
       * Attaches the fragment.
       */
      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }
}
}

    /**
     * Builder for the CheckinsActivity subcomponent.
     */
    private final class CheckinsActivitySubcomponentBuilder extends ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder {
        private CheckinsActivity seedInstance;

        /**
         * Constructs once seeded.
         */
        @Override
        public ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(CheckinsActivity.class.getCanonicalName() + " must be set");
            } else {
                return new CheckinsActivitySubcomponentImpl(this);
            }
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(CheckinsActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
}

    /**
     * Subcomponent for RequestActivity. Its presenter uses preferences, a profile repository and
     * AndroidUtils.
     */
    private final class RequestActivitySubcomponentImpl implements ActivityBindingModule_RequestActivity.RequestActivitySubcomponent {
        /**
         * The activity read by RequestModule.
         */
        private RequestActivity seedInstance;

        /**
         * Stores the seed.
         */
        private RequestActivitySubcomponentImpl(RequestActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * AndroidUtils from RequestModule.
         */
        private AndroidUtils getAndroidUtils() {
            return RequestModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        /**
         * Preferences from RequestModule.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return RequestModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        /**
         * Profile repository with a second preferences request.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        /**
         * Argument order: preferences, profile repository, AndroidUtils.
         */
        private RequestPresenter getRequestPresenter() {
            return new RequestPresenter(getSharedPrefsRepository(), getProfileRepository(), getAndroidUtils());
        }

        /**
         * Dispatcher entry.
         */
        @Override
        public void inject(RequestActivity instance) {
            this.injectRequestActivity(instance);
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * FragmentNav-only dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Fragment dispatchers, navigator, then the request presenter.
         */
        private RequestActivity injectRequestActivity(RequestActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
            RequestActivity_MembersInjector.injectPresenter(instance, this.getRequestPresenter());
            return instance;
        }

        /**
         * Copies the seed.
         */
        private void initialize(RequestActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Nested FragmentNav subcomponent.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            /**
             * The fragment seed.
             */
            private FragmentNav seedInstance;

            /**
             * Stores the seed.
             */
            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            /**
             * A new repository over the shared DAO.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao)DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            /**
             * Constructs the presenter, then attaches the seed.
             */
            private NavPresenter getNavPresenter() {
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            /**
             * Delegates to the injector method.
             */
            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }

            /**
             * Copies the seed.
             */
            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * Child injector from the request activity's map.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RequestActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, this.getNavPresenter());
                return instance;
            }

            /**
             * Attaches the fragment.
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }
}

        /**
         * Nested FragmentNav builder.
         */
        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Builds once seeded.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                } else {
                    return new FragmentNavSubcomponentImpl(this);
                }
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentNav nav) {
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
}
}

    /**
     * Builder for the request activity subcomponent.
     */
    private final class RequestActivitySubcomponentBuilder extends ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder {
        private RequestActivity seedInstance;

        /**
         * Constructs once seeded.
         */
        @Override
        public ActivityBindingModule_RequestActivity.RequestActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(RequestActivity.class.getCanonicalName() + " must be set");
            } else {
                return new RequestActivitySubcomponentImpl(this);
            }
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(RequestActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
}

  /**
   * Builder for the gallery activity subcomponent.
   */
  private final class GalleryActivitySubcomponentBuilder
      extends ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder {
    private GalleryActivity seedInstance;

    /**
     * Constructs once seeded.
     */
    @Override
    public ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent build() {
      // Guard naming GalleryActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(GalleryActivity.class.getCanonicalName() + " must be set");
      }
      return new GalleryActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(GalleryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Subcomponent for SearchActivity. It owns providers for three search fragments, which use its
   * preferences, AndroidUtils and seed.
   */
  private final class SearchActivitySubcomponentImpl
      implements ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent {
    /**
     * Yields new builders for FragmentSearchPeople's subcomponent.
     */
    private Provider<SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent.Builder>
        fragmentSearchPeopleSubcomponentBuilderProvider;

    /**
     * Yields new builders for FragmentSearchPlaces' subcomponent.
     */
    private Provider<SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent.Builder>
        fragmentSearchPlacesSubcomponentBuilderProvider;

    /**
     * Yields new builders for FragmentSearchHashtag's subcomponent.
     */
    private Provider<SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent.Builder>
        fragmentSearchHashtagSubcomponentBuilderProvider;

    /**
     * The search activity. The places presenter receives it after construction.
     */
    private SearchActivity seedInstance;

    /**
     * initialize sets the three providers and the seed.
     */
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * AndroidUtils from SearchModule. Each fragment presenter asks for it through this enclosing
     * method.
     */
    private AndroidUtils getAndroidUtils() {
      return SearchModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * The activity presenter needs only preferences and AndroidUtils.
     */
    private SearchPresenter getSearchPresenter() {
      return new SearchPresenter(getSharedPrefsRepository(), getAndroidUtils());
    }

    /**
     * Preferences from SearchModule, shared as a source by all three fragments.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return SearchModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Assigns the three lazy fragment providers, then the seed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      this.fragmentSearchPeopleSubcomponentBuilderProvider =
          new Provider<SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent.Builder>() {
            @Override
            public SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent.Builder get() {
              return new FragmentSearchPeopleSubcomponentBuilder();
            }
          };
      this.fragmentSearchPlacesSubcomponentBuilderProvider =
          new Provider<SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent.Builder>() {
            @Override
            public SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent.Builder get() {
              return new FragmentSearchPlacesSubcomponentBuilder();
            }
          };
      this.fragmentSearchHashtagSubcomponentBuilderProvider =
          new Provider<SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent.Builder>() {
            @Override
            public SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent.Builder get() {
              return new FragmentSearchHashtagSubcomponentBuilder();
            }
          };
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Dispatcher entry for SearchActivity.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Fragment dispatchers, navigator, then SearchPresenter.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(
              instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SearchActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
      return instance;
    }

    /**
     * Dispatcher over the four-entry map, rebuilt per call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Four keys: FragmentNav through the component-level provider, and the people, places and
     * hashtag fragments through this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(4)
          .put(
              FragmentNav.class,
              (Provider)
                  DaggerAppComponent.this
                      .fragmentNavSubcomponentBuilderProvider)
          .put(
              FragmentSearchPeople.class,
              (Provider) fragmentSearchPeopleSubcomponentBuilderProvider)
          .put(
              FragmentSearchPlaces.class,
              (Provider) fragmentSearchPlacesSubcomponentBuilderProvider)
          .put(
              FragmentSearchHashtag.class,
              (Provider) fragmentSearchHashtagSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builder for FragmentSearchPeople's subcomponent.
     */
    private final class FragmentSearchPeopleSubcomponentBuilder
        extends SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent.Builder {
      private FragmentSearchPeople seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent build() {
        // Guard naming FragmentSearchPeople.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSearchPeople.class.getCanonicalName() + " must be set");
        }
        return new FragmentSearchPeopleSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSearchPeople instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * People-search fragment subcomponent. It builds profile and social repositories for its
     * presenter.
     */
    private final class FragmentSearchPeopleSubcomponentImpl
        implements SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent {
      /**
       * The builder's seed is not kept.
       */
      private FragmentSearchPeopleSubcomponentImpl(FragmentSearchPeopleSubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry for FragmentSearchPeople.
       */
      @Override
      public void inject(FragmentSearchPeople people) {
        injectFragmentSearchPeople(people);
      }

      /**
       * Uses the search activity's preferences plus the shared profile, relation and setting API
       * clients.
       */
      private ProfileRepository getProfileRepository() {
        return new ProfileRepository(
            SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getProfileApi(),
            getRelationApi(),
            getSettingApi());
      }

      /**
       * Six API clients assembled into a new SocialRepository.
       */
      private SocialRepository getSocialRepository() {
        return new SocialRepository(
            getBookmarkApi(),
            getCheckinApi(),
            getCommentApi(),
            getLikeApi(),
            getHashtagApi(),
            getProfileApi());
      }

      /**
       * The activity's preferences are requested twice, once here and once inside
       * getProfileRepository.
       */
      private SearchPeoplePresenter getSearchPeoplePresenter() {
        return new SearchPeoplePresenter(
            SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getProfileRepository(),
            getSocialRepository(),
            SearchActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * Child injector from the search activity's map, then the navigator and presenter.
       */
      private FragmentSearchPeople injectFragmentSearchPeople(FragmentSearchPeople instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentSearchPeople_MembersInjector.injectPresenter(instance, getSearchPeoplePresenter());
        return instance;
      }
}

    /**
     * Builder for FragmentSearchPlaces' subcomponent.
     */
    private final class FragmentSearchPlacesSubcomponentBuilder
        extends SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent.Builder {
      private FragmentSearchPlaces seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent build() {
        // Guard naming FragmentSearchPlaces.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSearchPlaces.class.getCanonicalName() + " must be set");
        }
        return new FragmentSearchPlacesSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSearchPlaces instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Places-search fragment subcomponent. Its presenter receives the search activity, not the
     * fragment.
     */
    private final class FragmentSearchPlacesSubcomponentImpl
        implements SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent {
      /**
       * The builder's seed is not stored.
       */
      private FragmentSearchPlacesSubcomponentImpl(
          FragmentSearchPlacesSubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry for FragmentSearchPlaces.
       */
      @Override
      public void inject(FragmentSearchPlaces places) {
        injectFragmentSearchPlaces(places);
      }

      /**
       * Business repository with the activity's AndroidUtils and the shared CategoryDao.
       */
      private BusinessRepository getBusinessRepository() {
        return new BusinessRepository(
            getBusinessApi(),
            provideCategoryDaoProvider.get(),
            getCheckinApi(),
            SearchActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * Constructs the presenter with preferences, the business repository and AndroidUtils, then
       * attaches the activity.
       */
      private SearchPlacesPresenter getSearchPlacesPresenter() {
        return injectSearchPlacesPresenter(
            SearchPlacesPresenter_Factory
                .newSearchPlacesPresenter(
                    SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                    getBusinessRepository(),
                    SearchActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      /**
       * Child injector, navigator, then presenter.
       */
      private FragmentSearchPlaces injectFragmentSearchPlaces(FragmentSearchPlaces instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentSearchPlaces_MembersInjector.injectPresenter(instance, getSearchPlacesPresenter());
        return instance;
      }

      /**
       * Sets the enclosing SearchActivity on the presenter.
       */
      private SearchPlacesPresenter injectSearchPlacesPresenter(SearchPlacesPresenter instance) {
        SearchPlacesPresenter_MembersInjector.injectActivity(
            instance, SearchActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
}

    /**
     * Builder for FragmentSearchHashtag's subcomponent.
     */
    private final class FragmentSearchHashtagSubcomponentBuilder
        extends SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent.Builder {
      private FragmentSearchHashtag seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent build() {
        // Guard naming FragmentSearchHashtag.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSearchHashtag.class.getCanonicalName() + " must be set");
        }
        return new FragmentSearchHashtagSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSearchHashtag instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Hashtag-search fragment subcomponent; no seed is kept.
     */
    private final class FragmentSearchHashtagSubcomponentImpl
        implements SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentSearchHashtagSubcomponentImpl(
          FragmentSearchHashtagSubcomponentBuilder builder) {
      }

      /**
       * Dispatcher entry for FragmentSearchHashtag.
       */
      @Override
      public void inject(FragmentSearchHashtag hashtag) {
        injectFragmentSearchHashtag(hashtag);
      }

      /**
       * A new SocialRepository over the six shared API clients.
       */
      private SocialRepository getSocialRepository() {
        return new SocialRepository(
            getBookmarkApi(),
            getCheckinApi(),
            getCommentApi(),
            getLikeApi(),
            getHashtagApi(),
            getProfileApi());
      }

      /**
       * Argument order: preferences, AndroidUtils, social repository.
       */
      private SearchHashtagsPresenter getSearchHashtagsPresenter() {
        return new SearchHashtagsPresenter(
            SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            SearchActivitySubcomponentImpl.this.getAndroidUtils(),
            getSocialRepository());
      }

      /**
       * Child injector from the search activity, then the navigator and presenter.
       */
      private FragmentSearchHashtag injectFragmentSearchHashtag(FragmentSearchHashtag instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentSearchHashtag_MembersInjector.injectPresenter(instance, getSearchHashtagsPresenter());
        return instance;
      }
}

    /**
     * Nested FragmentNav builder within the search subcomponent.
     */
    private final class FragmentNavSubcomponentBuilder
        extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      /**
       * Builds once seeded.
       */
      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
        // Guard naming FragmentNav.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
        }
        return new FragmentNavSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentNav instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Nested FragmentNav subcomponent.
     */
    private final class FragmentNavSubcomponentImpl
        implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      /**
       * The fragment seed.
       */
      private FragmentNav seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the seed.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Delegates to the injector method.
       */
      @Override
      public void inject(FragmentNav nav) {
        injectFragmentNav(nav);
      }

      /**
       * New AlreRioRepository over the shared DAO.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      /**
       * Constructs the presenter, then attaches the seed.
       */
      private NavPresenter getNavPresenter() {
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * Child injector from the search activity's map.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
        return instance;
      }

      /**
       * Attaches the fragment.
       */
      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }
}
}

  /**
   * Subcomponent for SignUpActivity. It owns five fragment builder providers, and the fragments
   * reuse its preferences, AndroidUtils and seed.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent {
    /**
     * The sign-up activity. Presenters and fragments in this subcomponent receive it.
     */
    private SignUpActivity seedInstance;

    /**
     * Builder provider for FragmentSignUpFirst.
     */
    private Provider<SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder>
        fragmentSignUpFirstSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentSignupIdentity.
     */
    private Provider<SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent.Builder>
        fragmentSignupIdentitySubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentSignUpCode.
     */
    private Provider<SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent.Builder>
        fragmentSignUpCodeSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentSignUpSecond.
     */
    private Provider<SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent.Builder>
        fragmentSignUpSecondSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentSignUpSuggestCategory.
     */
    private Provider<SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent.Builder>
        fragmentSignUpSuggestCategorySubcomponentBuilderProvider;

    /**
     * initialize sets all five providers and the seed.
     */
    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The providers are assigned in a different order from the map entries; both are lazy, so only
     * the presence of each assignment matters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpActivitySubcomponentBuilder builder) {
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
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Dispatcher entry for SignUpActivity.
     */
    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * AndroidUtils from SignUpModule, used by the activity and by four fragment presenters through
     * this method.
     */
    private AndroidUtils getAndroidUtils() {
      return SignUpModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Six entries, sized to match: FragmentNav through the component-level provider, and the five
     * sign-up fragments through this subcomponent's providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * Dispatcher over the six-entry map, rebuilt per call. It also serves as each sign-up
     * fragment's child injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Preferences from SignUpModule, also the source for every AuthRepository built in this
     * subcomponent.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return SignUpModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Constructs the presenter with preferences and AndroidUtils, then attaches the activity.
     */
    private SignupPresenter getSignupPresenter() {
      return injectSignupPresenter(
          SignupPresenter_Factory.newSignupPresenter(
              getSharedPrefsRepository(), getAndroidUtils()));
    }

    /**
     * Fragment dispatchers, navigator, then SignupPresenter.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SignUpActivity_MembersInjector.injectPresenter(instance, getSignupPresenter());
      return instance;
    }

    /**
     * Sets the seeded activity on the presenter.
     */
    private SignupPresenter injectSignupPresenter(SignupPresenter instance) {
      SignupPresenter_MembersInjector.injectActivity(instance, seedInstance);
      return instance;
    }

    /**
     * Builder for FragmentSignUpSecond's subcomponent.
     */
    private final class FragmentSignUpSecondSubcomponentBuilder
        extends SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent.Builder {
      private FragmentSignUpSecond seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent build() {
        // Guard naming FragmentSignUpSecond.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignUpSecond.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpSecondSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSignUpSecond instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Builder for FragmentSignupIdentity's subcomponent.
     */
    private final class FragmentSignupIdentitySubcomponentBuilder
        extends SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent.Builder {
      private FragmentSignupIdentity seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent build() {
        // Guard naming FragmentSignupIdentity.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignupIdentity.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignupIdentitySubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSignupIdentity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Builder for FragmentSignUpCode's subcomponent.
     */
    private final class FragmentSignUpCodeSubcomponentBuilder
        extends SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent.Builder {
      private FragmentSignUpCode seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent build() {
        // Guard naming FragmentSignUpCode.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignUpCode.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpCodeSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSignUpCode instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Builder for FragmentSignUpSuggestCategory's subcomponent.
     */
    private final class FragmentSignUpSuggestCategorySubcomponentBuilder
        extends SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent.Builder {
      private FragmentSignUpSuggestCategory seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent build() {
        // Guard naming FragmentSignUpSuggestCategory.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSignUpSuggestCategory.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpSuggestCategorySubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSignUpSuggestCategory instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * First sign-up fragment subcomponent. It keeps its seed because the presenter receives the
     * fragment as well as the activity.
     */
    private final class FragmentSignUpFirstSubcomponentImpl
        implements SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent {
      /**
       * The FragmentSignUpFirst being injected.
       */
      private FragmentSignUpFirst seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentSignUpFirstSubcomponentImpl(FragmentSignUpFirstSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the seed.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FragmentSignUpFirstSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Constructs the presenter with the activity's preferences and AndroidUtils, then attaches
       * fragment and activity.
       */
      private SignupFirstPresenter getSignupFirstPresenter() {
        return injectSignupFirstPresenter(
            SignupFirstPresenter_Factory.newSignupFirstPresenter(
                SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                SignUpActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      /**
       * The qualified this resolves to this subcomponent's own injector method.
       */
      @Override
      public void inject(FragmentSignUpFirst instance) {
        DaggerAppComponent.SignUpActivitySubcomponentImpl.FragmentSignUpFirstSubcomponentImpl.this.injectFragmentSignUpFirst(instance);
      }

      /**
       * Child injector, navigator, presenter, then the activity, in that order.
       */
      private FragmentSignUpFirst injectFragmentSignUpFirst(FragmentSignUpFirst instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        FragmentSignUpFirst_MembersInjector.injectPresenter(instance, getSignupFirstPresenter());

        FragmentSignUpFirst_MembersInjector.injectActivity(instance, SignUpActivitySubcomponentImpl.this.seedInstance);

        return instance;
      }

      /**
       * The fragment seed comes from this subcomponent and the activity from the enclosing one.
       */
      private SignupFirstPresenter injectSignupFirstPresenter(
          SignupFirstPresenter instance) {
        SignupFirstPresenter_MembersInjector.injectFragment(instance, seedInstance);
        SignupFirstPresenter_MembersInjector.injectActivity(instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
}

    /**
     * Identity fragment subcomponent for sign-up; no seed is stored.
     */
    private final class FragmentSignupIdentitySubcomponentImpl
        implements SignUpModule_ProvideFragment1.FragmentSignupIdentitySubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentSignupIdentitySubcomponentImpl(
          FragmentSignupIdentitySubcomponentBuilder builder) {}

      /**
       * A fresh NoAuthRepository over the argument-free auth API.
       */
      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      /**
       * Built on the activity's preferences, AndroidUtils and a new NoAuthRepository.
       */
      private InputIdentityPresenter getInputIdentityPresenter() {
        return new InputIdentityPresenter(
            SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            SignUpActivitySubcomponentImpl.this.getAndroidUtils(),
            getNoAuthRepository());
      }

      /**
       * Sets the child injector, presenter and activity.
       */
      private FragmentSignupIdentity injectFragmentSignupIdentity(
          FragmentSignupIdentity instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentSignupIdentity_MembersInjector.injectPresenter(
            instance, getInputIdentityPresenter());
        FragmentSignupIdentity_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * Dispatcher entry for FragmentSignupIdentity.
       */
      @Override
      public void inject(FragmentSignupIdentity instance) {
        injectFragmentSignupIdentity(instance);
      }
}

    /**
     * Second sign-up fragment subcomponent. It keeps its seed for the presenter.
     */
    private final class FragmentSignUpSecondSubcomponentImpl
        implements SignUpModule_ProvideFragment4.FragmentSignUpSecondSubcomponent {
      /**
       * The FragmentSignUpSecond being injected.
       */
      private FragmentSignUpSecond seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentSignUpSecondSubcomponentImpl(
          FragmentSignUpSecondSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the seed.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FragmentSignUpSecondSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Sets the child injector, presenter and activity.
       */
      private FragmentSignUpSecond injectFragmentSignUpSecond(FragmentSignUpSecond instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentSignUpSecond_MembersInjector.injectPresenter(instance, getSignupSecondPresenter());
        FragmentSignUpSecond_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * AuthRepository built on the sign-up activity's preferences.
       */
      private AuthRepository getAuthRepository() {
        return new AuthRepository(SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository());
      }

      /**
       * Attaches this fragment and the enclosing activity to the presenter.
       */
      private SignupSecondPresenter injectSignupSecondPresenter(SignupSecondPresenter instance) {
        SignupSecondPresenter_MembersInjector.injectFragment(instance, seedInstance);
        SignupSecondPresenter_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * Preferences are requested twice: as the first argument and inside getAuthRepository.
       */
      private SignupSecondPresenter getSignupSecondPresenter() {
        return injectSignupSecondPresenter(
            SignupSecondPresenter_Factory.newSignupSecondPresenter(
                SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                getAuthRepository(),
                SignUpActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      /**
       * Dispatcher entry for FragmentSignUpSecond.
       */
      @Override
      public void inject(FragmentSignUpSecond instance) {
        injectFragmentSignUpSecond(instance);
      }
}

    /**
     * Category-suggestion fragment subcomponent. Its presenter combines business and auth
     * repositories.
     */
    private final class FragmentSignUpSuggestCategorySubcomponentImpl
        implements SignUpModule_ProvideFragment5.FragmentSignUpSuggestCategorySubcomponent {
      /**
       * The fragment given to SignupCategoryPresenter.
       */
      private FragmentSignUpSuggestCategory seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentSignUpSuggestCategorySubcomponentImpl(
          FragmentSignUpSuggestCategorySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the seed.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FragmentSignUpSuggestCategorySubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Child injector, navigator, presenter, then the activity.
       */
      private FragmentSignUpSuggestCategory injectFragmentSignUpSuggestCategory(
          FragmentSignUpSuggestCategory instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentSignUpSuggestCategory_MembersInjector.injectPresenter(
            instance, getSignupCategoryPresenter());
        FragmentSignUpSuggestCategory_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * Business repository with the shared CategoryDao and the activity's AndroidUtils.
       */
      private BusinessRepository getBusinessRepository() {
        return new BusinessRepository(
            getBusinessApi(),
            provideCategoryDaoProvider.get(),
            getCheckinApi(),
            SignUpActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * AuthRepository built on the activity's preferences.
       */
      private AuthRepository getAuthRepository() {
        return new AuthRepository(SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository());
      }

      /**
       * Attaches the fragment seed and the sign-up activity.
       */
      private SignupCategoryPresenter injectSignupCategoryPresenter(
          SignupCategoryPresenter instance) {
        SignupCategoryPresenter_MembersInjector.injectFragment(instance, seedInstance);
        SignupCategoryPresenter_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * Constructs the presenter with the business and auth repositories, then attaches fragment
       * and activity.
       */
      private SignupCategoryPresenter getSignupCategoryPresenter() {
        return injectSignupCategoryPresenter(
            SignupCategoryPresenter_Factory.newSignupCategoryPresenter(
                getBusinessRepository(), getAuthRepository()));
      }

      /**
       * Dispatcher entry for FragmentSignUpSuggestCategory.
       */
      @Override
      public void inject(FragmentSignUpSuggestCategory instance) {
        injectFragmentSignUpSuggestCategory(instance);
      }
}

    /**
     * Code-entry fragment subcomponent for sign-up; no seed is kept.
     */
    private final class FragmentSignUpCodeSubcomponentImpl
        implements SignUpModule_ProvideFragment2.FragmentSignUpCodeSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentSignUpCodeSubcomponentImpl(FragmentSignUpCodeSubcomponentBuilder builder) {}

      /**
       * Sets the child injector, presenter and activity.
       */
      private FragmentSignUpCode injectFragmentSignUpCode(FragmentSignUpCode instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, SignUpActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FragmentSignUpCode_MembersInjector.injectPresenter(instance, getVerifyCodePresenter());
        FragmentSignUpCode_MembersInjector.injectActivity(
            instance, SignUpActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * The same presenter type as verification's code fragment, here fed from the sign-up
       * activity's preferences and AndroidUtils.
       */
      private VerifyCodePresenter getVerifyCodePresenter() {
        return new VerifyCodePresenter(
            SignUpActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getNoAuthRepository(),
            SignUpActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * A fresh NoAuthRepository.
       */
      private NoAuthRepository getNoAuthRepository() {
        return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
      }

      /**
       * Dispatcher entry for FragmentSignUpCode.
       */
      @Override
      public void inject(FragmentSignUpCode instance) {
        injectFragmentSignUpCode(instance);
      }
}

    /**
     * Builder for FragmentSignUpFirst's subcomponent.
     */
    private final class FragmentSignUpFirstSubcomponentBuilder
        extends SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent.Builder {
      private FragmentSignUpFirst seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public SignUpModule_ProvideSignUpFirst.FragmentSignUpFirstSubcomponent build() {
        // Guard naming FragmentSignUpFirst.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentSignUpFirst.class.getCanonicalName() + " must be set");
        }
        return new FragmentSignUpFirstSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSignUpFirst instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}
}

  /**
   * Builder for the search activity subcomponent.
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    /**
     * Constructs the subcomponent, which creates its three fragment providers.
     */
    @Override
    public ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent build() {
      // Guard naming SearchActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

    /**
     * Builder for the sign-up activity subcomponent.
     */
    private final class SignUpActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent.Builder {
    private SignUpActivity seedInstance;

    /**
     * Constructs the subcomponent once seeded.
     */
    @Override
    public ActivityBindingModule_CreateSignUpActivity.SignUpActivitySubcomponent build() {
      // Guard naming SignUpActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(SignUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Builder for the setting activity subcomponent.
   */
  private final class SettingActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    /**
     * Constructs the subcomponent once seeded.
     */
    @Override
    public ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent build() {
      // Guard naming SettingActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Subcomponent for SettingActivity. Its presenter combines preferences, AndroidUtils, auth and
   * profile repositories.
   */
  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_CreateSettingActivity.SettingActivitySubcomponent {
    /**
     * The activity SettingModule reads.
     */
    private SettingActivity seedInstance;

    /**
     * Stores the seed.
     */
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * AndroidUtils from SettingModule.
     */
    private AndroidUtils getAndroidUtils() {
      return SettingModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Single FragmentNav entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.singletonMap(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
    }

    /**
     * FragmentNav-only dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * AuthRepository on the activity's preferences.
     */
    private AuthRepository getAuthRepository() {
      return new AuthRepository(getSharedPrefsRepository());
    }

    /**
     * Profile repository on the same preferences source and the shared API clients.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
    }

    /**
     * Preferences are requested three times per presenter: directly, in AuthRepository and in
     * ProfileRepository.
     */
    private SettingPresenter getSettingPresenter() {
      return new SettingPresenter(getSharedPrefsRepository(), getAndroidUtils(), getAuthRepository(), getProfileRepository());
    }

    /**
     * Preferences from SettingModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return SettingModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Copies the seed.
     */
    private void initialize(SettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Dispatcher entry for SettingActivity.
     */
    @Override
    public void inject(SettingActivity instance) {
      DaggerAppComponent.SettingActivitySubcomponentImpl.this.injectSettingActivity(instance);
    }

    /**
     * Fragment dispatchers, navigator, then SettingPresenter.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());

      SettingActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());

      return instance;
    }
}

  /**
   * Subcomponent for ProfileActivity. It owns providers for three fragments and builds business,
   * profile and social repositories.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent {
    /**
     * Builder provider for FragmentProfilePictures.
     */
    private Provider<ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent.Builder> fragmentProfilePicturesSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentProfileCheckins.
     */
    private Provider<ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent.Builder> fragmentProfileCheckinsSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentProfileStatistics.
     */
    private Provider<ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent.Builder> fragmentProfileStatisticsSubcomponentBuilderProvider;

    /**
     * The profile activity. FragmentProfileCheckins receives it as its activity.
     */
    private ProfileActivity seedInstance;

    /**
     * initialize sets the providers and the seed.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * AndroidUtils from ProfileModule, also used by the pictures and checkins fragments.
     */
    private AndroidUtils getAndroidUtils() {
      return ProfileModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Business repository with the shared CategoryDao.
     */
    private BusinessRepository getBusinessRepository() {
      return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
    }

    /**
     * Four entries: FragmentNav plus the three profile fragments.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider)
          .put(FragmentProfilePictures.class, (Provider) fragmentProfilePicturesSubcomponentBuilderProvider)
          .put(FragmentProfileCheckins.class, (Provider) fragmentProfileCheckinsSubcomponentBuilderProvider)
          .put(FragmentProfileStatistics.class, (Provider) fragmentProfileStatisticsSubcomponentBuilderProvider).build();
    }

    /**
     * Dispatcher over that map, rebuilt per call, and reused as the profile fragments' child
     * injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Five dependencies in order: AndroidUtils, business, preferences, profile and social
     * repositories.
     */
    private ProfilePresenter getProfilePresenter() {
      return new ProfilePresenter(getAndroidUtils(), getBusinessRepository(), getSharedPrefsRepository(), getProfileRepository(), getSocialRepository());
    }

    /**
     * Profile repository on the activity's preferences.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
    }

    /**
     * Preferences from ProfileModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return ProfileModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Social repository over the six API clients.
     */
    private SocialRepository getSocialRepository() {
      return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
    }

    /**
     * Assigns the three lazy fragment providers, then the seed.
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

    /**
     * Dispatcher entry for ProfileActivity.
     */
    @Override
    public void inject(ProfileActivity instance) {
      DaggerAppComponent.ProfileActivitySubcomponentImpl.this.injectProfileActivity(instance);
    }

    /**
     * Fragment dispatchers, navigator, then ProfilePresenter.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());

      ProfileActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());

      return instance;
    }

    /**
     * Nested FragmentNav builder within the profile subcomponent.
     */
    private final class FragmentNavSubcomponentBuilder
        extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      /**
       * Builds once seeded.
       */
      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
        // Guard naming FragmentNav.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
        }
        return new FragmentNavSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentNav instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Nested FragmentNav subcomponent.
     */
    private final class FragmentNavSubcomponentImpl
        implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      /**
       * The fragment seed.
       */
      private FragmentNav seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New AlreRioRepository over the shared DAO.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      /**
       * Constructs the presenter, then attaches the seed.
       */
      private NavPresenter getNavPresenter() {
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * Copies the seed.
       */
      private void initialize(FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Delegates through the qualified this to its own injector method.
       */
      @Override
      public void inject(FragmentNav instance) {
        DaggerAppComponent.ProfileActivitySubcomponentImpl.FragmentNavSubcomponentImpl.this.injectFragmentNav(instance);
      }

      /**
       * getDispatchingAndroidInjectorOfFragment resolves to the enclosing profile subcomponent,
       * since this class declares none.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());

        return instance;
      }

      /**
       * Attaches the fragment.
       */
      private NavPresenter injectNavPresenter(
          NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }
}

    /**
     * Builder for FragmentProfileCheckins' subcomponent.
     */
    private final class FragmentProfileCheckinsSubcomponentBuilder
        extends ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent.Builder {
      private FragmentProfileCheckins seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent build() {
        // Guard naming FragmentProfileCheckins.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentProfileCheckins.class.getCanonicalName() + " must be set");
        }
        return new FragmentProfileCheckinsSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentProfileCheckins instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Profile-checkins fragment subcomponent. It declares no getters or seed, so every name
     * resolves to the enclosing profile subcomponent.
     */
    private final class FragmentProfileCheckinsSubcomponentImpl
        implements ProfileModule_ProvideFragmentCheckins.FragmentProfileCheckinsSubcomponent {
      /**
       * The builder's seed is not kept.
       */
      private FragmentProfileCheckinsSubcomponentImpl(
          FragmentProfileCheckinsSubcomponentBuilder builder) {
      }

      /**
       * Uses the enclosing activity's AndroidUtils, preferences, business and social repositories.
       */
      private ProfileCheckinsPresenter getProfileCheckinsPresenter() {
        return new ProfileCheckinsPresenter(getAndroidUtils(), getSharedPrefsRepository(), getBusinessRepository(), getSocialRepository());
      }

      /**
       * Delegates through the qualified this.
       */
      @Override
      public void inject(FragmentProfileCheckins instance) {
        DaggerAppComponent.ProfileActivitySubcomponentImpl.FragmentProfileCheckinsSubcomponentImpl.this.injectFragmentProfileCheckins(instance);
      }

      /**
       * seedInstance here is the enclosing ProfileActivity, since this class has no field of that
       * name; it is set before the presenter.
       */
      private FragmentProfileCheckins injectFragmentProfileCheckins(
          FragmentProfileCheckins instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        FragmentProfileCheckins_MembersInjector.injectActivity(instance, seedInstance);

        FragmentProfileCheckins_MembersInjector.injectPresenter(instance, getProfileCheckinsPresenter());

        return instance;
      }
}

    /**
     * Builder for FragmentProfileStatistics' subcomponent.
     */
    private final class FragmentProfileStatisticsSubcomponentBuilder
        extends ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent.Builder {
      private FragmentProfileStatistics seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent build() {
        // Guard naming FragmentProfileStatistics.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentProfileStatistics.class.getCanonicalName() + " must be set");
        }
        return new FragmentProfileStatisticsSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentProfileStatistics instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Statistics fragment subcomponent. It injects only a child injector and the navigator.
     */
    private final class FragmentProfileStatisticsSubcomponentImpl
        implements ProfileModule_ProvideFragmentStatistics.FragmentProfileStatisticsSubcomponent {
      /**
       * The builder's seed is not kept.
       */
      private FragmentProfileStatisticsSubcomponentImpl(
          FragmentProfileStatisticsSubcomponentBuilder builder) {
      }

      /**
       * Delegates through the qualified this.
       */
      @Override
      public void inject(FragmentProfileStatistics instance) {
        DaggerAppComponent.ProfileActivitySubcomponentImpl.FragmentProfileStatisticsSubcomponentImpl.this.injectFragmentProfileStatistics(instance);
      }

      /**
       * No presenter is set for this fragment.
       */
      private FragmentProfileStatistics injectFragmentProfileStatistics(
          FragmentProfileStatistics instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());

        return instance;
      }
}

    /**
     * Pictures fragment subcomponent. It draws everything from the enclosing profile subcomponent.
     */
    private final class FragmentProfilePicturesSubcomponentImpl
        implements ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentProfilePicturesSubcomponentImpl(FragmentProfilePicturesSubcomponentBuilder builder) {

      }

      /**
       * Argument order: AndroidUtils, social repository, business repository.
       */
      private ProfilePicturesPresenter getProfilePicturesPresenter() {
        return new ProfilePicturesPresenter(
            ProfileActivitySubcomponentImpl.this.getAndroidUtils(),
            ProfileActivitySubcomponentImpl.this.getSocialRepository(),
            ProfileActivitySubcomponentImpl.this.getBusinessRepository());
      }

      /**
       * Child injector from the profile map, navigator, then presenter.
       */
      private FragmentProfilePictures injectFragmentProfilePictures(
          FragmentProfilePictures instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        FragmentProfilePictures_MembersInjector.injectPresenter(
            instance, getProfilePicturesPresenter());
        return instance;
      }

      /**
       * Dispatcher entry for FragmentProfilePictures.
       */
      @Override
      public void inject(FragmentProfilePictures instance) {
        injectFragmentProfilePictures(instance);
      }
}

    /**
     * Builder for FragmentProfilePictures' subcomponent.
     */
    private final class FragmentProfilePicturesSubcomponentBuilder
        extends ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent.Builder {
      private FragmentProfilePictures seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public ProfileModule_ProvideFragmentPictures.FragmentProfilePicturesSubcomponent build() {
        // Guard naming FragmentProfilePictures.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentProfilePictures.class.getCanonicalName() + " must be set");
        }
        return new FragmentProfilePicturesSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentProfilePictures instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
}
}

  /**
   * Builder for the profile activity subcomponent.
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    /**
     * Constructs the subcomponent once seeded.
     */
    @Override
    public ActivityBindingModule_CreateProfileActivity.ProfileActivitySubcomponent build() {
      // Guard naming ProfileActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(ProfileActivity instance) {
      seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Subcomponent for MainActivity. It owns providers for four fragments that reuse its
   * preferences, AndroidUtils, repositories and seed.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent {
    /**
     * Builder provider for ExplorerFragment.
     */
    private Provider<MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent.Builder> explorerFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for HomeFragment.
     */
    private Provider<MainModule_ProvideFragmentHome.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for MapsFragment.
     */
    private Provider<MainModule_ProvideFragmentMap.MapsFragmentSubcomponent.Builder> mapsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for NotificationFragment.
     */
    private Provider<MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    /**
     * The main activity. The home, maps and explorer code injects it into presenters or fragments.
     */
    private MainActivity seedInstance;

    /**
     * initialize sets the providers and the seed.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * AndroidUtils from MainModule; the fragments use it through this enclosing method.
     */
    private AndroidUtils getAndroidUtils() {
      return MainModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Business repository with the shared CategoryDao. The home, maps and explorer presenters call
     * this too.
     */
    private BusinessRepository getBusinessRepository() {
      return new BusinessRepository(
          DaggerAppComponent.this.getBusinessApi(),
          DaggerAppComponent.this.provideCategoryDaoProvider.get(),
          DaggerAppComponent.this.getCheckinApi(),
          getAndroidUtils());
    }

    /**
     * Dispatcher over the five-entry map, rebuilt per call. The four main fragments use it as
     * their child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Five dependencies: preferences, profile, business, AndroidUtils and notification repository.
     * The activity is attached afterwards.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newMainPresenter(
          getSharedPrefsRepository(),
          getProfileRepository(),
          getBusinessRepository(),
          getAndroidUtils(),
          getNotificationRepository()));
    }

    /**
     * Five keys: FragmentNav through the component-level provider, and HomeFragment,
     * ExplorerFragment, NotificationFragment and MapsFragment through this subcomponent.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(5).put(FragmentNav.class, ((Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider)).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(ExplorerFragment.class, ((Provider) explorerFragmentSubcomponentBuilderProvider)).put(NotificationFragment.class, ((Provider) notificationFragmentSubcomponentBuilderProvider)).put(MapsFragment.class, ((Provider) mapsFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * A new repository over the singleton NotificationDao. NotificationFragment's presenter also
     * calls this.
     */
    private NotificationRepository getNotificationRepository() {
      return new NotificationRepository(DaggerAppComponent.this.provideNotificationDaoProvider.get());
    }

    /**
     * Profile repository on the activity's preferences.
     */
    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(
          getSharedPrefsRepository(),
          DaggerAppComponent.this.getProfileApi(),
          DaggerAppComponent.this.getRelationApi(),
          DaggerAppComponent.this.getSettingApi());
    }

    /**
     * Preferences from MainModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return MainModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Assigns the four lazy fragment providers, then the seed.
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
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Fragment dispatchers, navigator, then MainPresenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(
          instance,
          DaggerAppComponent.this.navigatorProvider.get());
      MainActivity_MembersInjector.injectPresenter(
          instance, getMainPresenter());
      return instance;
    }

    /**
     * Sets the main activity on its presenter.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      MainPresenter_MembersInjector.injectActivity(
          instance, seedInstance);
      return instance;
    }

    /**
     * Dispatcher entry for MainActivity.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Nested FragmentNav subcomponent within the main subcomponent.
     */
    private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      /**
       * The fragment seed.
       */
      private FragmentNav seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Constructs the presenter, then attaches the fragment.
       */
      private NavPresenter getNavPresenter() {
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * New AlreRioRepository over the shared DAO.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(DaggerAppComponent.this.provideCheckinDaoProvider.get());
      }

      /**
       * Copies the seed.
       */
      private void initialize(FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Child injector from the main activity's map.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(
            instance, getNavPresenter());
        return instance;
      }

      /**
       * Attaches the seed.
       */
      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(
            instance, seedInstance);
        return instance;
      }

      /**
       * Delegates to the injector method.
       */
      @Override
      public void inject(FragmentNav instance) {
        injectFragmentNav(instance);
      }
}

    /**
     * Nested FragmentNav builder.
     */
    private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      /**
       * Builds once seeded.
       */
      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
        // Guard naming FragmentNav.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
        }
        return new FragmentNavSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentNav instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Maps fragment subcomponent. It keeps its seed so the presenter can receive the fragment
     * along with the main activity.
     */
    private final class MapsFragmentSubcomponentImpl implements MainModule_ProvideFragmentMap.MapsFragmentSubcomponent {
      /**
       * The MapsFragment being injected.
       */
      private MapsFragment seedInstance;

      /**
       * Stores the seed.
       */
      private MapsFragmentSubcomponentImpl(MapsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Uses the main activity's preferences, business repository and AndroidUtils, then attaches
       * fragment and activity.
       */
      private MapsPresenter getMapsPresenter() {
        return injectMapsPresenter(MapsPresenter_Factory.newMapsPresenter(
            MainActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            MainActivitySubcomponentImpl.this.getBusinessRepository(),
            MainActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      /**
       * Copies the seed.
       */
      private void initialize(MapsFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The activity is set on the fragment before the presenter is built and injected.
       */
      private MapsFragment injectMapsFragment(MapsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        MapsFragment_MembersInjector.injectActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        MapsFragment_MembersInjector.injectPresenter(
            instance, getMapsPresenter());
        return instance;
      }

      /**
       * The fragment comes from this subcomponent and the activity from the main one.
       */
      private MapsPresenter injectMapsPresenter(MapsPresenter instance) {
        MapsPresenter_MembersInjector.injectFragment(
            instance, seedInstance);
        MapsPresenter_MembersInjector.injectActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      /**
       * Dispatcher entry for MapsFragment.
       */
      @Override
      public void inject(MapsFragment instance) {
        injectMapsFragment(instance);
      }
}

    /**
     * Builder for MapsFragment's subcomponent.
     */
    private final class MapsFragmentSubcomponentBuilder extends MainModule_ProvideFragmentMap.MapsFragmentSubcomponent.Builder {
      private MapsFragment seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public MainModule_ProvideFragmentMap.MapsFragmentSubcomponent build() {
        // Guard naming MapsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MapsFragment.class.getCanonicalName() + " must be set");
        }
        return new MapsFragmentSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(MapsFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Notification fragment subcomponent; no seed is kept.
     */
    private final class NotificationFragmentSubcomponentImpl
        implements MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private NotificationFragmentSubcomponentImpl(
          NotificationFragmentSubcomponentBuilder builder) {

      }

      /**
       * Five dependencies, four from the main subcomponent plus a local social repository.
       */
      private NotificationPresenter getNotificationPresenter() {
        return new NotificationPresenter(
            MainActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getSocialRepository(),
            MainActivitySubcomponentImpl.this.getProfileRepository(),
            MainActivitySubcomponentImpl.this.getAndroidUtils(),
            MainActivitySubcomponentImpl.this.getNotificationRepository());
      }

      /**
       * Social repository over the six API clients.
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

      /**
       * Child injector, navigator, then presenter.
       */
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

      /**
       * Dispatcher entry for NotificationFragment.
       */
      @Override
      public void inject(NotificationFragment instance) {
        injectNotificationFragment(instance);
      }
}

    /**
     * Builder for NotificationFragment's subcomponent.
     */
    private final class NotificationFragmentSubcomponentBuilder
        extends MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public MainModule_ProvideFragmentNotification.NotificationFragmentSubcomponent build() {
        // Guard naming NotificationFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(NotificationFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Explorer fragment subcomponent. It keeps its seed for the presenter.
     */
    private final class ExplorerFragmentSubcomponentImpl
        implements MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent {
      /**
       * The ExplorerFragment being injected.
       */
      private ExplorerFragment seedInstance;

      /**
       * Stores the seed.
       */
      private ExplorerFragmentSubcomponentImpl(ExplorerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Preferences, business repository, a local social repository and AndroidUtils; the fragment
       * is attached afterwards.
       */
      private ExplorerPresenter getExplorerPresenter() {
        return injectExplorerPresenter(ExplorerPresenter_Factory.newExplorerPresenter(
            MainActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            MainActivitySubcomponentImpl.this.getBusinessRepository(),
            getSocialRepository(),
            MainActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      /**
       * Social repository over the six API clients.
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

      /**
       * Copies the seed.
       */
      private void initialize(ExplorerFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The main activity is set on the fragment before the presenter.
       */
      private ExplorerFragment injectExplorerFragment(ExplorerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(
            instance,
            DaggerAppComponent.this.navigatorProvider.get());
        ExplorerFragment_MembersInjector.injectActivity(
            instance, MainActivitySubcomponentImpl.this.seedInstance);
        ExplorerFragment_MembersInjector.injectPresenter(
            instance, getExplorerPresenter());
        return instance;
      }

      /**
       * Only the fragment is attached here, not the activity.
       */
      private ExplorerPresenter injectExplorerPresenter(ExplorerPresenter instance) {
        ExplorerPresenter_MembersInjector.injectFragment(
            instance, seedInstance);
        return instance;
      }

            /**
             * Dispatcher entry for ExplorerFragment.
             */
            @Override
            public void inject(ExplorerFragment fragment) {
                injectExplorerFragment(fragment);
            }
}

        /**
         * Home fragment subcomponent. It stores no seed and wires the largest presenter in this
         * subcomponent.
         */
        private final class HomeFragmentSubcomponentImpl
                implements MainModule_ProvideFragmentHome.HomeFragmentSubcomponent {
            /**
             * The builder's seed is ignored.
             */
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}


            /**
             * Dispatcher entry for HomeFragment.
             */
            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * The presenter gets the main activity, not the fragment.
             */
            private HomePresenter injectHomePresenter(HomePresenter instance) {
                HomePresenter_MembersInjector.injectActivity(instance, MainActivitySubcomponentImpl.this.seedInstance);
                return instance;
            }

            /**
             * Eight dependencies. Preferences are requested three times (directly, in
             * ProfileRepository, in AuthRepository) and AndroidUtils twice (directly and in
             * BusinessRepository).
             */
            private HomePresenter getHomePresenter() {
                return injectHomePresenter(
                        HomePresenter_Factory.newHomePresenter(
                                MainActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                                MainActivitySubcomponentImpl.this.getProfileRepository(),
                                MainActivitySubcomponentImpl.this.getBusinessRepository(),
                                getSocialRepository(),
                                getAuthRepository(),
                                MainActivitySubcomponentImpl.this.getAndroidUtils(),
                                getAlreRioRepository(),
                                getContactRepository()));
            }

            /**
             * Social repository over the six API clients.
             */
            private SocialRepository getSocialRepository() {
                return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
            }

            /**
             * AuthRepository on the main activity's preferences.
             */
            private AuthRepository getAuthRepository() {
                return new AuthRepository(MainActivitySubcomponentImpl.this.getSharedPrefsRepository());
            }

            /**
             * The only place the singleton ContactDao is read.
             */
            private ContactRepository getContactRepository() {
                return new ContactRepository(DaggerAppComponent.this.provideContactDaoProvider.get());
            }

            /**
             * Child injector, navigator, then presenter.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
                HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
                return instance;
            }

            /**
             * New AlreRioRepository over the shared DAO.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository(DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }
}

        /**
         * Builder for HomeFragment's subcomponent.
         */
        @SuppressWarnings("unused")
        private final class HomeFragmentSubcomponentBuilder
                extends MainModule_ProvideFragmentHome.HomeFragmentSubcomponent.Builder {
            private HomeFragment seedInstance;

            /**
             * Creates the subcomponent once seeded.
             */
            @Override
            public MainModule_ProvideFragmentHome.HomeFragmentSubcomponent build() {
                // Guard naming HomeFragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(HomeFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
}

        /**
         * Builder for ExplorerFragment's subcomponent.
         */
        @SuppressWarnings("unused")
        private final class ExplorerFragmentSubcomponentBuilder
                extends MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent.Builder {
            private ExplorerFragment seedInstance;

            /**
             * Creates the subcomponent once seeded.
             */
            @Override
            public MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent build() {
                // Guard naming ExplorerFragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(ExplorerFragment.class.getCanonicalName() + " must be set");
                }
                return new ExplorerFragmentSubcomponentImpl(this);
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(ExplorerFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
}
}

    /**
     * Subcomponent for CheckinActivity. Its presenter uses preferences, AndroidUtils, social and
     * business repositories.
     */
    private final class CheckinActivitySubcomponentImpl
        implements ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent {
        /**
         * The activity CheckInModule reads.
         */
        private CheckinActivity seedInstance;

        /**
         * Stores the seed.
         */
        private CheckinActivitySubcomponentImpl(CheckinActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * AndroidUtils is requested twice per presenter: directly and inside the business
         * repository.
         */
        private CheckInPresenter getCheckInPresenter() {
            return new CheckInPresenter(getSharedPrefsRepository(), getAndroidUtils(), getSocialRepository(), getBusinessRepository());
        }

        /**
         * Preferences from CheckInModule.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return CheckInModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        /**
         * AndroidUtils from CheckInModule.
         */
        private AndroidUtils getAndroidUtils() {
            return CheckInModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        /**
         * Business repository with the shared CategoryDao.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        /**
         * FragmentNav-only dispatcher, rebuilt per call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Single FragmentNav entry routed to the component-level provider.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            singletonMap(
                                    FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Social repository over the six API clients.
         */
        private SocialRepository getSocialRepository() {
            return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
        }

        /**
         * Copies the seed.
         */
        private void initialize(CheckinActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Fragment dispatchers, navigator, then CheckInPresenter.
         */
        private CheckinActivity injectCheckinActivity(CheckinActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());

            CheckinActivity_MembersInjector.injectPresenter(instance, getCheckInPresenter());
            return instance;
        }

        /**
         * Dispatcher entry for CheckinActivity.
         */
        @Override
        public void inject(CheckinActivity instance) {
            injectCheckinActivity(instance);
        }

        /**
         * Nested FragmentNav builder. It tests for a present seed first and throws otherwise.
         */
        private final class FragmentNavSubcomponentBuilder
                extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Returns the nested subcomponent if seeded.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentNavSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentNav instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
}

        /**
         * Nested FragmentNav subcomponent within the checkin subcomponent.
         */
        private final class FragmentNavSubcomponentImpl
                implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            /**
             * The fragment seed.
             */
            private FragmentNav seedInstance;

            /**
             * Stores the seed.
             */
            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * The presenter is created with a fresh AlreRioRepository, then given the
             * seeded fragment. Both steps repeat on every call.
             */
            private NavPresenter getNavPresenter() {
                return injectNavPresenter(
                        NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            /**
             * New AlreRioRepository over the shared DAO.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao) DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            /**
             * Copies the seed.
             */
            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * The dispatcher call resolves to the enclosing checkin subcomponent's method.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }

            /**
             * Attaches the fragment.
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }

            /**
             * Delegates to the injector method.
             */
            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }
}
}

    /**
     * Subcomponent for EditCheckinActivity. Its presenter takes five dependencies and then the
     * activity.
     */
    private final class EditCheckinActivitySubcomponentImpl
            implements ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent {
        /**
         * The activity EditCheckInModule reads.
         */
        private EditCheckinActivity seedInstance;

        /**
         * Stores the seed.
         */
        private EditCheckinActivitySubcomponentImpl(EditCheckinActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Copies the seed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EditCheckinActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Dispatcher entry for EditCheckinActivity.
         */
        @Override
        public void inject(EditCheckinActivity activity) {
            injectEditCheckinActivity(activity);
        }

        /**
         * Sets the activity on the presenter after construction.
         */
        private EditCheckInPresenter injectEditCheckInPresenter(EditCheckInPresenter instance) {
            EditCheckInPresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }

        /**
         * Preferences, AndroidUtils, social, profile and business repositories. Preferences and
         * AndroidUtils are each requested twice through the repositories.
         */
        private EditCheckInPresenter getEditCheckInPresenter() {
            return injectEditCheckInPresenter(
                    EditCheckInPresenter_Factory.newEditCheckInPresenter(
                            getSharedPrefsRepository(),
                            getAndroidUtils(),
                            getSocialRepository(),
                            getProfileRepository(),
                            getBusinessRepository()));
        }
        /**
         * Preferences from EditCheckInModule.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return EditCheckInModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        /**
         * FragmentNav-only dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Fragment dispatchers, navigator, then presenter.
         */
        private EditCheckinActivity injectEditCheckinActivity(EditCheckinActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            EditCheckinActivity_MembersInjector.injectPresenter(instance, getEditCheckInPresenter());
            return instance;
        }

        /**
         * Social repository over the six API clients.
         */
        private SocialRepository getSocialRepository() {
            return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
        }

        /**
         * Profile repository on the activity's preferences.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        /**
         * AndroidUtils from EditCheckInModule.
         */
        private AndroidUtils getAndroidUtils() {
            return EditCheckInModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        /**
         * Business repository with the shared CategoryDao.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            singletonMap(
                                    FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Nested FragmentNav subcomponent within the edit-checkin subcomponent.
         */
        private final class FragmentNavSubcomponentImpl
                implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            /**
             * The fragment seed.
             */
            private FragmentNav seedInstance;

            /**
             * Stores the seed.
             */
            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Copies the seed.
             */
            @SuppressWarnings("unchecked")
            private void initialize(final FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * Delegates to the injector method.
             */
            @Override
            public void inject(FragmentNav fragment) {
                injectFragmentNav(fragment);
            }

            /**
             * Attaches the fragment.
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
                return instance;
            }

            /**
             * Constructs the presenter, then attaches the seed.
             */
            private NavPresenter getNavPresenter() {
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            /**
             * New repository over the shared DAO.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository(DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            /**
             * Child injector from the edit-checkin activity's map.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, EditCheckinActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }
}

        /**
         * Nested FragmentNav builder.
         */
        @SuppressWarnings("unused")
        private final class FragmentNavSubcomponentBuilder
                extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Builds once seeded.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                // Guard naming FragmentNav.
                if (seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                }
                return new FragmentNavSubcomponentImpl(this);
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentNav nav) {
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
}
}

    /**
     * Subcomponent for EditProfileActivity. Its presenter combines profile, media and business
     * repositories.
     */
    private final class EditProfileActivitySubcomponentImpl
            implements ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent {
        /**
         * The activity EditProfileModule reads.
         */
        private EditProfileActivity seedInstance;

        /**
         * Stores the seed.
         */
        private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Copies the seed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Dispatcher entry for EditProfileActivity.
         */
        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        /**
         * Sets the activity on the presenter.
         */
        private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
            EditProfilePresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }

        /**
         * Preferences, AndroidUtils, profile, media and business repositories, in the factory's
         * order.
         */
        private EditProfilePresenter getEditProfilePresenter() {
            return injectEditProfilePresenter(
                    EditProfilePresenter_Factory.newEditProfilePresenter(
                            getSharedPrefsRepository(),
                            getAndroidUtils(),
                            getProfileRepository(),
                            getMediaRepository(),
                            getBusinessRepository()));
        }

        /**
         * Preferences from EditProfileModule.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return EditProfileModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        /**
         * FragmentNav-only dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Fragment dispatchers, navigator, then presenter.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            EditProfileActivity_MembersInjector.injectPresenter(instance, getEditProfilePresenter());
            return instance;
        }

        /**
         * Profile repository on the activity's preferences.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        /**
         * AndroidUtils from EditProfileModule.
         */
        private AndroidUtils getAndroidUtils() {
            return EditProfileModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        /**
         * Business repository with the shared CategoryDao.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        /**
         * A new MediaRepository over the media API client.
         */
        private MediaRepository getMediaRepository() {
            return new MediaRepository(DaggerAppComponent.this.getMediaApi());
        }

        /**
         * Single FragmentNav entry.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            singletonMap(
                                    FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }
}

    /**
     * Builder for the edit-checkin subcomponent.
     */
    @SuppressWarnings("unused")
    private final class EditCheckinActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder {
        private EditCheckinActivity seedInstance;

        /**
         * Constructs once seeded.
         */
        @Override
        public ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent build() {
            // Guard naming EditCheckinActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(EditCheckinActivity.class.getCanonicalName() + " must be set");
            }
            return new EditCheckinActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(EditCheckinActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
}

    /**
     * Builder for the edit-profile subcomponent.
     */
    @SuppressWarnings("unused")
    private final class EditProfileActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder {
        private EditProfileActivity seedInstance;

        /**
         * Constructs once seeded.
         */
        @Override
        public ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent build() {
            // Guard naming EditProfileActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new EditProfileActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(EditProfileActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
}

    /**
     * Builder for the main activity subcomponent.
     */
    private final class MainActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        /**
         * Constructs the subcomponent, which then creates its four fragment providers.
         */
        @Override
        public ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent build() {
            // Guard naming MainActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(MainActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
}

    /**
     * Builder for the checkin activity subcomponent. The check is written in inverted order, but
     * the effect is the same.
     */
    private final class CheckinActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder {
        private CheckinActivity seedInstance;

        /**
         * Returns the subcomponent when seeded, else throws.
         */
        @Override
        public ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent build() {
            if (seedInstance != null) {
                return new CheckinActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(CheckinActivity.class.getCanonicalName() + " must be set");
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(CheckinActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Builder for the business activity subcomponent.
     */
    private final class BusinessActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder {
        private BusinessActivity seedInstance;

        /**
         * Returns the subcomponent when seeded, else throws.
         */
        @Override
        public ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent build() {
            if (seedInstance != null) {
                return new BusinessActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(BusinessActivity.class.getCanonicalName() + " must be set");
        }

        /**
         * Null-checked at once.
         */
        @Override
        public void seedInstance(BusinessActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Subcomponent for BusinessActivity. It owns builder providers for three fragments, which use
     * its preferences, AndroidUtils and repositories.
     */
    private final class BusinessActivitySubcomponentImpl
            implements ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent {
        /**
         * Builder provider for FragmentBusinessAbout.
         */
        private Provider<BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent.Builder> fragmentBusinessAboutSubcomponentBuilderProvider;
        /**
         * Builder provider for FragmentBusinessNearBy.
         */
        private Provider<BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent.Builder> fragmentBusinessNearBySubcomponentBuilderProvider;
        /**
         * Builder provider for FragmentBusinessCheckins.
         */
        private Provider<BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent.Builder> fragmentBusinessCheckinsSubcomponentBuilderProvider;
        /**
         * The business activity. BusinessModule reads it, and the presenter receives it.
         */
        private BusinessActivity seedInstance;

        /**
         * Builder for FragmentBusinessAbout's subcomponent.
         */
        private final class FragmentBusinessAboutSubcomponentBuilder
                extends BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent.Builder {
            private FragmentBusinessAbout seedInstance;

            /**
             * Returns the subcomponent when seeded.
             */
            @Override
            public BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentBusinessAboutSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentBusinessAbout.class.getCanonicalName() + " must be set");
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentBusinessAbout instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
}

        /**
         * About fragment subcomponent; it keeps no seed.
         */
        private final class FragmentBusinessAboutSubcomponentImpl
                implements BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent {
            /**
             * The builder's seed is ignored.
             */
            private FragmentBusinessAboutSubcomponentImpl(FragmentBusinessAboutSubcomponentBuilder builder) {
            }

            /**
             * Preferences, AndroidUtils and a business repository from the enclosing business
             * subcomponent.
             */
            private BusinessAboutPresenter getBusinessAboutPresenter() {
                return new BusinessAboutPresenter(BusinessActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                        BusinessActivitySubcomponentImpl.this.getAndroidUtils(), BusinessActivitySubcomponentImpl.this.getBusinessRepository());
            }

            /**
             * The dispatcher call resolves to the business activity's map.
             */
            private FragmentBusinessAbout injectFragmentBusinessAbout(FragmentBusinessAbout instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentBusinessAbout_MembersInjector.injectPresenter(instance, getBusinessAboutPresenter());
                return instance;
            }

            /**
             * Dispatcher entry for FragmentBusinessAbout.
             */
            @Override
            public void inject(FragmentBusinessAbout instance) {
                injectFragmentBusinessAbout(instance);
            }
}

        /**
         * Builder for FragmentBusinessNearBy's subcomponent.
         */
        private final class FragmentBusinessNearBySubcomponentBuilder
                extends BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent.Builder {
            private FragmentBusinessNearBy seedInstance;

            /**
             * Returns the subcomponent when seeded.
             */
            @Override
            public BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentBusinessNearBySubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentBusinessNearBy.class.getCanonicalName() + " must be set");
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentBusinessNearBy instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
}

        /**
         * Nearby fragment subcomponent; no seed is kept.
         */
        private final class FragmentBusinessNearBySubcomponentImpl
                implements BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent {
            /**
             * The builder's seed is ignored.
             */
            private FragmentBusinessNearBySubcomponentImpl(FragmentBusinessNearBySubcomponentBuilder builder) {
            }

            /**
             * Same three inputs as the about presenter, drawn from the business subcomponent.
             */
            private BusinessNearByPresenter getBusinessNearByPresenter() {
                return new BusinessNearByPresenter(BusinessActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                        BusinessActivitySubcomponentImpl.this.getAndroidUtils(), BusinessActivitySubcomponentImpl.this.getBusinessRepository());
            }

            /**
             * Child injector, navigator, then presenter.
             */
            private FragmentBusinessNearBy injectFragmentBusinessNearBy(FragmentBusinessNearBy instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentBusinessNearBy_MembersInjector.injectPresenter(instance, getBusinessNearByPresenter());
                return instance;
            }

            /**
             * Dispatcher entry for FragmentBusinessNearBy.
             */
            @Override
            public void inject(FragmentBusinessNearBy instance) {
                injectFragmentBusinessNearBy(instance);
            }
}

        /**
         * Builder for FragmentBusinessCheckins' subcomponent.
         */
        private final class FragmentBusinessCheckinsSubcomponentBuilder
                extends BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent.Builder {
            private FragmentBusinessCheckins seedInstance;

            /**
             * Returns the subcomponent when seeded.
             */
            @Override
            public BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentBusinessCheckinsSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentBusinessCheckins.class.getCanonicalName() + " must be set");
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentBusinessCheckins instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
}

        /**
         * Checkins fragment subcomponent. Its presenter uses a social repository instead of the
         * business one.
         */
        private final class FragmentBusinessCheckinsSubcomponentImpl
                implements BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent {
            /**
             * The builder's seed is ignored.
             */
            private FragmentBusinessCheckinsSubcomponentImpl(FragmentBusinessCheckinsSubcomponentBuilder builder) {
            }

            /**
             * Preferences, AndroidUtils and a social repository from the business subcomponent.
             */
            private BusinessPeoplePresenter getBusinessPeoplePresenter() {
                return new BusinessPeoplePresenter(BusinessActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                        BusinessActivitySubcomponentImpl.this.getAndroidUtils(), BusinessActivitySubcomponentImpl.this.getSocialRepository());
            }

            /**
             * Child injector, navigator, then presenter.
             */
            private FragmentBusinessCheckins injectFragmentBusinessCheckins(FragmentBusinessCheckins instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentBusinessCheckins_MembersInjector.injectPresenter(instance, getBusinessPeoplePresenter());
                return instance;
            }

            /**
             * Dispatcher entry for FragmentBusinessCheckins.
             */
            @Override
            public void inject(FragmentBusinessCheckins instance) {
                injectFragmentBusinessCheckins(instance);
            }
}

        /**
         * Nested FragmentNav builder within the business subcomponent.
         */
        private final class FragmentNavSubcomponentBuilder
                extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Returns the nested subcomponent when seeded.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentNavSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
            }

            /**
             * Null-checked at once.
             */
            @Override
            public void seedInstance(FragmentNav instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
}

        /**
         * Nested FragmentNav subcomponent.
         */
        private final class FragmentNavSubcomponentImpl
                implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            /**
             * The fragment seed.
             */
            private FragmentNav seedInstance;

            /**
             * Stores the seed.
             */
            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Fresh AlreRioRepository and presenter per call. The seeded fragment is
             * attached afterwards.
             */
            private NavPresenter getNavPresenter() {
                return injectNavPresenter(
                        NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            /**
             * New repository over the shared DAO.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao) DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            /**
             * Copies the seed.
             */
            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * The dispatcher call resolves to the business activity's map.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }

            /**
             * Attaches the fragment.
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }

            /**
             * Delegates to the injector method.
             */
            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }
}

        /**
         * initialize sets the three providers and the seed.
         */
        private BusinessActivitySubcomponentImpl(BusinessActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * AndroidUtils from BusinessModule.
         */
        private AndroidUtils getAndroidUtils() {
            return BusinessModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        /**
         * Preferences, business repository, AndroidUtils and social repository; the activity is
         * attached afterwards.
         */
        private BusinessPresenter getBusinessPresenter() {
            return injectBusinessPresenter(
                    BusinessPresenter_Factory.newBusinessPresenter(getSharedPrefsRepository(),
                            getBusinessRepository(), getAndroidUtils(), getSocialRepository()));
        }

        /**
         * Business repository with the shared CategoryDao.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(getBusinessApi(), (CategoryDao) DaggerAppComponent.this.provideCategoryDaoProvider.get(),
                    getCheckinApi(), getAndroidUtils());
        }

        /**
         * Dispatcher over the four-entry map, rebuilt per call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Four keys: FragmentNav through the component-level provider, plus the about, nearby and
         * checkins fragments.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4).put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentBusinessAbout.class, (Provider) this.fragmentBusinessAboutSubcomponentBuilderProvider).put(FragmentBusinessNearBy.class, (Provider) this.fragmentBusinessNearBySubcomponentBuilderProvider).put(FragmentBusinessCheckins.class, (Provider) this.fragmentBusinessCheckinsSubcomponentBuilderProvider).build();
        }

        /**
         * Preferences from BusinessModule.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return BusinessModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        /**
         * Social repository over the six API clients.
         */
        private SocialRepository getSocialRepository() {
            return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
        }

        /**
         * Assigns the three lazy fragment providers, then the seed.
         */
        private void initialize(BusinessActivitySubcomponentBuilder builder) {
            this.fragmentBusinessAboutSubcomponentBuilderProvider = new Provider<BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent.Builder>() {
                public BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent.Builder get() {
                    return new FragmentBusinessAboutSubcomponentBuilder();
                }
            };
            this.fragmentBusinessNearBySubcomponentBuilderProvider = new Provider<BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent.Builder>() {
                public BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent.Builder get() {
                    return new FragmentBusinessNearBySubcomponentBuilder();
                }
            };
            this.fragmentBusinessCheckinsSubcomponentBuilderProvider = new Provider<BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent.Builder>() {
                public BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent.Builder get() {
                    return new FragmentBusinessCheckinsSubcomponentBuilder();
                }
            };
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Fragment dispatchers, navigator, then BusinessPresenter.
         */
        private BusinessActivity injectBusinessActivity(BusinessActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
            BusinessActivity_MembersInjector.injectPresenter(instance, getBusinessPresenter());
            return instance;
        }

        /**
         * Sets the business activity on the presenter.
         */
        private BusinessPresenter injectBusinessPresenter(BusinessPresenter instance) {
            BusinessPresenter_MembersInjector.injectActivity(instance, this.seedInstance);
            return instance;
        }

        /**
         * Dispatcher entry for BusinessActivity.
         */
        @Override
        public void inject(BusinessActivity instance) {
            injectBusinessActivity(instance);
        }
}

  /**
   * Subcomponent for AddCheckinActivity. It owns providers for the select-location and do-checkin
   * fragments, which both receive this activity.
   */
  private final class AddCheckinActivitySubcomponentImpl implements ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent {
    /**
     * The activity given to both fragments and their presenters.
     */
    private AddCheckinActivity seedInstance;

    /**
     * Builder provider for FragmentSelectLocation.
     */
    private Provider<AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent.Builder> fragmentSelectLocationSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentDoCheckin.
     */
    private Provider<AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent.Builder> fragmentDoCheckinSubcomponentBuilderProvider;

    /**
     * initialize sets the providers and the seed.
     */
    private AddCheckinActivitySubcomponentImpl(AddCheckinActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Preferences from AddCheckinModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return AddCheckinModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * AndroidUtils from AddCheckinModule.
     */
    private AndroidUtils getAndroidUtils() {
      return AddCheckinModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * The activity presenter is built from AndroidUtils alone.
     */
    private AddCheckinPresenter getAddCheckinPresenter() {
      return AddCheckinPresenter_Factory.newAddCheckinPresenter(getAndroidUtils());
    }

    /**
     * Three keys: FragmentNav through the component-level provider, plus the two add-checkin
     * fragments.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(3).put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentSelectLocation.class, (Provider) fragmentSelectLocationSubcomponentBuilderProvider).put(FragmentDoCheckin.class, (Provider) fragmentDoCheckinSubcomponentBuilderProvider).build();
    }

    /**
     * Uses the factory overload that takes only the class-keyed map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the two lazy fragment providers, then the seed.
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
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Dispatcher entry for AddCheckinActivity.
     */
    @Override
    public void inject(AddCheckinActivity activity) {
      injectAddCheckinActivity(activity);
    }

    /**
     * Fragment dispatchers, navigator, then AddCheckinPresenter.
     */
    private AddCheckinActivity injectAddCheckinActivity(AddCheckinActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AddCheckinActivity_MembersInjector.injectPresenter(instance, getAddCheckinPresenter());
      return instance;
    }

    /**
     * Builder for FragmentSelectLocation's subcomponent.
     */
    private final class FragmentSelectLocationSubcomponentBuilder extends AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent.Builder {
      private FragmentSelectLocation seedInstance;

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentSelectLocation location) {
        this.seedInstance = Preconditions.checkNotNull(location);
      }

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent build() {
        // Guard naming FragmentSelectLocation.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentSelectLocation.class.getCanonicalName() + " must be set");
        }
        return new FragmentSelectLocationSubcomponentImpl(this);
      }
}

    /**
     * Select-location fragment subcomponent. It keeps its seed so the presenter can receive the
     * fragment.
     */
    private final class FragmentSelectLocationSubcomponentImpl implements AddCheckinModule_ProvideFragmentSelectedLocation.FragmentSelectLocationSubcomponent {
      /**
       * The FragmentSelectLocation being injected.
       */
      private FragmentSelectLocation seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentSelectLocationSubcomponentImpl(FragmentSelectLocationSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * AndroidUtils and a business repository; fragment and activity are attached afterwards.
       */
      private SelectLocationPresenter getSelectLocationPresenter() {
        return injectSelectLocationPresenter(SelectLocationPresenter_Factory.newSelectLocationPresenter(AddCheckinActivitySubcomponentImpl.this.getAndroidUtils(), getBusinessRepository()));
      }

      /**
       * Business repository with the shared CategoryDao.
       */
      private BusinessRepository getBusinessRepository() {
        return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), AddCheckinActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * Copies the seed.
       */
      private void initialize(final FragmentSelectLocationSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Dispatcher entry for FragmentSelectLocation.
       */
      @Override
      public void inject(FragmentSelectLocation location) {
        injectFragmentSelectLocation(location);
      }

      /**
       * The activity is set on the fragment before the presenter is built.
       */
      private FragmentSelectLocation injectFragmentSelectLocation(FragmentSelectLocation instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AddCheckinActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentSelectLocation_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        FragmentSelectLocation_MembersInjector.injectPresenter(instance, getSelectLocationPresenter());
        return instance;
      }

      /**
       * The fragment comes from this subcomponent and the activity from the enclosing one.
       */
      private SelectLocationPresenter injectSelectLocationPresenter(SelectLocationPresenter instance) {
        SelectLocationPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
        SelectLocationPresenter_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
}

    /**
     * Builder for FragmentDoCheckin's subcomponent.
     */
    private final class FragmentDoCheckinSubcomponentBuilder extends AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent.Builder {
      private FragmentDoCheckin seedInstance;

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentDoCheckin checkin) {
        this.seedInstance = Preconditions.checkNotNull(checkin);
      }

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent build() {
        // Guard naming FragmentDoCheckin.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentDoCheckin.class.getCanonicalName() + " must be set");
        }
        return new FragmentDoCheckinSubcomponentImpl(this);
      }
}

    /**
     * Do-checkin fragment subcomponent, which wires the presenter with the most repositories in
     * the add-checkin flow.
     */
    private final class FragmentDoCheckinSubcomponentImpl implements AddCheckinModule_ProvideFragmentDoCheckin.FragmentDoCheckinSubcomponent {
      /**
       * The FragmentDoCheckin being injected.
       */
      private FragmentDoCheckin seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentDoCheckinSubcomponentImpl(FragmentDoCheckinSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Social repository over the six API clients.
       */
      private SocialRepository getSocialRepository() {
        return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
      }

      /**
       * Profile repository on the activity's preferences.
       */
      private ProfileRepository getProfileRepository() {
        return new ProfileRepository(AddCheckinActivitySubcomponentImpl.this.getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
      }

      /**
       * New AlreRioRepository over the shared CheckinDao.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      /**
       * Business repository with the shared CategoryDao.
       */
      private BusinessRepository getBusinessRepository() {
        return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), AddCheckinActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * Six dependencies: preferences, AndroidUtils, social, profile, AlreRio and business
       * repositories. Fragment and activity are attached afterwards.
       */
      private DoCheckinPresenter getDoCheckinPresenter() {
        return injectDoCheckinPresenter(DoCheckinPresenter_Factory.newDoCheckinPresenter(AddCheckinActivitySubcomponentImpl.this.getSharedPrefsRepository(), AddCheckinActivitySubcomponentImpl.this.getAndroidUtils(), getSocialRepository(), getProfileRepository(), getAlreRioRepository(), getBusinessRepository()));
      }

      /**
       * Copies the seed.
       */
      private void initialize(final FragmentDoCheckinSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Dispatcher entry for FragmentDoCheckin.
       */
      @Override
      public void inject(FragmentDoCheckin checkin) {
        injectFragmentDoCheckin(checkin);
      }

      /**
       * The activity is set before the presenter.
       */
      private FragmentDoCheckin injectFragmentDoCheckin(FragmentDoCheckin instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AddCheckinActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentDoCheckin_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        FragmentDoCheckin_MembersInjector.injectPresenter(instance, getDoCheckinPresenter());
        return instance;
      }

      /**
       * Attaches this fragment and the add-checkin activity.
       */
      private DoCheckinPresenter injectDoCheckinPresenter(DoCheckinPresenter instance) {
        DoCheckinPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
        DoCheckinPresenter_MembersInjector.injectActivity(instance, AddCheckinActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
}
}

  /**
   * Builder for the add-checkin activity subcomponent.
   */
  private final class AddCheckinActivitySubcomponentBuilder extends ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent.Builder {
    private AddCheckinActivity seedInstance;

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(AddCheckinActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Constructs the subcomponent once seeded.
     */
    @Override
    public ActivityBindingModule_CreateAddCheckin.AddCheckinActivitySubcomponent build() {
      // Guard naming AddCheckinActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(AddCheckinActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCheckinActivitySubcomponentImpl(this);
    }
}

  /**
   * Subcomponent for AddBusinessActivity. It owns providers for four fragments that all receive
   * this activity.
   */
  private final class AddBusinessActivitySubcomponentImpl implements ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent {
    /**
     * The activity. Each of the four fragments receives it, as do the main and map presenters.
     */
    private AddBusinessActivity seedInstance;

    /**
     * Builder provider for FragmentBusinessMap.
     */
    private Provider<AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent.Builder> fragmentBusinessMapSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentBusinessDesc.
     */
    private Provider<AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent.Builder> fragmentBusinessDescSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentBusinessInfo.
     */
    private Provider<AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent.Builder> fragmentBusinessInfoSubcomponentBuilderProvider;

    /**
     * Builder provider for FragmentBusinessMain.
     */
    private Provider<AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent.Builder> fragmentBusinessMainSubcomponentBuilderProvider;

    /**
     * initialize sets the providers and the seed.
     */
    private AddBusinessActivitySubcomponentImpl(AddBusinessActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Preferences from AddBusinessModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return AddBusinessModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * AndroidUtils from AddBusinessModule.
     */
    private AndroidUtils getAndroidUtils() {
      return AddBusinessModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Business repository with the shared CategoryDao.
     */
    private BusinessRepository getBusinessRepository() {
      return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), getAndroidUtils());
    }

    /**
     * Preferences, AndroidUtils and a business repository.
     */
    private AddBusinessPresenter getAddBusinessPresenter() {
      return new AddBusinessPresenter(getSharedPrefsRepository(), getAndroidUtils(), getBusinessRepository());
    }

    /**
     * Five keys: FragmentNav through the component-level provider, plus the four add-business
     * fragments.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(5).put(FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentBusinessMap.class, (Provider) fragmentBusinessMapSubcomponentBuilderProvider).put(FragmentBusinessDesc.class, (Provider) fragmentBusinessDescSubcomponentBuilderProvider).put(FragmentBusinessInfo.class, (Provider) fragmentBusinessInfoSubcomponentBuilderProvider).put(FragmentBusinessMain.class, (Provider) fragmentBusinessMainSubcomponentBuilderProvider).build();
    }

    /**
     * Single-map factory overload over that five-entry map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the four lazy fragment providers, then the seed.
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
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Fragment dispatchers, navigator, then AddBusinessPresenter.
     */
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

    /**
     * Dispatcher entry for AddBusinessActivity.
     */
    @Override
    public void inject(AddBusinessActivity activity) {
      injectAddBusinessActivity(activity);
    }

    /**
     * Nested FragmentNav builder within the add-business subcomponent.
     */
    private final class FragmentNavSubcomponentBuilder
        extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      /**
       * Builds once seeded.
       */
      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
        // Guard naming FragmentNav.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
        }
        return new FragmentNavSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentNav instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Nested FragmentNav subcomponent.
     */
    private final class FragmentNavSubcomponentImpl
        implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
      /**
       * The fragment seed.
       */
      private FragmentNav seedInstance;

      /**
       * Stores the seed.
       */
      private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New repository over the shared DAO.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      /**
       * Constructs the presenter, then attaches the seed.
       */
      private NavPresenter getNavPresenter() {
        return injectNavPresenter(
            NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * Attaches the fragment.
       */
      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }

      /**
       * Copies the seed.
       */
      private void initialize(FragmentNavSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The dispatcher call resolves to the add-business activity's map.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
        return instance;
      }

      /**
       * Delegates to the injector method.
       */
      @Override
      public void inject(FragmentNav fragment) {
        injectFragmentNav(fragment);
      }
}

    /**
     * Builder for FragmentBusinessMain's subcomponent.
     */
    private final class FragmentBusinessMainSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent.Builder {
      private FragmentBusinessMain seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent build() {
        // Guard naming FragmentBusinessMain.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessMain.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessMainSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentBusinessMain instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Builder for FragmentBusinessInfo's subcomponent.
     */
    private final class FragmentBusinessInfoSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent.Builder {
      private FragmentBusinessInfo seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent build() {
        // Guard naming FragmentBusinessInfo.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessInfo.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessInfoSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentBusinessInfo instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Builder for FragmentBusinessDesc's subcomponent.
     */
    private final class FragmentBusinessDescSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent.Builder {
      private FragmentBusinessDesc seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent build() {
        // Guard naming FragmentBusinessDesc.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessDesc.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessDescSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentBusinessDesc instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Builder for FragmentBusinessMap's subcomponent.
     */
    private final class FragmentBusinessMapSubcomponentBuilder
          extends AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent.Builder {
      private FragmentBusinessMap seedInstance;

      /**
       * Creates the subcomponent once seeded.
       */
      @Override
      public AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent build() {
        // Guard naming FragmentBusinessMap.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentBusinessMap.class.getCanonicalName() + " must be set");
        }
        return new FragmentBusinessMapSubcomponentImpl(this);
      }

      /**
       * Null-checked at once.
       */
      @Override
      public void seedInstance(FragmentBusinessMap instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Main add-business fragment subcomponent. It has no seed field, so seedInstance below is the
     * enclosing AddBusinessActivity.
     */
    private final class FragmentBusinessMainSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessMain.FragmentBusinessMainSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentBusinessMainSubcomponentImpl(FragmentBusinessMainSubcomponentBuilder builder) {}

      /**
       * Preferences, AndroidUtils and a business repository from the enclosing subcomponent; the
       * activity is attached afterwards.
       */
      private BusinessMainPresenter getBusinessMainPresenter() {
        return injectBusinessMainPresenter(
              BusinessMainPresenter_Factory.newBusinessMainPresenter(getSharedPrefsRepository(),
                                                                          getAndroidUtils(),
                                                                          getBusinessRepository()));
      }

      /**
       * Sets the add-business activity on the presenter.
       */
      private BusinessMainPresenter injectBusinessMainPresenter(BusinessMainPresenter instance) {
        BusinessMainPresenter_MembersInjector.injectActivity(instance, seedInstance);
        return instance;
      }

      /**
       * The activity is set on the fragment before the presenter.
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

      /**
       * Dispatcher entry for FragmentBusinessMain.
       */
      @Override
      public void inject(FragmentBusinessMain fragment) {
        injectFragmentBusinessMain(fragment);
      }
}

    /**
     * Info fragment subcomponent; it keeps no seed of its own.
     */
    private final class FragmentBusinessInfoSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessInfo.FragmentBusinessInfoSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentBusinessInfoSubcomponentImpl(FragmentBusinessInfoSubcomponentBuilder builder) {}

      /**
       * The presenter needs only preferences and AndroidUtils.
       */
      private BusinessInfoPresenter getBusinessInfoPresenter() {
        return new BusinessInfoPresenter(getSharedPrefsRepository(), getAndroidUtils());
      }

      /**
       * Child injector, navigator, activity, then presenter.
       */
      private FragmentBusinessInfo injectFragmentBusinessInfo(FragmentBusinessInfo instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentBusinessInfo_MembersInjector.injectActivity(instance, seedInstance);
        FragmentBusinessInfo_MembersInjector.injectPresenter(instance, getBusinessInfoPresenter());
        return instance;
      }

      /**
       * Dispatcher entry for FragmentBusinessInfo.
       */
      @Override
      public void inject(FragmentBusinessInfo fragment) {
        injectFragmentBusinessInfo(fragment);
      }
}

    /**
     * Description fragment subcomponent; no seed of its own.
     */
    private final class FragmentBusinessDescSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessDesc.FragmentBusinessDescSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentBusinessDescSubcomponentImpl(FragmentBusinessDescSubcomponentBuilder builder) {}

      /**
       * Preferences, AndroidUtils and a business repository.
       */
      private BusinessDescPresenter getBusinessDescPresenter() {
        return new BusinessDescPresenter(getSharedPrefsRepository(), getAndroidUtils(), getBusinessRepository());
      }

      /**
       * Child injector, navigator, activity, then presenter.
       */
      private FragmentBusinessDesc injectFragmentBusinessDesc(FragmentBusinessDesc instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentBusinessDesc_MembersInjector.injectActivity(instance, seedInstance);
        FragmentBusinessDesc_MembersInjector.injectPresenter(instance, getBusinessDescPresenter());
        return instance;
      }

      /**
       * Dispatcher entry for FragmentBusinessDesc.
       */
      @Override
      public void inject(FragmentBusinessDesc fragment) {
        injectFragmentBusinessDesc(fragment);
      }
}

    /**
     * Map fragment subcomponent; seedInstance refers to the enclosing activity.
     */
    private final class FragmentBusinessMapSubcomponentImpl
          implements AddBusinessModule_ProvideBusinessMap.FragmentBusinessMapSubcomponent {
      /**
       * The builder's seed is ignored.
       */
      private FragmentBusinessMapSubcomponentImpl(FragmentBusinessMapSubcomponentBuilder builder) {}

      /**
       * Constructs the presenter with preferences and AndroidUtils, then attaches the activity.
       */
      private BusinessMapPresenter getBusinessMapPresenter() {
        return injectBusinessMapPresenter(
              BusinessMapPresenter_Factory.newBusinessMapPresenter(getSharedPrefsRepository(),
                                                                        getAndroidUtils()));
      }

      /**
       * Sets the add-business activity on the presenter.
       */
      private BusinessMapPresenter injectBusinessMapPresenter(BusinessMapPresenter instance) {
        BusinessMapPresenter_MembersInjector.injectActivity(instance, seedInstance);
        return instance;
      }

      /**
       * Child injector, navigator, activity, then presenter.
       */
      private FragmentBusinessMap injectFragmentBusinessMap(FragmentBusinessMap instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentBusinessMap_MembersInjector.injectActivity(instance, seedInstance);
        FragmentBusinessMap_MembersInjector.injectPresenter(instance, getBusinessMapPresenter());
        return instance;
      }

      /**
       * Dispatcher entry for FragmentBusinessMap.
       */
      @Override
      public void inject(FragmentBusinessMap fragment) {
        injectFragmentBusinessMap(fragment);
      }
}
}

  /**
   * Builder for the login-with-password activity subcomponent.
   */
  private final class LoginWithPasswordActivitySubcomponentBuilder
      extends ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent
          .Builder {
    private LoginWithPasswordActivity seedInstance;

    /**
     * Constructs the subcomponent once seeded.
     */
    @Override
    public ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent
        build() {
      // Guard naming LoginWithPasswordActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoginWithPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginWithPasswordActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(LoginWithPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Builder for the add-business activity subcomponent.
   */
  private final class AddBusinessActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent
          .Builder {
    private AddBusinessActivity seedInstance;

    /**
     * Constructs the subcomponent, which creates its four fragment providers.
     */
    @Override
    public ActivityBindingModule_CreateAddBusinessActivity2.AddBusinessActivitySubcomponent build() {
      // Guard naming AddBusinessActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddBusinessActivity.class.getCanonicalName() + " must be set");
      }
      return new AddBusinessActivitySubcomponentImpl(this);
    }

    /**
     * Null-checked at once.
     */
    @Override
    public void seedInstance(AddBusinessActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Subcomponent for LoginWithPasswordActivity. Its presenter pairs preferences and AndroidUtils
   * with a NoAuthRepository.
   */
  private final class LoginWithPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_LoginWithPasswordActivity.LoginWithPasswordActivitySubcomponent {
    /**
     * The activity LoginPasswordModule reads.
     */
    private LoginWithPasswordActivity seedInstance;

    /**
     * Stores the seed.
     */
    private LoginWithPasswordActivitySubcomponentImpl(
        LoginWithPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * FragmentNav-only dispatcher.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A fresh NoAuthRepository over the argument-free auth API.
     */
    private NoAuthRepository getNoAuthRepository() {
      return new NoAuthRepository(ApiV2Module_ProvideAuthApiFactory.proxyProvideAuthApi());
    }

    /**
     * AndroidUtils from LoginPasswordModule.
     */
    private AndroidUtils getAndroidUtils() {
      return LoginPasswordModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Preferences from LoginPasswordModule.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return LoginPasswordModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * Constructs the presenter with preferences, AndroidUtils and NoAuthRepository, then attaches
     * the activity.
     */
    private LoginPasswordPresenter getLoginPasswordPresenter() {
      return injectLoginPasswordPresenter(
          LoginPasswordPresenter_Factory.newLoginPasswordPresenter(
              getSharedPrefsRepository(), getAndroidUtils(), getNoAuthRepository()));
    }

    /**
     * Single FragmentNav entry, resolving to the component-level provider field.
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

    /**
     * Sets the login activity on the presenter.
     */
    private LoginPasswordPresenter injectLoginPasswordPresenter(
        LoginPasswordPresenter instance) {
      LoginPasswordPresenter_MembersInjector.injectActivity(instance, seedInstance);
      return instance;
    }

    /**
     * Copies the seed.
     */
    private void initialize(LoginWithPasswordActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Fragment dispatchers, navigator, then LoginPasswordPresenter.
     */
    private LoginWithPasswordActivity injectLoginWithPasswordActivity(
        LoginWithPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      LoginWithPasswordActivity_MembersInjector.injectPresenter(
          instance, getLoginPasswordPresenter());
      return instance;
    }

    /**
     * Dispatcher entry for LoginWithPasswordActivity.
     */
    @Override
    public void inject(LoginWithPasswordActivity activity) {
      injectLoginWithPasswordActivity(activity);
    }
}

  /**
   * Collects the inputs for the root component. It has a setter only for the application, so the
   * database module is always the default one.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required, and set only through application(), which rejects null.
     */
    private Application application;
    /**
     * No setter fills this field, so build supplies a new DatabaseModule the first time it runs.
     */
    private DatabaseModule databaseModule;

    /**
     * checkNotNull throws at once on null, so build's check only catches a missing call. It
     * returns this for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
    /**
     * Defaults the database module first, then rejects a missing application, then constructs the
     * component. Calling build twice reuses the same DatabaseModule but yields two separate
     * components.
     */
    @Override
    public AppComponent build() {
      // Fills the module when it is absent. A second build call finds it set and keeps it.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Throws IllegalStateException naming Application when application() was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, so the returned component has every provider field set.
      return new DaggerAppComponent(this);
    }
}
}

