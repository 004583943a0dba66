package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_BlocksActivity;
import com.mivero.di.modules.ActivityBindingModule_BusinessCheckinsActivity;
import com.mivero.di.modules.ActivityBindingModule_FindFriendsActivity;
import com.mivero.di.modules.ActivityBindingModule_MapActivity;
import com.mivero.di.modules.ActivityBindingModule_OfflineCheckinsActivity;
import com.mivero.di.modules.ActivityBindingModule_WebActivity;
import com.mivero.di.modules.BlocksModule_ProvideRepositoryFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.business.BusinessCheckinsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.offline.OfflineCheckinsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.offline.OfflineCheckinsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.profile.FindFriendsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.FindFriendsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.block.BlocksPresenter;
import com.mivero.presenter.friends.FindFriendsPresenter;
import com.mivero.presenter.friends.FindFriendsPresenter_Factory;
import com.mivero.presenter.friends.FindFriendsPresenter_MembersInjector;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.presenter.notification.WebPresenter;
import com.mivero.presenter.offline.OfflineCheckinsPresenter;
import com.mivero.presenter.offline.OfflineCheckinsPresenter_Factory;
import com.mivero.presenter.offline.OfflineCheckinsPresenter_MembersInjector;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.ui.block.BlocksActivity_MembersInjector;
import com.mivero.ui.business.checkins.CheckinsActivity;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.FindFriendsActivity_MembersInjector;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.map.MapActivity_MembersInjector;
import com.mivero.ui.notification.web.WebActivity;
import com.mivero.ui.notification.web.WebActivity_MembersInjector;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.offline.OfflineCheckinsActivity_MembersInjector;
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
 * Root Dagger component. Each activity gets its own subcomponent built from a builder that must be
 * seeded with that activity first. Bindings without a stored provider are rebuilt on every call,
 * so two calls give two separate objects.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Navigator> navigatorProvider;

    private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

    private Provider<CheckinDao> provideCheckinDaoProvider;

    private Provider<CategoryDao> provideCategoryDaoProvider;

    private final class MapActivitySubcomponentBuilder extends ActivityBindingModule_MapActivity.MapActivitySubcomponent.Builder {
        private MapActivity seedInstance;

        @Override
        public ActivityBindingModule_MapActivity.MapActivitySubcomponent build() {
            // build refuses to run unseeded, because subcomponent bindings read seedInstance
            // directly and would otherwise receive null.
            if (seedInstance == null) {
                throw new IllegalStateException(MapActivity.class.getCanonicalName() + " must be set");
            }
            return new MapActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MapActivity instance) {
            // Rejects null at seed time, so the failure points at the caller rather than at a
            // later binding.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class MapActivitySubcomponentImpl implements ActivityBindingModule_MapActivity.MapActivitySubcomponent {
        private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
            // initialize copies the seed before any getter runs. Moving field reads above it would
            // see null.
            this.initialize(builder);
        }

        private MapActivity seedInstance;

        private void initialize(final MapActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        private MapActivity injectMapActivity(MapActivity instance) {
            // This call is unqualified, so it resolves to a method on the enclosing
            // DaggerAppComponent because this class declares no getter of that name.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Unlike the line above, this calls the root component's getter, so the framework
            // fragment injector uses the root's map rather than this subcomponent's.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // Order matters only as far as member injectors are independent. Navigator and
            // fragment injectors are set before the presenter, so a presenter constructed here
            // sees no activity state from them.
            MapActivity_MembersInjector.injectPresenter(instance, getMapPresenter());
            return instance;
        }
    }

    private final class WebActivitySubcomponentBuilder extends ActivityBindingModule_WebActivity.WebActivitySubcomponent.Builder {
        private WebActivity seedInstance;

        @Override
        public ActivityBindingModule_WebActivity.WebActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
            }
            return new WebActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class WebActivitySubcomponentImpl implements ActivityBindingModule_WebActivity.WebActivitySubcomponent {
        /**
         * The builder is unused because no binding in this subcomponent reads the seeded activity.
         */
        private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new dispatching injector and map are created on each call. Nothing is cached
            // between injections.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Only FragmentNav is mapped. The dispatching injector is built from this map, so a
            // fragment of any other class cannot be injected through this activity.
            return Collections.singletonMap(FragmentNav.class, DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        private WebActivity injectWebActivity(WebActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // WebPresenter is built with its no-argument constructor and gets no member injection,
            // so it receives nothing from the graph.
            WebActivity_MembersInjector.injectPresenter(instance, new WebPresenter());
            return instance;
        }
    }

    private final class BlocksActivitySubcomponentBuilder extends ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.Builder {
        private BlocksActivity seedInstance;

        @Override
        public ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BlocksActivity.class.getCanonicalName() + " must be set");
            }
            return new BlocksActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BlocksActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class BlocksActivitySubcomponentImpl implements ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent {
        private BlocksActivitySubcomponentImpl(BlocksActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private BlocksPresenter getBlocksPresenter() {
            // Each call builds a new ProfileRepository, and with it a new SharedPrefsRepository
            // from the seeded activity.
            return new BlocksPresenter(getProfileRepository());
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
        }

        private SharedPrefsRepository getSharedPrefsRepository() {
            // Depends on seedInstance, which initialize sets in the constructor, so this must not
            // run before construction finishes.
            return BlocksModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        private BlocksActivity seedInstance;

        private void initialize(final BlocksActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(BlocksActivity activity) {
            injectBlocksActivity(activity);
        }

        private BlocksActivity injectBlocksActivity(BlocksActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BlocksActivity_MembersInjector.injectPresenter(instance, getBlocksPresenter());
            return instance;
        }
    }

    private final class FindFriendsActivitySubcomponentBuilder extends ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent.Builder {
        private FindFriendsActivity seedInstance;

        @Override
        public ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FindFriendsActivity.class.getCanonicalName() + " must be set");
            }
            return new FindFriendsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FindFriendsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class FindFriendsActivitySubcomponentImpl implements ActivityBindingModule_FindFriendsActivity.FindFriendsActivitySubcomponent {
        private FindFriendsActivitySubcomponentImpl(FindFriendsActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private AndroidUtils getAndroidUtils() {
            return FindFriendsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        private FindFriendsPresenter getFindFriendsPresenter() {
            // The presenter is constructed first, then its activity field is set by member
            // injection. Constructor code in FindFriendsPresenter therefore sees that field unset.
            return injectFindFriendsPresenter(FindFriendsPresenter_Factory.newFindFriendsPresenter(getSharedPrefsRepository(), getAndroidUtils(), getProfileRepository()));
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Identical wiring to the blocks subcomponent, except that its SharedPrefsRepository comes
         * from FindFriendsModule.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), getProfileApi(), getRelationApi(), getSettingApi());
        }

        private SharedPrefsRepository getSharedPrefsRepository() {
            return FindFriendsModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        private FindFriendsActivity seedInstance;

        private void initialize(final FindFriendsActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(FindFriendsActivity activity) {
            injectFindFriendsActivity(activity);
        }

        private FindFriendsActivity injectFindFriendsActivity(FindFriendsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            FindFriendsActivity_MembersInjector.injectPresenter(instance, getFindFriendsPresenter());
            return instance;
        }

        private FindFriendsPresenter injectFindFriendsPresenter(FindFriendsPresenter instance) {
            FindFriendsPresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }
    }

    private final class OfflineCheckinsActivitySubcomponentBuilder extends ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent.Builder {
        private OfflineCheckinsActivity seedInstance;

        @Override
        public ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OfflineCheckinsActivity.class.getCanonicalName() + " must be set");
            }
            return new OfflineCheckinsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfflineCheckinsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class OfflineCheckinsActivitySubcomponentImpl implements ActivityBindingModule_OfflineCheckinsActivity.OfflineCheckinsActivitySubcomponent {
        private OfflineCheckinsActivitySubcomponentImpl(OfflineCheckinsActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private AndroidUtils getAndroidUtils() {
            return OfflineCheckinsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        private OfflineCheckinsPresenter getOfflineCheckinsPresenter() {
            // Arguments are built left to right. getAndroidUtils is called again inside
            // getBusinessRepository, which gives a second AndroidUtils over the same seeded
            // activity.
            return injectOfflineCheckinsPresenter(OfflineCheckinsPresenter_Factory.newOfflineCheckinsPresenter(getSharedPrefsRepository(), getSocialRepository(), getAlreRioRepository(), getBusinessRepository(), getAndroidUtils()));
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        private BusinessRepository getBusinessRepository() {
            // The CategoryDao comes from a component-level provider, so this repository shares
            // whatever instance policy that provider has, unlike the per-call API and utils
            // objects.
            return new BusinessRepository(getBusinessApi(), provideCategoryDaoProvider.get(), getCheckinApi(), getAndroidUtils());
        }

        private AlreRioRepository getAlreRioRepository() {
            // Each call wraps the shared-provider CheckinDao in a fresh AlreRioRepository.
            return new AlreRioRepository(provideCheckinDaoProvider.get());
        }

        private SharedPrefsRepository getSharedPrefsRepository() {
            return OfflineCheckinsModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        private SocialRepository getSocialRepository() {
            return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
        }

        private OfflineCheckinsActivity seedInstance;

        private void initialize(final OfflineCheckinsActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(OfflineCheckinsActivity activity) {
            injectOfflineCheckinsActivity(activity);
        }

        private OfflineCheckinsActivity injectOfflineCheckinsActivity(OfflineCheckinsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            OfflineCheckinsActivity_MembersInjector.injectPresenter(instance, getOfflineCheckinsPresenter());
            return instance;
        }

        private OfflineCheckinsPresenter injectOfflineCheckinsPresenter(OfflineCheckinsPresenter instance) {
            // The activity is set after construction, mirroring the find-friends presenter, and is
            // the same activity seeded into this subcomponent.
            OfflineCheckinsPresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }

        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                // Same seed requirement as the activity builders. NavPresenter injection reads
                // this seed.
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
         * Scoped inside the offline check-ins subcomponent, so FragmentNav injected here can reach
         * that activity's bindings, including its seeded instance and CheckinDao.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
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

            private FragmentNav seedInstance;

            private void initialize(final FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(FragmentNav fragment) {
                injectFragmentNav(fragment);
            }

            private FragmentNav injectFragmentNav(FragmentNav instance) {
                // The child fragment injector comes from the enclosing activity subcomponent, not
                // the root, so fragments nested in this fragment resolve through the same
                // FragmentNav-only map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OfflineCheckinsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }

            private NavPresenter injectNavPresenter(NavPresenter instance) {
                // The presenter's fragment is the seeded FragmentNav, which is the same instance
                // later passed to inject.
                NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
                return instance;
            }
        }
    }

    /**
     * Its AndroidUtils binding reads seedInstance from the builder through initialize.
     */
    private final class CheckinsActivitySubcomponentImpl implements ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent {
        private CheckinsActivity seedInstance;

        private CheckinsActivitySubcomponentImpl(CheckinsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private AndroidUtils getAndroidUtils() {
            return BusinessCheckinsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }
    }
}
