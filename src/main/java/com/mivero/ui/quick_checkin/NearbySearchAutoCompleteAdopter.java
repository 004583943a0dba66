/*
 * Turns the text typed into an autocomplete field into a nearby-business search. The results are
 * pushed into the check-in list and the add-business prompt instead of being shown through this
 * adapter's own rows. Filtering runs performFiltering, which calls findStrings. findStrings sends
 * the encoded text and the stored coordinates to QueryNearBySearcher, blocks until the response
 * string arrives, and parses it into SearchBusinessItem objects. A runnable posted to the UI
 * thread then switches the recycler adapter into search mode, shows the add-business button with
 * the typed text, and fills the list sorted by distance, or with an empty list.
 */
package com.mivero.ui.quick_checkin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.mivero.controller.JsonParser;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.QueryNearBySearcher;
import com.mivero.controller.utils.SortUtils;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class NearbySearchAutoCompleteAdopter extends BaseAdapter implements Filterable {

    /**
     * mContext must be an Activity, because findStrings casts it to post UI work, and latLng
     * supplies the coordinates sent with each search.
     */
    private final Context mContext;
    private final LatLng latLng;
    private final QuickCheckInRecyclerAdopter checkInRecyclerAdopter;
    private final QuickCheckInPagerAdopter adopter;

    public NearbySearchAutoCompleteAdopter(Context context, LatLng latLng, QuickCheckInRecyclerAdopter checkInRecyclerAdopter, QuickCheckInPagerAdopter adopter) {
        super();
        this.mContext = context;
        this.latLng = latLng;
        this.checkInRecyclerAdopter = checkInRecyclerAdopter;
        this.adopter = adopter;
    }

    /**
     * Backs getCount and getItem; getItemId simply reports the position as the id.
     */
    private final List<SearchBusinessItem> resultList = new ArrayList<>();

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public SearchBusinessItem getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on the Filter's worker thread, which is why findStrings
        // can block on the network call here.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint, or a search that returns null, leaves FilterResults at count
                // 0 with null values.
                if (constraint != null) {
                    ArrayList<SearchBusinessItem> autoCompleteItems = findStrings(constraint.toString());
                    if (autoCompleteItems != null) {
                        filterResults.values = autoCompleteItems;
                        filterResults.count = autoCompleteItems.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

            }
        };

        return filter;
    }

    /**
     * Returns the parsed items, or null when encoding, waiting or the task itself fails; on
     * success the same list is also handed to the recycler adapter.
     */
    private ArrayList<SearchBusinessItem> findStrings(String stringTitle) {
        ArrayList<SearchBusinessItem> businessEntities;
        try {
            // The callback is empty because the result is taken from get(), which blocks until the
            // task ends; interruption or a failure inside the task surfaces as an exception and
            // falls to the catch.
            String response = new QueryNearBySearcher(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                }
            }, mContext).execute(URLEncoder.encode(stringTitle, "UTF-8"),
                    String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), "500").get();
            businessEntities = JsonParser.parseSearchBusinessItems(response);
            // Copied into a final local so the UI-thread runnable can capture it.
            final ArrayList<SearchBusinessItem> foundEntities = businessEntities;
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkInRecyclerAdopter.setIsSearch(true);
                    //setup add business
                    adopter.getGotoAddBusinessButton().setVisibility(View.VISIBLE);
                    adopter.getAddBusinessTextView().setText(stringTitle + " اینجا نیست؟ اضافه‌ش کن!");
                    // Null and empty results both clear the list. Otherwise the list is sorted in
                    // place by distance before being shown, so the caller's returned list is
                    // reordered too.
                    if (foundEntities == null || foundEntities.isEmpty()) {
                        checkInRecyclerAdopter.setItems(new ArrayList<>());
                        checkInRecyclerAdopter.notifyDataSetChanged();
                    } else {
                        SortUtils.mergeSortCheckInEntitesByDistance(foundEntities);
                        checkInRecyclerAdopter.setItems(foundEntities);
                        checkInRecyclerAdopter.notifyDataSetChanged();
                    }
                }
            });
        } catch (InterruptedException | ExecutionException | UnsupportedEncodingException e) {
            businessEntities = null;
            e.printStackTrace();
        }
        return businessEntities;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
