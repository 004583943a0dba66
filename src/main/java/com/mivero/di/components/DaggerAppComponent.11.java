package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_CreateCheckInActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateEditCheckInActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateEditProfileActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateMainActivity;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.checkin.CheckInModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.checkin.CheckInModule_ProvideRepositoryFactory;
import com.mivero.di.modules.checkin.EditCheckInModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.checkin.EditCheckInModule_ProvideRepositoryFactory;
import com.mivero.di.modules.main.MainModule_ProvideFragmentExplorer;
import com.mivero.di.modules.main.MainModule_ProvideFragmentHome;
import com.mivero.di.modules.profile.EditProfileModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.EditProfileModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ContactRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.checkin.CheckInPresenter;
import com.mivero.presenter.checkin.EditCheckInPresenter;
import com.mivero.presenter.checkin.EditCheckInPresenter_Factory;
import com.mivero.presenter.checkin.EditCheckInPresenter_MembersInjector;
import com.mivero.presenter.editProfile.EditProfilePresenter;
import com.mivero.presenter.editProfile.EditProfilePresenter_Factory;
import com.mivero.presenter.editProfile.EditProfilePresenter_MembersInjector;
import com.mivero.presenter.home.HomePresenter;
import com.mivero.presenter.home.HomePresenter_Factory;
import com.mivero.presenter.home.HomePresenter_MembersInjector;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity_MembersInjector;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.home.HomeFragment;
import com.mivero.ui.home.HomeFragment_MembersInjector;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.EditProfileActivity_MembersInjector;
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
 * Wires activities and fragments to their presenters and repositories through per-screen
 * subcomponents. Only the Navigator and the three DAOs are held as providers on the root; every
 * repository is built new on each call, so two presenters never share a repository instance unless
 * a DAO provider hands back a shared DAO.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Navigator> navigatorProvider;
    private Provider<CategoryDao> provideCategoryDaoProvider;
    private Provider<CheckinDao> provideCheckinDaoProvider;
    private Provider<ContactDao> provideContactDaoProvider;
    /**
     * Every activity subcomponent registers this one provider under FragmentNav.class, so a
     * FragmentNav is always injected through whatever subcomponent this provider builds, not
     * through the activity that hosts it.
     */
    private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

    private final class CheckinActivitySubcomponentImpl
        implements ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent {
        private CheckinActivity seedInstance;

        private CheckinActivitySubcomponentImpl(CheckinActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A fresh presenter and a fresh set of repositories are created per call; nothing here
         * caches them, so calling this twice gives two independent presenters.
         */
        private CheckInPresenter getCheckInPresenter() {
            return new CheckInPresenter(getSharedPrefsRepository(), getAndroidUtils(), getSocialRepository(), getBusinessRepository());
        }

        private SharedPrefsRepository getSharedPrefsRepository() {
            return CheckInModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        private AndroidUtils getAndroidUtils() {
            return CheckInModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        private BusinessRepository getBusinessRepository() {
            // The category DAO comes from the root provider, while AndroidUtils is built from this
            // activity's seed instance, so the repository is tied to this CheckinActivity.
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * A singleton map means only FragmentNav can be injected as a child of this activity; any
         * other fragment class has no entry in this map.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            singletonMap(
                                    FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }
    }

    private final class EditCheckinActivitySubcomponentImpl
            implements ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent {
        private EditCheckinActivity seedInstance;

        private EditCheckinActivitySubcomponentImpl(EditCheckinActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The seed instance is copied once here; the builder guarantees it is non-null because
         * build() throws before reaching the constructor otherwise.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EditCheckinActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(EditCheckinActivity activity) {
            injectEditCheckinActivity(activity);
        }

        /**
         * Field injection runs after construction, so the presenter's activity field stays unset
         * inside its constructor and is only available once this returns.
         */
        private EditCheckInPresenter injectEditCheckInPresenter(EditCheckInPresenter instance) {
            EditCheckInPresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }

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
         * Each call builds a new SharedPrefsRepository from the seed activity; ProfileRepository
         * gets a separate one from the presenter's own.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return EditCheckInModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The support fragment injector comes from this subcomponent's map (FragmentNav only),
         * while the framework fragment injector comes from the root component. The presenter is
         * injected last, after the navigator.
         */
        private EditCheckinActivity injectEditCheckinActivity(EditCheckinActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            // Building the presenter here also injects the seed activity into it, which is the
            // same instance as the one being injected when the subcomponent was seeded with it.
            EditCheckinActivity_MembersInjector.injectPresenter(instance, getEditCheckInPresenter());
            return instance;
        }

        private SocialRepository getSocialRepository() {
            return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
        }

        /**
         * The prefs repository passed here is a new instance, distinct from the one the presenter
         * receives.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        private AndroidUtils getAndroidUtils() {
            return EditCheckInModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            singletonMap(
                                    FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        /**
         * Although declared inside the edit-check-in subcomponent, this implementation reaches the
         * root navigator and checkin DAO directly. Its child fragment injector comes from the
         * enclosing activity's map.
         */
        private final class FragmentNavSubcomponentImpl
                implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            private FragmentNav seedInstance;

            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(FragmentNav fragment) {
                injectFragmentNav(fragment);
            }

            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
                return instance;
            }

            private NavPresenter getNavPresenter() {
                // The presenter is built with only the offline check-in repository, and the
                // fragment is set on it afterwards through field injection.
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository(DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            /**
             * The child fragment injector is the enclosing activity's dispatcher, so nested
             * fragments resolve only FragmentNav as well.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, EditCheckinActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }
        }

        @SuppressWarnings("unused")
        private final class FragmentNavSubcomponentBuilder
                extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                // build() rejects a missing seed with IllegalStateException naming the class.
                // seedInstance itself rejects null through checkNotNull, so this check only fires
                // when seedInstance was never called.
                if (seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                }
                return new FragmentNavSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FragmentNav nav) {
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
        }
    }

    /**
     * Mirrors the edit-check-in subcomponent, but adds MediaRepository and has no
     * SocialRepository.
     */
    private final class EditProfileActivitySubcomponentImpl
            implements ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent {
        private EditProfileActivity seedInstance;

        private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
            EditProfilePresenter_MembersInjector.injectActivity(instance, seedInstance);
            return instance;
        }

        private EditProfilePresenter getEditProfilePresenter() {
            return injectEditProfilePresenter(
                    EditProfilePresenter_Factory.newEditProfilePresenter(
                            getSharedPrefsRepository(),
                            getAndroidUtils(),
                            getProfileRepository(),
                            getMediaRepository(),
                            getBusinessRepository()));
        }

        private SharedPrefsRepository getSharedPrefsRepository() {
            return EditProfileModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * This follows the same order as the edit-check-in injection: support injector from this
         * subcomponent, framework injector from the root, then the navigator, then the presenter.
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
         * A second SharedPrefsRepository is built here, separate from the one passed directly to
         * the presenter.
         */
        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        private AndroidUtils getAndroidUtils() {
            return EditProfileModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
        }

        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        private MediaRepository getMediaRepository() {
            return new MediaRepository(DaggerAppComponent.this.getMediaApi());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections
                    .<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            singletonMap(
                                    FragmentNav.class, (Provider) DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }
    }

    /**
     * Each builder holds a single seed; calling seedInstance again overwrites it, and build() can
     * be called repeatedly, giving a new subcomponent each time.
     */
    @SuppressWarnings("unused")
    private final class EditCheckinActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent.Builder {
        private EditCheckinActivity seedInstance;

        @Override
        public ActivityBindingModule_CreateEditCheckInActivity.EditCheckinActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditCheckinActivity.class.getCanonicalName() + " must be set");
            }
            return new EditCheckinActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditCheckinActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    @SuppressWarnings("unused")
    private final class EditProfileActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent.Builder {
        private EditProfileActivity seedInstance;

        @Override
        public ActivityBindingModule_CreateEditProfileActivity.EditProfileActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new EditProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditProfileActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent {
        private MainActivity seedInstance;

        /**
         * The fragment seed is ignored by the constructor; the presenter is bound to the enclosing
         * MainActivity's seed instance instead of to the fragment.
         */
        private final class HomeFragmentSubcomponentImpl
                implements MainModule_ProvideFragmentHome.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}


            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            private HomePresenter injectHomePresenter(HomePresenter instance) {
                // The activity injected is the MainActivity seed, not the HomeFragment being
                // injected.
                HomePresenter_MembersInjector.injectActivity(instance, MainActivitySubcomponentImpl.this.seedInstance);
                return instance;
            }

            private HomePresenter getHomePresenter() {
                // Some repositories come from the enclosing activity subcomponent and others are
                // built locally. Both kinds are new instances on every call.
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

            private SocialRepository getSocialRepository() {
                return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
            }

            /**
             * The AuthRepository gets its own SharedPrefsRepository instance from the activity
             * subcomponent.
             */
            private AuthRepository getAuthRepository() {
                return new AuthRepository(MainActivitySubcomponentImpl.this.getSharedPrefsRepository());
            }

            private ContactRepository getContactRepository() {
                return new ContactRepository(DaggerAppComponent.this.provideContactDaoProvider.get());
            }

            /**
             * The child fragments of HomeFragment resolve through MainActivity's dispatcher.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(
                        instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
                HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
                return instance;
            }

            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository(DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }
        }

        @SuppressWarnings("unused")
        private final class HomeFragmentSubcomponentBuilder
                extends MainModule_ProvideFragmentHome.HomeFragmentSubcomponent.Builder {
            private HomeFragment seedInstance;

            @Override
            public MainModule_ProvideFragmentHome.HomeFragmentSubcomponent build() {
                // This rejects a build() that was never seeded. The seed is discarded once the
                // subcomponent is created.
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * This subcomponent stores no seed and injects ExplorerFragment through a helper of the
         * enclosing scope.
         */
        private final class ExplorerFragmentSubcomponentImpl implements MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent {

            @Override
            public void inject(ExplorerFragment fragment) {
                injectExplorerFragment(fragment);
            }
        }

        @SuppressWarnings("unused")
        private final class ExplorerFragmentSubcomponentBuilder
                extends MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent.Builder {
            private ExplorerFragment seedInstance;

            @Override
            public MainModule_ProvideFragmentExplorer.ExplorerFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ExplorerFragment.class.getCanonicalName() + " must be set");
                }
                return new ExplorerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ExplorerFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * This is the root-level builder for MainActivity. The seed must be set before build(), and a
     * null seed is rejected at seedInstance.
     */
    private final class MainActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        @Override
        public ActivityBindingModule_CreateMainActivity.MainActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }
}
