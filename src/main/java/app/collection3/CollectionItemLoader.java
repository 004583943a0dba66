/*
 * Loads further pages of one kind of collection item and puts them into the matching adapter on
 * the admin edit screen. loadItems asks the collection repository for six items of the given type
 * and page. When the response arrives, the anonymous callback casts the current view to
 * AdminEditCollectionActivity and, by item type, clears that section's adapter on page 0 and then
 * appends the page's items. CollectionDetailCallback fills these same adapters with the first
 * batch, so both classes write to one shared list per section.
 */
package app.collection3;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.response.CollectionListResponse;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

import app.api.ApiCallback;
import app.media2.DeviceUtils;

public class CollectionItemLoader {

    public final SharedPrefsRepository prefs;
    public final DeviceUtils settings;
    public final CollectionRepository repository;
    public final SocialRepository socialRepository;
    public final JourneyRepository journeyRepository;

    /**
     * Not set by the constructor. The callback in loadItems reads it when the response arrives, so
     * by then it must hold an AdminEditCollectionActivity or the cast throws ClassCastException.
     */
    public CollectionEditView view;
    public AdminEditCollectionActivity activity;

    public CollectionItemLoader(SharedPrefsRepository prefs, DeviceUtils settings, CollectionRepository repository, SocialRepository social, JourneyRepository journeys) {
        this.prefs = prefs;
        this.settings = settings;
        this.repository = repository;
        this.socialRepository = social;
        this.journeyRepository = journeys;
    }

    /**
     * type and page are final so the anonymous callback can read them after the request returns.
     * Pages count from 0: with six per page, page 0 clears and shows items 1 to 6, and page 1
     * appends items 7 to 12, giving 12 rows. A type with no case below leaves every adapter
     * unchanged.
     */
    public void loadItems(final CollectionItemType type, String collectionId, final int page) {
        // 6 is the page size. The page index is passed through unchanged, so the repository
        // decides which items each page holds.
        repository.getCollectionItems(type, collectionId, page, 6, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {

                CollectionListResponse collectionListResponse = (CollectionListResponse) response;

                // The first page replaces the items already shown
                switch (type) {
                    case TOUR: {
                        AdminEditCollectionActivity editActivity = (AdminEditCollectionActivity) view;
                        if (page == 0) {
                            editActivity.toursAdapter.clearTours();
                        }
                        editActivity.toursAdapter.addTours(collectionListResponse.getTours());
                        break;
                    }
                    case BUSINESS:
                        // Places, users, posts and journeys are cleared on the adapter's own list,
                        // followed by notifyDataSetChanged. Tours, primes and immigration guides
                        // use a clear method on the adapter instead.
                        if (page == 0) {
                            ((AdminEditCollectionActivity) view).placesAdapter.places.clear();
                            ((AdminEditCollectionActivity) view).placesAdapter.notifyDataSetChanged();
                        }
                        ((AdminEditCollectionActivity) view).placesAdapter.addPlaces(collectionListResponse.getBusinesses());
                        break;
                    case USER:
                        if (page == 0) {
                            ((AdminEditCollectionActivity) view).usersAdapter.users.clear();
                            ((AdminEditCollectionActivity) view).usersAdapter.notifyDataSetChanged();
                        }
                        ((AdminEditCollectionActivity) view).usersAdapter.addUsers(collectionListResponse.getUsers());
                        break;
                    case POST:
                        if (page == 0) {
                            ((AdminEditCollectionActivity) view).postAdapter.posts.clear();
                            ((AdminEditCollectionActivity) view).postAdapter.notifyDataSetChanged();
                        }
                        ((AdminEditCollectionActivity) view).postAdapter.addPosts(collectionListResponse.getPosts());
                        break;
                    case JOURNEY:
                        if (page == 0) {
                            ((AdminEditCollectionActivity) view).journeysAdapter.journeys.clear();
                            ((AdminEditCollectionActivity) view).journeysAdapter.notifyDataSetChanged();
                        }
                        ((AdminEditCollectionActivity) view).journeysAdapter.addJourneys(collectionListResponse.getJourneys());
                        break;
                    case PRIME: {
                        AdminEditCollectionActivity editActivity = (AdminEditCollectionActivity) view;
                        if (page == 0) {
                            editActivity.primesAdapter.clearPrimes();
                        }
                        editActivity.primesAdapter.addPrimes(collectionListResponse.getPrimes());
                        break;
                    }
                    // This is the last case, so it has no break. Page 0 clears the adapter, and
                    // each later page is appended after the earlier ones.
                    case IMMIGRATION: {
                        AdminEditCollectionActivity editActivity = (AdminEditCollectionActivity) view;
                        if (page == 0) {
                            editActivity.migrationsAdapter.clearMigrations();
                        }
                        editActivity.migrationsAdapter.addMigrations(collectionListResponse.getMigrations());
                    }
                }
            }
        });
    }
}
