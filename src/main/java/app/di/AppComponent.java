package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.mivero.MiveroApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.di2.AppModule;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * The app's injector (MiveroApplication.applicationInjector()). It reaches every screen that asks
 * to be injected: the screens of the new generation whose presenters are @Inject fields (injected
 * from CoreActivity / app.base.BaseFragment), the Dagger-era screens built on
 * com.mivero.ui.common.BaseActivity / BaseFragment (DaggerAppCompatActivity, DaggerFragment),
 * CheckinService, FirebaseNotificationService and the check-in notification receivers.
 *
 * Screens are bound by class name and each screen's members are filled by its injector in
 * app.di.inject (with the repositories of app.di.inject.Bindings), loaded when the screen is
 * injected; a screen that is not in the build is simply not bound.
 *
 * Injector factories (the app.di providers hand them out):
 *   MainComponent: MainImpl = MainActivity, FeedImpl = business.activity.CheckinsActivity,
 *     DiscoverImpl = MediaCheckinsActivity
 *   ProfileImpl = ProfileActivity, CheckoutImpl = BuyPrimeActivity, LibraryImpl = CatPrimeActivity,
 *   SearchImpl = FindUsersActivity, NotificationsImpl = ConversationListActivity,
 *   DownloadsImpl = ConversationsRequestActivity, PlayerImpl = GalleryActivity,
 *   SplashImpl = FragmentProfileStatistics, HomeImpl = HomeFragment, OnboardingImpl = FragmentSignUpFirst,
 *   SignUpImpl = FragmentSignUpSecond, LoginImpl = FragmentSignUpCode,
 *   SettingsImpl = FragmentSignUpSuggestCategory, AddBusinessSubcomponent = FragmentBusinessMain
 *   ProviderMapComponent: TransactionsImpl = WalletTransactionsActivity, WalletImpl = FragmentAuthOptions,
 *     WalletRepositoryImpl = FragmentIdentityInput, PaymentsImpl = ResidenceBusinessesActivity
 *   FragmentProviderComponent: FragmentMapImpl = FragmentBusinessMap
 *   BookReaderInjector: BookReaderImpl = FragmentProfileCheckins
 *   BookReaderAudioInjector: BookReaderAudioImpl = FragmentProfilePictures
 *   AdminCollectionInjector: CollectionRepositoryImpl = AdminUsersDateActivity
 *   BroadcastCheckinsInjector: BroadcastImpl = business.checkins.CheckinsActivity
 * The other screens (the start chain, the sign-up and intro pages, the main screen's pages and
 * drawer) are bound straight to a ScreenFactory naming their injector.
 */
public class AppComponent implements AndroidInjector<MiveroApplication> {

    private static final String TAG = "AppComponent";
    private static final String INJECTORS = "app.di.inject.";

    public final AppModule appModule;
    public final MiveroApplication application;
    public final MainComponent mainComponent = new MainComponent();
    public final ProviderMapComponent providerMapComponent = new ProviderMapComponent();
    public final FragmentProviderComponent fragmentProviderComponent = new FragmentProviderComponent();
    public final BookReaderInjector bookReaderInjector = new BookReaderInjector();
    public final BookReaderAudioInjector bookReaderAudioInjector = new BookReaderAudioInjector();
    public final AdminCollectionInjector adminCollectionInjector = new AdminCollectionInjector();
    public final BroadcastCheckinsInjector broadcastCheckinsInjector = new BroadcastCheckinsInjector();

    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    public DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;

    public AppComponent(AppModule appModule, MiveroApplication application, Object unused) {
        this.appModule = appModule;
        this.application = application;
    }

