/*
 * Handles a successful collection load by storing the returned CollectionEntity on the
 * CollectionActivity and building its screen: the title, creator, date and description, then the
 * cover and avatar images, then one of two list layouts. The presenter's view is cast to
 * CollectionActivity, so this callback works only when that activity is the presenter's view. Item
 * counts choose the layout. When more than one kind of item is present, one CollectionPostAdapter
 * hosts nested adapters for each kind. When exactly one kind is present, that kind's own
 * RecyclerView, adapter and paging scroll listener are set up. Each adapter gets listener objects
 * built from the activity, so clicks and scrolling lead back into it.
 */
package app.collection;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import app.collection2.ActivityEntityListener;
import app.collection2.ActivityUserListener;
import app.collection2.CommentBarListener;
import app.collection2.BusinessScrollListener;
import app.collection2.CollectionSpanLookup;
import app.collection2.EntityListener;
import app.collection2.ImmigrationPagingScrollListener;
import app.collection2.ActivityItemListener;
import app.collection2.JourneyItemListener;
import app.collection2.JourneyScrollListener;
import app.collection2.MenuItemListener;
import app.collection2.TourItemListener;
import app.collection2.PrimePagingScrollListener;
import app.collection2.TourCheckinListener;
import app.collection2.TourScrollListener;
import app.collection2.UserListener;
import app.collection2.UserPagingScrollListener;
import app.media2.ImageUtils;
import app.network.callback.ResponseCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.response.CollectionResponse;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter2;
import com.mivero.ui.collection.adapter.CollectionMigrationsAdapter;
import com.mivero.ui.collection.adapter.CollectionMigrationsAdapter2;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter2;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.collection.adapter.CollectionPrimesAdapter;
import com.mivero.ui.collection.adapter.CollectionPrimesAdapter2;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.collection.adapter.CollectionUsersAdapter;
import com.mivero.ui.collection.adapter.CollectionUsersAdapter2;

import dates.DateFormatter;

/**
 * Extends ApiCallback and overrides only onSuccess; any other callback methods are inherited from
 * ApiCallback unchanged.
 */
public class CollectionLoadCallback extends ApiCallback {

    /**
     * Only its view field is read here. The adapters take prefs, dataService and isAutoPlay()
     * through the activity's own presenter field instead.
     */
    public final CollectionPresenter presenter;

