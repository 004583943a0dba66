/*
 * Fetches one page of collection items of a given type and appends them to the lists on the
 * collection screen. loadItems asks CollectionRepository for 25 items. When the response arrives,
 * it casts view to CollectionActivity and picks an adapter by type. If the activity's page counter
 * is above 1, it uses the adapters nested in postAdapter; otherwise it uses the activity's own
 * adapters. Before appending, a trailing null entry in the chosen list is removed and the removal
 * is notified. The view field must be set before any response arrives.
 */
package app.collection;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionBusinessEntity;
import com.mivero.domainv2.entities.common.CollectionJourneyEntity;
import com.mivero.domainv2.entities.common.CollectionMigrationEntity;
import com.mivero.domainv2.entities.common.CollectionPostEntity;
import com.mivero.domainv2.entities.common.CollectionPrimeEntity;
import com.mivero.domainv2.entities.common.CollectionTourEntity;
import com.mivero.domainv2.entities.common.CollectionUserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.CollectionListResponse;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter2;
import com.mivero.ui.collection.adapter.CollectionMigrationsAdapter;
import com.mivero.ui.collection.adapter.CollectionMigrationsAdapter2;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter2;
import com.mivero.ui.collection.adapter.CollectionPrimesAdapter;
import com.mivero.ui.collection.adapter.CollectionPrimesAdapter2;
import com.mivero.ui.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.collection.adapter.CollectionUsersAdapter;
import com.mivero.ui.collection.adapter.CollectionUsersAdapter2;

import java.util.ArrayList;

public class CollectionPresenter {

    /**
     * Read by isAutoPlay for the stored auto-play setting.
     */
    public final SharedPrefsRepository prefs;
    public final DeviceUtils dataService;
    public final CollectionRepository collectionRepository;
    public final SocialRepository socialRepository;
    public final JourneyRepository journeyRepository;
    /**
     * loadItems reads this inside the response callback, so by then it must hold a
     * CollectionActivity or the cast throws.
     */
    public CollectionView view;
    public CollectionActivity activity;

    /**
     * Stores the collaborators only; view and activity are not set here and start as null.
     */
    public CollectionPresenter(SharedPrefsRepository prefs, DeviceUtils dataService, CollectionRepository collectionRepository,
                               SocialRepository socialRepository, JourneyRepository journeyRepository) {
        this.prefs = prefs;
        this.dataService = dataService;
        this.collectionRepository = collectionRepository;
        this.socialRepository = socialRepository;
        this.journeyRepository = journeyRepository;
    }

    /**
     * True only for OnOffMode.ON; any other stored value counts as off.
     */
    public boolean isAutoPlay() {
        return prefs.getSetting().getAutoPlay() == OnOffMode.ON;
    }

