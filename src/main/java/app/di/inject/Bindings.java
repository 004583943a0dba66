/*
 * Holds everything the injectors need, with one Bindings per AppComponent kept in a static field.
 * The database provider is wrapped in SingleCheck, so only the first request opens the database.
 * Every other accessor builds a new object on each call, and the network-backed repositories go
 * through client(), which reads the token from a fresh SharedPrefsRepository each time. DAOs come
 * from provider classes given the app module and the shared database provider. The injectBase
 * methods fill base activity and fragment members with the component's fragment injectors and this
 * instance's Navigator.
 */
package app.di.inject;

import android.content.Context;
import app.api.AuthApi;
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
import app.api.SliderApi;
import app.api.TourApi;
import app.api.UserApi;
import app.api.VersionApi;
import app.api.WalletApi;
import app.di.AppComponent;
import app.di2.CheckinDaoProvider;
import app.di2.ClipboardDaoProvider;
import app.di2.ContactDaoProvider;
import app.di2.DaoProvider;
import app.di2.DatabaseProvider;
import app.di2.FirebaseMessageDaoProvider;
import app.di2.JourneyDaoProvider;
import app.di2.NotificationDaoProvider;
import app.di2.PageDaoProvider;
import app.di2.PrimeDaoProvider;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ClipboardDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.FirebaseMessageDao;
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
import com.mivero.domainv2.repositories.FirebaseMessageRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.VersionRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.domainv2.repositories.youtomail.HttpConversationRepository;
import com.mivero.ui.common.BaseActivity;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;
import network.ApiClients;
import retrofit2.Retrofit;

/**
 * The bindings of the app's injector: the Room database (opened once), the shared preferences, the
 * Retrofit client of network.ApiClients with the stored session token, the repositories built on
 * them (new ones per injection, as the screens that build their own do) and the members of the
 * Dagger-era base classes.
 */
public final class Bindings {

    /**
     * Reused by of(), and replaced whenever a different component is passed, so only the latest
     * component's bindings are kept.
     */
    private static Bindings instance;

    public final AppComponent component;
    /**
     * Shared by every DAO provider below, so all repositories read the same database object.
     */
    private final Provider<DropinDatabase> databaseProvider;
    /**
     * A single Navigator per Bindings, handed to every base activity and fragment injected through
     * it.
     */
    private final Navigator navigator = new Navigator();

    private Bindings(AppComponent component) {
        this.component = component;
        // A lambda, so the application field is read only when the database is first opened.
        Provider<Context> contextProvider = () -> component.application;
        // SingleCheck makes DatabaseProvider run once; later calls to database() return the cached
        // object.
        this.databaseProvider = new SingleCheck<>(new DatabaseProvider(component.appModule, contextProvider));
    }

    /**
     * Synchronized so two threads injecting at once cannot build two instances. The check is by
     * identity, so a distinct component rebuilds Bindings and with it the cached database provider
     * and the Navigator.
     */
    public static synchronized Bindings of(AppComponent component) {
        if (instance == null || instance.component != component) {
            instance = new Bindings(component);
        }
        return instance;
    }

    /** Caches the first value of a provider (the database is opened once per process). */
    static final class SingleCheck<T> implements javax.inject.Provider<T> {
        /**
         * The wildcard lets any provider be wrapped; the unchecked cast in get() restores T.
         */
        private final javax.inject.Provider<?> delegate;
        /**
         * Volatile so a value written inside the lock is fully visible to threads that read it
         * without the lock.
         */
        private volatile Object value;

        SingleCheck(javax.inject.Provider<?> delegate) {
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Double-checked locking. The first check skips the lock once a value exists. The
            // second, inside the lock, stops two threads that both saw null from each calling the
            // delegate.
            Object result = value;
            if (result == null) {
                synchronized (this) {
                    result = value;
                    if (result == null) {
                        // If the delegate returns null, nothing is cached and the next get() calls
                        // it again.
                        result = delegate.get();
                        value = result;
                    }
                }
            }
            return (T) result;
        }
    }

    /**
     * Opens the database on the first call only; every DAO in this class comes from that same
     * instance.
     */
    public DropinDatabase database() {
        return databaseProvider.get();
    }

    public SharedPrefsRepository prefs() {
        // A new object on each call, built on the application context.
        return new SharedPrefsRepository(component.application);
    }