    // ---- injectors ----

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        bind(map, "com.mivero.ui.main.MainActivity", new MainProvider(mainComponent));
        bind(map, "com.mivero.ui.business.activity.CheckinsActivity", new FeedProvider(mainComponent));
        bind(map, "com.mivero.ui.business.activity.MediaCheckinsActivity", new DiscoverProvider(mainComponent));
        bind(map, "com.mivero.ui.profile.ProfileActivity", new ProfileProvider(this));
        bind(map, "com.mivero.ui.prime.BuyPrimeActivity", new CheckoutProvider(this));
        bind(map, "com.mivero.ui.prime.CatPrimeActivity", new LibraryProvider(this));
        bind(map, "com.mivero.ui.youtomail.FindUsersActivity", new SearchProvider(this));
        bind(map, "com.mivero.ui.youtomail.ConversationListActivity", new NotificationsProvider(this));
        bind(map, "com.mivero.ui.youtomail.ConversationsRequestActivity", new DownloadsProvider(this));
        bind(map, "com.mivero.ui.youtomail.conversation.ConversationActivity", () -> new ScreenFactory("ConversationActivityInjector"));
        bind(map, "com.mivero.ui.gallery.GalleryActivity", new PlayerProvider(this));
        bind(map, "com.mivero.ui.wallet.WalletTransactionsActivity", new TransactionsProvider(providerMapComponent));
        bind(map, "com.mivero.ui.business.activity.ResidenceBusinessesActivity", new PaymentsProvider(providerMapComponent));
        bind(map, "com.mivero.ui.admin.AdminUsersDateActivity", new CollectionRepositoryProvider(adminCollectionInjector));
        bind(map, "com.mivero.ui.business.checkins.CheckinsActivity", new FragmentNavProviderFactory(broadcastCheckinsInjector));
        // the start chain
        bind(map, "com.mivero.ui.login.StartActivity", () -> new ScreenFactory("StartActivityInjector"));
        bind(map, "com.mivero.ui.login.LoginWithGoogleActivity", () -> new ScreenFactory("LoginWithGoogleActivityInjector"));
        bind(map, "com.mivero.ui.login.LoginWithPasswordActivity", () -> new ScreenFactory("LoginWithPasswordActivityInjector"));
        bind(map, "com.mivero.ui.verification.VerificationActivity", () -> new ScreenFactory("VerificationActivityInjector"));
        bind(map, "com.mivero.ui.signup.SignUpActivity", () -> new ScreenFactory("SignUpActivityInjector"));
        bind(map, "com.mivero.ui.intro.IntroActivity", () -> new ScreenFactory("IntroActivityInjector"));
        bind(map, "com.mivero.ui.common.MetrixActivity", () -> new ScreenFactory("MetrixActivityInjector"));
        bind(map, "com.mivero.ui.notification.RequestActivity", () -> new ScreenFactory("RequestActivityInjector"));
        bind(map, "com.mivero.ui.forgotPass.ForgotPasswordActivity", () -> new ScreenFactory("ForgotPasswordActivityInjector"));
        bind(map, "com.mivero.ui.profile.ShowProfileActivity", () -> new ScreenFactory("ShowProfileActivityInjector"));
        bind(map, "com.mivero.ui.setting.SettingActivity", () -> new ScreenFactory("SettingActivityInjector"));
        bind(map, "com.mivero.ui.journey.JourneysActivity", () -> new ScreenFactory("JourneysActivityInjector"));
        bind(map, "com.mivero.ui.journey.edit.JourneyEditActivity", () -> new ScreenFactory("JourneyEditActivityInjector"));
        bind(map, "com.mivero.ui.journey.edit.JourneyEditTitleActivity", () -> new ScreenFactory("JourneyEditTitleActivityInjector"));
        bind(map, "com.mivero.ui.leader.LeaderActivity", () -> new ScreenFactory("LeaderActivityInjector"));
        bind(map, "com.mivero.ui.leader.CompetitionInfoActivity", () -> new ScreenFactory("CompetitionInfoActivityInjector"));
        bind(map, "com.mivero.ui.search.SearchActivity", () -> new ScreenFactory("SearchActivityInjector"));
        bind(map, "com.mivero.ui.profile.EditProfileActivity", () -> new ScreenFactory("EditProfileActivityInjector"));
        bind(map, "com.mivero.ui.profile.EditPasswordActivity", () -> new ScreenFactory("EditPasswordActivityInjector"));
        bind(map, "com.mivero.ui.profile.ProfileFriendsActivity", () -> new ScreenFactory("ProfileFriendsActivityInjector"));
        bind(map, "com.mivero.ui.findFriends.FindFriendsActivity", () -> new ScreenFactory("FindFriendsActivityInjector"));
        bind(map, "com.mivero.ui.checkin.EditCheckinActivity", () -> new ScreenFactory("EditCheckinActivityInjector"));
        bind(map, "com.mivero.ui.checkin.CheckinActivity", () -> new ScreenFactory("CheckinActivityInjector"));
        bind(map, "com.mivero.ui.add_checkin.AddCheckinActivity", () -> new ScreenFactory("AddCheckinActivityInjector"));
        bind(map, "com.mivero.ui.tour.TourNewActivity", () -> new ScreenFactory("TourNewActivityInjector"));
        bind(map, "com.mivero.ui.tour.edit.EditTourActivity", () -> new ScreenFactory("EditTourActivityInjector"));
        bind(map, "com.mivero.ui.tour.AllToursActivity", () -> new ScreenFactory("AllToursActivityInjector"));
        bind(map, "com.mivero.ui.business.activity.BroadcastCheckinsActivity", () -> new ScreenFactory("BroadcastCheckinsScreenInjector"));
        bind(map, "com.mivero.ui.collection.CollectionActivity", () -> new ScreenFactory("CollectionActivityInjector"));
        bind(map, "com.mivero.ui.business.BusinessActivity", () -> new ScreenFactory("BusinessActivityInjector"));
        bind(map, "com.mivero.ui.business.edit.EditBusinessActivity", () -> new ScreenFactory("EditBusinessActivityInjector"));
        bind(map, "com.mivero.ui.add_business.AddBusinessActivity", () -> new ScreenFactory("AddBusinessActivityInjector"));
        bind(map, "com.mivero.ui.offline.OfflineCheckinsActivity", () -> new ScreenFactory("OfflineCheckinsActivityInjector"));
        bind(map, "com.mivero.ui.map.MapActivity", () -> new ScreenFactory("MapActivityInjector"));
        bind(map, "com.mivero.ui.search_map.SearchMapActivity", () -> new ScreenFactory("SearchMapActivityInjector"));
        bind(map, "com.mivero.ui.migration.MigrationsActivity", () -> new ScreenFactory("MigrationsActivityInjector"));
        bind(map, "com.mivero.ui.migration.AllMigrationActivity", () -> new ScreenFactory("AllMigrationActivityInjector"));
        bind(map, "com.mivero.ui.migration.SearchMigrationsActivity", () -> new ScreenFactory("SearchMigrationsActivityInjector"));
        bind(map, "com.mivero.ui.migration.SingleMigrationActivity", () -> new ScreenFactory("SingleMigrationActivityInjector"));
        bind(map, "com.mivero.ui.migration.MigrationTopicsActivity", () -> new ScreenFactory("MigrationTopicsActivityInjector"));
        // admin, wallet and block screens
        bind(map, "com.mivero.ui.admin.AdminPostsActivity", () -> new ScreenFactory("AdminPostsActivityInjector"));
        bind(map, "com.mivero.ui.admin.prime.AdminPrimeActiveActivity", () -> new ScreenFactory("AdminPrimeActiveActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminUsersActivity", () -> new ScreenFactory("AdminUsersActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminJourneysActivity", () -> new ScreenFactory("AdminJourneysActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminFilterCheckInActivity", () -> new ScreenFactory("AdminFilterCheckInActivityInjector"));
        bind(map, "com.mivero.ui.wallet.WalletActivity", () -> new ScreenFactory("WalletActivityInjector"));
        bind(map, "com.mivero.ui.wallet.WalletRequestsActivity", () -> new ScreenFactory("WalletRequestsActivityInjector"));
        bind(map, "com.mivero.ui.wallet.AccountInformationActivity", () -> new ScreenFactory("AccountInformationActivityInjector"));
        bind(map, "com.mivero.ui.block.BlocksActivity", () -> new ScreenFactory("BlocksActivityInjector"));
        bind(map, "app.tour.detail.TourActivity", () -> new ScreenFactory("TourActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminDiscountActivity", () -> new ScreenFactory("AdminDiscountActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminLikesActivity", () -> new ScreenFactory("AdminLikesActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminPostDateActivity", () -> new ScreenFactory("AdminPostDateActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminPostSequenceActivity", () -> new ScreenFactory("AdminPostSequenceActivityInjector"));
        bind(map, "com.mivero.ui.admin.AdminSequenceActivity", () -> new ScreenFactory("AdminSequenceActivityInjector"));
        bind(map, "com.mivero.ui.admin.broadcast.AdminBroadcastActivity", () -> new ScreenFactory("AdminBroadcastActivityInjector"));
        bind(map, "com.mivero.ui.admin.broadcast.AdminBroadcastsActivity", () -> new ScreenFactory("AdminBroadcastsActivityInjector"));
        bind(map, "com.mivero.ui.admin.collection.AdminAddCollectionActivity", () -> new ScreenFactory("AdminAddCollectionActivityInjector"));
        bind(map, "com.mivero.ui.admin.collection.AdminCollectionActivity", () -> new ScreenFactory("AdminCollectionActivityInjector"));
        bind(map, "com.mivero.ui.admin.collection.AdminEditCollectionActivity", () -> new ScreenFactory("AdminEditCollectionActivityInjector"));
        bind(map, "com.mivero.ui.admin.migration.SelectionMigrationActivity", () -> new ScreenFactory("SelectionMigrationActivityInjector"));
        bind(map, "com.mivero.ui.admin.prime.AdminRadioActivity", () -> new ScreenFactory("AdminRadioActivityInjector"));
        bind(map, "com.mivero.ui.admin.prime.SelectionPrimeActivity", () -> new ScreenFactory("SelectionPrimeActivityInjector"));
        bind(map, "com.mivero.ui.admin.slider.AdminSliderActivity", () -> new ScreenFactory("AdminSliderActivityInjector"));
        bind(map, "com.mivero.ui.admin.tour.SelectionTourActivity", () -> new ScreenFactory("SelectionTourActivityInjector"));
        // prime, migration, tour comment and web screens
        bind(map, "com.mivero.ui.prime.AllPrimeActivity", () -> new ScreenFactory("AllPrimeActivityInjector"));
        bind(map, "com.mivero.ui.prime.OnlyBookPrimeActivity", () -> new ScreenFactory("OnlyBookPrimeActivityInjector"));
        bind(map, "com.mivero.ui.prime.PlayBookActivity", () -> new ScreenFactory("PlayBookActivityInjector"));
        bind(map, "com.mivero.ui.prime.PrimeActivity", () -> new ScreenFactory("PrimeActivityInjector"));
        bind(map, "com.mivero.ui.prime.PrimeCommentsActivity", () -> new ScreenFactory("PrimeCommentsActivityInjector"));
        bind(map, "com.mivero.ui.prime.ResultBuyActivity", () -> new ScreenFactory("ResultBuyActivityInjector"));
        bind(map, "com.mivero.ui.prime.SearchPrimesActivity", () -> new ScreenFactory("SearchPrimesActivityInjector"));
        bind(map, "com.mivero.ui.prime.SinglePrimeActivity", () -> new ScreenFactory("SinglePrimeActivityInjector"));
        bind(map, "com.mivero.ui.prime.TopicsActivity", () -> new ScreenFactory("TopicsActivityInjector"));
        bind(map, "com.mivero.ui.prime.TopicsAudioActivity", () -> new ScreenFactory("TopicsAudioActivityInjector"));
        bind(map, "com.mivero.ui.prime.UserPrimeActivity", () -> new ScreenFactory("UserPrimeActivityInjector"));
        bind(map, "com.mivero.ui.prime.reader.BookReaderActivity", () -> new ScreenFactory("BookReaderActivityInjector"));
        bind(map, "com.mivero.ui.prime.reader.MediasPrimeActivity", () -> new ScreenFactory("MediasPrimeActivityInjector"));
        bind(map, "com.mivero.ui.prime.reader.ResourcePrimeActivity", () -> new ScreenFactory("ResourcePrimeActivityInjector"));
        bind(map, "com.mivero.ui.prime.suggest.PrimeSuggestActivity", () -> new ScreenFactory("PrimeSuggestActivityInjector"));
        bind(map, "com.mivero.ui.migration.UserMigrationActivity", () -> new ScreenFactory("UserMigrationActivityInjector"));
        bind(map, "com.mivero.ui.migration.reader.MediasMigrationActivity", () -> new ScreenFactory("MediasMigrationActivityInjector"));
        bind(map, "com.mivero.ui.notification.web.WebActivity", () -> new ScreenFactory("WebActivityInjector"));
        bind(map, "com.mivero.ui.tour.TourAddCommentActivity", () -> new ScreenFactory("TourAddCommentActivityInjector"));
        bind(map, "com.mivero.ui.tour.TourCommentsActivity", () -> new ScreenFactory("TourCommentsActivityInjector"));
        return map;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        bind(map, "com.mivero.ui.home.HomeFragment", new HomeProvider(this));
        bind(map, "app.journey3.JourneyFragment", () -> new ScreenFactory("JourneyFragmentInjector"));
        bind(map, "app.leader.friends.FriendsBoardFragment", () -> new ScreenFactory("FriendsBoardFragmentInjector"));
        bind(map, "com.mivero.ui.leader.fragment.FragmentMonthlyLeader", () -> new ScreenFactory("FragmentMonthlyLeaderInjector"));
        bind(map, "com.mivero.ui.leader.fragment.FragmentFriendsLeader", () -> new ScreenFactory("FragmentFriendsLeaderInjector"));
        bind(map, "com.mivero.ui.leader.fragment.FragmentCompetitionLeader", () -> new ScreenFactory("FragmentCompetitionLeaderInjector"));
        bind(map, "com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin", () -> new ScreenFactory("FragmentJourneySubmitCheckinInjector"));
        bind(map, "com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType", () -> new ScreenFactory("Fragment4JourneyTypeInjector"));
        bind(map, "journey.ActionHolder", () -> new ScreenFactory("ActionHolderInjector"));
        bind(map, "app.ui.primesearch.TourSearchFragment", () -> new ScreenFactory("TourSearchFragmentInjector"));
        bind(map, "com.mivero.ui.search.fragment.FragmentSearchPeople", () -> new ScreenFactory("FragmentSearchPeopleInjector"));
        bind(map, "com.mivero.ui.signup.fragment.FragmentSignUpFirst", new OnboardingProvider(this));
        bind(map, "com.mivero.ui.signup.fragment.FragmentSignUpSecond", new SignUpProvider(this));
        bind(map, "com.mivero.ui.signup.fragment.FragmentSignUpCode", new LoginProvider(this));
        bind(map, "com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory", new SettingsProvider(this));
        bind(map, "com.mivero.ui.add_business.fragment.FragmentBusinessMain", new AddBusinessSubcomponentFactory(this));
        bind(map, "com.mivero.ui.add_business.fragment.FragmentBusinessMap", new FragmentMapProvider(fragmentProviderComponent));
        bind(map, "com.mivero.ui.forgotPass.fragments.FragmentAuthOptions", new WalletProvider(providerMapComponent));
        bind(map, "com.mivero.ui.forgotPass.fragments.FragmentIdentityInput", new WalletRepositoryProvider(providerMapComponent));
        bind(map, "com.mivero.ui.verification.fragments.FragmentInputIdentity", () -> new ScreenFactory("FragmentInputIdentityInjector"));
        bind(map, "com.mivero.ui.verification.fragments.FragmentInputCode", () -> new ScreenFactory("FragmentInputCodeInjector"));
        bind(map, "com.mivero.ui.profile.fragment.FragmentProfileCheckins", new BookReaderInjectorFactory(bookReaderInjector));
        bind(map, "com.mivero.ui.profile.fragment.FragmentProfilePictures", new BookReaderAudioProvider(bookReaderAudioInjector));
        bind(map, "com.mivero.ui.profile.fragment.FragmentProfileStatistics", new SplashProvider(this));
        bind(map, "com.mivero.ui.add_checkin.fragment.FragmentSelectLocation", () -> new ScreenFactory("FragmentSelectLocationInjector"));
        bind(map, "com.mivero.ui.search.fragment.FragmentSearchPlaces", () -> new ScreenFactory("FragmentSearchPlacesInjector"));
        bind(map, "com.mivero.ui.search.fragment.FragmentSearchHashtag", () -> new ScreenFactory("FragmentSearchHashtagInjector"));
        // the sign-up pages and the intro pages
        bind(map, "ui.signupcode.OtpView", () -> new ScreenFactory("OtpViewInjector"));
        bind(map, "ui.signupcode.SignUpCodeFragment", () -> new ScreenFactory("SignUpCodeFragmentInjector"));
        bind(map, "ui.signupcode.AuthView", () -> new ScreenFactory("AuthViewInjector"));
        bind(map, "com.mivero.ui.intro.fragments.FirstIntroFragment", () -> new ScreenFactory("FirstIntroFragmentInjector"));
        bind(map, "com.mivero.ui.intro.fragments.SecondIntroFragment", () -> new ScreenFactory("SecondIntroFragmentInjector"));
        bind(map, "com.mivero.ui.intro.fragments.ThirdIntroFragment", () -> new ScreenFactory("ThirdIntroFragmentInjector"));
        bind(map, "com.mivero.ui.intro.fragments.ForthIntroFragment", () -> new ScreenFactory("ForthIntroFragmentInjector"));
        // the main screen's pages (HomePagerAdapter) and its drawer
        bind(map, "com.mivero.ui.notification.NotificationFragment", () -> new ScreenFactory("NotificationFragmentInjector"));
        bind(map, "com.mivero.ui.top.TopFragment", () -> new ScreenFactory("TopFragmentInjector"));
        bind(map, "app.tour.detail.DynamicToursFragment", () -> new ScreenFactory("DynamicToursFragmentInjector"));
        bind(map, "com.mivero.ui.explorer.ExplorerFragment", () -> new ScreenFactory("ExplorerFragmentInjector"));
        bind(map, "com.mivero.ui.home.DynamicHomeFragment", () -> new ScreenFactory("DynamicHomeFragmentInjector"));
        bind(map, "com.mivero.ui.common.FragmentNav", () -> new ScreenFactory("FragmentNavInjector"));
        bind(map, "app.forgotpass.PhoneInputFragment", () -> new ScreenFactory("PhoneInputFragmentInjector"));
        bind(map, "app.forgotpass.ResetCodeFragment", () -> new ScreenFactory("ResetCodeFragmentInjector"));
        bind(map, "app.forgotpass.PasswordSetFragment", () -> new ScreenFactory("PasswordSetFragmentInjector"));
        // dialog fragments (injected on attach by core.CoreDialogFragment / ImprovedDialogFragment)
        bind(map, "com.mivero.ui.common.dialog.ShareSheetFragment", () -> new ScreenFactory("ShareSheetFragmentInjector"));
        bind(map, "com.mivero.ui.common.dialog.LabelsDialog", () -> new ScreenFactory("LabelsDialogInjector"));
        bind(map, "com.mivero.ui.common.dialog.CollectionsDialog", () -> new ScreenFactory("CollectionsDialogInjector"));
        bind(map, "com.mivero.ui.common.dialog.PrimeRateDialog", () -> new ScreenFactory("PrimeRateDialogInjector"));
        bind(map, "com.mivero.ui.common.dialog.JourneysDialog", () -> new ScreenFactory("JourneysDialogInjector"));
        bind(map, "app.wallet.dialogs.AmountInputFragment", () -> new ScreenFactory("AmountInputFragmentInjector"));
        bind(map, "app.wallet.dialogs.AccountInformationDialog", () -> new ScreenFactory("AccountInformationDialogInjector"));
        bind(map, "app.wallet.dialogs.OtpDialogFragment", () -> new ScreenFactory("OtpDialogFragmentInjector"));
        bind(map, "app.wallet.dialogs.RechargeDialogFragment", () -> new ScreenFactory("RechargeDialogFragmentInjector"));
        bind(map, "app.wallet.dialogs.ResultTransactionDialog", () -> new ScreenFactory("ResultTransactionDialogInjector"));
        bind(map, "app.wallet.dialogs.ShebaEditDialog", () -> new ScreenFactory("ShebaEditDialogInjector"));
        bind(map, "app.wallet.dialogs.ShebaListDialog", () -> new ScreenFactory("ShebaListDialogInjector"));
        bind(map, "app.wallet.dialogs.TransactionFilterDialog", () -> new ScreenFactory("TransactionFilterDialogInjector"));
        bind(map, "app.wallet.dialogs.RequestFilterDialogFragment", () -> new ScreenFactory("RequestFilterDialogFragmentInjector"));
        // admin collection pages, prime reader pages, profile post pages, prime search pages, avatar sheets
        bind(map, "com.mivero.ui.admin.collection.AdminCollectionsDraftFragment", () -> new ScreenFactory("AdminCollectionsDraftFragmentInjector"));
        bind(map, "com.mivero.ui.admin.collection.AdminCollectionsPublishFragment", () -> new ScreenFactory("AdminCollectionsPublishFragmentInjector"));
        bind(map, "com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment", () -> new ScreenFactory("CollectionDialogDraftFragmentInjector"));
        bind(map, "com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment", () -> new ScreenFactory("CollectionDialogPublishFragmentInjector"));
        bind(map, "com.mivero.ui.prime.reader.PrimePageAudioFragment", () -> new ScreenFactory("PrimePageAudioFragmentInjector"));
        bind(map, "com.mivero.ui.prime.reader.PrimePageFragment", () -> new ScreenFactory("PrimePageFragmentInjector"));
        bind(map, "inputs.PostsFragment", () -> new ScreenFactory("PostsFragmentInjector"));
        bind(map, "inputs.PostsImageFragment", () -> new ScreenFactory("PostsImageFragmentInjector"));
        bind(map, "app.ui.primesearch.MigrationSearchFragment", () -> new ScreenFactory("MigrationSearchFragmentInjector"));
        bind(map, "app.ui.primesearch.PrimeSearchFragment", () -> new ScreenFactory("PrimeSearchFragmentInjector"));
        bind(map, "storage.EditAvatarDialog", () -> new ScreenFactory("EditAvatarDialogInjector"));
        bind(map, "storage.ProgressAvatarDialog", () -> new ScreenFactory("ProgressAvatarDialogInjector"));
        return map;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        bind(map, "com.mivero.services.CheckinService", () -> new ScreenFactory("CheckinServiceInjector"));
        bind(map, "com.mivero.services.Checkin2Service", () -> new ScreenFactory("Checkin2ServiceInjector"));
        bind(map, "com.mivero.services.FirebaseNotificationService", () -> new ScreenFactory("FirebaseNotificationServiceInjector"));
        bind(map, "com.mivero.services.DownloadService", () -> new ScreenFactory("DownloadServiceInjector"));
        bind(map, "com.mivero.services.PlayerService", () -> new ScreenFactory("PlayerServiceInjector"));
        return map;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> receiverFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        bind(map, "com.mivero.services.LikeCheckinReceiver", () -> new ScreenFactory("LikeCheckinReceiverInjector"));
        bind(map, "com.mivero.services.CommentCheckinReceiver", () -> new ScreenFactory("CommentCheckinReceiverInjector"));
        return map;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, String screen, Provider<?> provider) {
        try {
            map.put(Class.forName(screen), (Provider) provider);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "not in this build: " + screen);
        }
    }

    private static <T> DispatchingAndroidInjector<T> dispatching(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(MiveroApplication instance) {
        activityInjector = dispatching(activityFactories());
        supportFragmentInjector = dispatching(fragmentFactories());
        frameworkFragmentInjector = dispatching(Collections.emptyMap());
        serviceInjector = dispatching(serviceFactories());
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector);
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, AppComponent.<BroadcastReceiver>dispatching(receiverFactories()));
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, frameworkFragmentInjector);
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector);
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, AppComponent.<ContentProvider>dispatching(Collections.emptyMap()));
        instance.supportFragmentInjector = supportFragmentInjector;
        // Last, so the application counts as injected only once every injector is in place.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
    }

    /** Hands out the injector of one screen, app.di.inject.&lt;injector&gt;(AppComponent). */
    public class ScreenFactory implements AndroidInjector.Factory<Object> {
        private final String injector;

        public ScreenFactory(String injector) {
            this.injector = injector;
        }

        @Override
        @SuppressWarnings("unchecked")
        public AndroidInjector<Object> create(Object instance) {
            try {
                return (AndroidInjector<Object>) Class.forName(INJECTORS + injector)
                        .getConstructor(AppComponent.class).newInstance(AppComponent.this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No injector " + injector + " for " + instance.getClass().getName(), e);
            }
        }
    }

    // ---- application-level screens ----

    public final class ProfileImpl extends ScreenFactory {
        public ProfileImpl() {
            super("ProfileActivityInjector");
        }
    }

    public final class CheckoutImpl extends ScreenFactory {
        public CheckoutImpl() {
            super("BuyPrimeActivityInjector");
        }
    }

    public final class LibraryImpl extends ScreenFactory {
        public LibraryImpl() {
            super("CatPrimeActivityInjector");
        }
    }

    public final class SearchImpl extends ScreenFactory {
        public SearchImpl() {
            super("FindUsersActivityInjector");
        }
    }

    public final class NotificationsImpl extends ScreenFactory {
        public NotificationsImpl() {
            super("ConversationListActivityInjector");
        }
    }

    public final class DownloadsImpl extends ScreenFactory {
        public DownloadsImpl() {
            super("ConversationsRequestActivityInjector");
        }
    }

    public final class PlayerImpl extends ScreenFactory {
        public PlayerImpl() {
            super("GalleryActivityInjector");
        }
    }

    public final class SplashImpl extends ScreenFactory {
        public SplashImpl() {
            super("FragmentProfileStatisticsInjector");
        }
    }

    public final class HomeImpl extends ScreenFactory {
        public HomeImpl() {
            super("HomeFragmentInjector");
        }
    }

    public final class OnboardingImpl extends ScreenFactory {
        public OnboardingImpl() {
            super("FragmentSignUpFirstInjector");
        }
    }

    public final class SignUpImpl extends ScreenFactory {
        public SignUpImpl() {
            super("FragmentSignUpSecondInjector");
        }
    }

    public final class LoginImpl extends ScreenFactory {
        public LoginImpl() {
            super("FragmentSignUpCodeInjector");
        }
    }

    public final class SettingsImpl extends ScreenFactory {
        public SettingsImpl() {
            super("FragmentSignUpSuggestCategoryInjector");
        }
    }

    public final class AddBusinessSubcomponent extends ScreenFactory {
        public AddBusinessSubcomponent() {
            super("FragmentBusinessMainInjector");
        }
    }

    // ---- the main screen and its feeds ----

    public final class MainComponent {
        public final class MainImpl extends ScreenFactory {
            public MainImpl() {
                super("MainActivityInjector");
            }
        }

        public final class FeedImpl extends ScreenFactory {
            public FeedImpl() {
                super("CheckinsActivityInjector");
            }
        }

        public final class DiscoverImpl extends ScreenFactory {
            public DiscoverImpl() {
                super("MediaCheckinsActivityInjector");
            }
        }
    }

    // ---- wallet and account ----

    public final class ProviderMapComponent {
        public final class TransactionsImpl extends ScreenFactory {
            public TransactionsImpl() {
                super("WalletTransactionsActivityInjector");
            }
        }

        public final class PaymentsImpl extends ScreenFactory {
            public PaymentsImpl() {
                super("ResidenceBusinessesActivityInjector");
            }
        }

        public final class WalletImpl extends ScreenFactory {
            public WalletImpl() {
                super("FragmentAuthOptionsInjector");
            }
        }

        public final class WalletRepositoryImpl extends ScreenFactory {
            public WalletRepositoryImpl() {
                super("FragmentIdentityInputInjector");
            }
        }
    }

    public final class FragmentProviderComponent {
        public final class FragmentMapImpl extends ScreenFactory {
            public FragmentMapImpl() {
                super("FragmentBusinessMapInjector");
            }
        }
    }

    public final class BookReaderInjector {
        public final class BookReaderImpl extends ScreenFactory {
            public BookReaderImpl() {
                super("FragmentProfileCheckinsInjector");
            }
        }
    }

    public final class BookReaderAudioInjector {
        public final class BookReaderAudioImpl extends ScreenFactory {
            public BookReaderAudioImpl() {
                super("FragmentProfilePicturesInjector");
            }
        }
    }

    public final class AdminCollectionInjector {
        public final class CollectionRepositoryImpl extends ScreenFactory {
            public CollectionRepositoryImpl() {
                super("AdminUsersDateActivityInjector");
            }
        }
    }

    public final class BroadcastCheckinsInjector {
        public final class BroadcastImpl extends ScreenFactory {
            public BroadcastImpl() {
                super("BroadcastCheckinsActivityInjector");
            }
        }
    }
}