    /**
     * Returns at once, and the adapters change only when onSuccess runs. The page argument goes to
     * the request, while the adapter choice below reads the activity's own page field.
     */
    public void loadItems(CollectionItemType type, String id, int page) {
        // Page size is fixed at 25 items per request.
        collectionRepository.getCollectionItems(type, id, page, 25, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                // The response holds one list per item type, and each case reads only the list
                // matching type. A type with no case below leaves every adapter unchanged.
                CollectionListResponse response = (CollectionListResponse) object;

                // Each list drops a trailing null placeholder item before the new page is appended.
                switch (type) {
                    case JOURNEY: {
                        ArrayList<CollectionJourneyEntity> journeys = response.getJourneys();
                        // view is read at response time, not when loadItems was called.
                        CollectionActivity collectionActivity = (CollectionActivity) view;
                        // page > 1 routes the items to the journeys adapter inside postAdapter;
                        // page 1 or less routes them to the activity's own
                        // CollectionJourneysAdapter2. The tour, user, business, prime and
                        // migration cases follow the same split.
                        if (collectionActivity.page > 1) {
                            CollectionJourneysAdapter adapter = collectionActivity.postAdapter.journeysAdapter;
                            // The size check keeps get(size - 1) from running on an empty list.
                            // Example: 26 entries with null at index 25 leave 25 entries, and
                            // notifyItemRemoved(25) marks the dropped slot.
                            if (adapter.journeys.size() != 0 && adapter.journeys.get(adapter.journeys.size() - 1) == null) {
                                adapter.journeys.remove(adapter.journeys.size() - 1);
                                // The notified position is computed after the remove, so it equals
                                // the index that was removed.
                                adapter.notifyItemRemoved(adapter.journeys.size());
                            }
                            // The new page is appended only after the trailing null entry is gone,
                            // so that entry never sits between two pages.
                            collectionActivity.postAdapter.journeysAdapter.appendJourneys(journeys);
                            // This break keeps the page-1 branch below from also running, so the
                            // items land in only one adapter.
                            break;
                        }
                        // The same trailing-null check as above, applied to the activity's own
                        // adapter list.
                        CollectionJourneysAdapter2 adapter = collectionActivity.journeysAdapter;
                        if (adapter.journeys.size() != 0 && adapter.journeys.get(adapter.journeys.size() - 1) == null) {
                            adapter.journeys.remove(adapter.journeys.size() - 1);
                            adapter.notifyItemRemoved(adapter.journeys.size());
                        }
                        collectionActivity.journeysAdapter.appendJourneys(journeys);
                        break;
                    }
                    // Posts have a single target, postAdapter.addPosts with false. They skip both
                    // the page split and the null-entry removal that the other types do.
                    case POST: {
                        ArrayList<CollectionPostEntity> posts = response.getPosts();
                        ((CollectionActivity) view).postAdapter.addPosts(posts, false);
                        break;
                    }
                    case TOUR: {
                        ArrayList<CollectionTourEntity> tours = response.getTours();
                        // The same cast as in the journey case; a view that is not a
                        // CollectionActivity throws ClassCastException here.
                        CollectionActivity collectionActivity = (CollectionActivity) view;
                        if (collectionActivity.page > 1) {
                            CollectionToursAdapter adapter = collectionActivity.postAdapter.toursAdapter;
                            if (adapter.tours.size() != 0 && adapter.tours.get(adapter.tours.size() - 1) == null) {
                                adapter.tours.remove(adapter.tours.size() - 1);
                                adapter.notifyItemRemoved(adapter.tours.size());
                            }
                            collectionActivity.postAdapter.toursAdapter.addTours(tours);
                            break;
                        }
                        CollectionToursAdapter2 adapter = collectionActivity.toursAdapter;
                        if (adapter.tours.size() != 0 && adapter.tours.get(adapter.tours.size() - 1) == null) {
                            adapter.tours.remove(adapter.tours.size() - 1);
                            adapter.notifyItemRemoved(adapter.tours.size());
                        }
                        collectionActivity.toursAdapter.addTours(tours);
                        break;
                    }
                    case USER: {
                        ArrayList<CollectionUserEntity> users = response.getUsers();
                        CollectionActivity collectionActivity = (CollectionActivity) view;
                        if (collectionActivity.page > 1) {
                            CollectionUsersAdapter adapter = collectionActivity.postAdapter.usersAdapter;
                            if (adapter.users.size() != 0 && adapter.users.get(adapter.users.size() - 1) == null) {
                                adapter.users.remove(adapter.users.size() - 1);
                                adapter.notifyItemRemoved(adapter.users.size());
                            }
                            collectionActivity.postAdapter.usersAdapter.addUsers(users);
                            break;
                        }
                        // Reached only when the activity's page is 1 or less.
                        CollectionUsersAdapter2 adapter = collectionActivity.usersAdapter;
                        if (adapter.users.size() != 0 && adapter.users.get(adapter.users.size() - 1) == null) {
                            adapter.users.remove(adapter.users.size() - 1);
                            adapter.notifyItemRemoved(adapter.users.size());
                        }
                        collectionActivity.usersAdapter.addUsers(users);
                        break;
                    }
                    // BUSINESS items go to the places adapters, whose list field is named items
                    // rather than after the type.
                    case BUSINESS: {
                        ArrayList<CollectionBusinessEntity> businesses = response.getBusinesses();
                        CollectionActivity collectionActivity = (CollectionActivity) view;
                        if (collectionActivity.page > 1) {
                            CollectionPlaceAdapter adapter = collectionActivity.postAdapter.placesAdapter;
                            if (adapter.items.size() != 0 && adapter.items.get(adapter.items.size() - 1) == null) {
                                adapter.items.remove(adapter.items.size() - 1);
                                adapter.notifyItemRemoved(adapter.items.size());
                            }
                            collectionActivity.postAdapter.placesAdapter.addItems(businesses);
                            break;
                        }
                        CollectionPlaceAdapter2 adapter = collectionActivity.placesAdapter;
                        if (adapter.items.size() != 0 && adapter.items.get(adapter.items.size() - 1) == null) {
                            adapter.items.remove(adapter.items.size() - 1);
                            adapter.notifyItemRemoved(adapter.items.size());
                        }
                        collectionActivity.placesAdapter.addItems(businesses);
                        break;
                    }
                    case PRIME: {
                        ArrayList<CollectionPrimeEntity> primes = response.getPrimes();
                        CollectionActivity collectionActivity = (CollectionActivity) view;
                        // Primes follow the same split: page > 1 uses postAdapter.primesAdapter,
                        // and otherwise the activity's primesAdapter. Both keep an items list.
                        if (collectionActivity.page > 1) {
                            CollectionPrimesAdapter adapter = collectionActivity.postAdapter.primesAdapter;
                            if (adapter.items.size() != 0 && adapter.items.get(adapter.items.size() - 1) == null) {
                                adapter.items.remove(adapter.items.size() - 1);
                                adapter.notifyItemRemoved(adapter.items.size());
                            }
                            collectionActivity.postAdapter.primesAdapter.addItems(primes);
                            break;
                        }
                        CollectionPrimesAdapter2 adapter = collectionActivity.primesAdapter;
                        if (adapter.items.size() != 0 && adapter.items.get(adapter.items.size() - 1) == null) {
                            adapter.items.remove(adapter.items.size() - 1);
                            adapter.notifyItemRemoved(adapter.items.size());
                        }
                        collectionActivity.primesAdapter.addItems(primes);
                        break;
                    }
                    // IMMIGRATION maps to the migrations adapters and their appendMigrations
                    // method.
                    case IMMIGRATION: {
                        ArrayList<CollectionMigrationEntity> migrations = response.getMigrations();
                        CollectionActivity collectionActivity = (CollectionActivity) view;
                        if (collectionActivity.page > 1) {
                            CollectionMigrationsAdapter adapter = collectionActivity.postAdapter.migrationsAdapter;
                            if (adapter.migrations.size() != 0 && adapter.migrations.get(adapter.migrations.size() - 1) == null) {
                                adapter.migrations.remove(adapter.migrations.size() - 1);
                                adapter.notifyItemRemoved(adapter.migrations.size());
                            }
                            collectionActivity.postAdapter.migrationsAdapter.appendMigrations(migrations);
                            break;
                        }
                        CollectionMigrationsAdapter2 adapter = collectionActivity.migrationsAdapter;
                        if (adapter.migrations.size() != 0 && adapter.migrations.get(adapter.migrations.size() - 1) == null) {
                            adapter.migrations.remove(adapter.migrations.size() - 1);
                            adapter.notifyItemRemoved(adapter.migrations.size());
                        }
                        collectionActivity.migrationsAdapter.appendMigrations(migrations);
                        break;
                    }
                }
            }
        });
    }
}
