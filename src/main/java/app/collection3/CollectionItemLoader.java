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

/**
 * Loads one page of a collection's items for the admin edit screen and hands the results to the
 * adapter for that item type.
 */
public class CollectionItemLoader {

    public final SharedPrefsRepository prefs;
    public final DeviceUtils settings;
    public final CollectionRepository repository;
    public final SocialRepository socialRepository;
    public final JourneyRepository journeyRepository;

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
     * Requests six items per page. The view must be an AdminEditCollectionActivity by the time the
     * response arrives, or the casts below throw.
     */
    public void loadItems(final CollectionItemType type, String collectionId, final int page) {
        repository.getCollectionItems(type, collectionId, page, 6, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {

                CollectionListResponse collectionListResponse = (CollectionListResponse) response;

                // The first page replaces the items already shown
                switch (type) {
                    // Only tours, primes and immigration guides are cleared when page 0 comes
                    // back. The other types always append, so reloading page 0 for them duplicates
                    // the rows already shown.
                    case TOUR: {
                        AdminEditCollectionActivity editActivity = (AdminEditCollectionActivity) view;
                        if (page == 0) {
                            editActivity.toursAdapter.clearTours();
                        }
                        editActivity.toursAdapter.addTours(collectionListResponse.getTours());
                        break;
                    }
                    // No page-0 clear here, so each response adds to whatever the adapter already
                    // holds.
                    case BUSINESS:
                        ((AdminEditCollectionActivity) view).placesAdapter.addPlaces(collectionListResponse.getBusinesses());
                        break;
                    case USER:
                        ((AdminEditCollectionActivity) view).usersAdapter.addUsers(collectionListResponse.getUsers());
                        break;
                    case POST:
                        ((AdminEditCollectionActivity) view).postAdapter.addPosts(collectionListResponse.getPosts());
                        break;
                    case JOURNEY:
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
                    // each later page is prepended, which puts newer pages above the earlier ones.
                    case IMMIGRATION: {
                        AdminEditCollectionActivity editActivity = (AdminEditCollectionActivity) view;
                        if (page == 0) {
                            editActivity.migrationsAdapter.clearMigrations();
                        }
                        editActivity.migrationsAdapter.prependMigrations(collectionListResponse.getMigrations());
                    }
                }
            }
        });
    }
}
