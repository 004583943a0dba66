package com.mivero.di.components;
import com.mivero.di.modules.ActivityBindingModule_GalleryActivity;
import com.mivero.di.modules.ActivityBindingModule_SearchActivity2;
import com.mivero.di.modules.GalleryModule_ProvideRepositoryFactory;
import com.mivero.di.modules.NavModule_ProvideNavFragment;
import com.mivero.di.modules.SearchModule_ProvideAndroidUtilsFactory;
import com.mivero.di.modules.SearchModule_ProvideRepositoryFactory;
import com.mivero.di.modules.SearchModule_SearchHashtagFragment;
import com.mivero.di.modules.SearchModule_SearchPeopleFragment;
import com.mivero.di.modules.SearchModule_SearchPlacesFragment;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.presenter.navigation.NavPresenter;
import com.mivero.presenter.navigation.NavPresenter_Factory;
import com.mivero.presenter.navigation.NavPresenter_MembersInjector;
import com.mivero.presenter.search.SearchHashtagsPresenter;
import com.mivero.presenter.search.SearchPeoplePresenter;
import com.mivero.presenter.search.SearchPlacesPresenter;
import com.mivero.presenter.search.SearchPlacesPresenter_Factory;
import com.mivero.presenter.search.SearchPlacesPresenter_MembersInjector;
import com.mivero.presenter.search.SearchPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.FragmentNav_MembersInjector;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.gallery.GalleryActivity_MembersInjector;
import com.mivero.ui.search.SearchActivity;
import com.mivero.ui.search.SearchActivity_MembersInjector;
import com.mivero.ui.search.fragment.FragmentSearchHashtag;
import com.mivero.ui.search.fragment.FragmentSearchHashtag_MembersInjector;
import com.mivero.ui.search.fragment.FragmentSearchPeople;
import com.mivero.ui.search.fragment.FragmentSearchPeople_MembersInjector;
import com.mivero.ui.search.fragment.FragmentSearchPlaces;
import com.mivero.ui.search.fragment.FragmentSearchPlaces_MembersInjector;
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
 * Root component. Each Provider field is shared by every subcomponent below, which reach it
 * through the enclosing instance, so one Navigator, CheckinDao and CategoryDao provider serves all
 * activities and fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Navigator> navigatorProvider;

  private Provider<CheckinDao> provideCheckinDaoProvider;

  private Provider<CategoryDao> provideCategoryDaoProvider;

  private Provider<NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder> fragmentNavSubcomponentBuilderProvider;

  /**
   * Collects the GalleryActivity before building. build() fails with IllegalStateException if
   * seedInstance was never called, and seedInstance rejects null through
   * Preconditions.checkNotNull, so the subcomponent always holds a non-null activity.
   */
  private final class GalleryActivitySubcomponentBuilder
      extends ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.Builder {
    private GalleryActivity seedInstance;

    @Override
    public ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GalleryActivity.class.getCanonicalName() + " must be set");
      }
      return new GalleryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GalleryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for GalleryActivity. It holds only the seed activity; every other
   * dependency is created, or fetched from the root providers, at the moment inject runs.
   */
  private final class GalleryActivitySubcomponentImpl
      implements ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent {
    private GalleryActivity seedInstance;

    private GalleryActivitySubcomponentImpl(GalleryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The provider method is called again on every call and nothing here caches the result, so
     * each caller receives whatever that method returns at that time.
     */
    private SharedPrefsRepository getSharedPrefsRepository() {
      return GalleryModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GalleryActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    /**
     * The fragment injectors go in first, then the navigator, then the presenter. Both fragment
     * injector fields receive the root component's dispatching injector, each from its own call.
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
     * Builder for the FragmentNav subcomponent nested in the gallery graph. It follows the same
     * rules as the activity builder: it needs a non-null seed before build().
     */
    private final class FragmentNavSubcomponentBuilder
        extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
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
     * Holds the FragmentNav it was built for, so the NavPresenter it creates can be pointed back
     * at that fragment.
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
      public void inject(FragmentNav nav) {
        injectFragmentNav(nav);
      }

      /**
       * A new repository is created for each presenter. Only the CheckinDao provider is shared.
       */
      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      /**
       * The presenter is constructed first and only then receives its fragment field. Code in
       * NavPresenter's constructor therefore cannot see the fragment yet.
       */
      private NavPresenter getNavPresenter() {
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * The child fragment injector comes from the root component, not from an activity
       * subcomponent.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
        return instance;
      }

      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for SearchActivity. It owns the builder providers for the three search
   * fragments and lends its seed activity to their presenters, repositories and AndroidUtils.
   */
  private final class SearchActivitySubcomponentImpl
      implements ActivityBindingModule_SearchActivity2.SearchActivitySubcomponent {
    private Provider<SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent.Builder>
        fragmentSearchPeopleSubcomponentBuilderProvider;

    private Provider<SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent.Builder>
        fragmentSearchPlacesSubcomponentBuilderProvider;

    private Provider<SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent.Builder>
        fragmentSearchHashtagSubcomponentBuilderProvider;

    private SearchActivity seedInstance;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private AndroidUtils getAndroidUtils() {
      return SearchModule_ProvideAndroidUtilsFactory.proxyProvideAndroidUtils(seedInstance);
    }

    /**
     * Builds a new SearchPresenter each time it is called. Its repository and AndroidUtils come
     * from fresh calls to the module methods.
     */
    private SearchPresenter getSearchPresenter() {
      return new SearchPresenter(getSharedPrefsRepository(), getAndroidUtils());
    }

    private SharedPrefsRepository getSharedPrefsRepository() {
      return SearchModule_ProvideRepositoryFactory.proxyProvideRepository(seedInstance);
    }

    /**
     * The builder providers are anonymous classes that return a new builder on every get(), so
     * each fragment injection starts from a clean builder.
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
      // seedInstance is copied from the builder; the builder already guaranteed it is non-null.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Same order as the gallery activity. The presenter is built here, once per inject call.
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
     * A new DispatchingAndroidInjector and map are built on every call. Injectors handed out at
     * different times do not share an instance.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The raw Provider casts are needed because each builder provider is typed to its own Builder
     * subclass, while the map value is Provider of AndroidInjector.Factory. That is why unchecked
     * warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 4 matches the four put calls. The FragmentNav entry uses the root
      // component's fragmentNavSubcomponentBuilderProvider, not a provider from this subcomponent.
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
     * build() requires a non-null FragmentSearchPeople, even though the impl it creates keeps no
     * reference to the fragment.
     */
    private final class FragmentSearchPeopleSubcomponentBuilder
        extends SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent.Builder {
      private FragmentSearchPeople seedInstance;

      @Override
      public SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSearchPeople.class.getCanonicalName() + " must be set");
        }
        return new FragmentSearchPeopleSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSearchPeople instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is accepted but unused, because nothing in this graph depends on the
     * fragment itself.
     */
    private final class FragmentSearchPeopleSubcomponentImpl
        implements SearchModule_SearchPeopleFragment.FragmentSearchPeopleSubcomponent {
      private FragmentSearchPeopleSubcomponentImpl(FragmentSearchPeopleSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentSearchPeople people) {
        injectFragmentSearchPeople(people);
      }

      /**
       * Each call creates a new ProfileRepository and a new SharedPrefsRepository lookup through
       * the activity subcomponent.
       */
      private ProfileRepository getProfileRepository() {
        return new ProfileRepository(
            SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getProfileApi(),
            getRelationApi(),
            getSettingApi());
      }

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
       * The shared prefs repository is looked up once for the presenter and again inside
       * getProfileRepository, so the presenter and the profile repository each get their own
       * call's result.
       */
      private SearchPeoplePresenter getSearchPeoplePresenter() {
        return new SearchPeoplePresenter(
            SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            getProfileRepository(),
            getSocialRepository(),
            SearchActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * The child injector comes from the search activity's map, so nested fragments can resolve
       * any of its four fragment types.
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

    private final class FragmentSearchPlacesSubcomponentBuilder
        extends SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent.Builder {
      private FragmentSearchPlaces seedInstance;

      @Override
      public SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSearchPlaces.class.getCanonicalName() + " must be set");
        }
        return new FragmentSearchPlacesSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSearchPlaces instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no seed; the builder's null check only enforces that a fragment was supplied.
     */
    private final class FragmentSearchPlacesSubcomponentImpl
        implements SearchModule_SearchPlacesFragment.FragmentSearchPlacesSubcomponent {
      private FragmentSearchPlacesSubcomponentImpl(
          FragmentSearchPlacesSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentSearchPlaces places) {
        injectFragmentSearchPlaces(places);
      }

      /**
       * The CategoryDao comes from the root provider. AndroidUtils is built from the search
       * activity seed.
       */
      private BusinessRepository getBusinessRepository() {
        return new BusinessRepository(
            getBusinessApi(),
            provideCategoryDaoProvider.get(),
            getCheckinApi(),
            SearchActivitySubcomponentImpl.this.getAndroidUtils());
      }

      /**
       * The presenter is constructed and then given the activity through member injection. The
       * activity is therefore absent during construction.
       */
      private SearchPlacesPresenter getSearchPlacesPresenter() {
        return injectSearchPlacesPresenter(
            SearchPlacesPresenter_Factory
                .newSearchPlacesPresenter(
                    SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
                    getBusinessRepository(),
                    SearchActivitySubcomponentImpl.this.getAndroidUtils()));
      }

      private FragmentSearchPlaces injectFragmentSearchPlaces(FragmentSearchPlaces instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentSearchPlaces_MembersInjector.injectPresenter(instance, getSearchPlacesPresenter());
        return instance;
      }

      /**
       * Injects the SearchActivity seed, not the fragment, into the presenter.
       */
      private SearchPlacesPresenter injectSearchPlacesPresenter(SearchPlacesPresenter instance) {
        SearchPlacesPresenter_MembersInjector.injectActivity(
            instance, SearchActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class FragmentSearchHashtagSubcomponentBuilder
        extends SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent.Builder {
      private FragmentSearchHashtag seedInstance;

      @Override
      public SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentSearchHashtag.class.getCanonicalName() + " must be set");
        }
        return new FragmentSearchHashtagSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentSearchHashtag instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the places impl, this keeps no reference to its fragment.
     */
    private final class FragmentSearchHashtagSubcomponentImpl
        implements SearchModule_SearchHashtagFragment.FragmentSearchHashtagSubcomponent {
      private FragmentSearchHashtagSubcomponentImpl(
          FragmentSearchHashtagSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentSearchHashtag hashtag) {
        injectFragmentSearchHashtag(hashtag);
      }

      /**
       * A separate copy of the SocialRepository wiring used by the people fragment. Each call
       * creates a new instance.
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
       * Constructor argument order differs from SearchPeoplePresenter: AndroidUtils comes before
       * the social repository.
       */
      private SearchHashtagsPresenter getSearchHashtagsPresenter() {
        return new SearchHashtagsPresenter(
            SearchActivitySubcomponentImpl.this.getSharedPrefsRepository(),
            SearchActivitySubcomponentImpl.this.getAndroidUtils(),
            getSocialRepository());
      }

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
     * Nested FragmentNav builder for the search graph. It has the same non-null seed rule as the
     * gallery one.
     */
    private final class FragmentNavSubcomponentBuilder
        extends NavModule_ProvideNavFragment.FragmentNavSubcomponent.Builder {
      private FragmentNav seedInstance;

      @Override
      public NavModule_ProvideNavFragment.FragmentNavSubcomponent build() {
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
     * Mirrors the gallery FragmentNav impl, except that child fragments resolve through the search
     * activity's injector map.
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
      public void inject(FragmentNav nav) {
        injectFragmentNav(nav);
      }

      private AlreRioRepository getAlreRioRepository() {
        return new AlreRioRepository(provideCheckinDaoProvider.get());
      }

      /**
       * As with the gallery version, the fragment is set on the presenter only after construction.
       */
      private NavPresenter getNavPresenter() {
        return injectNavPresenter(NavPresenter_Factory.newNavPresenter(getAlreRioRepository()));
      }

      /**
       * Uses the search activity's dispatching injector, so FragmentNav children can resolve the
       * search fragments.
       */
      private FragmentNav injectFragmentNav(FragmentNav instance) {
        DaggerFragment_MembersInjector
            .injectChildFragmentInjector(
                instance, SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        FragmentNav_MembersInjector.injectPresenter(instance, getNavPresenter());
        return instance;
      }

      private NavPresenter injectNavPresenter(NavPresenter instance) {
        NavPresenter_MembersInjector.injectFragment(instance, seedInstance);
        return instance;
      }
    }
  }
}