    /**
     * The view goes to the ApiCallback constructor; the presenter is kept so the collection screen
     * can be reached when the response arrives.
     */
    public CollectionLoadCallback(CollectionPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Expects a CollectionResponse, and any other object makes the cast throw ClassCastException.
     * The steps run in a fixed order: header text, images, progress hidden, type counting, then
     * list setup. The list setup must come last because it reads the itemType and typeCount
     * computed just before it.
     */
    @Override
    public void onSuccess(Object o) {
        CollectionResponse response = (CollectionResponse) o;
        CollectionView view = presenter.view;
        CollectionEntity collection = response.getCollection();
        // The view is the activity itself. The collection is stored on it first, because every
        // later step, adapters included, reads activity.collection rather than the local.
        CollectionActivity activity = (CollectionActivity) view;
        activity.collection = collection;
        activity.toolbar.setTitle(collection.getTitle());
        // Newline characters are removed for tvName only, so "Old\nTown" shows as "OldTown" there,
        // while the toolbar on the line above keeps the title as given.
        activity.tvName.setText(activity.collection.getTitle().replaceAll("\\n", ""));
        activity.tvUser.setText(activity.collection.getCreator().getUsername());
        // The activity is passed as the context the formatter needs, together with the
        // collection's creation date.
        activity.tvDate.setText(new DateFormatter().format(activity, activity.collection.getCreationDate()));
        RequestManager requestManager = Glide.with(activity);
        // loadCover builds a Glide request for the cover's media URL; the cover options are
        // applied to it before it is bound to ivCover.
        CollectionUtils.loadCover(activity.collection, requestManager).apply(ImageUtils.coverOptions()).into(activity.ivCover);
        // The creator's profile picture name is turned into a full media URL and drawn into
        // ivUserCollection with the avatar options.
        Glide.with(activity).load(ImageUtils.buildMediaUrl(activity.collection.getCreator().getProfilePicture()))
                .apply(ImageUtils.avatarOptions())
                .into(activity.ivUserCollection);
        activity.tvDesc.setText(activity.collection.getDescription());
        // A null or empty description hides the view.
        boolean descriptionEmpty = activity.collection.getDescription() == null
                || activity.collection.getDescription().equals("");
        // This local starts as GONE, and the BUSINESS, PRIME
        // and IMMIGRATION branches set it to VISIBLE only when their list description is
        // non-empty.
        int visibility = View.GONE;
        // When the description has text, tvDesc is not touched here and keeps the visibility it
        // already had.
        if (descriptionEmpty) {
            activity.tvDesc.setVisibility(View.GONE);
        }
        // The response has arrived, so the progress view is hidden before either list layout is
        // shown.
        activity.llProgress.setVisibility(View.GONE);
        // count the item types present; the last present one is kept as the single type
        if (collection.getPostCount() > 0) {
            activity.itemType = CollectionItemType.POST;
            activity.typeCount++;
        }
        if (collection.getBusinessCount() > 0) {
            activity.itemType = CollectionItemType.BUSINESS;
            activity.typeCount++;
        }
        if (collection.getJourneyCount() > 0) {
            activity.itemType = CollectionItemType.JOURNEY;
            activity.typeCount++;
        }
        if (collection.getTourCount() > 0) {
            activity.itemType = CollectionItemType.TOUR;
            activity.typeCount++;
        }
        if (collection.getUserCount() > 0) {
            activity.itemType = CollectionItemType.USER;
            activity.typeCount++;
        }
        if (collection.getPrimeCount() > 0) {
            activity.itemType = CollectionItemType.PRIME;
            activity.typeCount++;
        }
        if (collection.getImmigrationGuideCount() > 0) {
            activity.itemType = CollectionItemType.IMMIGRATION;
            activity.typeCount++;
        }
        // Worked example: postCount 3 and tourCount 2 raise typeCount by 2 and leave itemType as
        // TOUR, so this branch runs. tourCount 2 alone gives typeCount 1 and the TOUR case of the
        // switch. If no count is positive, typeCount gains nothing here and itemType keeps the
        // value it had before.
        if (activity.typeCount > 1) {
            // several item types: everything is shown through the post adapter
            activity.nsvCollection.setVisibility(View.GONE);
            // getSize fills the point with the display width in x and the height in y, in pixels.
            // The post adapter receives both.
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            // A new post adapter is created on each success and stored on the activity. The nested
            // adapters used below are reached through this new instance.
            activity.postAdapter = new CollectionPostAdapter(activity.presenter.prefs.getMyUserId(), activity,
                    point.x, point.y, activity.presenter.isAutoPlay(), activity.presenter.prefs);
            activity.llPosts.setVisibility(View.VISIBLE);
            activity.rvPosts.setActivity(activity);
            CollectionPostAdapter postAdapter = activity.postAdapter;
            // A null entry goes in at position 0 before the adapter is attached, and
            // notifyItemInserted(0) reports that slot. The post list therefore starts with one
            // null item ahead of any posts.
            postAdapter.posts.add(0, null);
            postAdapter.notifyItemInserted(0);
            activity.rvPosts.setAdapter(activity.postAdapter);
            // The assignment inside the condition stores the collection on the post adapter
            // whether or not tours exist; only then is the tour count tested.
            if ((activity.postAdapter.collection = activity.collection).getTourCount() > 0) {
                activity.postAdapter.toursAdapter.listener = new TourCheckinListener(activity);
            }
            if (activity.collection.getJourneyCount() > 0) {
                // For journeys, businesses and tours this branch sets only listeners and prefs on
                // the nested adapters; it adds no items to them here.
                CollectionJourneysAdapter journeysAdapter = activity.postAdapter.journeysAdapter;
                journeysAdapter.journeyListener = new JourneyItemListener(activity);
                journeysAdapter.journeyCallback = new ActivityEntityListener(activity);
            }
            if (activity.collection.getBusinessCount() > 0) {
                // The nested places adapter gets ActivityEntityListener for clicks and
                // ActivityItemListener for long clicks, the reverse of the single-type BUSINESS
                // case below.
                CollectionPlaceAdapter adapter = activity.postAdapter.placesAdapter;
                adapter.clickListener = new ActivityEntityListener(activity);
                adapter.prefsRepository = activity.presenter.prefs;
                adapter.longClickListener = new ActivityItemListener(activity);
            }
            if (activity.collection.getUserCount() > 0) {
                // The response's users are added to the nested users adapter before its listeners
                // are set.
                activity.postAdapter.usersAdapter.addUsers(activity.collection.getUsers());
                CollectionUsersAdapter adapter = activity.postAdapter.usersAdapter;
                adapter.clickListener = new UserListener(activity);
                adapter.longClickListener = new ActivityUserListener(activity);
            }
            if (activity.collection.getPostCount() > 0) {
                // Posts are not read from the response here; they come through
                // activity.loadPosts().
                activity.loadPosts();
            }
            if (activity.collection.getPrimeCount() > 0) {
                // Primes are added only while the nested adapter is empty, so items it already
                // holds are not appended a second time.
                if (activity.postAdapter.primesAdapter.getItemCount() == 0) {
                    activity.postAdapter.primesAdapter.addItems(activity.collection.getPrimes());
                }
                CollectionPrimesAdapter adapter = activity.postAdapter.primesAdapter;
                adapter.clickListener = new ActivityUserListener(activity);
                adapter.longClickListener = new EntityListener(activity, 2);
            }
            if (collection.getImmigrationGuideCount() > 0) {
                // Same rule as for primes: guides are appended only while the nested migrations
                // adapter holds no items.
                if (activity.postAdapter.migrationsAdapter.getItemCount() == 0) {
                    activity.postAdapter.migrationsAdapter.appendMigrations(activity.collection.getImmigrationGuides());
                }
                CollectionMigrationsAdapter adapter = activity.postAdapter.migrationsAdapter;
                adapter.migrationListener = new MenuItemListener(activity, 0);
                adapter.migrationCallback = new CommentBarListener(activity, 0);
            }
            // The post adapter's own item listener is set last, after every nested adapter has
            // been set up.
            activity.postAdapter.itemListener = new ActivityEntityListener(activity);
        } else {
            // The single-type path first shows nsvCollection. The TOUR and POST cases hide it
            // again because they show their own containers instead.
            activity.nsvCollection.setVisibility(View.VISIBLE);
            // Here at most one count is positive, so itemType names that single type when one
            // exists.
            switch (activity.itemType) {
                case BUSINESS:
                    {
                        // Each single-type case follows one pattern: show its container, attach
                        // the activity's existing adapter, add the response's items, set the list
                        // description, set listeners, then add a paging scroll listener.
                        activity.llJustPlaces.setVisibility(View.VISIBLE);
                        activity.rvJustPlaces.setAdapter(activity.placesAdapter);
                        activity.placesAdapter.addItems(activity.collection.getBusinesses());
                        TextView tvDescJustPlace;
                        if (activity.collection.getBusinessListDescription() != null
                                && !activity.collection.getBusinessListDescription().equals("")) {
                            activity.tvDescJustPlace.setText(activity.collection.getBusinessListDescription());
                            tvDescJustPlace = activity.tvDescJustPlace;
                            visibility = View.VISIBLE;
                        } else {
                            tvDescJustPlace = activity.tvDescJustPlace;
                        }
                        tvDescJustPlace.setVisibility(visibility);
                        CollectionPlaceAdapter2 placesAdapter = activity.placesAdapter;
                        // Clicks go to ActivityItemListener and long clicks to
                        // ActivityEntityListener; prefs are set between the two listener
                        // assignments.
                        placesAdapter.clickListener = new ActivityItemListener(activity);
                        placesAdapter.prefsRepository = activity.presenter.prefs;
                        placesAdapter.longClickListener = new ActivityEntityListener(activity);
                        RecyclerView rvJustPlaces = activity.rvJustPlaces;
                        // The scroll listener receives the list's layout manager cast to
                        // LinearLayoutManager, so the cast throws ClassCastException if
                        // rvJustPlaces has a manager of another type.
                        rvJustPlaces.addOnScrollListener(new BusinessScrollListener(activity, (LinearLayoutManager) rvJustPlaces.getLayoutManager()));
                        break;
                    }
                case TOUR:
                    {
                        // Tours use their own container, so the scroll view shown just before the
                        // switch is hidden again.
                        activity.nsvCollection.setVisibility(View.GONE);
                        activity.llJustTours.setVisibility(View.VISIBLE);
                        // Unlike the other single-type cases, which use adapters already held in
                        // activity fields, the tours adapter is created here with the collection.
                        activity.toursAdapter = new CollectionToursAdapter2(activity.collection);
                        // Tablets get a two-column grid whose span sizes come from
                        // CollectionSpanLookup; other devices get a vertical, non-reversed linear
                        // list. In both cases the manager is set before the adapter.
                        if (activity.presenter.dataService.isTablet()) {
                            GridLayoutManager manager = new GridLayoutManager(activity, 2);
                            activity.rvJustTours.setLayoutManager(manager);
                            activity.rvJustTours.setAdapter(activity.toursAdapter);
                            manager.setSpanSizeLookup(new CollectionSpanLookup(activity, manager));
                        } else {
                            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                            activity.rvJustTours.setLayoutManager(manager);
                            activity.rvJustTours.setAdapter(activity.toursAdapter);
                        }
                        // A null goes in at index 0 of the collection's own tour list, and the
                        // whole list, null included, is then handed to the adapter: tours [A, B]
                        // become [null, A, B].
                        activity.collection.getTours().add(0, null);
                        activity.toursAdapter.addTours(activity.collection.getTours());
                        // The tour description's visibility is set directly in both branches, not
                        // through the shared visibility local.
                        if (activity.collection.getTourListDescription() != null
                                && !activity.collection.getTourListDescription().equals("")) {
                            activity.tvDescJustTour.setText(activity.collection.getTourListDescription());
                            activity.tvDescJustTour.setVisibility(View.VISIBLE);
                        } else {
                            activity.tvDescJustTour.setVisibility(View.GONE);
                        }
                        CollectionToursAdapter2 toursAdapter = activity.toursAdapter;
                        // The listener and currentUser fields each take a TourItemListener, built
                        // with 1 and 0 respectively.
                        toursAdapter.listener = new TourItemListener(activity, 1);
                        toursAdapter.prefsRepository = activity.presenter.prefs;
                        toursAdapter.currentUser = new TourItemListener(activity, 0);
                        RecyclerView rvJustTours = activity.rvJustTours;
                        // getLayoutManager returns the grid or linear manager set above. The cast
                        // works for both because GridLayoutManager extends LinearLayoutManager.
                        rvJustTours.addOnScrollListener(new TourScrollListener(activity, (LinearLayoutManager) rvJustTours.getLayoutManager()));
                        break;
                    }
                case JOURNEY:
                    {
                        activity.llJustJourneys.setVisibility(View.VISIBLE);
                        activity.rvJustJourneys.setAdapter(activity.journeysAdapter);
                        activity.journeysAdapter.appendJourneys(activity.collection.getJourneys());
                        // As with tours, this description's visibility is set in each branch
                        // rather than through the shared local.
                        if (activity.collection.getJourneyListDescription() != null
                                && !activity.collection.getJourneyListDescription().equals("")) {
                            activity.tvDescJustJourney.setText(activity.collection.getJourneyListDescription());
                            activity.tvDescJustJourney.setVisibility(View.VISIBLE);
                        } else {
                            activity.tvDescJustJourney.setVisibility(View.GONE);
                        }
                        CollectionJourneysAdapter2 journeysAdapter = activity.journeysAdapter;
                        // Journey clicks go to ActivityItemListener; the callback is an
                        // EntityListener built with 0.
                        journeysAdapter.journeyListener = new ActivityItemListener(activity);
                        journeysAdapter.sharedPrefsRepository = activity.presenter.prefs;
                        journeysAdapter.journeyCallback = new EntityListener(activity, 0);
                        RecyclerView rvJustJourneys = activity.rvJustJourneys;
                        rvJustJourneys.addOnScrollListener(new JourneyScrollListener(activity, (LinearLayoutManager) rvJustJourneys.getLayoutManager()));
                        break;
                    }
                case USER:
                    {
                        activity.llJustUsers.setVisibility(View.VISIBLE);
                        activity.rvJustUsers.setAdapter(activity.usersAdapter);
                        activity.usersAdapter.addUsers(activity.collection.getUsers());
                        // User list description: shown with its text when non-null and non-empty,
                        // otherwise hidden.
                        if (activity.collection.getUserListDescription() != null
                                && !activity.collection.getUserListDescription().equals("")) {
                            activity.tvDescJustUser.setText(activity.collection.getUserListDescription());
                            activity.tvDescJustUser.setVisibility(View.VISIBLE);
                        } else {
                            activity.tvDescJustUser.setVisibility(View.GONE);
                        }
                        CollectionUsersAdapter2 usersAdapter = activity.usersAdapter;
                        // Clicks go to EntityListener built with 1, and long clicks go to
                        // UserListener; the adapter's prefs field gets the presenter's prefs.
                        usersAdapter.clickListener = new EntityListener(activity, 1);
                        usersAdapter.prefs = activity.presenter.prefs;
                        usersAdapter.longClickListener = new UserListener(activity);
                        RecyclerView rvJustUsers = activity.rvJustUsers;
                        rvJustUsers.addOnScrollListener(new UserPagingScrollListener(activity, (LinearLayoutManager) rvJustUsers.getLayoutManager()));
                        break;
                    }
                case PRIME:
                    {
                        activity.llJustPrimes.setVisibility(View.VISIBLE);
                        activity.rvJustPrimes.setAdapter(activity.primesAdapter);
                        activity.primesAdapter.addItems(activity.collection.getPrimes());
                        TextView tvDescJustPrime;
                        // This case uses the shared visibility local, like BUSINESS. Only one case
                        // runs per call, so the local is still GONE when this test starts.
                        if (activity.collection.getPrimeListDescription() != null
                                && !activity.collection.getPrimeListDescription().equals("")) {
                            activity.tvDescJustPrime.setText(activity.collection.getPrimeListDescription());
                            tvDescJustPrime = activity.tvDescJustPrime;
                            visibility = View.VISIBLE;
                        } else {
                            tvDescJustPrime = activity.tvDescJustPrime;
                        }
                        tvDescJustPrime.setVisibility(visibility);
                        CollectionPrimesAdapter2 primesAdapter = activity.primesAdapter;
                        // Prime clicks go to MenuItemListener built with 1 and long clicks to
                        // UserListener, unlike the nested primes adapter in the mixed branch.
                        primesAdapter.clickListener = new MenuItemListener(activity, 1);
                        primesAdapter.prefsRepository = activity.presenter.prefs;
                        primesAdapter.longClickListener = new UserListener(activity);
                        RecyclerView rvJustPrimes = activity.rvJustPrimes;
                        rvJustPrimes.addOnScrollListener(new PrimePagingScrollListener(activity, (LinearLayoutManager) rvJustPrimes.getLayoutManager()));
                        break;
                    }
                case IMMIGRATION:
                    {
                        activity.llJustMigrations.setVisibility(View.VISIBLE);
                        activity.rvJustMigrations.setAdapter(activity.migrationsAdapter);
                        activity.migrationsAdapter.appendMigrations(activity.collection.getImmigrationGuides());
                        TextView tvDescJustMigration;
                        // Same shared-local pattern as BUSINESS and PRIME for the immigration
                        // guide description.
                        if (activity.collection.getImmigrationGuideListDescription() != null
                                && !activity.collection.getImmigrationGuideListDescription().equals("")) {
                            activity.tvDescJustMigration.setText(activity.collection.getImmigrationGuideListDescription());
                            tvDescJustMigration = activity.tvDescJustMigration;
                            visibility = View.VISIBLE;
                        } else {
                            tvDescJustMigration = activity.tvDescJustMigration;
                        }
                        tvDescJustMigration.setVisibility(visibility);
                        CollectionMigrationsAdapter2 migrationsAdapter = activity.migrationsAdapter;
                        // Guides are wired to UserListener and to a CommentBarListener built with
                        // 3; the mixed branch uses MenuItemListener and CommentBarListener with 0
                        // instead.
                        migrationsAdapter.migrationListener = new UserListener(activity);
                        migrationsAdapter.sharedPrefsRepository = activity.presenter.prefs;
                        migrationsAdapter.migrationCallback = new CommentBarListener(activity, 3);
                        RecyclerView rvJustMigrations = activity.rvJustMigrations;
                        rvJustMigrations.addOnScrollListener(new ImmigrationPagingScrollListener(activity, (LinearLayoutManager) rvJustMigrations.getLayoutManager()));
                        break;
                    }
                case POST:
                    {
                        // Same post adapter setup as the mixed branch, except that setAdapter runs
                        // before the null slot is inserted and no nested adapters are set up.
                        activity.nsvCollection.setVisibility(View.GONE);
                        Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        activity.postAdapter = new CollectionPostAdapter(activity.presenter.prefs.getMyUserId(), activity,
                                point.x, point.y, activity.presenter.isAutoPlay(), activity.presenter.prefs);
                        activity.llPosts.setVisibility(View.VISIBLE);
                        activity.rvPosts.setActivity(activity);
                        activity.rvPosts.setAdapter(activity.postAdapter);
                        CollectionPostAdapter postAdapter = activity.postAdapter;
                        postAdapter.posts.add(0, null);
                        postAdapter.notifyItemInserted(0);
                        // The collection is stored on the post adapter before loadPosts is called.
                        activity.postAdapter.collection = activity.collection;
                        activity.loadPosts();
                        break;
                    }
                // Any other itemType value sets up no list in this switch.
                default:
                    break;
            }
        }
    }
}
