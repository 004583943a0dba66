/*
 * Builds the app's injection graph for dagger.android. inject(MiveroApplication) fills the
 * application with one DispatchingAndroidInjector per component kind. Each dispatcher wraps a map
 * from a screen, service or receiver class to a provider of an injector factory. When an instance
 * asks to be injected, the dispatcher finds its class in the map and gets a ScreenFactory. That
 * factory's create returns a new injector from app.di.inject, built with this AppComponent. Most
 * entries wrap a ScreenFactory in a lambda; the rest go through named providers over the four
 * holder fields, whose nested factory classes need those holders as enclosing instances.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;

import com.mivero.MiveroApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.inject.Provider;

import app.di2.AppModule;
import app.di.inject.AccountInformationActivityInjector;
import app.di.inject.AccountInformationDialogInjector;
import app.di.inject.JourneyStartFragmentInjector;
import app.di.inject.AddBusinessActivityInjector;
import app.di.inject.AddCheckinActivityInjector;
import app.di.inject.AdminAddCollectionActivityInjector;
import app.di.inject.AdminBroadcastActivityInjector;
import app.di.inject.AdminBroadcastsActivityInjector;
import app.di.inject.AdminCollectionActivityInjector;
import app.di.inject.AdminCollectionsDraftFragmentInjector;
import app.di.inject.AdminCollectionsPublishFragmentInjector;
import app.di.inject.AdminDiscountActivityInjector;
import app.di.inject.AdminEditCollectionActivityInjector;
import app.di.inject.AdminFilterCheckInActivityInjector;
import app.di.inject.AdminJourneysActivityInjector;
import app.di.inject.AdminLikesActivityInjector;
import app.di.inject.AdminPostDateActivityInjector;
import app.di.inject.AdminPostSequenceActivityInjector;
import app.di.inject.AdminPostsActivityInjector;
import app.di.inject.AdminPrimeActiveActivityInjector;
import app.di.inject.AdminRadioActivityInjector;
import app.di.inject.AdminSequenceActivityInjector;
import app.di.inject.AdminSliderActivityInjector;
import app.di.inject.AdminUsersActivityInjector;
import app.di.inject.AdminUsersDateActivityInjector;
import app.di.inject.AllMigrationActivityInjector;
import app.di.inject.AllPrimeActivityInjector;
import app.di.inject.AllToursActivityInjector;
import app.di.inject.AmountInputFragmentInjector;
import app.di.inject.AuthViewInjector;
import app.di.inject.BlocksActivityInjector;
import app.di.inject.BookReaderActivityInjector;
import app.di.inject.BroadcastCheckinsActivityInjector;
import app.di.inject.BroadcastCheckinsScreenInjector;
import app.di.inject.BusinessActivityInjector;
import app.di.inject.BuyPrimeActivityInjector;
import app.di.inject.CatPrimeActivityInjector;
import app.di.inject.Checkin2ServiceInjector;
import app.di.inject.CheckinActivityInjector;
import app.di.inject.CheckinServiceInjector;
import app.di.inject.CheckinsActivityInjector;
import app.di.inject.CollectionActivityInjector;
import app.di.inject.CollectionDialogDraftFragmentInjector;
import app.di.inject.CollectionDialogPublishFragmentInjector;
import app.di.inject.CollectionsDialogInjector;
import app.di.inject.CommentCheckinReceiverInjector;
import app.di.inject.CompetitionInfoActivityInjector;
import app.di.inject.ConversationActivityInjector;
import app.di.inject.ConversationListActivityInjector;
import app.di.inject.ConversationsRequestActivityInjector;
import app.di.inject.DownloadServiceInjector;
import app.di.inject.DynamicHomeFragmentInjector;
import app.di.inject.DynamicToursFragmentInjector;
import app.di.inject.EditAvatarDialogInjector;
import app.di.inject.EditBusinessActivityInjector;
import app.di.inject.EditCheckinActivityInjector;
import app.di.inject.EditPasswordActivityInjector;
import app.di.inject.EditProfileActivityInjector;
import app.di.inject.EditTourActivityInjector;
import app.di.inject.ExplorerFragmentInjector;
import app.di.inject.FindFriendsActivityInjector;
import app.di.inject.FindUsersActivityInjector;
import app.di.inject.FirebaseNotificationServiceInjector;
import app.di.inject.FirstIntroFragmentInjector;
import app.di.inject.ForgotPasswordActivityInjector;
import app.di.inject.ForthIntroFragmentInjector;
import app.di.inject.Fragment4JourneyTypeInjector;
import app.di.inject.FragmentAuthOptionsInjector;
import app.di.inject.FragmentCompetitionLeaderInjector;
import app.di.inject.FragmentFriendsLeaderInjector;
import app.di.inject.FragmentIdentityInputInjector;
import app.di.inject.FragmentInputCodeInjector;
import app.di.inject.FragmentInputIdentityInjector;
import app.di.inject.FragmentJourneySubmitCheckinInjector;
import app.di.inject.FragmentMonthlyLeaderInjector;
import app.di.inject.FragmentNavInjector;
import app.di.inject.FragmentProfileStatisticsInjector;
import app.di.inject.FragmentSearchHashtagInjector;
import app.di.inject.FragmentSearchPeopleInjector;
import app.di.inject.FragmentSearchPlacesInjector;
import app.di.inject.FragmentSignUpCodeInjector;
import app.di.inject.FragmentSignUpFirstInjector;
import app.di.inject.FragmentSignUpSecondInjector;
import app.di.inject.FragmentSignUpSuggestCategoryInjector;
import app.di.inject.FriendsBoardFragmentInjector;
import app.di.inject.GalleryActivityInjector;
import app.di.inject.IntroActivityInjector;
import app.di.inject.JourneyEditActivityInjector;
import app.di.inject.JourneyEditTitleActivityInjector;
import app.di.inject.JourneyFragmentInjector;
import app.di.inject.JourneysActivityInjector;
import app.di.inject.JourneysDialogInjector;
import app.di.inject.LabelsDialogInjector;
import app.di.inject.LeaderActivityInjector;
import app.di.inject.LikeCheckinReceiverInjector;
import app.di.inject.LoginWithGoogleActivityInjector;
import app.di.inject.LoginWithPasswordActivityInjector;
import app.di.inject.MainActivityInjector;
import app.di.inject.MapActivityInjector;
import app.di.inject.MediaCheckinsActivityInjector;
import app.di.inject.MediasMigrationActivityInjector;
import app.di.inject.MediasPrimeActivityInjector;
import app.di.inject.MetrixActivityInjector;
import app.di.inject.MigrationSearchFragmentInjector;
import app.di.inject.MigrationTopicsActivityInjector;
import app.di.inject.MigrationsActivityInjector;
import app.di.inject.NotificationFragmentInjector;
import app.di.inject.OfflineCheckinsActivityInjector;
import app.di.inject.OnlyBookPrimeActivityInjector;
import app.di.inject.OtpDialogFragmentInjector;
import app.di.inject.OtpViewInjector;
import app.di.inject.PasswordSetFragmentInjector;
import app.di.inject.PhoneInputFragmentInjector;
import app.di.inject.PlayBookActivityInjector;
import app.di.inject.PlayerServiceInjector;
import app.di.inject.PostsFragmentInjector;
import app.di.inject.PostsImageFragmentInjector;
import app.di.inject.PrimeActivityInjector;
import app.di.inject.PrimeCommentsActivityInjector;
import app.di.inject.PrimePageAudioFragmentInjector;
import app.di.inject.PrimePageFragmentInjector;
import app.di.inject.PrimeRateDialogInjector;
import app.di.inject.PrimeSearchFragmentInjector;
import app.di.inject.PrimeSuggestActivityInjector;
import app.di.inject.ProfileActivityInjector;
import app.di.inject.ProfileFriendsActivityInjector;
import app.di.inject.ProgressAvatarDialogInjector;
import app.di.inject.RechargeDialogFragmentInjector;
import app.di.inject.RequestActivityInjector;
import app.di.inject.RequestFilterDialogFragmentInjector;
import app.di.inject.ResetCodeFragmentInjector;
import app.di.inject.ResidenceBusinessesActivityInjector;
import app.di.inject.ResourcePrimeActivityInjector;
import app.di.inject.ResultBuyActivityInjector;
import app.di.inject.ResultTransactionDialogInjector;
import app.di.inject.SearchActivityInjector;
import app.di.inject.SearchMapActivityInjector;
import app.di.inject.SearchMigrationsActivityInjector;
import app.di.inject.SearchPrimesActivityInjector;
import app.di.inject.SecondIntroFragmentInjector;
import app.di.inject.SelectionMigrationActivityInjector;
import app.di.inject.SelectionPrimeActivityInjector;
import app.di.inject.SelectionTourActivityInjector;
import app.di.inject.SettingActivityInjector;
import app.di.inject.ShareSheetFragmentInjector;
import app.di.inject.ShebaEditDialogInjector;
import app.di.inject.ShebaListDialogInjector;
import app.di.inject.ShowProfileActivityInjector;
import app.di.inject.SignUpActivityInjector;
import app.di.inject.SignUpCodeFragmentInjector;
import app.di.inject.SingleMigrationActivityInjector;
import app.di.inject.SinglePrimeActivityInjector;
import app.di.inject.StartActivityInjector;
import app.di.inject.ThirdIntroFragmentInjector;
import app.di.inject.TopFragmentInjector;
import app.di.inject.TopicsActivityInjector;
import app.di.inject.TopicsAudioActivityInjector;
import app.di.inject.TourActivityInjector;
import app.di.inject.TourAddCommentActivityInjector;
import app.di.inject.TourCommentsActivityInjector;
import app.di.inject.TourNewActivityInjector;
import app.di.inject.TourSearchFragmentInjector;
import app.di.inject.TransactionFilterDialogInjector;
import app.di.inject.UserMigrationActivityInjector;
import app.di.inject.UserPrimeActivityInjector;
import app.di.inject.VerificationActivityInjector;
import app.di.inject.WalletActivityInjector;
import app.di.inject.WalletRequestsActivityInjector;
import app.di.inject.WalletTransactionsActivityInjector;
import app.di.inject.WebActivityInjector;
import app.forgotpass.PasswordSetFragment;
import app.forgotpass.PhoneInputFragment;
import app.forgotpass.ResetCodeFragment;
import app.journey3.JourneyFragment;
import app.leader.friends.FriendsBoardFragment;
import app.tour.detail.DynamicToursFragment;
import app.tour.detail.TourActivity;
import app.ui.primesearch.MigrationSearchFragment;
import app.ui.primesearch.PrimeSearchFragment;
import app.ui.primesearch.TourSearchFragment;
import app.wallet.dialogs.AccountInformationDialog;
import app.wallet.dialogs.AmountInputFragment;
import app.wallet.dialogs.OtpDialogFragment;
import app.wallet.dialogs.RechargeDialogFragment;
import app.wallet.dialogs.RequestFilterDialogFragment;
import app.wallet.dialogs.ResultTransactionDialog;
import app.wallet.dialogs.ShebaEditDialog;
import app.wallet.dialogs.ShebaListDialog;
import app.wallet.dialogs.TransactionFilterDialog;
import com.mivero.services.Checkin2Service;
import com.mivero.services.CheckinService;
import com.mivero.services.CommentCheckinReceiver;
import com.mivero.services.DownloadService;
import com.mivero.services.FirebaseNotificationService;
import com.mivero.services.LikeCheckinReceiver;
import com.mivero.services.PlayerService;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.AdminDiscountActivity;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import com.mivero.ui.admin.AdminJourneysActivity;
import com.mivero.ui.admin.AdminLikesActivity;
import com.mivero.ui.admin.AdminPostDateActivity;
import com.mivero.ui.admin.AdminPostSequenceActivity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.admin.AdminSequenceActivity;
import com.mivero.ui.admin.AdminUsersActivity;
import com.mivero.ui.admin.AdminUsersDateActivity;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.broadcast.AdminBroadcastsActivity;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.AdminCollectionActivity;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.migration.SelectionMigrationActivity;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.mivero.ui.admin.prime.SelectionPrimeActivity;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;
import com.mivero.ui.admin.tour.SelectionTourActivity;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.business.activity.MediaCheckinsActivity;
import com.mivero.ui.business.activity.ResidenceBusinessesActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.MetrixActivity;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.JourneysDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.common.dialog.PrimeRateDialog;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.intro.fragments.FirstIntroFragment;
import com.mivero.ui.intro.fragments.ForthIntroFragment;
import com.mivero.ui.intro.fragments.SecondIntroFragment;
import com.mivero.ui.intro.fragments.ThirdIntroFragment;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.mivero.ui.journey.edit.JourneyEditActivity;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;
import com.mivero.ui.leader.CompetitionInfoActivity;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;
import com.mivero.ui.login.LoginWithGoogleActivity;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.ui.login.StartActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.migration.AllMigrationActivity;
import com.mivero.ui.migration.MigrationTopicsActivity;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.SearchMigrationsActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.migration.UserMigrationActivity;
import com.mivero.ui.migration.reader.MediasMigrationActivity;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.web.WebActivity;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.prime.AllPrimeActivity;
import com.mivero.ui.prime.BuyPrimeActivity;
import com.mivero.ui.prime.CatPrimeActivity;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.PlayBookActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.PrimeCommentsActivity;
import com.mivero.ui.prime.ResultBuyActivity;
import com.mivero.ui.prime.SearchPrimesActivity;
import com.mivero.ui.prime.SinglePrimeActivity;
import com.mivero.ui.prime.TopicsActivity;
import com.mivero.ui.prime.TopicsAudioActivity;
import com.mivero.ui.prime.UserPrimeActivity;
import com.mivero.ui.prime.reader.BookReaderActivity;
import com.mivero.ui.prime.reader.MediasPrimeActivity;
import com.mivero.ui.prime.reader.PrimePageAudioFragment;
import com.mivero.ui.prime.reader.PrimePageFragment;
import com.mivero.ui.prime.reader.ResourcePrimeActivity;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;
import com.mivero.ui.profile.EditPasswordActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.ui.profile.ShowProfileActivity;
import com.mivero.ui.profile.fragment.FragmentProfileStatistics;
import com.mivero.ui.search.SearchActivity;
import com.mivero.ui.search.fragment.FragmentSearchHashtag;
import com.mivero.ui.search.fragment.FragmentSearchPeople;
import com.mivero.ui.search.fragment.FragmentSearchPlaces;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpCode;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;
import com.mivero.ui.top.TopFragment;
import com.mivero.ui.tour.AllToursActivity;
import com.mivero.ui.tour.TourAddCommentActivity;
import com.mivero.ui.tour.TourCommentsActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.ui.tour.edit.EditTourActivity;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.ui.verification.fragments.FragmentInputCode;
import com.mivero.ui.verification.fragments.FragmentInputIdentity;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.mivero.ui.wallet.WalletActivity;
import com.mivero.ui.wallet.WalletRequestsActivity;
import com.mivero.ui.wallet.WalletTransactionsActivity;
import com.mivero.ui.youtomail.ConversationListActivity;
import com.mivero.ui.youtomail.ConversationsRequestActivity;
import com.mivero.ui.youtomail.FindUsersActivity;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import inputs.PostsFragment;
import inputs.PostsImageFragment;
import journey.JourneyStartFragment;
import storage.EditAvatarDialog;
import storage.ProgressAvatarDialog;
import ui.signupcode.AuthView;
import ui.signupcode.OtpView;
import ui.signupcode.SignUpCodeFragment;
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
 * Each screen's members are filled by its injector in app.di.inject (with the repositories of
 * app.di.inject.Bindings).
 *
 * Injector factories (the app.di providers hand them out):
 *   MainComponent: MainImpl = MainActivity, FeedImpl = business.activity.CheckinsActivity,
 *     DiscoverImpl = MediaCheckinsActivity
 *   ProfileImpl = ProfileActivity, CheckoutImpl = BuyPrimeActivity, LibraryImpl = CatPrimeActivity,
 *   SearchImpl = FindUsersActivity, NotificationsImpl = ConversationListActivity,
 *   DownloadsImpl = ConversationsRequestActivity, PlayerImpl = GalleryActivity,
 *   SplashImpl = FragmentProfileStatistics, OnboardingImpl = FragmentSignUpFirst,
 *   SignUpImpl = FragmentSignUpSecond, LoginImpl = FragmentSignUpCode,
 *   SettingsImpl = FragmentSignUpSuggestCategory
 *   ProviderMapComponent: TransactionsImpl = WalletTransactionsActivity, WalletImpl = FragmentAuthOptions,
 *     WalletRepositoryImpl = FragmentIdentityInput, PaymentsImpl = ResidenceBusinessesActivity
 *   AdminCollectionInjector: CollectionRepositoryImpl = AdminUsersDateActivity
 *   BroadcastCheckinsInjector: BroadcastImpl = business.checkins.CheckinsActivity
 * The other screens (the start chain, the sign-up and intro pages, the main screen's pages and
 * drawer) are bound straight to a ScreenFactory naming their injector.
 */
