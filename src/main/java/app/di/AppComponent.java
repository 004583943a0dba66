package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.mivero.MiveroApplication;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ClipboardDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.JourneyDao;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.dao.PageDao;
import com.mivero.domainv2.dao.PrimeDao;
import com.mivero.domainv2.dao.StoryDao;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.ContactRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.VersionRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.domainv2.repositories.youtomail.HttpConversationRepository;
import com.mivero.presenter.addBusiness.BusinessMainPresenter;
import com.mivero.presenter.addBusiness.BusinessMapPresenter;
import com.mivero.presenter.addCheckin.SelectLocationPresenter;
import com.mivero.presenter.authenticate.SignupCategoryPresenter_Factory;
import com.mivero.presenter.authenticate.SignupFirstPresenter;
import com.mivero.presenter.authenticate.SignupSecondPresenter;
import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter;
import com.mivero.presenter.forgotPass.IdentityInputPresenter;
import com.mivero.presenter.gallery.GalleryPresenter;
import com.mivero.presenter.home.HomePresenter;
import com.mivero.presenter.profile.ProfileCheckinsPresenter;
import com.mivero.presenter.profile.ProfilePicturesPresenter;
import com.mivero.presenter.search.SearchHashtagsPresenter;
import com.mivero.presenter.search.SearchPlacesPresenter;
import com.mivero.services.CheckinService;
import com.mivero.services.CheckinService_MembersInjector;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain_MembersInjector;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap_MembersInjector;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation_MembersInjector;
import com.mivero.ui.admin.AdminUsersDateActivity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.business.activity.MediaCheckinsActivity;
import com.mivero.ui.business.activity.ResidenceBusinessesActivity;
import com.mivero.ui.common.BaseActivity;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions_MembersInjector;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput_MembersInjector;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.gallery.GalleryActivity_MembersInjector;
import com.mivero.ui.home.HomeFragment;
import com.mivero.ui.home.HomeFragment_MembersInjector;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.prime.BuyPrimeActivity;
import com.mivero.ui.prime.CatPrimeActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins_MembersInjector;
import com.mivero.ui.profile.fragment.FragmentProfilePictures;
import com.mivero.ui.profile.fragment.FragmentProfilePictures_MembersInjector;
import com.mivero.ui.profile.fragment.FragmentProfileStatistics;
import com.mivero.ui.search.fragment.FragmentSearchHashtag;
import com.mivero.ui.search.fragment.FragmentSearchHashtag_MembersInjector;
import com.mivero.ui.search.fragment.FragmentSearchPlaces;
import com.mivero.ui.search.fragment.FragmentSearchPlaces_MembersInjector;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpCode;
import com.mivero.ui.signup.fragment.FragmentSignUpCode_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond_MembersInjector;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory_MembersInjector;
import com.mivero.ui.wallet.WalletTransactionsActivity;
import com.mivero.ui.youtomail.ConversationListActivity;
import com.mivero.ui.youtomail.ConversationsRequestActivity;
import com.mivero.ui.youtomail.FindUsersActivity;
import com.mivero.utils.AndroidUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import admin.users.DateController;
import app.account.TransactionsPresenter;
import app.api.BookmarkSearchApi;
import app.api.BroadcastApi;
import app.api.BusinessApi;
import app.api.CheckinApi;
import app.api.CommentApi;
import app.api.HashtagApi;
import app.api.JourneyApi;
import app.api.LikeApi;
import app.api.MessageApi;
import app.api.PrimeApi;
import app.api.RelationApi;
import app.api.SettingsApi;
import app.api.TourApi;
import app.api.UserApi;
import app.api.VersionApi;
import app.api.WalletApi;
import app.business.callbacks.BusinessRepoWrapper;
import app.checkin2.CheckinsPresenter;
import app.checkin2.MediaCheckinsLoader;
import app.data.profile.ProfileController;
import app.di2.AppModule;
import app.di2.CheckinDaoProvider;
import app.di2.ClipboardDaoProvider;
import app.di2.ContactDaoProvider;
import app.di2.DaoProvider;
import app.di2.DatabaseProvider;
import app.di2.JourneyDaoProvider;
import app.di2.NotificationDaoProvider;
import app.di2.PageDaoProvider;
import app.di2.PrimeDaoProvider;
import app.main.callbacks.MainCoordinator;
import app.media2.DeviceUtils;
import app.prime2.CatPrimeDependencies;
import app.prime2.PrimePlanPresenter;
import app.api.AuthApi;
import conversations.ConversationListPresenter;
import conversations.ConversationRequestsPresenter;
import conversations.UserSearchPresenter;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import network.ApiClients;
import retrofit2.Retrofit;

