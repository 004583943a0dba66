/*
 * Binds nearby places into check-in rows and, for nearby lists, adds one trailing row that fetches
 * more. Rows read from the shared items list. onBindViewHolder sets the name, distance and image,
 * plus a check-in tap that hands the item to the pager adapter and moves its ViewPager to the
 * check-in page. loadMore shows the progress bar and asks CategoryFreeNearBySearcher for the next
 * batch from the stored location and the cached session. It then appends the results and redraws,
 * or hides the button and shows a toast when nothing comes back. setItems replaces the list
 * without notifying, so the caller has to refresh the adapter.
 */
package com.mivero.ui.quick_checkin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.CategoryFreeNearBySearcher;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The nearby places of the quick check-in pager (page 1). Tapping a place's check-in button takes
 * it to the check-in form (page 0). Nearby lists end with a "more results" row that loads the next
 * page; search results (setIsSearch) have no such row.
 */
public class QuickCheckInRecyclerAdopter extends RecyclerView.Adapter<QuickCheckInRecyclerAdopter.ViewHolder> {

    /**
     * TYPE_MORE only ever appears at position items.size(), the extra slot that getItemCount adds
     * when the list is not a search.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_MORE = 1;

    private final Activity activity;
    private ArrayList<SearchBusinessItem> items;
    private final LatLng latLng;
    private final ProgressBar progressBar;
    private final QuickCheckInPagerAdopter pagerAdopter;
    private boolean isSearch;

    public QuickCheckInRecyclerAdopter(Activity activity, ArrayList<SearchBusinessItem> items, LatLng latLng,
                                       ProgressBar progressBar, QuickCheckInPagerAdopter pagerAdopter) {
        this.activity = activity;
        this.items = items;
        this.latLng = latLng;
        this.progressBar = progressBar;
        this.pagerAdopter = pagerAdopter;
    }

    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public void setItems(ArrayList<SearchBusinessItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM gets the more-results layout. In that layout the
        // ViewHolder lookups for the item layout's ids come back null, and the reverse holds too.
        int resource = viewType == TYPE_ITEM ? R.layout.check_in_item : R.layout.more_results;
        return new ViewHolder(LayoutInflater.from(activity).inflate(resource, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MORE) {
            // The listener is set again on every bind of the more row and captures the holder
            // whose button is hidden when results run out.
            holder.seeMoreResult.setOnClickListener(v -> loadMore(holder));
            return;
        }
        final SearchBusinessItem item = items.get(position);
        holder.title.setText(item.getName());
        // The distance is scaled by 1000 and truncated to an int before the suffix is added, so
        // 0.4567 shows as 456.
        holder.distance.setText((int) (item.getDistance() * 1000) + " متر");
        ImageLoader.getInstance().displayImage(item.getImageUrl(), holder.imageView);
        holder.checkInButton.setOnClickListener(v -> {
            pagerAdopter.setUpCheckedInItem(item);
            pagerAdopter.getViewPager().setCurrentItem(QuickCheckInFragment.CHECKIN_PAGE);
        });
    }

    private void loadMore(final ViewHolder holder) {
        progressBar.setVisibility(View.VISIBLE);
        // The offset argument is one past the number of items already held: with 20 items loaded
        // it asks from 21. The other arguments are the latitude and longitude as strings, two
        // fixed values, and the cached session.
        new CategoryFreeNearBySearcher(new OnPostExecute<ArrayList<SearchBusinessItem>>() {
            @Override
            public void onPostExecute(ArrayList<SearchBusinessItem> more) {
                progressBar.setVisibility(View.GONE);
                if (more != null && !more.isEmpty()) {
                    // New results are appended in place to the same list the caller passed in, and
                    // the more row moves down to the new end.
                    items.addAll(more);
                    notifyDataSetChanged();
                } else {
                    // A null or empty answer hides only the button; the more row itself is still
                    // counted by getItemCount.
                    holder.seeMoreResult.setVisibility(View.GONE);
                    Toast.makeText(activity, R.string.no_more_result, Toast.LENGTH_SHORT).show();
                }
            }
        }, activity).execute(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), "500", "20",
                String.valueOf(items.size() + 1), MiveRoManager.getInstance(activity).getCache("session"));
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of the data is the more row.
        return position < items.size() ? TYPE_ITEM : TYPE_MORE;
    }

    @Override
    public int getItemCount() {
        // Search results drop the trailing row. An empty nearby list still has one row, the more
        // row.
        return isSearch ? items.size() : items.size() + 1;
    }

    /**
     * Holds views for either layout. Fields whose ids are not in the inflated layout stay null, so
     * onBindViewHolder only touches the fields that match the row's type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        public TextView distance;
        public View checkInButton;
        public View seeMoreResult;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title_below_map_post_item);
            imageView = v.findViewById(R.id.image_below_map_post_item);
            distance = v.findViewById(R.id.distance_below_map_post_item);
            checkInButton = v.findViewById(R.id.checkin_button_check_in_item);
            seeMoreResult = v.findViewById(R.id.more_results_button__more_result);
        }
    }
}