public class AppComponent implements AndroidInjector<MiveroApplication> {

    /**
     * Assigned once by the constructor and never reassigned. The per-screen injectors are
     * constructed with the whole AppComponent, so they can reach this module and the application
     * through these public fields.
     */
    public final AppModule appModule;
    public final MiveroApplication application;
    /**
     * Field initializers run before the constructor body, so these four holders exist even before
     * appModule and application are assigned. Each is an inner class and so captures this
     * AppComponent. The named providers built in activityFactories and fragmentFactories receive
     * these same instances on every call, so each group always shares one holder, even though the
     * maps themselves are rebuilt.
     */
    public final MainComponent mainComponent = new MainComponent();
    public final ProviderMapComponent providerMapComponent = new ProviderMapComponent();
    public final AdminCollectionInjector adminCollectionInjector = new AdminCollectionInjector();
    public final BroadcastCheckinsInjector broadcastCheckinsInjector = new BroadcastCheckinsInjector();

    /**
     * Null until inject runs, so reading any of these earlier gives null. Every call to inject
     * builds new dispatchers over freshly built maps and overwrites all four fields. The activity,
     * framework-fragment and service dispatchers are also handed to the application. The
     * support-fragment dispatcher is written straight into the application's own field.
     */
    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    /**
     * Backed by an empty map. An android.app.Fragment that asks this dispatcher for injection
     * finds no factory, and DispatchingAndroidInjector then throws IllegalArgumentException.
     */
    public DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;