/**
 * The app's injector (MiveroApplication.applicationInjector()). It reaches every screen that asks
 * to be injected: the screens of the new generation whose presenters are @Inject fields (injected
 * from CoreActivity / app.base.BaseFragment), the Dagger-era screens built on
 * com.mivero.ui.common.BaseActivity / BaseFragment (DaggerAppCompatActivity, DaggerFragment) and
 * CheckinService. Repositories are built per injection on the shared Room database and on the
 * Retrofit client of network.ApiClients, as the screens that build their own do.
 *
 * Injector factories (the app.di providers hand them out):
 *   MainComponent: MainImpl = MainActivity, FeedImpl = CheckinsActivity, DiscoverImpl = MediaCheckinsActivity
 *   ProfileImpl = ProfileActivity, CheckoutImpl = BuyPrimeActivity, LibraryImpl = CatPrimeActivity,
 *   SearchImpl = FindUsersActivity, NotificationsImpl = ConversationListActivity,
 *   DownloadsImpl = ConversationsRequestActivity, PlayerImpl = GalleryActivity, 
 *   SplashImpl = FragmentProfileStatistics, HomeImpl = HomeFragment, OnboardingImpl = FragmentSignUpFirst, SignUpImpl = FragmentSignUpSecond,
 *   LoginImpl = FragmentSignUpCode, SettingsImpl = FragmentSignUpSuggestCategory,
 *   AddBusinessSubcomponent = FragmentBusinessMain
 *   ProviderMapComponent: TransactionsImpl = WalletTransactionsActivity, WalletImpl = FragmentAuthOptions,
 *     WalletRepositoryImpl = FragmentIdentityInput, PaymentsImpl = ResidenceBusinessesActivity
 *   FragmentProviderComponent: FragmentMapImpl = FragmentBusinessMap
 *   BookReaderInjector: BookReaderImpl = FragmentProfileCheckins
 *   BookReaderAudioInjector: BookReaderAudioImpl = FragmentProfilePictures
 *   AdminCollectionInjector: CollectionRepositoryImpl = AdminUsersDateActivity
 *   BroadcastCheckinsInjector: BroadcastImpl = com.mivero.ui.business.checkins.CheckinsActivity
 */
public class AppComponent implements AndroidInjector<MiveroApplication> {

    public final AppModule appModule;
    public final MiveroApplication application;
    public final MainComponent mainComponent = new MainComponent();
    public final ProviderMapComponent providerMapComponent = new ProviderMapComponent();
    public final FragmentProviderComponent fragmentProviderComponent = new FragmentProviderComponent();
    public final BookReaderInjector bookReaderInjector = new BookReaderInjector();
    public final BookReaderAudioInjector bookReaderAudioInjector = new BookReaderAudioInjector();
    public final AdminCollectionInjector adminCollectionInjector = new AdminCollectionInjector();
    public final BroadcastCheckinsInjector broadcastCheckinsInjector = new BroadcastCheckinsInjector();

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<DropinDatabase> databaseProvider;
    private final Navigator navigator = new Navigator();

    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    public DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;

