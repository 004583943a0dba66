/*
 * Binds a list of recent-activity entries to a RecyclerView, with ad entries drawn from a separate
 * layout. getItemViewType returns 1 for AdRecentActivity and 0 otherwise, onCreateViewHolder
 * inflates the matching layout, and a single ViewHolder class looks up the views of both layouts.
 * onBindViewHolder sends ads to setUpAd, which loads the business photo, tints the card from the
 * photo's Palette colors and shows the distance when the business is near. Other entries go to
 * setUpGeneralInformation, and check-ins then also go through setUpCheckIn. The list passed in is
 * kept by reference and returned by getEntities, so callers can append to it and call
 * notifyDataSetChanged.
 */
package com.mivero.ui.recent_activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.AdClickSender;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.AdRecentActivity;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.detail.business_checkins.BusinessCheckinsActivity;
import com.mivero.ui.user_activity.SingleUserActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mivero.ui.view.LikeBar;
import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentActivityAdopter extends RecyclerView.Adapter<RecentActivityAdopter.ViewHolder> {

    public static final String PRIMARY_COLOR = "#1da1f2";
    public static final String TEXT_COLOR = "#444444";
    private final Activity activity;

    /**
     * The caller's own list, not a copy; getItemCount, getItemViewType and onBindViewHolder all
     * read it directly.
     */
    private final ArrayList<RecentActivityEntity> entities;

    public RecentActivityAdopter(Activity activity, ArrayList<RecentActivityEntity> entities) {
        this.activity = activity;
        this.entities = entities;
    }

    public ArrayList<RecentActivityEntity> getEntities() {
        return entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflatedView;
        if (viewType == 0) {
            inflatedView = layoutInflater.inflate(R.layout.recent_item, parent, false);
        } else {
            inflatedView = layoutInflater.inflate(R.layout.recent_ad_item, parent, false);
        }
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Ads and general entries are bound by different methods. setUpCheckIn runs after
        // setUpGeneralInformation because it hides the comment and image views that the general
        // setup leaves in a default state, then shows them only when the check-in has them.
        final RecentActivityEntity activityEntity = entities.get(position);
        final UserEntity userEntity = activityEntity.getUserEntity();
        final BusinessEntity businessEntity = activityEntity.getBusinessEntity();

        if (activityEntity instanceof AdRecentActivity) {
            setUpAd(holder, businessEntity);
        } else {
            setUpGeneralInformation(holder, activityEntity, userEntity, businessEntity);
        }


        if (activityEntity instanceof CheckInItem) {
            setUpCheckIn(holder, activityEntity, businessEntity);
        }

    }

    private void setUpAd(final ViewHolder holder, final BusinessEntity businessEntity) {
        // The first photo supplies both the card image and the URL passed to the detail page, so
        // an ad business needs at least one photo.
        ArrayList<PhotoEntity> photoEntities = businessEntity.getPhotoEntities();
        final PhotoEntity photoEntity = photoEntities.get(0);
        final String url = photoEntity.getUrl();
        holder.adName.setText(businessEntity.getName());

        setUpAdMessage(holder, businessEntity);

        holder.catTextView.setText(businessEntity.getCategory().getTitle());

        // A tap always opens the detail page; the click is reported to the server only when a
        // network is available, and the reply is ignored.
        holder.adItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toDetailPage(activity, businessEntity.getTag(), url);

                if (SettingsUtils.isNetworkAvailable(activity)) {
                    new AdClickSender(activity, new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {

                        }
                    }).execute(businessEntity.getTag());
                }
            }
        });

        setUpAdImage(holder, url);
        // The distance header is written only for businesses closer than 4 km. A missing location
        // or business position raises NullPointerException, which is caught so the rest of the
        // card stays bound.
        final LatLng latLng = businessEntity.getLatLng();
        MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
        Location myLocation = miveRoManager.getMyLocation();
        try {
            double distance = distance(latLng.latitude, latLng.longitude, myLocation.getLatitude(), myLocation.getLongitude());
            if (distance < 4) {

                // Whole kilometres are shown from 1 km up, metres below that: 2.7 km gives 2
                // kilometres, 0.35 km gives 350 metres.
                if ((int) distance > 0)
                    holder.adHeaderText.setText("پیشنهاد دیتاشهر در " + (int) distance + " کیلومتری شما");
                else
                    holder.adHeaderText.setText("پیشنهاد دیتاشهر در " + (int) (distance * 1000) + " متری شما");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spherical law of cosines: central angle in degrees times 60 gives nautical miles, times
     * 1.1515 statute miles, times 1.609344 kilometres.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        // The result is in kilometres. A central angle of 1 degree gives 60 × 1.1515 × 1.609344,
        // about 111.19 km.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515 * 1.609344;

        return (dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    private void setUpAdMessage(ViewHolder holder, BusinessEntity businessEntity) {
        // A null or blank owner message hides the message view; otherwise the trimmed text is
        // shown.
        if (businessEntity.getOwnerMessage() != null && !businessEntity.getOwnerMessage().trim().isEmpty()) {
            holder.messageTextView.setVisibility(View.VISIBLE);
            holder.messageTextView.setText(businessEntity.getOwnerMessage().trim());
        } else {
            holder.messageTextView.setVisibility(View.GONE);
        }
    }

    private void setUpAdImage(final ViewHolder holder, final String url) {
        ImageLoader imageLoader = ImageLoader.getInstance();

        // If the image is already in the loader's memory cache, the colors are set from it at once
        // instead of waiting for displayImage's completion callback.
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache());
        if (bitmaps != null && !bitmaps.isEmpty()) {
            setUpColors(bitmaps.get(0), holder);
        }

        imageLoader.displayImage(url, holder.adImage, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                // The progress bar is hidden only in onLoadingComplete, which also recolours the
                // card from the loaded bitmap.
                holder.adProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.adProgressBar.setVisibility(View.GONE);
                setUpColors(bitmap, holder);

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    private void setUpColors(Bitmap bitmap, final ViewHolder holder) {
        // A one-element array so the anonymous listener and its helper can both read and replace
        // the chosen color.
        final int[] color = new int[1];
        try {
            Palette.Builder builder = Palette.from(bitmap);
            // Palette colors are generated asynchronously, so the views are recoloured from
            // onGenerated, after this method has returned.
            builder.generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    color[0] = palette.getMutedColor(Color.WHITE);


                    List<Palette.Swatch> swatches = palette.getSwatches();

                    // Starts at the last swatch and moves toward the first; the loop ends once the
                    // chosen color is no longer light or every swatch has been tried.
                    int i = swatches.size() - 1;

                    // walk back through the swatches while the color is still too light
                    for (; isTooVibrantColorInIndex(i); i--) {
                        color[0] = swatches.get(i).getRgb();
                    }

                    // A color still high in both red and blue after the walk is replaced by dark
                    // gray, for contrast with the white header text.
                    if (Color.red(color[0]) > 210 && Color.blue(color[0]) > 210) {
                        color[0] = Color.DKGRAY;
                    }

                    // The message background uses the light vibrant swatch and falls back to the
                    // app's color3 resource when the palette has none.
                    int defaultMessageTextColor = activity.getResources().getColor(R.color.color3);
                    int lightVibrantColor = palette.getLightVibrantColor(defaultMessageTextColor);
                    holder.messageTextView.setBackgroundColor(lightVibrantColor);

                    holder.adHeaderText.setBackgroundColor(color[0]);
                    holder.adHeaderText.setTextColor(Color.WHITE);

                    holder.addressBack.setBackgroundColor(color[0]);
                    holder.adHeaderView.setBackgroundColor(color[0]);
                }


                // True while red, green and blue each exceed 190 and the index is still in range;
                // with a muted color of (230, 230, 230) the walk goes on to the last swatch.
                boolean isTooVibrantColorInIndex(int index) {
                    int red = Color.red(color[0]);
                    int blue = Color.blue(color[0]);
                    int green = Color.green(color[0]);

                    return red > 190 && blue > 190 && green > 190 && index >= 0;
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            color[0] = Color.DKGRAY;
        }
    }

    private void setUpAddedImage(String url, final ViewHolder holder) {
        holder.addedImage.setVisibility(View.VISIBLE);

        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoadingListener listener = new CenterCropImageLoadingListener(holder.progressBar, holder.addedImage, 4);

        imageLoader.displayImage(url, holder.addedImage, listener);
    }

    private void setComment(CharSequence comment, final ViewHolder holder) {
        holder.textView.setVisibility(View.VISIBLE);
        holder.textView.setText(comment);
    }

    private void setUpCheckIn(final ViewHolder holder, final RecentActivityEntity activityEntity, final BusinessEntity businessEntity) {
        // Called only for CheckInItem entries, so the cast holds.
        CheckInItem item = (CheckInItem) activityEntity;
        final UserEntity userEntity = item.getUserEntity();
        setProfileImage(userEntity.getImageUrl(), holder);
        // In the business check-ins screen the business is already known, so the name row is
        // hidden.
        if (activity instanceof BusinessCheckinsActivity) {
            holder.nameLayout.setVisibility(View.GONE);
        }
        holder.actionTextView.setText(businessEntity.getName());

        holder.textView.setVisibility(View.GONE);
        holder.addedImage.setVisibility(View.GONE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item opens the single-user screen for this check-in, passing the
                // check-in id and the user id as extras.
                activity.startActivity(new Intent(activity, SingleUserActivity.class)
                        .putExtra("checkin-id", activityEntity.getId())
                        .putExtra("user id", activityEntity.getUserEntity().getId()));

            }
        };
        holder.itemParent.setOnClickListener(listener);

        // getTip and getImageUrl must be non-null; an empty tip or URL leaves its view hidden.
        if (!item.getTip().isEmpty()) {
            setComment(item.getTip(), holder);
        }

        if (!item.getImageUrl().isEmpty()) {
            setUpAddedImage(item.getImageUrl(), holder);
        }

    }

    @NonNull
    public String getUserId() {
        // Returns an empty string when no id has been stored.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }

    private void setProfileImage(String url, final ViewHolder holder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(url, holder.profile, new CenterCropImageLoadingListener(holder.profile, 100));
    }

    private void setUpGeneralInformation(final ViewHolder holder, final RecentActivityEntity activityEntity, final UserEntity userEntity, final BusinessEntity businessEntity) {
        // The like bar is set up before the other views; layouts without one skip it in
        // setUpLikeBar.
        setUpLikeBar(holder, activityEntity);

        holder.progressBar.setVisibility(View.GONE);
        holder.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
            }
        });

        holder.actionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, DetailActivity.class).putExtra("tag", businessEntity.getTag()));
            }
        });

        holder.addedImage.setVisibility(View.GONE);
        holder.textView.setVisibility(View.VISIBLE);

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
            }
        });

        setDate(activityEntity, holder);


        String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
        // The full name is exactly one space only when both first and last names are empty
        // strings; the nickname is shown then.
        if (" ".equals(fullName))
            fullName = userEntity.getNickName();
        holder.nameTextView.setText(fullName);
    }

    private void setUpLikeBar(ViewHolder holder, RecentActivityEntity activityEntity) {
        // findViewById gives null when a layout has no like bar, so the setup is skipped for such
        // a layout.
        if (holder.likeBar == null)
            return;

        // The more-options button is given this adapter along with the activity cast to
        // FragmentActivity, so the host activity must be one.
        holder.likeBar.setUpMoreOptionButton(activityEntity, (FragmentActivity) activity, this);
        holder.likeBar.setUpLikeLayoutForRecentActivity(activityEntity, activity, null);
        holder.likeBar.setUpReplyButton(activity, activityEntity);
    }

    private void setDate(RecentActivityEntity date, final ViewHolder holder) {
        // The distance suffix stays empty when no location is known, leaving only the date.
        String distance = "";
        MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);

        Location myLocation = miveRoManager.getMyLocation();
        if (myLocation != null) {
            BusinessEntity businessEntity = date.getBusinessEntity();


            // Unlike the ad header there is no 4 km limit and no NullPointerException catch, so
            // every business here needs a position. The suffix uses kilometres from 1 km up and
            // metres below.
            double distanceDouble = distance(myLocation.getLatitude(), myLocation.getLongitude(), businessEntity.getLatLng().latitude, businessEntity.getLatLng().longitude);
            if ((int) distanceDouble > 0)
                distance = " در " + (int) distanceDouble + " کیلومتری شما";
            else
                distance = " در " + (int) (distanceDouble * 1000) + " متری شما";
        }
        holder.dateTextView.setText(date.getDate() + distance);
    }


    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Old bitmaps are cleared so a recycled holder doesn't show the previous item's picture
        // while a new one loads.
        if (holder.addedImage != null)
            holder.addedImage.setImageBitmap(null);

        if (holder.adImage != null)
            holder.adImage.setImageBitmap(null);
        // The delete button is hidden again on recycle so a reused row starts with it hidden.
        if (holder.likeBar != null) {

            if (holder.likeBar.deleteButton != null)
                holder.likeBar.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        RecentActivityEntity recentActivityEntity = entities.get(position);
        // Must agree with onCreateViewHolder: 1 selects the ad layout, 0 the check-in layout.
        return recentActivityEntity instanceof AdRecentActivity ? 1 : 0;
    }

    public void setName(CharSequence comment, final ViewHolder holder) {
        holder.nameTextView.setText(comment);
    }

    /**
     * One holder class serves both layouts; each field whose id the inflated layout lacks stays
     * null, and the bind methods use only the fields of their own layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView catTextView;
        public View adHeaderView;
        public View itemParent;
        public View nameLayout;
        public ProgressBar progressBar;
        public TextView dateTextView;
        public ImageView addedImage;
        public TextView textView;
        public LikeBar likeBar;
        public CircleImageView profile;
        public TextView nameTextView;
        public TextView otherTextView;
        public TextView actionTextView;
        public TextView adName;
        public ImageView adImage;
        public ProgressBar adProgressBar;
        public TextView adHeaderText;
        public View addressBack;
        public TextView messageTextView;
        public View adItem;

        public ViewHolder(View itemView) {
            super(itemView);

            catTextView = (TextView) itemView.findViewById(R.id.catName);
            adHeaderView = itemView.findViewById(R.id.ad_header_layout);
            itemParent = itemView.findViewById(R.id.recent_item_parent);
            nameLayout = itemView.findViewById(R.id.nameLayout);
            progressBar = (ProgressBar) itemView.findViewById(R.id.photoProgressBar);
            dateTextView = (TextView) itemView.findViewById(R.id.date_comment_item);
            addedImage = (ImageView) itemView.findViewById(R.id.addedImage_recent_item);
            textView = (TextView) itemView.findViewById(R.id.comment_text_recent_item);
            likeBar = (LikeBar) itemView.findViewById(R.id.likeBar);
            profile = (CircleImageView) itemView.findViewById(R.id.image_recent_item);
            nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            otherTextView = (TextView) itemView.findViewById(R.id.other_content_write_review);
            actionTextView = (TextView) itemView.findViewById(R.id.action_textView);
            adName = (TextView) itemView.findViewById(R.id.adName);
            adImage = (ImageView) itemView.findViewById(R.id.adImage);
            adProgressBar = (ProgressBar) itemView.findViewById(R.id.adProgressBar);
            adHeaderText = (TextView) itemView.findViewById(R.id.ad_header);
            addressBack = itemView.findViewById(R.id.address_back);
            messageTextView = (TextView) itemView.findViewById(R.id.message);
            adItem = itemView.findViewById(R.id.ad_item);
        }
    }
}
