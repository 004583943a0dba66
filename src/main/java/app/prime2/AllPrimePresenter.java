/*
 * Drives the all-prime screen through a view field that must be set before any reply arrives,
 * because every callback casts it to AllPrimeActivity. loadPrimeApi fetches one endpoint and feeds
 * either primes or collection previews to the matching adapter. loadHome shows a cached home reply
 * at once, then fetches a fresh one and stores it as the new cache.
 */
package app.prime2;

import app.api.ApiCallback;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.domainv2.entities.response.prime.HomeResponse;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.prime.AllPrimeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class AllPrimePresenter {

    public final SharedPrefsRepository prefsRepository;

    public final PrimeRepository primeRepository;

    public final JourneyRepository journeyRepository;

    public AllPrimeView view;

    public AllPrimePresenter(SharedPrefsRepository prefsRepository, PrimeRepository primeRepository, JourneyRepository journeyRepository) {
        this.prefsRepository = prefsRepository;
        this.primeRepository = primeRepository;
        this.journeyRepository = journeyRepository;
    }

    public void loadPrimeApi(String endPoint, Map<String, String> params, int position) {
        primeRepository.callApi(endPoint, params, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                // Primes win: previews are added only when the primes list is null, and when both
                // are null nothing changes.
                if (apiResponse.getPrimes() != null) {
                    ((AllPrimeActivity) AllPrimePresenter.this.view).primeAdapter.addItems(apiResponse.getPrimes());
                } else if (apiResponse.getPreviews() != null) {
                    ((AllPrimeActivity) AllPrimePresenter.this.view).collectionsAdapter.addItems(apiResponse.getPreviews());
                }
            }
        });
    }

    public void loadHome() {
        Type type = new TypeToken<HomeResponse>() {
        }.getType();
        HomeResponse cacheResponse = new Gson().fromJson(prefsRepository.getStringCache("primeHome", ""), type);
        // When no cached text parses to a HomeResponse, this is false and the screen waits for the
        // network reply.
        boolean hasCache = cacheResponse != null;
        if (hasCache)
            ((AllPrimeActivity) view).onItemsLoaded(cacheResponse.getItems());

        primeRepository.getHome(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                HomeResponse homeResponse = (HomeResponse) response;
                // The fresh reply is cached as its toString text, which the next loadHome parses
                // back with Gson, so that text must be JSON of a HomeResponse for the cache to
                // load.
                AllPrimePresenter.this.prefsRepository.putStringCache("primeHome", homeResponse.toString());
                // If cached items were already shown, the fresh items are only stored and first
                // appear on the next loadHome.
                if (!hasCache)
                    ((AllPrimeActivity) AllPrimePresenter.this.view).onItemsLoaded(homeResponse.getItems());
            }
        });

    }

}