    public AppComponent(AppModule appModule, MiveroApplication application, Object unused) {
        this.appModule = appModule;
        this.application = application;
        this.contextProvider = () -> application;
        this.databaseProvider = new SingleCheck<>(new DatabaseProvider(appModule, contextProvider));
    }

    // ---- injectors ----

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        map.put(MainActivity.class, provider(new MainProvider(mainComponent)));
        map.put(CheckinsActivity.class, provider(new FeedProvider(mainComponent)));
        map.put(MediaCheckinsActivity.class, provider(new DiscoverProvider(mainComponent)));
        map.put(ProfileActivity.class, provider(new ProfileProvider(this)));
        map.put(BuyPrimeActivity.class, provider(new CheckoutProvider(this)));
        map.put(CatPrimeActivity.class, provider(new LibraryProvider(this)));
        map.put(FindUsersActivity.class, provider(new SearchProvider(this)));
        map.put(ConversationListActivity.class, provider(new NotificationsProvider(this)));
        map.put(ConversationsRequestActivity.class, provider(new DownloadsProvider(this)));
        map.put(GalleryActivity.class, provider(new PlayerProvider(this)));
        map.put(WalletTransactionsActivity.class, provider(new TransactionsProvider(providerMapComponent)));
        map.put(ResidenceBusinessesActivity.class, provider(new PaymentsProvider(providerMapComponent)));
        map.put(AdminUsersDateActivity.class, provider(new CollectionRepositoryProvider(adminCollectionInjector)));
        map.put(com.mivero.ui.business.checkins.CheckinsActivity.class, provider(new FragmentNavProviderFactory(broadcastCheckinsInjector)));
        return map;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        map.put(HomeFragment.class, provider(new HomeProvider(this)));
        map.put(FragmentSignUpFirst.class, provider(new OnboardingProvider(this)));
        map.put(FragmentSignUpSecond.class, provider(new SignUpProvider(this)));
        map.put(FragmentSignUpCode.class, provider(new LoginProvider(this)));
        map.put(FragmentSignUpSuggestCategory.class, provider(new SettingsProvider(this)));
        map.put(FragmentBusinessMain.class, provider(new AddBusinessSubcomponentFactory(this)));
        map.put(FragmentBusinessMap.class, provider(new FragmentMapProvider(fragmentProviderComponent)));
        map.put(FragmentAuthOptions.class, provider(new WalletProvider(providerMapComponent)));
        map.put(FragmentIdentityInput.class, provider(new WalletRepositoryProvider(providerMapComponent)));
        map.put(FragmentProfileCheckins.class, provider(new BookReaderInjectorFactory(bookReaderInjector)));
        map.put(FragmentProfilePictures.class, provider(new BookReaderAudioProvider(bookReaderAudioInjector)));
        map.put(FragmentProfileStatistics.class, provider(new SplashProvider(this)));
        map.put(FragmentSelectLocation.class, provider(SelectLocationImpl::new));
        map.put(FragmentSearchPlaces.class, provider(SearchPlacesImpl::new));
        map.put(FragmentSearchHashtag.class, provider(SearchHashtagImpl::new));
        return map;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        map.put(CheckinService.class, provider(CheckinServiceImpl::new));
        return map;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Provider<AndroidInjector.Factory<?>> provider(Provider<?> provider) {
        return (Provider) provider;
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
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, AppComponent.<BroadcastReceiver>dispatching(Collections.emptyMap()));
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, frameworkFragmentInjector);
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector);
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, AppComponent.<ContentProvider>dispatching(Collections.emptyMap()));
        instance.supportFragmentInjector = supportFragmentInjector;
        // Last, so the application counts as injected only once every injector is in place.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
    }

    // ---- bindings ----

    /** Caches the first value of a provider (the database is opened once per process). */
    static final class SingleCheck<T> implements javax.inject.Provider<T> {
        private final javax.inject.Provider<?> delegate;
        private volatile Object value;

        SingleCheck(javax.inject.Provider<?> delegate) {
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            Object result = value;
            if (result == null) {
                synchronized (this) {
                    result = value;
                    if (result == null) {
                        result = delegate.get();
                        value = result;
                    }
                }
            }
            return (T) result;
        }
    }

    private DropinDatabase database() {
        return databaseProvider.get();
    }

    private SharedPrefsRepository prefs() {
        return new SharedPrefsRepository(application);
    }

    /** The Retrofit client with the session token stored at this moment. */
    private Retrofit client() {
        return ApiClients.getClient(prefs().getXAuth(), application);
    }

    private BusinessRepository businessRepository() {
        Retrofit client = client();
        return new BusinessRepository(client.create(BusinessApi.class),
                (CategoryDao) new DaoProvider(appModule, databaseProvider, 0).get(), client.create(CheckinApi.class));
    }

    private ProfileRepository profileRepository() {
        Retrofit client = client();
        return new ProfileRepository(prefs(), client.create(UserApi.class), client.create(RelationApi.class), client.create(SettingsApi.class));
    }

    private SocialRepository socialRepository() {
        Retrofit client = client();
        return new SocialRepository(client.create(CheckinApi.class), client.create(CommentApi.class),
                client.create(LikeApi.class), client.create(HashtagApi.class), client.create(UserApi.class));
    }

    private NotificationRepository notificationRepository() {
        return new NotificationRepository((NotificationDao) new NotificationDaoProvider(appModule, databaseProvider).get(),
                client().create(BroadcastApi.class));
    }

    private AuthRepository authRepository() {
        return new AuthRepository(prefs(), application);
    }

    private NoAuthRepository noAuthRepository() {
        return new NoAuthRepository(client().create(AuthApi.class));
    }

    private VersionRepository versionRepository() {
        return new VersionRepository(client().create(VersionApi.class));
    }

    private AlreRioRepository alreRioRepository() {
        return new AlreRioRepository((CheckinDao) new CheckinDaoProvider(appModule, databaseProvider).get());
    }

    private ContactRepository contactRepository() {
        return new ContactRepository((ContactDao) new ContactDaoProvider(appModule, databaseProvider).get());
    }

    private JourneyRepository journeyRepository() {
        return new JourneyRepository(client().create(JourneyApi.class),
                (JourneyDao) new JourneyDaoProvider(appModule, databaseProvider).get(),
                (StoryDao) new DaoProvider(appModule, databaseProvider, 1).get());
    }

    private PrimeRepository primeRepository() {
        return new PrimeRepository(application, client().create(PrimeApi.class),
                (PageDao) new PageDaoProvider(appModule, databaseProvider).get(),
                (PrimeDao) new PrimeDaoProvider(appModule, databaseProvider).get());
    }

    private BoardRepository boardRepository() {
        return new BoardRepository(client().create(BookmarkSearchApi.class));
    }

    private ToursRepository toursRepository() {
        return new ToursRepository(client().create(TourApi.class));
    }

    private ClipboardRepository clipboardRepository() {
        return new ClipboardRepository((ClipboardDao) new ClipboardDaoProvider(appModule, databaseProvider).get());
    }

    private WalletRepository walletRepository() {
        return new WalletRepository(client().create(WalletApi.class));
    }

    private HttpConversationRepository conversationRepository() {
        return new HttpConversationRepository(client().create(MessageApi.class));
    }

    // ---- injection of the Dagger-era bases ----

    private void injectBase(BaseActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector);
        BaseActivity_MembersInjector.injectNavigator(instance, navigator);
    }

    private void injectBase(BaseFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector);
        BaseFragment_MembersInjector.injectNavigator(instance, navigator);
    }

    /** An injector factory whose injectors fill the screen's members. */
    public abstract static class ScreenInjector<T> implements AndroidInjector.Factory<T> {
        @Override
        public AndroidInjector<T> create(T instance) {
            return this::injectMembers;
        }

        abstract void injectMembers(T instance);
    }

    // ---- application-level screens ----

    public final class ProfileImpl extends ScreenInjector<ProfileActivity> {
        @Override
        void injectMembers(ProfileActivity instance) {
            instance.presenter = new ProfileController(new DeviceUtils(instance), businessRepository(), prefs(),
                    profileRepository(), socialRepository(), journeyRepository(), authRepository(), boardRepository(),
                    toursRepository(), clipboardRepository(), walletRepository(), primeRepository());
        }
    }

    public final class CheckoutImpl extends ScreenInjector<BuyPrimeActivity> {
        @Override
        void injectMembers(BuyPrimeActivity instance) {
            instance.presenter = new PrimePlanPresenter(prefs(), primeRepository());
        }
    }

    public final class LibraryImpl extends ScreenInjector<CatPrimeActivity> {
        @Override
        void injectMembers(CatPrimeActivity instance) {
            instance.presenter = new CatPrimeDependencies(primeRepository(), journeyRepository());
        }
    }

    public final class SearchImpl extends ScreenInjector<FindUsersActivity> {
        @Override
        void injectMembers(FindUsersActivity instance) {
            instance.presenter = new UserSearchPresenter(socialRepository());
        }
    }

    public final class NotificationsImpl extends ScreenInjector<ConversationListActivity> {
        @Override
        void injectMembers(ConversationListActivity instance) {
            instance.presenter = new ConversationListPresenter(prefs(), conversationRepository());
        }
    }

    public final class DownloadsImpl extends ScreenInjector<ConversationsRequestActivity> {
        @Override
        void injectMembers(ConversationsRequestActivity instance) {
            instance.presenter = new ConversationRequestsPresenter(prefs(), conversationRepository());
        }
    }

    public final class PlayerImpl extends ScreenInjector<GalleryActivity> {
        @Override
        void injectMembers(GalleryActivity instance) {
            injectBase(instance);
            GalleryActivity_MembersInjector.injectPresenter(instance,
                    new GalleryPresenter(prefs(), new AndroidUtils(instance), businessRepository(), profileRepository()));
        }
    }

    public final class HomeImpl extends ScreenInjector<HomeFragment> {
        @Override
        void injectMembers(HomeFragment instance) {
            injectBase(instance);
            HomeFragment_MembersInjector.injectPresenter(instance, new HomePresenter(prefs(), profileRepository(),
                    businessRepository(), socialRepository(), authRepository(), new AndroidUtils(instance.getActivity()),
                    alreRioRepository(), contactRepository()));
        }
    }

    public final class OnboardingImpl extends ScreenInjector<FragmentSignUpFirst> {
        @Override
        void injectMembers(FragmentSignUpFirst instance) {
            injectBase(instance);
            FragmentSignUpFirst_MembersInjector.injectPresenter(instance, new SignupFirstPresenter(prefs(), new AndroidUtils(instance.getActivity())));
            FragmentSignUpFirst_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
        }
    }

    public final class SignUpImpl extends ScreenInjector<FragmentSignUpSecond> {
        @Override
        void injectMembers(FragmentSignUpSecond instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector);
            FragmentSignUpSecond_MembersInjector.injectPresenter(instance,
                    new SignupSecondPresenter(prefs(), authRepository(), new AndroidUtils(instance.getActivity())));
            FragmentSignUpSecond_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
        }
    }

    public final class LoginImpl extends ScreenInjector<FragmentSignUpCode> {
        @Override
        void injectMembers(FragmentSignUpCode instance) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector);
            FragmentSignUpCode_MembersInjector.injectPresenter(instance,
                    new VerifyCodePresenter(prefs(), noAuthRepository(), new AndroidUtils(instance.getActivity())));
            FragmentSignUpCode_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
        }
    }

    public final class SettingsImpl extends ScreenInjector<FragmentSignUpSuggestCategory> {
        @Override
        void injectMembers(FragmentSignUpSuggestCategory instance) {
            injectBase(instance);
            FragmentSignUpSuggestCategory_MembersInjector.injectPresenter(instance,
                    SignupCategoryPresenter_Factory.newSignupCategoryPresenter(businessRepository(), authRepository()));
            FragmentSignUpSuggestCategory_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
        }
    }

    public final class AddBusinessSubcomponent extends ScreenInjector<FragmentBusinessMain> {
        @Override
        void injectMembers(FragmentBusinessMain instance) {
            injectBase(instance);
            FragmentBusinessMain_MembersInjector.injectActivity(instance, (AddBusinessActivity) instance.getActivity());
            FragmentBusinessMain_MembersInjector.injectPresenter(instance,
                    new BusinessMainPresenter(prefs(), new AndroidUtils(instance.getActivity()), businessRepository()));
        }
    }

    public final class SplashImpl extends ScreenInjector<FragmentProfileStatistics> {
        @Override
        void injectMembers(FragmentProfileStatistics instance) {
            injectBase(instance);
        }
    }

    public final class SelectLocationImpl extends ScreenInjector<FragmentSelectLocation> {
        @Override
        void injectMembers(FragmentSelectLocation instance) {
            injectBase(instance);
            FragmentSelectLocation_MembersInjector.injectActivity(instance, (AddCheckinActivity) instance.getActivity());
            FragmentSelectLocation_MembersInjector.injectPresenter(instance,
                    new SelectLocationPresenter(new AndroidUtils(instance.getActivity()), businessRepository()));
        }
    }

    public final class SearchPlacesImpl extends ScreenInjector<FragmentSearchPlaces> {
        @Override
        void injectMembers(FragmentSearchPlaces instance) {
            FragmentSearchPlaces_MembersInjector.injectPresenter(instance,
                    new SearchPlacesPresenter(prefs(), businessRepository(), new AndroidUtils(instance.getActivity())));
        }
    }

    public final class SearchHashtagImpl extends ScreenInjector<FragmentSearchHashtag> {
        @Override
        void injectMembers(FragmentSearchHashtag instance) {
            FragmentSearchHashtag_MembersInjector.injectPresenter(instance,
                    new SearchHashtagsPresenter(prefs(), new AndroidUtils(instance.getActivity()), socialRepository()));
        }
    }

    public final class CheckinServiceImpl extends ScreenInjector<CheckinService> {
        @Override
        void injectMembers(CheckinService instance) {
            CheckinService_MembersInjector.injectSocialRepository(instance, socialRepository());
            CheckinService_MembersInjector.injectAlreRioRepository(instance, alreRioRepository());
            CheckinService_MembersInjector.injectRepository(instance, prefs());
        }
    }

    // ---- the main screen and its feeds ----

    public final class MainComponent {
        public final class MainImpl extends ScreenInjector<MainActivity> {
            @Override
            void injectMembers(MainActivity instance) {
                instance.presenter = new MainCoordinator(prefs(), businessRepository(), new DeviceUtils(instance),
                        notificationRepository(), authRepository(), profileRepository(), versionRepository(),
                        alreRioRepository(), socialRepository(), noAuthRepository(), journeyRepository(), primeRepository());
            }
        }

        public final class FeedImpl extends ScreenInjector<CheckinsActivity> {
            @Override
            void injectMembers(CheckinsActivity instance) {
                instance.presenter = new CheckinsPresenter(prefs(), new DeviceUtils(instance), socialRepository(),
                        businessRepository(), journeyRepository());
                instance.friendsAdapter = new FriendsAdapter();
            }
        }

        public final class DiscoverImpl extends ScreenInjector<MediaCheckinsActivity> {
            @Override
            void injectMembers(MediaCheckinsActivity instance) {
                instance.presenter = new MediaCheckinsLoader(prefs(), new DeviceUtils(instance), socialRepository(), businessRepository());
            }
        }
    }

    // ---- wallet and account ----

    public final class ProviderMapComponent {
        public final class TransactionsImpl extends ScreenInjector<WalletTransactionsActivity> {
            @Override
            void injectMembers(WalletTransactionsActivity instance) {
                instance.presenter = new TransactionsPresenter(walletRepository());
            }
        }

        public final class PaymentsImpl extends ScreenInjector<ResidenceBusinessesActivity> {
            @Override
            void injectMembers(ResidenceBusinessesActivity instance) {
                instance.presenter = new BusinessRepoWrapper(prefs(), businessRepository());
            }
        }

        public final class WalletImpl extends ScreenInjector<FragmentAuthOptions> {
            @Override
            void injectMembers(FragmentAuthOptions instance) {
                injectBase(instance);
                FragmentAuthOptions_MembersInjector.injectPresenter(instance, new AuthOptionsPresenter(noAuthRepository(), prefs()));
                FragmentAuthOptions_MembersInjector.injectActivity(instance, (ForgotPasswordActivity) instance.getActivity());
            }
        }

        public final class WalletRepositoryImpl extends ScreenInjector<FragmentIdentityInput> {
            @Override
            void injectMembers(FragmentIdentityInput instance) {
                injectBase(instance);
                FragmentIdentityInput_MembersInjector.injectPresenter(instance, new IdentityInputPresenter(noAuthRepository()));
                FragmentIdentityInput_MembersInjector.injectActivity(instance, (ForgotPasswordActivity) instance.getActivity());
            }
        }
    }

    public final class FragmentProviderComponent {
        public final class FragmentMapImpl extends ScreenInjector<FragmentBusinessMap> {
            @Override
            void injectMembers(FragmentBusinessMap instance) {
                injectBase(instance);
                FragmentBusinessMap_MembersInjector.injectActivity(instance, (AddBusinessActivity) instance.getActivity());
                FragmentBusinessMap_MembersInjector.injectPresenter(instance,
                        new BusinessMapPresenter(prefs(), new AndroidUtils(instance.getActivity())));
            }
        }
    }

    public final class BookReaderInjector {
        public final class BookReaderImpl extends ScreenInjector<FragmentProfileCheckins> {
            @Override
            void injectMembers(FragmentProfileCheckins instance) {
                injectBase(instance);
                FragmentProfileCheckins_MembersInjector.injectActivity(instance, (ProfileActivity) instance.getActivity());
                FragmentProfileCheckins_MembersInjector.injectPresenter(instance, new ProfileCheckinsPresenter(
                        new AndroidUtils(instance.getActivity()), prefs(), businessRepository(), socialRepository()));
            }
        }
    }

    public final class BookReaderAudioInjector {
        public final class BookReaderAudioImpl extends ScreenInjector<FragmentProfilePictures> {
            @Override
            void injectMembers(FragmentProfilePictures instance) {
                injectBase(instance);
                FragmentProfilePictures_MembersInjector.injectPresenter(instance, new ProfilePicturesPresenter(
                        new AndroidUtils(instance.getActivity()), socialRepository(), businessRepository()));
            }
        }
    }

    public final class AdminCollectionInjector {
        public final class CollectionRepositoryImpl extends ScreenInjector<AdminUsersDateActivity> {
            @Override
            void injectMembers(AdminUsersDateActivity instance) {
                instance.presenter = new DateController(prefs(), profileRepository());
            }
        }
    }

    public final class BroadcastCheckinsInjector {
        public final class BroadcastImpl extends ScreenInjector<com.mivero.ui.business.checkins.CheckinsActivity> {
            @Override
            void injectMembers(com.mivero.ui.business.checkins.CheckinsActivity instance) {
                injectBase(instance);
                com.mivero.ui.business.checkins.CheckinsActivity_MembersInjector.injectPresenter(instance,
                        new com.mivero.presenter.checkin.CheckinsPresenter(prefs(), new AndroidUtils(instance),
                                socialRepository(), businessRepository()));
            }
        }
    }
}
