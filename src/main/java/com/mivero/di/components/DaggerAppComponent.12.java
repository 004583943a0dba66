package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_CreateBusinessActivity;
import com.mivero.di.modules.ActivityBindingModule_CreateCheckInActivity;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.business.BusinessModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.business.BusinessModule_ProvideFragmentAbout;
import com.mivero.di.modules.business.BusinessModule_ProvideFragmentNearBy;
import com.mivero.di.modules.business.BusinessModule_ProvideFragmentPeople;
import com.mivero.di.modules.business.BusinessModule_ProvideRepositoryFactory;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.business.BusinessPresenter;
import com.mivero.presenter.business.BusinessPresenter_Factory;
import com.mivero.presenter.business.BusinessPresenter_MembersInjector;
import com.mivero.presenter.businessDetails.BusinessAboutPresenter;
import com.mivero.presenter.businessDetails.BusinessNearByPresenter;
import com.mivero.presenter.businessDetails.BusinessPeoplePresenter;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.BusinessActivity_MembersInjector;
import com.mivero.ui.business.fragment.FragmentBusinessAbout;
import com.mivero.ui.business.fragment.FragmentBusinessAbout_MembersInjector;
import com.mivero.ui.business.fragment.FragmentBusinessCheckins;
import com.mivero.ui.business.fragment.FragmentBusinessCheckins_MembersInjector;
import com.mivero.ui.business.fragment.FragmentBusinessNearBy;
import com.mivero.ui.business.fragment.FragmentBusinessNearBy_MembersInjector;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.CheckinActivity_MembersInjector;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.utils.AndroidUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Providers held here are shared by every activity and fragment subcomponent.
 * Fields stay null until assigned elsewhere in this class, so no subcomponent may be built before
 * then.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<CategoryDao> provideCategoryDaoProvider;
    private Provider<CheckinDao> provideCheckinDaoProvider;

    /**
     * Builder for the CheckinActivity subcomponent. It holds the activity being injected until
     * build() is called.
     */
    private final class CheckinActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent.Builder {
        private CheckinActivity seedInstance;

        /**
         * Fails fast with IllegalStateException when seedInstance was never called, so a
         * subcomponent never exists without its activity.
         */
        @Override
        public ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent build() {
            if (seedInstance != null) {
                return new CheckinActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(CheckinActivity.class.getCanonicalName() + " must be set");
        }

        /**
         * Rejects null at once through Preconditions, so build() only has to test whether a value
         * was set at all.
         */
        @Override
        public void seedInstance(CheckinActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity subcomponent. It is created anew for every CheckinActivity that is injected, so
     * nothing held here outlives that activity.
     */
    private final class CheckinActivitySubcomponentImpl
            implements ActivityBindingModule_CreateCheckInActivity.CheckinActivitySubcomponent {
        private CheckinActivity seedInstance;

        private CheckinActivitySubcomponentImpl(CheckinActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Builds a new SocialRepository on every call. Callers never share one instance through
         * this method.
         */
        private SocialRepository getSocialRepository() {
            return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
        }

        private void initialize(CheckinActivitySubcomponentBuilder builder) {
            this.seedInstance = builder.seedInstance;
        }

        /**
         * The fragment injectors and the navigator are set before the presenter. Each call to
         * getCheckInPresenter builds the presenter afresh.
         */
        private CheckinActivity injectCheckinActivity(CheckinActivity instance) {
            // The support-fragment injector comes from this subcomponent, while the
            // framework-fragment injector on the next line comes from the root component. The two
            // can resolve different fragment maps.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());

            CheckinActivity_MembersInjector.injectPresenter(instance, getCheckInPresenter());
            return instance;
        }

        @Override
        public void inject(CheckinActivity instance) {
            injectCheckinActivity(instance);
        }

        /**
         * Builder for a FragmentNav subcomponent nested under the CheckinActivity subcomponent. It
         * follows the same set-then-build rule as the activity builders.
         */
        private final class FragmentNavSubcomponentBuilder
                extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            /**
             * Throws IllegalStateException if no FragmentNav was seeded.
             */
            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentNavSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(FragmentNav instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * FragmentNav subcomponent scoped to one CheckinActivity subcomponent. seedInstance is
         * copied from the builder in the constructor, before any injection can run.
         */
        private final class FragmentNavSubcomponentImpl
                implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            private FragmentNav seedInstance;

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
             * Reads the CheckinDao from the root provider on each call. Whether the same DAO comes
             * back depends on that provider's binding.
             */
            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao) DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            /**
             * Order is child-fragment injector, then navigator, then presenter. The presenter is
             * built last, so its own dependencies are resolved at that point.
             */
            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }

            /**
             * Hands the presenter the fragment passed to the builder's seedInstance, not the
             * instance argument of inject().
             */
            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }

            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }
        }
    }

    /**
     * Builder for the BusinessActivity subcomponent. build() requires seedInstance to have been
     * called with a non-null activity.
     */
    private final class BusinessActivitySubcomponentBuilder
            extends ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent.Builder {
        private BusinessActivity seedInstance;

        @Override
        public ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent build() {
            if (seedInstance != null) {
                return new BusinessActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(BusinessActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(BusinessActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-BusinessActivity subcomponent. Besides the activity's own bindings, it owns the builders
     * for the About, NearBy and Checkins fragments, so those fragments can only be injected
     * through this activity's injector.
     */
    private final class BusinessActivitySubcomponentImpl
            implements ActivityBindingModule_CreateBusinessActivity.BusinessActivitySubcomponent {
        private Provider<BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent.Builder> fragmentBusinessAboutSubcomponentBuilderProvider;
        private Provider<BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent.Builder> fragmentBusinessNearBySubcomponentBuilderProvider;
        private Provider<BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent.Builder> fragmentBusinessCheckinsSubcomponentBuilderProvider;
        private BusinessActivity seedInstance;

        /**
         * Builder for the About fragment subcomponent. seedInstance must be set before build(), or
         * IllegalStateException is thrown.
         */
        private final class FragmentBusinessAboutSubcomponentBuilder
                extends BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent.Builder {
            private FragmentBusinessAbout seedInstance;

            @Override
            public BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentBusinessAboutSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentBusinessAbout.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(FragmentBusinessAbout instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The seeded fragment is not kept, because nothing in this subcomponent needs it. All
         * collaborators come from the enclosing activity subcomponent.
         */
        private final class FragmentBusinessAboutSubcomponentImpl
                implements BusinessModule_ProvideFragmentAbout.FragmentBusinessAboutSubcomponent {
            private FragmentBusinessAboutSubcomponentImpl(FragmentBusinessAboutSubcomponentBuilder builder) {
            }

            /**
             * Every call builds new SharedPrefsRepository, AndroidUtils and BusinessRepository
             * values from the enclosing activity subcomponent.
             */
            private BusinessAboutPresenter getBusinessAboutPresenter() {
                return new BusinessAboutPresenter(BusinessActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                        BusinessActivitySubcomponentImpl.this.getAndroidUtils(), BusinessActivitySubcomponentImpl.this.getBusinessRepository());
            }

            /**
             * Navigator first, then the presenter. Each injection gets a newly built presenter.
             */
            private FragmentBusinessAbout injectFragmentBusinessAbout(FragmentBusinessAbout instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentBusinessAbout_MembersInjector.injectPresenter(instance, getBusinessAboutPresenter());
                return instance;
            }

            @Override
            public void inject(FragmentBusinessAbout instance) {
                injectFragmentBusinessAbout(instance);
            }
        }

        /**
         * Builder for the NearBy fragment subcomponent. It follows the same non-null,
         * set-before-build rule.
         */
        private final class FragmentBusinessNearBySubcomponentBuilder
                extends BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent.Builder {
            private FragmentBusinessNearBy seedInstance;

            @Override
            public BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentBusinessNearBySubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentBusinessNearBy.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(FragmentBusinessNearBy instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Like the About subcomponent, this one does not store its seed fragment.
         */
        private final class FragmentBusinessNearBySubcomponentImpl
                implements BusinessModule_ProvideFragmentNearBy.FragmentBusinessNearBySubcomponent {
            private FragmentBusinessNearBySubcomponentImpl(FragmentBusinessNearBySubcomponentBuilder builder) {
            }

            /**
             * Takes the same three inputs as the About presenter, each built anew per call.
             */
            private BusinessNearByPresenter getBusinessNearByPresenter() {
                return new BusinessNearByPresenter(BusinessActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                        BusinessActivitySubcomponentImpl.this.getAndroidUtils(), BusinessActivitySubcomponentImpl.this.getBusinessRepository());
            }

            private FragmentBusinessNearBy injectFragmentBusinessNearBy(FragmentBusinessNearBy instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentBusinessNearBy_MembersInjector.injectPresenter(instance, getBusinessNearByPresenter());
                return instance;
            }

            @Override
            public void inject(FragmentBusinessNearBy instance) {
                injectFragmentBusinessNearBy(instance);
            }
        }

        /**
         * Builder for the Checkins fragment subcomponent, bound under the FragmentPeople module
         * name.
         */
        private final class FragmentBusinessCheckinsSubcomponentBuilder
                extends BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent.Builder {
            private FragmentBusinessCheckins seedInstance;

            @Override
            public BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentBusinessCheckinsSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentBusinessCheckins.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(FragmentBusinessCheckins instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Does not store its seed fragment. It depends only on the enclosing activity
         * subcomponent.
         */
        private final class FragmentBusinessCheckinsSubcomponentImpl
                implements BusinessModule_ProvideFragmentPeople.FragmentBusinessCheckinsSubcomponent {
            private FragmentBusinessCheckinsSubcomponentImpl(FragmentBusinessCheckinsSubcomponentBuilder builder) {
            }

            /**
             * Takes a SocialRepository where the About and NearBy presenters take a
             * BusinessRepository.
             */
            private BusinessPeoplePresenter getBusinessPeoplePresenter() {
                return new BusinessPeoplePresenter(BusinessActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                        BusinessActivitySubcomponentImpl.this.getAndroidUtils(), BusinessActivitySubcomponentImpl.this.getSocialRepository());
            }

            private FragmentBusinessCheckins injectFragmentBusinessCheckins(FragmentBusinessCheckins instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentBusinessCheckins_MembersInjector.injectPresenter(instance, getBusinessPeoplePresenter());
                return instance;
            }

            @Override
            public void inject(FragmentBusinessCheckins instance) {
                injectFragmentBusinessCheckins(instance);
            }
        }

        /**
         * FragmentNav builder local to the BusinessActivity subcomponent. It carries the same seed
         * rule as the one under CheckinActivity.
         */
        private final class FragmentNavSubcomponentBuilder
                extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
            private FragmentNav seedInstance;

            @Override
            public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
                if (seedInstance != null) {
                    return new FragmentNavSubcomponentImpl(this);
                }
                throw new IllegalStateException(FragmentNav.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(FragmentNav instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * FragmentNav subcomponent under BusinessActivity. Its wiring mirrors the CheckinActivity
         * variant.
         */
        private final class FragmentNavSubcomponentImpl
                implements NavModule_ProvideNavFragment.FragmentNavSubcomponent {
            private FragmentNav seedInstance;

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

            private AlreRioRepository getAlreRioRepository() {
                return new AlreRioRepository((CheckinDao) DaggerAppComponent.this.provideCheckinDaoProvider.get());
            }

            private void initialize(FragmentNavSubcomponentBuilder builder) {
                this.seedInstance = builder.seedInstance;
            }

            private FragmentNav injectFragmentNav(FragmentNav instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
                FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
                return instance;
            }

            private NavPresenter injectNavPresenter(NavPresenter instance) {
                NavPresenter_MembersInjector.injectFragment(instance, this.seedInstance);
                return instance;
            }

            @Override
            public void inject(FragmentNav instance) {
                injectFragmentNav(instance);
            }
        }

        /**
         * initialize must finish before inject(). The fragment map reads the builder providers
         * when it is built, and those providers are null until initialize runs.
         */
        private BusinessActivitySubcomponentImpl(BusinessActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Calls the module with the seeded activity every time. For example, getBusinessPresenter
         * reaches this method twice: once directly and once through getBusinessRepository.
         */
        private AndroidUtils getAndroidUtils() {
            return BusinessModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(this.seedInstance);
        }

        /**
         * Constructs the presenter with its four repositories and utils, then injects the activity
         * into it. The activity is not available through constructor arguments.
         */
        private BusinessPresenter getBusinessPresenter() {
            return injectBusinessPresenter(
                    BusinessPresenter_Factory.newBusinessPresenter(getSharedPrefsRepository(),
                            getBusinessRepository(), getAndroidUtils(), getSocialRepository()));
        }

        /**
         * CategoryDao comes from the root component. The APIs and AndroidUtils are resolved per
         * call.
         */
        private BusinessRepository getBusinessRepository() {
            return new BusinessRepository(getBusinessApi(), (CategoryDao) DaggerAppComponent.this.provideCategoryDaoProvider.get(),
                    getCheckinApi(), getAndroidUtils());
        }

        /**
         * A new dispatching injector and map are made per call, so each fragment lookup sees the
         * providers as they stand at that moment.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Keys are exact fragment classes, and the map is pre-sized for the four entries put here.
         * FragmentNav resolves through the root component's provider, while the three business
         * fragments use this subcomponent's providers.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4).put(FragmentNav.class, DaggerAppComponent.this.fragmentNavSubcomponentBuilderProvider).put(FragmentBusinessAbout.class, this.fragmentBusinessAboutSubcomponentBuilderProvider).put(FragmentBusinessNearBy.class, this.fragmentBusinessNearBySubcomponentBuilderProvider).put(FragmentBusinessCheckins.class, this.fragmentBusinessCheckinsSubcomponentBuilderProvider).build();
        }

        /**
         * Repository obtained from the module using the seeded activity. It is not cached here.
         */
        private SharedPrefsRepository getSharedPrefsRepository() {
            return BusinessModule_ProvideRepositoryFactory.proxyProvideRepository(this.seedInstance);
        }

        /**
         * A new SocialRepository is built on every call. The presenter and the Checkins fragment
         * presenter therefore get separate instances.
         */
        private SocialRepository getSocialRepository() {
            return new SocialRepository(getBookmarkApi(), getCheckinApi(), getCommentApi(), getLikeApi(), getHashtagApi(), getProfileApi());
        }

        /**
         * Each provider returns a new builder on every get(), so every fragment instance gets its
         * own subcomponent.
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
         * The support-fragment injector uses this subcomponent's map, which includes the business
         * fragments. The framework-fragment injector comes from the root component.
         */
        private BusinessActivity injectBusinessActivity(BusinessActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
            BusinessActivity_MembersInjector.injectPresenter(instance, getBusinessPresenter());
            return instance;
        }

        /**
         * Gives the presenter the activity seeded into the builder. This happens after
         * construction, so the presenter's constructor cannot use the activity.
         */
        private BusinessPresenter injectBusinessPresenter(BusinessPresenter instance) {
            BusinessPresenter_MembersInjector.injectActivity(instance, this.seedInstance);
            return instance;
        }

        /**
         * Entry point used when the BusinessActivity is injected. It returns nothing; all effects
         * land on the instance passed in.
         */
        @Override
        public void inject(BusinessActivity instance) {
            injectBusinessActivity(instance);
        }
    }
}
