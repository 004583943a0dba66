/*
 * Drives the all-migrations screen. fetchItems loads a page from any API path into one of two
 * adapters, and loadHome shows home items from a JSON cache before refreshing them from the
 * network. Both callbacks cast view to AllMigrationActivity, so view must be assigned before
 * either response arrives. Cached home data lives under the "primeHome" key in shared preferences,
 * which loadHome both reads and rewrites.
 */
package app.prime.migration;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.domainv2.entities.response.prime.HomeResponse;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.migration.AllMigrationActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.api.ApiCallback;

import java.lang.reflect.Type;
import java.util.Map;

public class AllMigrationPresenter {

    //region ATTRIBUTES
    public final PrimeRepository primeRepository;
    /**
     * Not set by the constructor; callers assign it after creating the presenter.
     */
    public AllMigrationView view;
    public final SharedPrefsRepository prefs;
    public final JourneyRepository journeyRepository;
    //endregion

    //region CONSTRUCTOR
    public AllMigrationPresenter(SharedPrefsRepository prefs, PrimeRepository primeRepository, JourneyRepository journeyRepository) {
        this.prefs = prefs;
        this.primeRepository = primeRepository;
        this.journeyRepository = journeyRepository;

    }
    //endregion

    //region METHODS

    public void fetchItems(String path, Map<String, String> map, int source) {
        primeRepository.callApi(path, map, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                // Immigrations take priority: a response with both lists feeds only the migration
                // adapter, and one with neither changes nothing.
                if (apiResponse.getImmigrations() != null) {
                    ((AllMigrationActivity) view).migrationAdapter.addItems(
                            apiResponse.getImmigrations());
                } else if (apiResponse.getPreviews() != null) {
                    ((AllMigrationActivity) view).collectionsAdapter.addItems(
                            apiResponse.getPreviews());
                }
            }
        });
    }

    public void loadHome() {
        // Records whether cached items were already shown, so the network result is not shown a
        // second time.
        boolean hasCache = false;

        Type type = new TypeToken<HomeResponse>() {
        }.getType();
        // A missing cache yields the default "", for which Gson returns null, so hasCache stays
        // false.
        HomeResponse homeResponse = new Gson().fromJson(prefs.
                getStringCache("primeHome", ""), type);

        if (homeResponse != null) {
            hasCache = true;
            ((AllMigrationActivity) view).onLoadingHome(homeResponse.getItems());
        }

        // Copied into an effectively final local because the anonymous callback cannot capture
        // hasCache, which is reassigned above.
        boolean cache = hasCache;
        primeRepository.getHome(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                HomeResponse homeResponse = (HomeResponse) response;
                // The cache is always rewritten. The fresh items are shown only when nothing came
                // from cache, so a screen filled from cache keeps those items until a later
                // loadHome reads the updated cache.
                prefs.putStringCache("primeHome", homeResponse.toString());
                if (!cache) {
                    ((AllMigrationActivity) view).onLoadingHome(homeResponse.getItems());
                }
            }
        });
    }

    //endregion
}//End of class
