/*
 * Runs the check-in screen's place picking and cover colour. loadSuggestions needs a location.
 * Without one, it either starts a LocationProvider, whose LocationCallback stores the fix and
 * calls back in, or builds a Google API client and checks high-accuracy location settings. With a
 * location, it requests nearby businesses. searchBusinesses runs a text search, and each search
 * disposes the one before it. activity and checkinView are public fields that must be set before
 * use, and checkinView must be a FragmentJourneySubmitCheckin.
 */
package app.checkin3;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import app.api.ApiCallback;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DelayedPublishClearTask;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BackgroundColor;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.enums.ColorMode;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;

import journey.ApiConnectedCallback;
import journey.SettingsResultCallback;
import app.ui.listener.LocationErrorCallback;
import locationtracker.LocationProvider;
import app.media2.DeviceUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

public class LocationPresenter {

    public final BusinessRepository businessRepository;
    public DeviceUtils permissions;
    public AddJourneyActivity activity;
    public CheckinListener checkinView;

    public String lastQuery;
    /**
     * Stays null until LocationCallback stores a fix; while it is null, loadSuggestions asks for a
     * location instead of searching.
     */
    public LatLng lastLocation;
    /**
     * The current search subscription, shared by both search methods; the old one is disposed
     * before a new one replaces it, so only the newest request stays subscribed.
     */
    public Disposable searchDisposable;

    public LocationPresenter(SharedPrefsRepository prefs, DeviceUtils permissions,
                             BusinessRepository businessRepository) {
        this.permissions = permissions;
        this.businessRepository = businessRepository;
    }

    public final void setBackgroundColorFromBitmap(Bitmap bitmap, final AddCheckinRequest request) {
        Palette.Swatch swatch = new Palette.Builder(bitmap).generate().getSwatchForTarget(Target.VIBRANT);
        // Grey fallback when the palette has no swatch for the target
        int color = swatch != null ? swatch.getRgb() : 4868682;
        // The colour is stored as the decimal string of the signed ARGB int; for example, opaque
        // red 0xFFFF0000 becomes "-65536".
        request.setJourneyBackgroundColor(new BackgroundColor(color + "", ColorMode.DECIMAL));
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; the task runs 3000 ms later.
        new Handler().postDelayed(new DelayedPublishClearTask(this, request, 7), 3000);
    }

    public void searchBusinesses(String query, int n) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = businessRepository.searchBusinesses(0, 0, "", n, false, query, null,
                new ApiCallback(checkinView) {
            @Override
            public void onSuccess(Object result) {
                BusinessesResponse data = (BusinessesResponse) result;
                for (int i = 0; i < data.getResults().size(); i++) {
                    String pTag = data.getResults().get(i).getPrimaryTag();
                    if (pTag != null) {
                        CategoryEntity category = businessRepository.getCategory(pTag);
                        if (category != null) {
                            data.getResults().get(i).setIcon(category.getIcon());
                        }
                    }
                }
                ((FragmentJourneySubmitCheckin) checkinView).searchAdapter.clearItems();
                ((FragmentJourneySubmitCheckin) checkinView).searchAdapter.addItems(data.getResults());
            }
        });
    }

    public final Bitmap extractVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path.replace("file://", ""));
        // The time is in microseconds, so 1000000 asks for the sync frame closest to one second
        // into the video.
        return retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    public void loadSuggestions(final int n, final String query) {
        if (lastLocation == null) {
            // On true, a LocationProvider is started whose callback stores the fix and calls this
            // method again with the same n and query.
            if (permissions.fetchCurrentLocation(new CallbackRouter(this, 4))) {
                new LocationProvider(activity, true, true,
                        new LocationCallback(this, n, query));
            }
            else {

                // Otherwise the Google API client is built and connected only once per fragment,
                // and kept on fragment.locationClient for later calls.
                FragmentJourneySubmitCheckin fragment = (FragmentJourneySubmitCheckin) checkinView;
                if (fragment.locationClient == null) {
                    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(fragment.getContext());
                    builder.addApi(LocationServices.API);
                    builder.addConnectionCallbacks(new ApiConnectedCallback(fragment));
                    builder.addOnConnectionFailedListener(LocationErrorCallback.INSTANCE);
                    fragment.locationClient = builder.build();
                    fragment.locationClient.connect();
                }

                // A high-accuracy request at 1000 ms intervals; the result of the settings check
                // is handled by SettingsResultCallback.
                LocationRequest s = new LocationRequest();
                s.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                s.setInterval(1000);
                s.setFastestInterval(1000);
                ArrayList<LocationRequest> r = new ArrayList<>();
                r.add(s);
                LocationServices.SettingsApi.checkLocationSettings(fragment.locationClient,
                        new LocationSettingsRequest.Builder().addAllLocationRequests(r).setAlwaysShow(true).build())
                        .setResultCallback(new SettingsResultCallback(fragment));
            }
            // Both location paths return without searching; the search runs on a later call, once
            // lastLocation is set.
            return;
        }
        // With no network, the method returns without searching and without changing the
        // activity's location.
        if (!permissions.isNetworkAvailable()) {
           Objects.requireNonNull(checkinView);
           return;
        }
        // The fix is copied to the activity before the suggestion request is sent.
        activity.location = lastLocation;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // Suggestions arrive through BusinessSearchCallback, which sets category icons and refills
        // the fragment's search adapter.
        searchDisposable = businessRepository.suggestBusinesses(lastLocation.latitude, lastLocation.longitude,
                n, query, new BusinessSearchCallback(this, checkinView));
    }
}
