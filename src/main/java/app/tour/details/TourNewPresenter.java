/*
 * Drives the tour details screen. loadTour picks a repository request by tour type and hands the
 * result to one of the tour callbacks. checkPrimeAccess runs the prime access and discount flow,
 * and copyToClipboard saves or copies the current tour. The view field must be set to a
 * TourNewActivity before these run, because the callbacks cast it.
 */
package app.tour.details;

import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.tour.TourNewActivity;
import com.google.gson.Gson;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.tour.detail.DomesticTourInflateListener;

import java.util.ArrayList;

public class TourNewPresenter {

    public TourNewView view;
    public final SharedPrefsRepository prefs;
    public final ToursRepository tours;
    public final ClipboardRepository clipboard;
    public final PrimeRepository prime;
    public DeviceUtils tourHelper;
    /**
     * Used only as the context for copying image URLs as text; the view field is used everywhere
     * else.
     */
    public TourNewActivity activity;

    public TourNewPresenter(SharedPrefsRepository prefs, ToursRepository tours,
                            ClipboardRepository clipboard, PrimeRepository prime, DeviceUtils tourHelper) {
        this.prefs = prefs;
        this.tours = tours;
        this.clipboard = clipboard;
        this.prime = prime;
        this.tourHelper = tourHelper;
    }

    /**
     * Any type other than the four named ones, including null, goes straight to getTour with
     * TourDetailsCallback. Domestic independent tours share the foreign-independent endpoint and
     * callback.
     */
    public void loadTour(String url, TourType type) {
        // A domestic package is first requested from the new-style endpoint, whose answer may
        // redirect to another request, so one load can take two round trips.
        if (type == TourType.DOMESTIC_PACKAGE)
            tours.getTourNew(url, new ApiCallback(view) {
                @Override
                public void onSuccess(Object result) {
                    TourNewEntity tourEntity = (TourNewEntity) result;
                    // The entity's own old flag and type decide the screen, not the type the
                    // caller passed. A new domestic package is rendered here, other new types
                    // re-request details by the same url, and an old tour falls back to getTour.
                    if (!tourEntity.getTourOld() && tourEntity.getTourType() == TourType.DOMESTIC_PACKAGE) {
                        TourNewActivity activity = (TourNewActivity) TourNewPresenter.this.view;
                        activity.hideLoading();
                        activity.tourNewEntity = tourEntity;
                        activity.binding.postIdLayout.setVisibility(View.VISIBLE);
                        activity.binding.postIdText.setText(tourEntity.getStrWpPostId());
                        activity.binding.actionLayout.setVisibility(View.VISIBLE);
                        activity.binding.oldTourLayout.content.setVisibility(View.GONE);
                        // As in the foreign callbacks, the stub is inflated only while
                        // locationPicker is null; after that, the entity goes to
                        // originMarkerHelper.bind.
                        if (activity.locationPicker == null) {
                            activity.binding.tourStub.setLayoutResource(R.layout.domestic_tour);
                            activity.binding.tourStub.setOnInflateListener(new DomesticTourInflateListener(activity, tourEntity));
                            activity.binding.tourStub.inflate();
                        } else activity.originMarkerHelper.bind(tourEntity);
                        prefs.addCounterTourVisit();
                    }
                    else if (!tourEntity.getTourOld() && tourEntity.getTourType() == TourType.FOREIGN_PACKAGE)
                        tours.getTourDetailsForeign(url, new ForeignTourCallback(TourNewPresenter.this, view));
                    else if (!tourEntity.getTourOld() && tourEntity.getTourType() == TourType.FOREIGN_INDEPENDENT)
                        tours.getTourDetailsForeignIndependent(url, new ForeignIndependentTourCallback(TourNewPresenter.this, view));
                    else if (!tourEntity.getTourOld() && tourEntity.getTourType() == TourType.DOMESTIC_INDEPENDENT)
                        tours.getTourDetailsForeignIndependent(url, new ForeignIndependentTourCallback(TourNewPresenter.this, view));
                    else
                        tours.getTour(url, new TourDetailsCallback(TourNewPresenter.this));
                }
            });
        else if (type == TourType.FOREIGN_PACKAGE)
            tours.getTourDetailsForeign(url, new ForeignTourCallback(this, view));
        else if (type == TourType.FOREIGN_INDEPENDENT)
            tours.getTourDetailsForeignIndependent(url, new ForeignIndependentTourCallback(this, view));
        else if (type == TourType.DOMESTIC_INDEPENDENT)
            tours.getTourDetailsForeignIndependent(url, new ForeignIndependentTourCallback(this, view));
        else
            tours.getTour(url, new TourDetailsCallback(this));
    }

    /**
     * With no stored all-access value, the method fetches it, and AccessCallback stores it and
     * calls this method again. If a value is stored but the booklet prime flag is off, the
     * activity's onRetry runs. Otherwise the prime discount is requested and DiscountCallback
     * shows it; tourId is only carried into the repeat call.
     */
    public void checkPrimeAccess(int tourId) {
        if (prefs.getPrimeAllAccess() == null)
            prime.getAllAccesses(new AccessCallback(this, view, prefs, tourId));
        else if (!prefs.isAccessBookletPrime())
            ((TourNewActivity) view).onRetry();
        else
            tours.getPrimeDiscount(new DiscountCallback(this));
    }

    /**
     * The first non-null entity, checked in the order tour, new tour, foreign tour, is saved as a
     * clipboard entry keyed by its post id with its Gson JSON. Only when all three are null are
     * the image URLs copied as text. The screen refreshes in every case.
     */
    public void copyToClipboard(TourEntity tourEntity, TourNewEntity tourNewEntity, ForeignTourEntity foreignEntity, ArrayList<String> imageUrls ) {
        String output = "";
        if (tourEntity != null) {
            ClipboardEntity clipboardEntity = new ClipboardEntity(tourEntity.getWpPostId() + "",
                    EntityType.TOUR, tourEntity.getTitle(), new Gson().toJson(tourEntity));
            clipboard.addClipboard(clipboardEntity);
        } else if (tourNewEntity != null) {
            ClipboardEntity clipboardEntity = new ClipboardEntity(tourNewEntity.getWpPostId() + "",
                    EntityType.TOUR, tourNewEntity.getTitle(), new Gson().toJson(tourNewEntity));
            clipboard.addClipboard(clipboardEntity);
        } else if (foreignEntity != null) {
            ClipboardEntity clipboardEntity = new ClipboardEntity(foreignEntity.getWpPostId() + "",
                    EntityType.TOUR, foreignEntity.getTitle(), new Gson().toJson(foreignEntity));
            clipboard.addClipboard(clipboardEntity);
        } else {
            // Each URL is joined through CollectionUtils.concat2 and followed by the system line
            // separator; a null imageUrls throws here.
            for (String s : imageUrls)
                output = CollectionUtils.concat2(output, s).append(System.getProperty("line.separator")).toString();
            ImageUtils.copyText(activity, output);
        }
        ((TourNewActivity) view).refresh();
    }
}
