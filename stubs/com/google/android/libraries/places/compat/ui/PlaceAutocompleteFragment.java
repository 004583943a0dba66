// Stand-in for places-compat 2.x PlaceAutocompleteFragment (not served). The Places service is outside; the typed text is looked up with the platform Geocoder instead, and the first match is reported.
package com.google.android.libraries.places.compat.ui;

import android.app.Fragment;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.Place;

import java.util.List;

@SuppressWarnings("deprecation")
public class PlaceAutocompleteFragment extends Fragment {
    private EditText searchInput;
    private PlaceSelectionListener listener;
    private CharSequence hint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchInput = new EditText(inflater.getContext());
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setHint(hint);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        return searchInput;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (searchInput != null) {
            searchInput.setHint(hint);
        }
    }

    private void search(String query) {
        // Blank text or a detached fragment returns at once, so neither listener method is called.
        if (getActivity() == null || query.trim().isEmpty()) {
            return;
        }
        Geocoder geocoder = new Geocoder(getActivity());
        Handler main = new Handler(Looper.getMainLooper());
        // The Geocoder lookup blocks, so it runs on a new thread, and each listener call is posted
        // to the main looper.
        new Thread(() -> {
            Address found = null;
            Status error = null;
            try {
                List<Address> results = geocoder.getFromLocationName(query, 1);
                if (results != null && !results.isEmpty() && results.get(0).hasLatitude()) {
                    found = results.get(0);
                } else {
                    error = new Status(CommonStatusCodes.ERROR, "No place found for " + query);
                }
            } catch (Exception e) {
                error = new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e.getMessage()));
            }
            Address address = found;
            Status status = error;
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (address != null) {
                    listener.onPlaceSelected(new GeocodedPlace(address));
                } else {
                    listener.onError(status);
                }
            });
        }).start();
    }

    private static final class GeocodedPlace implements Place {
        private final Address address;

        GeocodedPlace(Address address) {
            this.address = address;
        }

        @Override
        public CharSequence getAddress() {
            StringBuilder sb = new StringBuilder();
            // Address lines are joined with commas; with no lines the max index is -1, the loop is
            // skipped, and the feature name is returned instead.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(address.getAddressLine(i));
            }
            return sb.length() > 0 ? sb : address.getFeatureName();
        }

        @Override
        public LatLng getLatLng() {
            return new LatLng(address.getLatitude(), address.getLongitude());
        }
    }
}
