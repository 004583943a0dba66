/*
 * Feeds a RecyclerView list of nearby businesses for checking in, followed by two fixed rows: a
 * button that fetches more results and a button that opens the add-place screen. getItemViewType
 * maps each position to one of three layouts, and onBindViewHolder hands each row to a setup
 * method for its type, which attaches click listeners. The more-results button runs
 * CategoryFreeNearBySearcher and appends what it returns to the shared items list, which moves the
 * two fixed rows further down. Check-in needs a stored user id; without one the login dialog is
 * shown instead of ImHereDialog. Coordinates come from the constructor's LatLng or, when that is
 * null, from MiveRoManager's current location.
 */
package com.mivero.ui.check_in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.preference.PreferenceManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.CategoryFreeNearBySearcher;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.detail.dialogs.ImHereDialog;
import com.mivero.ui.detail.dialogs.InterfaceHolder;
import com.mivero.ui.detail.dialogs.OpenDialog;
import com.mivero.ui.login.LoginDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class CheckInAdopter extends RecyclerView.Adapter<CheckInAdopter.ViewHolder> {


    /**
     * Used as the Context for inflation, preferences, analytics and dialogs; check-in and login
     * cast it to AppCompatActivity, so it must be one.
     */
    private final Activity activity;
    /**
     * The caller's own list; handleMoreResults appends to it in place, so the caller sees the
     * added results too.
     */
    private final ArrayList<SearchBusinessItem> items;
    /**
     * May be null, in which case searches and check-ins use MiveRoManager's current location
     * instead.
     */
    private final LatLng latLng;
    /**
     * Belongs to the caller's screen; shown while a more-results search runs and hidden when it
     * returns.
     */
    private final ProgressBar progressBar;


    public CheckInAdopter(Activity activity, ArrayList<SearchBusinessItem> items, LatLng latLng, ProgressBar progressBar) {
        this.activity = activity;
        this.items = items;
        this.latLng = latLng;
        this.progressBar = progressBar;
    }

    @Override
    public CheckInAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are 0 for a business row, 1 for the more-results row and 2 for the add-place
        // row, as getItemViewType assigns them.
        int resource = 0;
        switch (viewType) {
            case 0:
                resource = R.layout.check_in_item;
                break;
            case 1:
                resource = R.layout.more_results;
                break;
            case 2:
                resource = R.layout.add_a_place;
                break;
        }
        LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(resource,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if(getItemViewType (position) == 2){
            setUpAddPlaceButton(holder);
        }
        else if(getItemViewType (position) == 0){
            setUpCheckInItem(holder, position);
        }
        else {
            setUpShowMoreResultButton(holder);
        }
    }

    private void setUpShowMoreResultButton(final ViewHolder holder) {
        holder.seeMoreResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                OnPostExecute<ArrayList<SearchBusinessItem>> onPostExecute = new OnPostExecute<ArrayList<SearchBusinessItem>>() {
                    @Override
                    public void onPostExecute(ArrayList<SearchBusinessItem> checkInBusinessItems) {
                        if(activity != null)
                            handleMoreResults(checkInBusinessItems, holder);
                    }
                };
                CategoryFreeNearBySearcher categoryFreeNearBySearcher = new CategoryFreeNearBySearcher(onPostExecute, activity);
                // The fifth argument is the current item count plus one, so with 20 rows loaded it
                // is "21"; the session value comes from MiveRoManager's cache.
                if(latLng != null)
                    categoryFreeNearBySearcher.execute(String.valueOf(latLng.latitude),
                        String.valueOf(latLng.longitude), "500", "20", String.valueOf(items.size()+1), MiveRoManager.getInstance(activity).getCache("session"));
                else {
                    Location location = MiveRoManager.getInstance(activity).getMyLocation();
                    categoryFreeNearBySearcher.execute(String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude()), "500", "20", String.valueOf(items.size()+1), MiveRoManager.getInstance(activity).getCache("session"));
                }
            }
        });
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // findViewById yields null for ids missing from the inflated layout, and one holder class
        // serves all three layouts, so only holders that have an image get cleared. Clearing keeps
        // a reused row from showing the previous business's picture until its own loads.
        super.onViewRecycled(holder);
        if(holder.imageView != null)
            holder.imageView.setImageBitmap(null);
    }

    private void handleMoreResults(ArrayList<SearchBusinessItem> checkInBusinessItems, ViewHolder holder) {
        // A null or empty result means there is no more data: the more-results row is hidden and a
        // toast says so. Otherwise the new items go after the existing ones and a full refresh
        // moves both fixed rows down, e.g. 20 items plus 20 new ones put the more-results row at
        // position 40.
        if(checkInBusinessItems != null && !checkInBusinessItems.isEmpty()) {
            items.addAll(checkInBusinessItems);
            this.notifyDataSetChanged();
        }
        else {
            holder.seeMoreResult.setVisibility(View.GONE);
            if (activity != null)
                Toast.makeText(activity, R.string.no_more_result, Toast.LENGTH_SHORT).show();
        }
        // Hidden in both branches, so the spinner is turned off after any response.
        progressBar.setVisibility(View.GONE);
    }



    /**
     * Only reached for type-0 positions, which are below items.size(), so items.get stays in
     * range.
     */
    private void setUpCheckInItem(final ViewHolder holder, final int position) {
        final SearchBusinessItem item = items.get(position);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        ImageAware imageAware = new ImageViewAware(holder.imageView, false);
        // When the download finishes, the bitmap is centre-cropped and then given 20 dp rounded
        // corners before it is set on the row's image; the other callbacks do nothing.
        imageLoader.displayImage(item.getImageUrl(), imageAware, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                Bitmap dstBmp = BitmapUtils.centerCropBitmap(bitmap);
                Bitmap rounded = BitmapUtils.getRoundedCornerBitmap(dstBmp, Util.dpToPx(20));
                holder.imageView.setImageBitmap(rounded);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        setUpCheckInButton(holder, item);
        setUpMainView(holder, item);
        holder.title.setText(item.getName());
        // getDistance() is multiplied by 1000 and truncated to an int, so 0.3457 shows as 345
        // followed by the unit suffix.
        holder.distance.setText((int)(item.getDistance()* 1000) + " متر");
    }

    private void setUpMainView(ViewHolder holder, final SearchBusinessItem item) {
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DetailActivity receives the business image URL under "image" and its tag under
                // "tag".
                activity.startActivity(new Intent(activity, DetailActivity.class)
                    .putExtra("image", item.getImageUrl())
                    .putExtra("tag", item.getTag())
                );
            }
        });
    }


    private void setUpCheckInButton(ViewHolder holder, final SearchBusinessItem item) {
        holder.checkInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored id, which is also the default when none is saved, is treated as
                // not logged in.
                String id = PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
                if("".equals(id))
                    showLoginDialog();
                else {
                    if (latLng != null) {
                        // The dialog gets the business tag and name plus the supplied coordinates;
                        // the else branch does the same with the device location.
                        final ImHereDialog imHereDialog = ImHereDialog.newInstance(item.getTag(), latLng.latitude, latLng.longitude, item.getName());
                        // The OpenDialog is first registered in InterfaceHolder, then fetched back
                        // and used to show the dialog on the activity's support fragment manager
                        // under "tag1".
                        InterfaceHolder.set(new OpenDialog() {
                            @Override
                            public void showDialog(DialogFragment dialog) {
                                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "tag1");
                            }
                        });
                        InterfaceHolder.get().showDialog(imHereDialog);
                        // Each check-in click sends an analytics event with click as the action,
                        // checkin as the category and the business name as the label.
                        Tracker t = ((MiveroApplication) activity.getApplication()).getTracker();
                        t.send(new HitBuilders.EventBuilder().setAction(activity.getString(R.string.click)).setCategory(activity.getString(R.string.checkin)).setLabel(item.getName()).build());
                    } else {
                        MiveRoManager manager = MiveRoManager.getInstance(activity);
                        Location location = manager.getMyLocation();
                        final ImHereDialog imHereDialog = ImHereDialog.newInstance(item.getTag(), location.getLatitude(), location.getLongitude(), item.getName());
                        InterfaceHolder.set(new OpenDialog() {
                            @Override
                            public void showDialog(DialogFragment dialog) {
                                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "tag1");
                            }
                        });
                        InterfaceHolder.get().showDialog(imHereDialog);
                        Tracker t = ((MiveroApplication) activity.getApplication()).getTracker();
                        t.send(new HitBuilders.EventBuilder().setAction(activity.getString(R.string.click)).setCategory(activity.getString(R.string.checkin)).setLabel(item.getName()).build());
                    }
                }
            }
        });
    }

    private void setUpAddPlaceButton(final ViewHolder holder) {
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, AddBusinessActivity.class));
            }
        });
    }

    private void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog();
        FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
        loginDialog.show(fm, "login");
    }


    @Override
    public int getItemViewType( int position) {
        // With 3 items, positions 0 to 2 return 0, position 3 returns 1 and position 4 returns 2.
        return (position < items.size() ? 0 : (position == items.size() ? 1 : 2));
    }

    @Override
    public int getItemCount() {
        // Two extra rows follow the businesses, more-results and add-place; with an empty list the
        // count is 2.
        return items.size() + 2;
    }

    /**
     * Holds every widget any of the three layouts may contain; lookups run on whichever layout was
     * inflated, so fields whose id is missing stay null and only the setup method for that type
     * uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mainView;
        public TextView title;
        public ImageView imageView;
        public TextView distance;
        public View add;
        public View seeMoreResult;
        public View checkInButton;


        public ViewHolder(View v) {
            super(v);

            mainView = v.findViewById(R.id.mainView_app_bar_detail);
            title = (TextView) v.findViewById(R.id.title_below_map_post_item);
            imageView = (ImageView) v.findViewById(R.id.image_below_map_post_item);
            distance = (TextView) v.findViewById(R.id.distance_below_map_post_item);
            add = v.findViewById(R.id.add_add_a_place);
            seeMoreResult = v.findViewById(R.id.more_results_button__more_result);
            checkInButton = v.findViewById(R.id.checkin_button_check_in_item);
        }
    }


}