    /**
     * Only stores the module and the application. No map or dispatcher is built here, so a newly
     * constructed component injects nothing until inject(MiveroApplication) is called on it.
     */
    public AppComponent(AppModule appModule, MiveroApplication application, Object unused) {
        this.appModule = appModule;
        this.application = application;
    }

    // ---- injectors ----

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityFactories() {
        // Builds a fresh map from each activity class to a provider of its injector factory, and
        // it is reached only from inject. For a lambda entry, each lookup calls the outer lambda,
        // which makes a new ScreenFactory; that factory's create then builds a new injector. So
        // two activity instances never share an injector object, and nothing is cached between
        // injections.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // MainImpl, FeedImpl and DiscoverImpl are inner classes of MainComponent. Java can
        // construct them only with a MainComponent as enclosing instance, and these three
        // providers are given the shared mainComponent.
        bind(map, MainActivity.class, new MainProvider(mainComponent));
        // Written fully qualified because a second class with the simple name CheckinsActivity,
        // from com.mivero.ui.business.checkins, is bound further down. The keys are distinct Class
        // objects, so the two entries never overwrite each other.
        bind(map, com.mivero.ui.business.activity.CheckinsActivity.class, new FeedProvider(mainComponent));
        bind(map, MediaCheckinsActivity.class, new DiscoverProvider(mainComponent));
        // ProfileImpl, CheckoutImpl, LibraryImpl and the other factories behind these providers
        // are inner classes of AppComponent itself. That is why these providers are given this
        // component rather than one of the holder fields.
        bind(map, ProfileActivity.class, new ProfileProvider(this));
        bind(map, BuyPrimeActivity.class, new CheckoutProvider(this));
        bind(map, CatPrimeActivity.class, new LibraryProvider(this));
        bind(map, FindUsersActivity.class, new SearchProvider(this));
        bind(map, ConversationListActivity.class, new NotificationsProvider(this));
        bind(map, ConversationsRequestActivity.class, new DownloadsProvider(this));
        // Unlike its neighbours, ConversationActivity uses the plain lambda form. The outer lambda
        // is the Provider the dispatcher calls on lookup. The inner lambda is the Supplier that
        // ScreenFactory calls on create.
        bind(map, ConversationActivity.class, () -> new ScreenFactory(() -> new ConversationActivityInjector(this)));
        bind(map, GalleryActivity.class, new PlayerProvider(this));
        // These two activities and the fragments FragmentAuthOptions and FragmentIdentityInput all
        // hang off the one providerMapComponent. Their factories are TransactionsImpl,
        // PaymentsImpl, WalletImpl and WalletRepositoryImpl.
        bind(map, WalletTransactionsActivity.class, new TransactionsProvider(providerMapComponent));
        bind(map, ResidenceBusinessesActivity.class, new PaymentsProvider(providerMapComponent));
        // CollectionRepositoryImpl, nested in AdminCollectionInjector, is the factory whose
        // supplier builds AdminUsersDateActivityInjector. adminCollectionInjector is the enclosing
        // instance it needs.
        bind(map, AdminUsersDateActivity.class, new CollectionRepositoryProvider(adminCollectionInjector));
        // The checkins-package CheckinsActivity is bound through FragmentNavProviderFactory over
        // broadcastCheckinsInjector. That holder is the enclosing instance for BroadcastImpl,
        // whose supplier builds BroadcastCheckinsActivityInjector.
        bind(map, com.mivero.ui.business.checkins.CheckinsActivity.class, new FragmentNavProviderFactory(broadcastCheckinsInjector));
        // the start chain
        bind(map, StartActivity.class, () -> new ScreenFactory(() -> new StartActivityInjector(this)));
        // Every entry from here on has the same shape, so adding a screen means adding one more
        // bind line keyed by its class. The dispatcher looks up the runtime class of the instance.
        // A subclass of a bound class therefore finds no entry unless it is bound itself.
        bind(map, LoginWithGoogleActivity.class, () -> new ScreenFactory(() -> new LoginWithGoogleActivityInjector(this)));
        bind(map, LoginWithPasswordActivity.class, () -> new ScreenFactory(() -> new LoginWithPasswordActivityInjector(this)));
        bind(map, VerificationActivity.class, () -> new ScreenFactory(() -> new VerificationActivityInjector(this)));
        bind(map, SignUpActivity.class, () -> new ScreenFactory(() -> new SignUpActivityInjector(this)));
        bind(map, IntroActivity.class, () -> new ScreenFactory(() -> new IntroActivityInjector(this)));
        bind(map, MetrixActivity.class, () -> new ScreenFactory(() -> new MetrixActivityInjector(this)));
        bind(map, RequestActivity.class, () -> new ScreenFactory(() -> new RequestActivityInjector(this)));
        bind(map, ForgotPasswordActivity.class, () -> new ScreenFactory(() -> new ForgotPasswordActivityInjector(this)));
        bind(map, ShowProfileActivity.class, () -> new ScreenFactory(() -> new ShowProfileActivityInjector(this)));
        bind(map, SettingActivity.class, () -> new ScreenFactory(() -> new SettingActivityInjector(this)));
        bind(map, JourneysActivity.class, () -> new ScreenFactory(() -> new JourneysActivityInjector(this)));
        bind(map, JourneyEditActivity.class, () -> new ScreenFactory(() -> new JourneyEditActivityInjector(this)));
        bind(map, JourneyEditTitleActivity.class, () -> new ScreenFactory(() -> new JourneyEditTitleActivityInjector(this)));
        bind(map, LeaderActivity.class, () -> new ScreenFactory(() -> new LeaderActivityInjector(this)));
        bind(map, CompetitionInfoActivity.class, () -> new ScreenFactory(() -> new CompetitionInfoActivityInjector(this)));
        bind(map, SearchActivity.class, () -> new ScreenFactory(() -> new SearchActivityInjector(this)));
        bind(map, EditProfileActivity.class, () -> new ScreenFactory(() -> new EditProfileActivityInjector(this)));
        bind(map, EditPasswordActivity.class, () -> new ScreenFactory(() -> new EditPasswordActivityInjector(this)));
        bind(map, ProfileFriendsActivity.class, () -> new ScreenFactory(() -> new ProfileFriendsActivityInjector(this)));
        bind(map, FindFriendsActivity.class, () -> new ScreenFactory(() -> new FindFriendsActivityInjector(this)));
        bind(map, EditCheckinActivity.class, () -> new ScreenFactory(() -> new EditCheckinActivityInjector(this)));
        bind(map, CheckinActivity.class, () -> new ScreenFactory(() -> new CheckinActivityInjector(this)));
        bind(map, AddCheckinActivity.class, () -> new ScreenFactory(() -> new AddCheckinActivityInjector(this)));
        bind(map, TourNewActivity.class, () -> new ScreenFactory(() -> new TourNewActivityInjector(this)));
        bind(map, EditTourActivity.class, () -> new ScreenFactory(() -> new EditTourActivityInjector(this)));
        bind(map, AllToursActivity.class, () -> new ScreenFactory(() -> new AllToursActivityInjector(this)));
        // BroadcastCheckinsActivity is injected by BroadcastCheckinsScreenInjector. The
        // BroadcastCheckinsActivityInjector built by BroadcastImpl belongs to the checkins-package
        // CheckinsActivity, so editing one of these two entries leaves the other screen unchanged.
        bind(map, BroadcastCheckinsActivity.class, () -> new ScreenFactory(() -> new BroadcastCheckinsScreenInjector(this)));
        bind(map, CollectionActivity.class, () -> new ScreenFactory(() -> new CollectionActivityInjector(this)));
        bind(map, BusinessActivity.class, () -> new ScreenFactory(() -> new BusinessActivityInjector(this)));
        bind(map, EditBusinessActivity.class, () -> new ScreenFactory(() -> new EditBusinessActivityInjector(this)));
        bind(map, AddBusinessActivity.class, () -> new ScreenFactory(() -> new AddBusinessActivityInjector(this)));
        bind(map, OfflineCheckinsActivity.class, () -> new ScreenFactory(() -> new OfflineCheckinsActivityInjector(this)));
        bind(map, MapActivity.class, () -> new ScreenFactory(() -> new MapActivityInjector(this)));
        bind(map, SearchMapActivity.class, () -> new ScreenFactory(() -> new SearchMapActivityInjector(this)));
        bind(map, MigrationsActivity.class, () -> new ScreenFactory(() -> new MigrationsActivityInjector(this)));
        bind(map, AllMigrationActivity.class, () -> new ScreenFactory(() -> new AllMigrationActivityInjector(this)));
        bind(map, SearchMigrationsActivity.class, () -> new ScreenFactory(() -> new SearchMigrationsActivityInjector(this)));
        bind(map, SingleMigrationActivity.class, () -> new ScreenFactory(() -> new SingleMigrationActivityInjector(this)));
        bind(map, MigrationTopicsActivity.class, () -> new ScreenFactory(() -> new MigrationTopicsActivityInjector(this)));
        // admin, wallet and block screens
        bind(map, AdminPostsActivity.class, () -> new ScreenFactory(() -> new AdminPostsActivityInjector(this)));
        // Admin screens are keyed exactly like user screens. This map keeps no notion of roles; it
        // only decides which injector class fills the screen's members.
        bind(map, AdminPrimeActiveActivity.class, () -> new ScreenFactory(() -> new AdminPrimeActiveActivityInjector(this)));
        bind(map, AdminUsersActivity.class, () -> new ScreenFactory(() -> new AdminUsersActivityInjector(this)));
        bind(map, AdminJourneysActivity.class, () -> new ScreenFactory(() -> new AdminJourneysActivityInjector(this)));
        bind(map, AdminFilterCheckInActivity.class, () -> new ScreenFactory(() -> new AdminFilterCheckInActivityInjector(this)));
        // WalletActivity and WalletRequestsActivity use plain lambdas, while
        // WalletTransactionsActivity above goes through providerMapComponent. Both routes end in a
        // ScreenFactory whose supplier builds the screen's own injector.
        bind(map, WalletActivity.class, () -> new ScreenFactory(() -> new WalletActivityInjector(this)));
        bind(map, WalletRequestsActivity.class, () -> new ScreenFactory(() -> new WalletRequestsActivityInjector(this)));
        bind(map, AccountInformationActivity.class, () -> new ScreenFactory(() -> new AccountInformationActivityInjector(this)));
        bind(map, BlocksActivity.class, () -> new ScreenFactory(() -> new BlocksActivityInjector(this)));
        // This key is the TourActivity imported from app.tour.detail. A class with the same simple
        // name in another package would not match it.
        bind(map, TourActivity.class, () -> new ScreenFactory(() -> new TourActivityInjector(this)));
        bind(map, AdminDiscountActivity.class, () -> new ScreenFactory(() -> new AdminDiscountActivityInjector(this)));
        bind(map, AdminLikesActivity.class, () -> new ScreenFactory(() -> new AdminLikesActivityInjector(this)));
        bind(map, AdminPostDateActivity.class, () -> new ScreenFactory(() -> new AdminPostDateActivityInjector(this)));
        bind(map, AdminPostSequenceActivity.class, () -> new ScreenFactory(() -> new AdminPostSequenceActivityInjector(this)));
        bind(map, AdminSequenceActivity.class, () -> new ScreenFactory(() -> new AdminSequenceActivityInjector(this)));
        bind(map, AdminBroadcastActivity.class, () -> new ScreenFactory(() -> new AdminBroadcastActivityInjector(this)));
        bind(map, AdminBroadcastsActivity.class, () -> new ScreenFactory(() -> new AdminBroadcastsActivityInjector(this)));
        bind(map, AdminAddCollectionActivity.class, () -> new ScreenFactory(() -> new AdminAddCollectionActivityInjector(this)));
        bind(map, AdminCollectionActivity.class, () -> new ScreenFactory(() -> new AdminCollectionActivityInjector(this)));
        bind(map, AdminEditCollectionActivity.class, () -> new ScreenFactory(() -> new AdminEditCollectionActivityInjector(this)));
        bind(map, SelectionMigrationActivity.class, () -> new ScreenFactory(() -> new SelectionMigrationActivityInjector(this)));
        bind(map, AdminRadioActivity.class, () -> new ScreenFactory(() -> new AdminRadioActivityInjector(this)));
        bind(map, SelectionPrimeActivity.class, () -> new ScreenFactory(() -> new SelectionPrimeActivityInjector(this)));
        bind(map, AdminSliderActivity.class, () -> new ScreenFactory(() -> new AdminSliderActivityInjector(this)));
        bind(map, SelectionTourActivity.class, () -> new ScreenFactory(() -> new SelectionTourActivityInjector(this)));
        // prime, migration, tour comment and web screens
        bind(map, AllPrimeActivity.class, () -> new ScreenFactory(() -> new AllPrimeActivityInjector(this)));
        // The prime screens each get their own injector type. A screen left out of this list would
        // have no factory, and its injection request would make the activity dispatcher throw.
        bind(map, OnlyBookPrimeActivity.class, () -> new ScreenFactory(() -> new OnlyBookPrimeActivityInjector(this)));
        bind(map, PlayBookActivity.class, () -> new ScreenFactory(() -> new PlayBookActivityInjector(this)));
        bind(map, PrimeActivity.class, () -> new ScreenFactory(() -> new PrimeActivityInjector(this)));
        bind(map, PrimeCommentsActivity.class, () -> new ScreenFactory(() -> new PrimeCommentsActivityInjector(this)));
        bind(map, ResultBuyActivity.class, () -> new ScreenFactory(() -> new ResultBuyActivityInjector(this)));
        bind(map, SearchPrimesActivity.class, () -> new ScreenFactory(() -> new SearchPrimesActivityInjector(this)));
        bind(map, SinglePrimeActivity.class, () -> new ScreenFactory(() -> new SinglePrimeActivityInjector(this)));
        bind(map, TopicsActivity.class, () -> new ScreenFactory(() -> new TopicsActivityInjector(this)));
        bind(map, TopicsAudioActivity.class, () -> new ScreenFactory(() -> new TopicsAudioActivityInjector(this)));
        bind(map, UserPrimeActivity.class, () -> new ScreenFactory(() -> new UserPrimeActivityInjector(this)));
        bind(map, BookReaderActivity.class, () -> new ScreenFactory(() -> new BookReaderActivityInjector(this)));
        bind(map, MediasPrimeActivity.class, () -> new ScreenFactory(() -> new MediasPrimeActivityInjector(this)));
        bind(map, ResourcePrimeActivity.class, () -> new ScreenFactory(() -> new ResourcePrimeActivityInjector(this)));
        bind(map, PrimeSuggestActivity.class, () -> new ScreenFactory(() -> new PrimeSuggestActivityInjector(this)));
        bind(map, UserMigrationActivity.class, () -> new ScreenFactory(() -> new UserMigrationActivityInjector(this)));
        bind(map, MediasMigrationActivity.class, () -> new ScreenFactory(() -> new MediasMigrationActivityInjector(this)));
        // WebActivity is bound like any other activity. Its injector, too, receives this
        // AppComponent when ScreenFactory.create runs.
        bind(map, WebActivity.class, () -> new ScreenFactory(() -> new WebActivityInjector(this)));
        bind(map, TourAddCommentActivity.class, () -> new ScreenFactory(() -> new TourAddCommentActivityInjector(this)));
        bind(map, TourCommentsActivity.class, () -> new ScreenFactory(() -> new TourCommentsActivityInjector(this)));
        // The returned HashMap is mutable and keeps no insertion order, so the grouping of bind
        // lines above only helps reading and has no effect on lookup.
        return map;
    }

