package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_BusinessCheckinsActivity;
import com.mivero.di.modules.ActivityBindingModule_FriendsActivity;
import com.mivero.di.modules.ActivityBindingModule_GalleryActivity;
import com.mivero.di.modules.ActivityBindingModule_RequestActivity;
import com.mivero.di.modules.GalleryModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.business.BusinessCheckinsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.notification.RequestModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.notification.RequestModule_ProvideRepositoryFactory;
import com.mivero.di.modules.profile.ProfileFriendsModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.profile.ProfileFriendsModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.checkin.CheckinsPresenter;
import com.mivero.presenter.friends.FriendsPresenter;
import com.mivero.presenter.gallery.GalleryPresenter;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.presenter.notification.RequestPresenter;
import com.mivero.ui.business.checkins.CheckinsActivity;
import com.mivero.ui.business.checkins.CheckinsActivity_MembersInjector;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.RequestActivity_MembersInjector;
import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.ui.profile.ProfileFriendsActivity_MembersInjector;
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
 * Root component. Each activity binding gets a subcomponent that is built once its activity is
 * seeded, and each activity subcomponent holds its own FragmentNav subcomponent. Objects below
 * come from per-call getters, so nothing is shared between two injections unless a provider field
 * returns a shared value.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;
    private Provider<CategoryDao> provideCategoryDaoProvider;
    private Provider<CheckinDao> provideCheckinDaoProvider;
    private Provider<Navigator> navigatorProvider;

    private final class ProfileFriendsActivitySubcomponentImpl implements ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent {
        private ProfileFriendsActivity seedInstance;

        private ProfileFriendsActivitySubcomponentImpl(ProfileFriendsActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private AndroidUtils getAndroidUtils() {
            // Utilities come from the module using the seeded activity, so they are tied to this
            // activity instance.
            return ProfileFriendsModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        private SharedPrefsRepository getSharedPrefsRepository() {
            return ProfileFriendsModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        private ProfileRepository getProfileRepository() {
            // A new ProfileRepository on every call. Two callers in one injection get two separate
            // instances.
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        private FriendsPresenter getFriendsPresenter() {
            // getSharedPrefsRepository runs twice here, once for the presenter and once inside
            // getProfileRepository, so the module is called once for each.
            return new FriendsPresenter(getSharedPrefsRepository(), getAndroidUtils(), getProfileRepository());
        }

        @Override
        public void inject(ProfileFriendsActivity instance) {
            this.injectProfileFriendsActivity(instance);
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // FragmentNav is the only key, so this activity's support fragment injector can inject
            // FragmentNav alone. A fragment of any other class has no factory here, and the
            // dispatching injector rejects it. A new fragment type must be added to this map.
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new dispatching injector and a new map on each call. Callers get no cached
            // instance.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.getMapOfClassOfAndProviderOfFactoryOf());
        }

        private ProfileFriendsActivity injectProfileFriendsActivity(ProfileFriendsActivity instance) {
            // The support injector is built from this subcomponent's map, so FragmentNav hosted in
            // this activity goes through this activity's FragmentNav scope.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
            // The framework fragment injector comes from the root component, not from this
            // subcomponent's map, so framework fragments do not see the bindings scoped to this
            // activity.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
            // The presenter is injected last. It is a fresh FriendsPresenter each time, built from
            // repositories that are also created for this call only.
            ProfileFriendsActivity_MembersInjector.injectPresenter(instance, this.getFriendsPresenter());
            return instance;
        }

        private void initialize(ProfileFriendsActivitySubcomponentBuilder builder) {
            // The builder has already rejected a null seed, so seedInstance is never null after
            // this.
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Child scope for a FragmentNav shown in a ProfileFriendsActivity. Its activity-level
         * bindings resolve through the enclosing ProfileFriendsActivitySubcomponentImpl.this.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            private FragmentNav seedInstance;

            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            private AlreRioRepository getAlreRioRepository() {
                // A new repository wraps whatever the CheckinDao provider returns on each call.
                return new AlreRioRepository((CheckinDao)DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            private NavPresenter getNavPresenter() {
                // The presenter is constructed first and then has its fragment field set. The
                // constructor only receives the repository, so it cannot reach the fragment.
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }

            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            private FragmentNav injectFragmentNav(FragmentNav instance) {
                // Child fragments of FragmentNav use the enclosing activity's map. Nested
                // fragments are therefore also limited to FragmentNav.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ProfileFriendsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, this.getNavPresenter());
                return instance;
            }

            private NavPresenter injectNavPresenter(NavPresenter instance) {
                // The fragment is the builder's seed, not the instance passed to inject. The two
                // match only when the builder was seeded with that same fragment.
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }

        }

        /**
         * Builder for the FragmentNav child of ProfileFriendsActivity. It holds one seed and
         * creates a new subcomponent on each build.
         */
        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                // build before seedInstance fails with IllegalStateException naming FragmentNav,
                // so no subcomponent exists without its fragment.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                } else {
                    return new FragmentNavSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FragmentNav nav) {
                // A null fragment fails here, at seeding time rather than at build. Seeding again
                // replaces the earlier value, so the last seed wins.
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
        }
    }

    /**
     * Builder for the ProfileFriendsActivity subcomponent. It must be seeded with a non-null
     * activity before build.
     */
    private final class ProfileFriendsActivitySubcomponentBuilder extends ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent.Builder {
        private ProfileFriendsActivity seedInstance;

        @Override
        public ActivityBindingModule_FriendsActivity.ProfileFriendsActivitySubcomponent build() {
            // A missing seed means the activity was never bound. This throws instead of building a
            // subcomponent with a null activity.
            if (this.seedInstance == null) {
                throw new IllegalStateException(ProfileFriendsActivity.class.getCanonicalName() + " must be set");
            } else {
                return new ProfileFriendsActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(ProfileFriendsActivity activity) {
            // A null activity is rejected immediately. Calling again overwrites the previous
            // activity.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Scope for GalleryActivity. It supplies the gallery presenter's repositories and the
     * FragmentNav-only fragment map.
     */
    private final class GalleryActivitySubcomponentImpl implements ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent {
        private GalleryActivity seedInstance;

        private GalleryActivitySubcomponentImpl(GalleryActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private AndroidUtils getAndroidUtils() {
            return GalleryModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        private BusinessRepository getBusinessRepository() {
            // BusinessRepository mixes remote APIs from the root component with the category DAO
            // and the utilities for this activity.
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), (CategoryDao)DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        private GalleryPresenter getGalleryPresenter() {
            // Each call creates a new presenter and new repositories underneath it.
            return new GalleryPresenter(getSharedPrefsRepository(), getAndroidUtils(), getBusinessRepository(), getProfileRepository());
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Same single-entry map as the other activities. Only FragmentNav is injectable here.
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.getMapOfClassOfAndProviderOfFactoryOf());
        }
    }

    /**
     * Scope for CheckinsActivity. Its SharedPrefsRepository comes from the business checkins
     * module using the seeded activity.
     */
    private final class CheckinsActivitySubcomponentImpl implements ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent {
        private CheckinsActivity seedInstance;

        private SharedPrefsRepository getSharedPrefsRepository() {
            return BusinessCheckinsModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(DaggerAppComponent.this.getBusinessApi(), (CategoryDao)DaggerAppComponent.this.provideCategoryDaoProvider.get(), DaggerAppComponent.this.getCheckinApi(), getAndroidUtils());
        }

        private SocialRepository getSocialRepository() {
            // SocialRepository takes only root-level APIs, so it does not depend on the seeded
            // activity.
            return new SocialRepository(DaggerAppComponent.this.getBookmarkApi(), DaggerAppComponent.this.getCheckinApi(), DaggerAppComponent.this.getCommentApi(), DaggerAppComponent.this.getLikeApi(), DaggerAppComponent.this.getHashtagApi(), DaggerAppComponent.this.getProfileApi());
        }

        private CheckinsPresenter getCheckinsPresenter() {
            return new CheckinsPresenter(getSharedPrefsRepository(), getAndroidUtils(), getSocialRepository(), getBusinessRepository());
        }

        @Override
        public void inject(CheckinsActivity instance) {
            this.injectCheckinsActivity(instance);
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Same order as the other activities: fragment injectors first, then the navigator, then
         * the presenter.
         */
        private CheckinsActivity injectCheckinsActivity(CheckinsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
            CheckinsActivity_MembersInjector.injectPresenter(instance, this.getCheckinsPresenter());
            return instance;
        }

        private void initialize(CheckinsActivitySubcomponentBuilder builder) {
            // Copies the non-null seed that the builder has already checked.
            this.seedInstance = builder.seedInstance;
        }

        /**
         * FragmentNav scope under CheckinsActivity. Its child injector uses
         * CheckinsActivitySubcomponentImpl's map.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            private FragmentNav seedInstance;

            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao)DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            private NavPresenter getNavPresenter() {
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }

            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CheckinsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, this.getNavPresenter());
                return instance;
            }

            private NavPresenter injectNavPresenter(NavPresenter instance) {
                // Sets the builder's seeded FragmentNav on the new NavPresenter.
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }

        }

        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                // Throws IllegalStateException if no FragmentNav was seeded.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                } else {
                    return new FragmentNavSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FragmentNav nav) {
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
        }
    }

    /**
     * Builder for CheckinsActivity. seedInstance is required, and null is rejected when it is set.
     */
    private final class CheckinsActivitySubcomponentBuilder extends ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent.Builder {
        private CheckinsActivity seedInstance;

        @Override
        public ActivityBindingModule_BusinessCheckinsActivity.CheckinsActivitySubcomponent build() {
            if (this.seedInstance == null) {
                throw new IllegalStateException(CheckinsActivity.class.getCanonicalName() + " must be set");
            } else {
                return new CheckinsActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(CheckinsActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Scope for RequestActivity. Utilities and preferences come from RequestModule using the
     * seeded activity.
     */
    private final class RequestActivitySubcomponentImpl implements ActivityBindingModule_RequestActivity.RequestActivitySubcomponent {
        private RequestActivity seedInstance;

        private RequestActivitySubcomponentImpl(RequestActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private AndroidUtils getAndroidUtils() {
            return RequestModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        private SharedPrefsRepository getSharedPrefsRepository() {
            return RequestModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        private ProfileRepository getProfileRepository() {
            return new ProfileRepository(getSharedPrefsRepository(), DaggerAppComponent.this.getProfileApi(), DaggerAppComponent.this.getRelationApi(), DaggerAppComponent.this.getSettingApi());
        }

        private RequestPresenter getRequestPresenter() {
            // The argument order here differs from FriendsPresenter. The repositories come before
            // the utilities.
            return new RequestPresenter(getSharedPrefsRepository(), getProfileRepository(), getAndroidUtils());
        }

        @Override
        public void inject(RequestActivity instance) {
            this.injectRequestActivity(instance);
        }

        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(FragmentNav.class, (Provider)DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Injects the fragment injectors, then the navigator, then a newly built RequestPresenter.
         */
        private RequestActivity injectRequestActivity(RequestActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
            RequestActivity_MembersInjector.injectPresenter(instance, this.getRequestPresenter());
            return instance;
        }

        private void initialize(RequestActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * FragmentNav scope under RequestActivity. Its child fragments resolve through
         * RequestActivitySubcomponentImpl's map.
         */
        private final class FragmentNavSubcomponentImpl implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            private FragmentNav seedInstance;

            private FragmentNavSubcomponentImpl(FragmentNavSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao)DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            private NavPresenter getNavPresenter() {
                return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
            }

            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }

            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            private FragmentNav injectFragmentNav(FragmentNav instance) {
                // Nested fragments in FragmentNav are limited to FragmentNav again, through the
                // activity's map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RequestActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator)DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, this.getNavPresenter());
                return instance;
            }

            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }

        }

        private final class FragmentNavSubcomponentBuilder extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                // A FragmentNav seed is required before build.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
                } else {
                    return new FragmentNavSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(FragmentNav nav) {
                this.seedInstance = Preconditions.checkNotNull(nav);
            }
        }
    }

    /**
     * Builder for RequestActivity. The seed is required and cannot be null.
     */
    private final class RequestActivitySubcomponentBuilder extends ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.Builder {
        private RequestActivity seedInstance;

        @Override
        public ActivityBindingModule_RequestActivity.RequestActivitySubcomponent build() {
            if (this.seedInstance == null) {
                // Thrown when build is called before seedInstance.
                throw new IllegalStateException(RequestActivity.class.getCanonicalName() + " must be set");
            } else {
                return new RequestActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(RequestActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }
}