    /** The Retrofit client with the session token stored at this moment. */
    public Retrofit client() {
        // The token is read on every call. A client made after login carries the new token, while
        // repositories built earlier keep the client they were given.
        return ApiClients.getClient(prefs().getXAuth(), component.application);
    }

    public BusinessRepository businessRepository() {
        // One client per repository, so both of its services share the same token snapshot.
        Retrofit client = client();
        // The DaoProvider result is cast to CategoryDao, so an index that yields another DAO fails
        // here with a ClassCastException.
        return new BusinessRepository(client.create(BusinessApi.class),
                (CategoryDao) new DaoProvider(component.appModule, databaseProvider, 0).get(), client.create(CheckinApi.class));
    }

    public ProfileRepository profileRepository() {
        Retrofit client = client();
        return new ProfileRepository(prefs(), client.create(UserApi.class), client.create(RelationApi.class), client.create(SettingsApi.class));
    }

    public SocialRepository socialRepository() {
        Retrofit client = client();
        return new SocialRepository(client.create(CheckinApi.class), client.create(CommentApi.class),
                client.create(LikeApi.class), client.create(HashtagApi.class), client.create(UserApi.class));
    }

    public NotificationRepository notificationRepository() {
        return new NotificationRepository((NotificationDao) new NotificationDaoProvider(component.appModule, databaseProvider).get(),
                client().create(BroadcastApi.class));
    }

    public AuthRepository authRepository() {
        // Needs no network client; it works only from preferences and the application.
        return new AuthRepository(prefs(), component.application);
    }

    public NoAuthRepository noAuthRepository() {
        return new NoAuthRepository(client().create(AuthApi.class));
    }

    public VersionRepository versionRepository() {
        return new VersionRepository(client().create(VersionApi.class));
    }

    public AlreRioRepository alreRioRepository() {
        return new AlreRioRepository((CheckinDao) new CheckinDaoProvider(component.appModule, databaseProvider).get());
    }

    public ContactRepository contactRepository() {
        return new ContactRepository((ContactDao) new ContactDaoProvider(component.appModule, databaseProvider).get());
    }

    /**
     * The journey DAO has its own provider class, while the story DAO comes from the generic
     * DaoProvider with index 1 and is cast to StoryDao.
     */
    public JourneyRepository journeyRepository() {
        return new JourneyRepository(client().create(JourneyApi.class),
                (JourneyDao) new JourneyDaoProvider(component.appModule, databaseProvider).get(),
                (StoryDao) new DaoProvider(component.appModule, databaseProvider, 1).get());
    }

    public PrimeRepository primeRepository() {
        // Unlike the other repositories, the prime repository also receives the application, along
        // with its API and two DAOs.
        return new PrimeRepository(component.application, client().create(PrimeApi.class),
                (PageDao) new PageDaoProvider(component.appModule, databaseProvider).get(),
                (PrimeDao) new PrimeDaoProvider(component.appModule, databaseProvider).get());
    }

    public BoardRepository boardRepository() {
        return new BoardRepository(client().create(BookmarkSearchApi.class));
    }

    public SliderRepository sliderRepository() {
        return new SliderRepository(client().create(SliderApi.class));
    }

    public ToursRepository toursRepository() {
        return new ToursRepository(client().create(TourApi.class));
    }

    public ClipboardRepository clipboardRepository() {
        return new ClipboardRepository((ClipboardDao) new ClipboardDaoProvider(component.appModule, databaseProvider).get());
    }

    public WalletRepository walletRepository() {
        return new WalletRepository(client().create(WalletApi.class));
    }

    public HttpConversationRepository conversationRepository() {
        return new HttpConversationRepository(client().create(MessageApi.class));
    }

    public FirebaseMessageRepository firebaseMessageRepository() {
        return new FirebaseMessageRepository((FirebaseMessageDao) new FirebaseMessageDaoProvider(component.appModule, databaseProvider).get());
    }

    // ---- injection of the Dagger-era bases ----

    public void injectBase(BaseActivity instance) {
        // Sets the support and framework fragment injectors from the component, then the shared
        // navigator, on any BaseActivity.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.supportFragmentInjector);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, component.frameworkFragmentInjector);
        BaseActivity_MembersInjector.injectNavigator(instance, navigator);
    }

    public void injectBase(BaseFragment instance) {
        // Fragments receive only the support fragment injector, for their child fragments, plus
        // the same navigator as activities.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, component.supportFragmentInjector);
        BaseFragment_MembersInjector.injectNavigator(instance, navigator);
    }

}
