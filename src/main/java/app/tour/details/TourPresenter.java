/*
 * Holds the repositories behind the tour screen and handles two actions: copying a tour to the
 * clipboard, and checking prime access. The access check leads to fetching all accesses, calling
 * the activity's onRetry, or requesting a prime discount. The view field is public and not set by
 * the constructor, so it must be assigned before either method runs; both methods cast it to
 * TourActivity.
 */
package app.tour.details;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.google.gson.Gson;

import app.tour.detail.TourActivity;

public class TourPresenter {
    public final ToursRepository tours;
    public final SharedPrefsRepository prefs;
    public final ClipboardRepository clipboard;
    public final PrimeRepository prime;
    public TourListView view;

    public TourPresenter(
            SharedPrefsRepository prefs,
            ToursRepository tours,
            ClipboardRepository clipboard,
            PrimeRepository prime
    ) {
        this.prefs = prefs;
        this.tours = tours;
        this.clipboard = clipboard;
        this.prime = prime;
    }

    public void addToClipboard(TourEntity tour) {
        // The id is getWpPostId() turned into a string, and the full tour is serialized to JSON
        // with Gson.
        ClipboardEntity clip = new ClipboardEntity("" + tour.getWpPostId(), EntityType.TOUR,
                tour.getTitle(), new Gson().toJson(tour));
        clipboard.addClipboard(clip);

        ((TourActivity) view).onRequestFinish();
    }

    public void checkPrimeAccess(int tourId) {
        // With no stored access value, the accesses are fetched and AccessExpirationCallback calls
        // this method again for the same tour.
        if (prefs.getPrimeAllAccess() == null) {
            prime.getAllAccesses(new AccessExpirationCallback(this, view, prefs, tourId));
            return;
        }

        boolean include = prefs.isAccessBookletPrime();
        if (!include) {
            ((TourActivity) view).onRetry();
            return;
        }

        tours.getPrimeDiscount(new DiscountCallback2(this));
    }
}