    /**
     * Same pattern as activityFactories, for everything dispatched through
     * supportFragmentInjector. That covers pages, dialogs and the OtpView and AuthView types, all
     * in one map keyed by class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // Leader-board, journey and search pages are plain lambda entries. Each injection of one
        // of them builds a new injector of the named type.
        bind(map, JourneyFragment.class, () -> new ScreenFactory(() -> new JourneyFragmentInjector(this)));
        bind(map, FriendsBoardFragment.class, () -> new ScreenFactory(() -> new FriendsBoardFragmentInjector(this)));
        bind(map, FragmentMonthlyLeader.class, () -> new ScreenFactory(() -> new FragmentMonthlyLeaderInjector(this)));
        bind(map, FragmentFriendsLeader.class, () -> new ScreenFactory(() -> new FragmentFriendsLeaderInjector(this)));
        bind(map, FragmentCompetitionLeader.class, () -> new ScreenFactory(() -> new FragmentCompetitionLeaderInjector(this)));
        bind(map, FragmentJourneySubmitCheckin.class, () -> new ScreenFactory(() -> new FragmentJourneySubmitCheckinInjector(this)));
        bind(map, Fragment4JourneyType.class, () -> new ScreenFactory(() -> new Fragment4JourneyTypeInjector(this)));
        bind(map, JourneyStartFragment.class, () -> new ScreenFactory(() -> new JourneyStartFragmentInjector(this)));
        bind(map, TourSearchFragment.class, () -> new ScreenFactory(() -> new TourSearchFragmentInjector(this)));
        bind(map, FragmentSearchPeople.class, () -> new ScreenFactory(() -> new FragmentSearchPeopleInjector(this)));
        // The four sign-up pages go through providers over this component. The matching factories,
        // OnboardingImpl, SignUpImpl, LoginImpl and SettingsImpl, are inner classes of
        // AppComponent, and they build FragmentSignUpFirstInjector, FragmentSignUpSecondInjector,
        // FragmentSignUpCodeInjector and FragmentSignUpSuggestCategoryInjector.
        bind(map, FragmentSignUpFirst.class, new OnboardingProvider(this));
        bind(map, FragmentSignUpSecond.class, new SignUpProvider(this));
        bind(map, FragmentSignUpCode.class, new LoginProvider(this));
        bind(map, FragmentSignUpSuggestCategory.class, new SettingsProvider(this));
        // These two fragments share providerMapComponent with the wallet-transactions and
        // residence-businesses activities. WalletImpl builds FragmentAuthOptionsInjector and
        // WalletRepositoryImpl builds FragmentIdentityInputInjector.
        bind(map, FragmentAuthOptions.class, new WalletProvider(providerMapComponent));
        bind(map, FragmentIdentityInput.class, new WalletRepositoryProvider(providerMapComponent));
        bind(map, FragmentInputIdentity.class, () -> new ScreenFactory(() -> new FragmentInputIdentityInjector(this)));
        bind(map, FragmentInputCode.class, () -> new ScreenFactory(() -> new FragmentInputCodeInjector(this)));
        // FragmentProfileStatistics goes through SplashProvider. SplashImpl is the nested factory
        // whose supplier builds FragmentProfileStatisticsInjector.
        bind(map, FragmentProfileStatistics.class, new SplashProvider(this));
        bind(map, FragmentSearchPlaces.class, () -> new ScreenFactory(() -> new FragmentSearchPlacesInjector(this)));
        bind(map, FragmentSearchHashtag.class, () -> new ScreenFactory(() -> new FragmentSearchHashtagInjector(this)));
        // the sign-up pages and the intro pages
        bind(map, OtpView.class, () -> new ScreenFactory(() -> new OtpViewInjector(this)));
        // SignUpCodeFragment from ui.signupcode is a different class from FragmentSignUpCode
        // above. Each has its own key and its own injector type.
        bind(map, SignUpCodeFragment.class, () -> new ScreenFactory(() -> new SignUpCodeFragmentInjector(this)));
        bind(map, AuthView.class, () -> new ScreenFactory(() -> new AuthViewInjector(this)));
        // The four intro pages each get an independent factory. Nothing is shared between them
        // through this map: every page's injector is built on its own when that page asks.
        bind(map, FirstIntroFragment.class, () -> new ScreenFactory(() -> new FirstIntroFragmentInjector(this)));
        bind(map, SecondIntroFragment.class, () -> new ScreenFactory(() -> new SecondIntroFragmentInjector(this)));
        bind(map, ThirdIntroFragment.class, () -> new ScreenFactory(() -> new ThirdIntroFragmentInjector(this)));
        bind(map, ForthIntroFragment.class, () -> new ScreenFactory(() -> new ForthIntroFragmentInjector(this)));
        // the main screen's pages (HomePagerAdapter) and its drawer
        bind(map, NotificationFragment.class, () -> new ScreenFactory(() -> new NotificationFragmentInjector(this)));
        // TopFragment, DynamicToursFragment, ExplorerFragment and DynamicHomeFragment are separate
        // keys. A new page added to the main screen needs its own entry here before it can be
        // injected.
        bind(map, TopFragment.class, () -> new ScreenFactory(() -> new TopFragmentInjector(this)));
        bind(map, DynamicToursFragment.class, () -> new ScreenFactory(() -> new DynamicToursFragmentInjector(this)));
        bind(map, ExplorerFragment.class, () -> new ScreenFactory(() -> new ExplorerFragmentInjector(this)));
        bind(map, DynamicHomeFragment.class, () -> new ScreenFactory(() -> new DynamicHomeFragmentInjector(this)));
        // FragmentNav is bound by its own class key. This entry is unrelated to
        // FragmentNavProviderFactory, which serves the checkins activity in the activity map.
        bind(map, FragmentNav.class, () -> new ScreenFactory(() -> new FragmentNavInjector(this)));
        // The three forgot-password pages come from app.forgotpass. They are ordinary lambda
        // entries, and their place in this method has no effect on lookup.
        bind(map, PhoneInputFragment.class, () -> new ScreenFactory(() -> new PhoneInputFragmentInjector(this)));
        bind(map, ResetCodeFragment.class, () -> new ScreenFactory(() -> new ResetCodeFragmentInjector(this)));
        bind(map, PasswordSetFragment.class, () -> new ScreenFactory(() -> new PasswordSetFragmentInjector(this)));
        // dialog fragments (injected on attach by core.CoreDialogFragment / ImprovedDialogFragment)
        bind(map, ShareSheetFragment.class, () -> new ScreenFactory(() -> new ShareSheetFragmentInjector(this)));
        // Dialog types share the androidx fragment map with the pages, so they are dispatched by
        // supportFragmentInjector as well.
        bind(map, LabelsDialog.class, () -> new ScreenFactory(() -> new LabelsDialogInjector(this)));
        bind(map, CollectionsDialog.class, () -> new ScreenFactory(() -> new CollectionsDialogInjector(this)));
        bind(map, PrimeRateDialog.class, () -> new ScreenFactory(() -> new PrimeRateDialogInjector(this)));
        bind(map, JourneysDialog.class, () -> new ScreenFactory(() -> new JourneysDialogInjector(this)));
        // The wallet dialogs are each keyed by their own class from app.wallet.dialogs, and each
        // lookup yields a newly built injector of the matching name.
        bind(map, AmountInputFragment.class, () -> new ScreenFactory(() -> new AmountInputFragmentInjector(this)));
        bind(map, AccountInformationDialog.class, () -> new ScreenFactory(() -> new AccountInformationDialogInjector(this)));
        bind(map, OtpDialogFragment.class, () -> new ScreenFactory(() -> new OtpDialogFragmentInjector(this)));
        bind(map, RechargeDialogFragment.class, () -> new ScreenFactory(() -> new RechargeDialogFragmentInjector(this)));
        bind(map, ResultTransactionDialog.class, () -> new ScreenFactory(() -> new ResultTransactionDialogInjector(this)));
        bind(map, ShebaEditDialog.class, () -> new ScreenFactory(() -> new ShebaEditDialogInjector(this)));
        bind(map, ShebaListDialog.class, () -> new ScreenFactory(() -> new ShebaListDialogInjector(this)));
        bind(map, TransactionFilterDialog.class, () -> new ScreenFactory(() -> new TransactionFilterDialogInjector(this)));
        bind(map, RequestFilterDialogFragment.class, () -> new ScreenFactory(() -> new RequestFilterDialogFragmentInjector(this)));
        // admin collection pages, prime reader pages, profile post pages, prime search pages, avatar sheets
        bind(map, AdminCollectionsDraftFragment.class, () -> new ScreenFactory(() -> new AdminCollectionsDraftFragmentInjector(this)));
        bind(map, AdminCollectionsPublishFragment.class, () -> new ScreenFactory(() -> new AdminCollectionsPublishFragmentInjector(this)));
        // CollectionDialogDraftFragment and CollectionDialogPublishFragment, from the admin slider
        // package, are separate keys from the two AdminCollections fragments just above.
        bind(map, CollectionDialogDraftFragment.class, () -> new ScreenFactory(() -> new CollectionDialogDraftFragmentInjector(this)));
        bind(map, CollectionDialogPublishFragment.class, () -> new ScreenFactory(() -> new CollectionDialogPublishFragmentInjector(this)));
        // The prime reader pages PrimePageAudioFragment and PrimePageFragment are bound by class
        // like the other pages.
        bind(map, PrimePageAudioFragment.class, () -> new ScreenFactory(() -> new PrimePageAudioFragmentInjector(this)));
        bind(map, PrimePageFragment.class, () -> new ScreenFactory(() -> new PrimePageFragmentInjector(this)));
        bind(map, PostsFragment.class, () -> new ScreenFactory(() -> new PostsFragmentInjector(this)));
        bind(map, PostsImageFragment.class, () -> new ScreenFactory(() -> new PostsImageFragmentInjector(this)));
        bind(map, MigrationSearchFragment.class, () -> new ScreenFactory(() -> new MigrationSearchFragmentInjector(this)));
        bind(map, PrimeSearchFragment.class, () -> new ScreenFactory(() -> new PrimeSearchFragmentInjector(this)));
        // EditAvatarDialog and ProgressAvatarDialog are imported from the storage package, so the
        // keys are those exact classes.
        bind(map, EditAvatarDialog.class, () -> new ScreenFactory(() -> new EditAvatarDialogInjector(this)));
        bind(map, ProgressAvatarDialog.class, () -> new ScreenFactory(() -> new ProgressAvatarDialogInjector(this)));
        return map;
    }

    /**
     * Maps service classes to factories for serviceInjector. Every entry is a plain ScreenFactory
     * lambda, so each service instance that asks for injection gets its own newly built injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        bind(map, CheckinService.class, () -> new ScreenFactory(() -> new CheckinServiceInjector(this)));
        bind(map, Checkin2Service.class, () -> new ScreenFactory(() -> new Checkin2ServiceInjector(this)));
        bind(map, FirebaseNotificationService.class, () -> new ScreenFactory(() -> new FirebaseNotificationServiceInjector(this)));
        bind(map, DownloadService.class, () -> new ScreenFactory(() -> new DownloadServiceInjector(this)));
        bind(map, PlayerService.class, () -> new ScreenFactory(() -> new PlayerServiceInjector(this)));
        return map;
    }

    /**
     * Covers the two check-in notification receivers. The dispatcher built from this map is handed
     * straight to the application and kept in no field here, so the application holds the only
     * reference to it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> receiverFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        bind(map, LikeCheckinReceiver.class, () -> new ScreenFactory(() -> new LikeCheckinReceiverInjector(this)));
        bind(map, CommentCheckinReceiver.class, () -> new ScreenFactory(() -> new CommentCheckinReceiverInjector(this)));
        return map;
    }

    /**
     * Stores any provider through a raw Provider cast, which is what lets lambdas and named
     * provider classes sit in the same typed map. The compiler checks none of this. A provider
     * that yields something other than an AndroidInjector.Factory fails only when its class is
     * looked up. A class bound twice keeps its last provider, because HashMap.put replaces the
     * earlier value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<?> screen, Provider<?> provider) {
        map.put(screen, (Provider) provider);
    }

    /**
     * Wraps a class-keyed map in a dispatcher through Dagger's generated factory method. The
     * string-keyed map passed second is always empty, so lookup rests on the class keys alone. T
     * comes from the caller's target type, or from an explicit type witness where no target fixes
     * it.
     */
    private static <T> DispatchingAndroidInjector<T> dispatching(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Builds every dispatcher and installs it on the application. First it stores the activity,
     * support-fragment, framework-fragment and service dispatchers in this component's fields.
     * Then it passes five injectors through DaggerApplication_MembersInjector and assigns
     * supportFragmentInjector directly. Calling it again rebuilds all the maps and replaces every
     * stored injector.
     */
    @Override
    public void inject(MiveroApplication instance) {
        activityInjector = dispatching(activityFactories());
        supportFragmentInjector = dispatching(fragmentFactories());
        // The empty map here takes its type from the assignment target, so no type witness is
        // needed, unlike the two unstored dispatchers below.
        frameworkFragmentInjector = dispatching(Collections.emptyMap());
        serviceInjector = dispatching(serviceFactories());
        // The activity, framework-fragment and service injectors given to the application are the
        // same objects kept in this component's fields. Reading them from either side gives one
        // instance.
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector);
        // Built inline and not stored anywhere. The explicit BroadcastReceiver witness fixes T,
        // which the map argument alone cannot decide.
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, AppComponent.<BroadcastReceiver>dispatching(receiverFactories()));
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, frameworkFragmentInjector);
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector);
        // Content providers get a dispatcher over an empty map. Any content provider that asks to
        // be injected finds no factory, and the dispatcher throws IllegalArgumentException.
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, AppComponent.<ContentProvider>dispatching(Collections.emptyMap()));
        // supportFragmentInjector is a field of MiveroApplication and is set by plain assignment,
        // not through DaggerApplication_MembersInjector.
        instance.supportFragmentInjector = supportFragmentInjector;
        // Last, so the application counts as injected only once every injector is in place.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
    }

    /** Hands out the injector of one screen. */
    public class ScreenFactory implements AndroidInjector.Factory<Object> {
        /**
         * Holds a supplier rather than an injector. Every create call therefore builds a new
         * injector, and nothing is cached between injections.
         */
        private final Supplier<AndroidInjector<?>> injector;

        /**
         * The supplier is called without a null check. A null passed here fails only at the first
         * create, with a NullPointerException.
         */
        public ScreenFactory(Supplier<AndroidInjector<?>> injector) {
            this.injector = injector;
        }

        /**
         * Ignores the instance being injected, because the injector type was already chosen by the
         * map key. The dispatcher then calls inject on the returned injector with that same
         * instance.
         */
        @Override
        @SuppressWarnings("unchecked")
        public AndroidInjector<Object> create(Object instance) {
            // The unchecked cast holds only if the supplier builds an injector that accepts the
            // bound class. A mismatch shows up when that injector's inject runs, not here.
            return (AndroidInjector<Object>) injector.get();
        }
    }

    /**
     * The injector factory of a fragment of another app version that is not built (README: what
     * stays out): nothing can ask for it, and it has no injector to hand out.
     */
    public class UnbuiltScreen extends ScreenFactory {
        /**
         * A ScreenFactory whose supplier always throws IllegalStateException, with a message that
         * begins with the given screen name. Constructing one succeeds; only calling create on it
         * fails.
         */
        public UnbuiltScreen(String screen) {
            super(() -> {
                // Throwing inside the supplier makes create fail at once, so no injector, and no
                // partly filled screen, ever results from this factory.
                throw new IllegalStateException(screen + " is not in this build");
            });
        }
    }

    /**
     * Any create call on HomeImpl throws IllegalStateException with a message that begins with
     * HomeFragment.
     */
    public final class HomeImpl extends UnbuiltScreen {
        public HomeImpl() {
            super("HomeFragment");
        }
    }

    /**
     * The message names FragmentBusinessMain, whatever class is passed to create.
     */
    public final class AddBusinessSubcomponent extends UnbuiltScreen {
        public AddBusinessSubcomponent() {
            super("FragmentBusinessMain");
        }
    }

    /**
     * FragmentProviderComponent has no fields. It only encloses FragmentMapImpl, which needs an
     * instance of it to be constructed, and whose create fails naming FragmentBusinessMap.
     */
    public final class FragmentProviderComponent {
        public final class FragmentMapImpl extends UnbuiltScreen {
            public FragmentMapImpl() {
                super("FragmentBusinessMap");
            }
        }
    }

    /**
     * BookReaderImpl's create throws with a message naming FragmentProfileCheckins, so search for
     * that text when tracing such a failure.
     */
    public final class BookReaderInjector {
        public final class BookReaderImpl extends UnbuiltScreen {
            public BookReaderImpl() {
                super("FragmentProfileCheckins");
            }
        }
    }

    /**
     * BookReaderAudioImpl's create throws with a message naming FragmentProfilePictures.
     */
    public final class BookReaderAudioInjector {
        public final class BookReaderAudioImpl extends UnbuiltScreen {
            public BookReaderAudioImpl() {
                super("FragmentProfilePictures");
            }
        }
    }

    // ---- application-level screens ----

    public final class ProfileImpl extends ScreenFactory {
        /**
         * These factories are inner classes of AppComponent, so each one needs this component as
         * its enclosing instance.
         */
        public ProfileImpl() {
            // The lambda sits in the super(...) argument, where the ProfileImpl under construction
            // cannot yet be referenced. AppComponent.this, the enclosing instance, is allowed
            // there, and it is what the injector receives.
            super(() -> new ProfileActivityInjector(AppComponent.this));
        }
    }

    public final class CheckoutImpl extends ScreenFactory {
        /**
         * CheckoutImpl builds BuyPrimeActivityInjector, and BuyPrimeActivity is bound to it
         * through CheckoutProvider.
         */
        public CheckoutImpl() {
            super(() -> new BuyPrimeActivityInjector(AppComponent.this));
        }
    }

    public final class LibraryImpl extends ScreenFactory {
        /**
         * LibraryImpl builds CatPrimeActivityInjector, and CatPrimeActivity is bound to it through
         * LibraryProvider.
         */
        public LibraryImpl() {
            super(() -> new CatPrimeActivityInjector(AppComponent.this));
        }
    }

    public final class SearchImpl extends ScreenFactory {
        /**
         * SearchImpl builds FindUsersActivityInjector, and FindUsersActivity is bound to it
         * through SearchProvider.
         */
        public SearchImpl() {
            super(() -> new FindUsersActivityInjector(AppComponent.this));
        }
    }

    public final class NotificationsImpl extends ScreenFactory {
        /**
         * NotificationsImpl builds ConversationListActivityInjector, and ConversationListActivity
         * is bound to it through NotificationsProvider.
         */
        public NotificationsImpl() {
            super(() -> new ConversationListActivityInjector(AppComponent.this));
        }
    }

    public final class DownloadsImpl extends ScreenFactory {
        /**
         * DownloadsImpl builds ConversationsRequestActivityInjector, and
         * ConversationsRequestActivity is bound to it through DownloadsProvider.
         */
        public DownloadsImpl() {
            super(() -> new ConversationsRequestActivityInjector(AppComponent.this));
        }
    }

    public final class PlayerImpl extends ScreenFactory {
        /**
         * PlayerImpl builds GalleryActivityInjector, and GalleryActivity is bound to it through
         * PlayerProvider.
         */
        public PlayerImpl() {
            super(() -> new GalleryActivityInjector(AppComponent.this));
        }
    }

    public final class SplashImpl extends ScreenFactory {
        /**
         * SplashImpl serves a fragment: it builds the injector for FragmentProfileStatistics,
         * which is bound in fragmentFactories.
         */
        public SplashImpl() {
            super(() -> new FragmentProfileStatisticsInjector(AppComponent.this));
        }
    }

    public final class OnboardingImpl extends ScreenFactory {
        /**
         * The next four factories serve the sign-up fragments FragmentSignUpFirst,
         * FragmentSignUpSecond, FragmentSignUpCode and FragmentSignUpSuggestCategory, in that
         * order.
         */
        public OnboardingImpl() {
            super(() -> new FragmentSignUpFirstInjector(AppComponent.this));
        }
    }

    public final class SignUpImpl extends ScreenFactory {
        public SignUpImpl() {
            super(() -> new FragmentSignUpSecondInjector(AppComponent.this));
        }
    }

    public final class LoginImpl extends ScreenFactory {
        /**
         * LoginImpl builds FragmentSignUpCodeInjector, not the injector for SignUpCodeFragment,
         * which has its own lambda entry.
         */
        public LoginImpl() {
            super(() -> new FragmentSignUpCodeInjector(AppComponent.this));
        }
    }

    public final class SettingsImpl extends ScreenFactory {
        /**
         * SettingsImpl builds FragmentSignUpSuggestCategoryInjector for the last sign-up page.
         */
        public SettingsImpl() {
            super(() -> new FragmentSignUpSuggestCategoryInjector(AppComponent.this));
        }
    }

    // ---- the main screen and its feeds ----

    public final class MainComponent {
        /**
         * MainComponent has no fields. Its three nested factories can be constructed only with an
         * instance of it, and mainComponent is the one instance this class keeps.
         */
        public final class MainImpl extends ScreenFactory {
            public MainImpl() {
                // AppComponent.this reaches past MainComponent to the outermost component, so the
                // main screen's injector sees the same AppComponent as every other screen.
                super(() -> new MainActivityInjector(AppComponent.this));
            }
        }

        public final class FeedImpl extends ScreenFactory {
            public FeedImpl() {
                // FeedImpl builds CheckinsActivityInjector for the business.activity
                // CheckinsActivity, which is bound through FeedProvider.
                super(() -> new CheckinsActivityInjector(AppComponent.this));
            }
        }

        public final class DiscoverImpl extends ScreenFactory {
            public DiscoverImpl() {
                // DiscoverImpl builds MediaCheckinsActivityInjector for MediaCheckinsActivity,
                // which is bound through DiscoverProvider.
                super(() -> new MediaCheckinsActivityInjector(AppComponent.this));
            }
        }
    }

    // ---- wallet and account ----

    public final class ProviderMapComponent {
        /**
         * ProviderMapComponent has no fields either. It encloses two activity factories and two
         * fragment factories, all reached through the providerMapComponent field.
         */
        public final class TransactionsImpl extends ScreenFactory {
            public TransactionsImpl() {
                // TransactionsImpl builds WalletTransactionsActivityInjector for
                // WalletTransactionsActivity.
                super(() -> new WalletTransactionsActivityInjector(AppComponent.this));
            }
        }

        public final class PaymentsImpl extends ScreenFactory {
            public PaymentsImpl() {
                // PaymentsImpl builds ResidenceBusinessesActivityInjector for
                // ResidenceBusinessesActivity.
                super(() -> new ResidenceBusinessesActivityInjector(AppComponent.this));
            }
        }

        public final class WalletImpl extends ScreenFactory {
            public WalletImpl() {
                // WalletImpl builds FragmentAuthOptionsInjector, so it serves a fragment from the
                // support-fragment map.
                super(() -> new FragmentAuthOptionsInjector(AppComponent.this));
            }
        }

        public final class WalletRepositoryImpl extends ScreenFactory {
            public WalletRepositoryImpl() {
                // WalletRepositoryImpl builds FragmentIdentityInputInjector for the
                // FragmentIdentityInput page.
                super(() -> new FragmentIdentityInputInjector(AppComponent.this));
            }
        }
    }

    public final class AdminCollectionInjector {
        /**
         * CollectionRepositoryImpl needs adminCollectionInjector as enclosing instance, and it
         * builds the injector for AdminUsersDateActivity.
         */
        public final class CollectionRepositoryImpl extends ScreenFactory {
            public CollectionRepositoryImpl() {
                super(() -> new AdminUsersDateActivityInjector(AppComponent.this));
            }
        }
    }

    public final class BroadcastCheckinsInjector {
        public final class BroadcastImpl extends ScreenFactory {
            public BroadcastImpl() {
                // BroadcastImpl needs broadcastCheckinsInjector as enclosing instance, and it
                // builds BroadcastCheckinsActivityInjector, which is distinct from the
                // BroadcastCheckinsScreenInjector used by BroadcastCheckinsActivity.
                super(() -> new BroadcastCheckinsActivityInjector(AppComponent.this));
            }
        }
    }
}
