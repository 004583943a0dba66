/*
 * Feeds a RecyclerView with business search results followed by two footer rows, a more-results
 * button and an add-a-place button. The row type comes from position alone: indices below the list
 * size are business cards, the index equal to the size is the more-results row, and the next is
 * the add-place row. Tapping more-results starts one of three request classes chosen by
 * searchCode, passing the shared offset. handleSearchResult then appends the parsed page to the
 * list the caller handed in, advances the offset and redraws. Clicks that navigate away shut down
 * the adapter's own thread pool.
 */
package com.mivero.ui.search_result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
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
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.EventBusinessGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.CategoryBusinessGetter;
import com.mivero.controller.api.search.SearchNearByBusinesses;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PostsAdopter extends RecyclerView.Adapter<PostsAdopter.ViewHolder> {
    private final Activity activity;
    private final ArrayList<BusinessEntity> entities;
    private final int searchCode;
    private final ProgressBar progressBar;
    /**
     * Starts at 50, so the first tap asks for results after the first fifty. Each non-empty page
     * then adds 50, giving 50, 100, 150 and so on.
     */
    private int offset = 50;
    private final ThreadPoolExecutor threadPoolExecutor;
    private final View background;
    /**
     * Read and written only inside the background image task, to log the time between consecutive
     * loads.
     */
    private long lastTime;

    public PostsAdopter(Activity activity, ArrayList<BusinessEntity> entities, int searchCode, ProgressBar progressBar, View background) {
        this.activity = activity;
        this.entities = entities;
        this.searchCode = searchCode;
        this.progressBar = progressBar;
        this.background = background;
        int cpuSize = Runtime.getRuntime().availableProcessors();
        BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // Core and maximum size are both twice the processor count; for example, 4 processors give
        // 8 threads. With the unbounded LinkedBlockingQueue, extra tasks wait in the queue and
        // never add threads. Because core equals maximum, the one-minute keep-alive does not
        // retire idle threads.
        this.threadPoolExecutor = new ThreadPoolExecutor(cpuSize << 1, cpuSize << 1, 1, TimeUnit.MINUTES,
                queue);
    }

    @Override
    public int getItemCount() {
        // Two rows are added after the entities. An empty list still yields 2 rows: position 0 is
        // more-results and position 1 is add-place.
        return entities.size() + 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        int resource = 0;
        switch (viewType) {
            case 0:
                resource = R.layout.post_item;
                break;
            case 1:
                resource = R.layout.more_results;
                break;
            case 2:
                resource = R.layout.add_a_place;
                break;
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(resource, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            setUpAddPlaceButton(holder);
        } else if (getItemViewType(position) == 0) {
            setUpPostItem(holder, position);
        } else {
            setUpShowMoreResultButton(holder);
        }
    }

    private void setUpShowMoreResultButton(final ViewHolder holder) {
        // These codes hide the more-results row. The click listener below is still attached to it.
        if (searchCode == 2 || searchCode == 3 || searchCode == -1) {
            holder.itemView.setVisibility(View.GONE);
        }
        holder.seeMoreResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
                progressBar.setVisibility(View.VISIBLE);
                if (background != null) {
                    background.setVisibility(View.VISIBLE);
                }
                // Disabled so repeated taps cannot start overlapping requests with the same
                // offset. handleSearchResult enables it again when the response arrives.
                holder.seeMoreResult.setEnabled(false);
                switch (searchCode) {
                    case 0:
                        // Category search. It sends the selected item id, the current city id, the
                        // offset and the cached session.
                        new CategoryBusinessGetter(activity, new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                if (activity != null) {
                                    handleSearchResult(s, holder);
                                }
                            }
                        }).execute(miveRoManager.getSelectedItem().getId(),
                                miveRoManager.getCurrentCityId(),
                                String.valueOf(offset),
                                miveRoManager.getCache("session"));
                        break;
                    case -2:
                        // Event search. Its page size is fixed at "50", the same step that
                        // handleSearchResult adds to the offset. The raw response is also cached
                        // under "searchKey".
                        new EventBusinessGetter(new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                if (activity != null) {
                                    handleSearchResult(s, holder);
                                    MiveRoManager.getInstance(activity).putToCache("searchKey", s);
                                }
                            }
                        }, activity).execute(MiveRoManager.getInstance(activity).getEvent().getId(), "50", String.valueOf(offset));
                        break;
                    case 1:
                        // Nearby search. It sends the current latitude and longitude, a fixed
                        // "5000", the selected item id, the offset and the cached session.
                        new SearchNearByBusinesses(new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                if (activity != null) {
                                    handleSearchResult(s, holder);
                                }
                            }
                        }, activity).execute(String.valueOf(miveRoManager.getMyLocation().getLatitude()),
                                String.valueOf(miveRoManager.getMyLocation().getLongitude()),
                                "5000",
                                miveRoManager.getSelectedItem().getId(),
                                String.valueOf(offset),
                                miveRoManager.getCache("session"));
                        break;
                }
            }
        });
    }

    /**
     * Three cases end the same way: a null response, a parse that yields null or empty, or a page
     * made only of ads. Each one hides the button and shows a short toast. Only leading ads are
     * stripped. For example, [ad, ad, b1, ad] becomes [b1, ad], and both of those are appended.
     */
    public void handleSearchResult(String s, ViewHolder holder) {
        if (s != null) {
            ArrayList<BusinessEntity> entity = JsonParser.parseBusinessResults(s);
            // Skip leading ads in the appended page
            while (entity != null && !entity.isEmpty() && entity.get(0) != null && entity.get(0).isAd()) {
                entity.remove(0);
            }
            if (entity != null && !entity.isEmpty()) {
                entities.addAll(entity);
                // The offset grows by a full 50 however many entities were kept. For example, 50
                // becomes 100 even when only one entity was appended.
                offset += 50;
                // Redraws every row. The footer rows move down because their positions depend on
                // entities.size().
                notifyDataSetChanged();
            } else {
                holder.seeMoreResult.setVisibility(View.GONE);
                if (activity != null) {
                    Toast.makeText(activity, "نتایج بیشتری موجود نیست", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            holder.seeMoreResult.setVisibility(View.GONE);
            if (activity != null) {
                Toast.makeText(activity, "نتایج بیشتری موجود نیست", Toast.LENGTH_SHORT).show();
            }
        }

        // Runs on every branch, so the progress bar and overlay always close and the button
        // becomes tappable again.
        progressBar.setVisibility(View.GONE);
        if (background != null) {
            background.setVisibility(View.GONE);
        }
        holder.seeMoreResult.setEnabled(true);
    }

    /**
     * Index 0 of getPhotoEntities is read without a check, so each entity must carry at least one
     * photo. That photo's URL feeds both the card image and the detail-page navigation.
     */
    public void setUpPostItem(final ViewHolder holder, int position) {
        final BusinessEntity entity = entities.get(position);

        setUpRatingBar(holder, entity);

        // The ad marker is set in both directions because holders are recycled. Without the GONE
        // branch, a recycled card could keep a previous entity's marker.
        if (entity.isAd()) {
            holder.adImage.setVisibility(View.VISIBLE);
        } else {
            holder.adImage.setVisibility(View.GONE);
        }

        ArrayList<PhotoEntity> photoEntities = entity.getPhotoEntities();
        final PhotoEntity photoEntity = photoEntities.get(0);
        final String url = photoEntity.getUrl();

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker t = ((MiveroApplication) activity.getApplication()).getTracker();
                t.send(new HitBuilders.EventBuilder()
                        .setAction(activity.getString(R.string.click_on_business))
                        .setCategory("Search Results")
                        .setLabel(entity.getName())
                        .build());

                new NavigateImp().toDetailPage(activity, entity.getTag(), url);
                // After shutdown the pool rejects new tasks. loadLargeImageInBackground catches
                // the resulting RejectedExecutionException.
                threadPoolExecutor.shutdown();
            }
        });

        holder.category.setText(entity.getCategory().getTitle());
        ImageLoader imageLoader = ImageLoader.getInstance();

        // The loader sets the image first. On completion, the bitmap is center-cropped, its
        // corners are rounded with radius 20, and it replaces the loader's version.
        imageLoader.displayImage(url, holder.imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                Bitmap bitmap = BitmapUtils.centerCropBitmap(loadedImage);
                bitmap = BitmapUtils.getRoundedCornerBitmap(bitmap, 20);
                holder.imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });


        // Only the first review is shown, along with its author's avatar and a click target to
        // that author's profile.
        ArrayList<ReviewEntity> reviewEntities = entity.getReviewEntities();
        if (reviewEntities != null && !reviewEntities.isEmpty()) {
            final UserEntity userEntity = reviewEntities.get(0).getUserEntity();
            holder.userBox.setVisibility(View.VISIBLE);
            holder.userBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NavigateImp().toUserProfile(activity, userEntity.getId(), userEntity.getImageUrl());
                    threadPoolExecutor.shutdown();
                }
            });
            String comment = reviewEntities.get(0).getContent();

            holder.comment.setText(comment);
            imageLoader.displayImage(userEntity.getImageUrl(), holder.profileImage, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    Bitmap bitmap = BitmapUtils.centerCropBitmap(loadedImage);
                    bitmap = BitmapUtils.getRoundedCornerBitmap(bitmap, 20);
                    holder.profileImage.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

            // Hidden when a review is shown. The distance check further down still makes it
            // visible whenever the distance is nonzero.
            holder.distance.setVisibility(View.GONE);

        } else {
            // Hidden here, and shown again above when a recycled holder is bound to an entity that
            // has reviews.
            holder.userBox.setVisibility(View.GONE);
        }

        if (entity.getDistance() != 0) {
            holder.distance.setVisibility(View.VISIBLE);
            // The distance is multiplied by 1000 and truncated to an int before the suffix is
            // added. For example, 1.2345 becomes 1234.
            holder.distance.setText(((int) (entity.getDistance() * 1000)) + " متر");
        }

        holder.rateNumber.setText("بر اساس " + entity.getVoteCount() + " نظر");
        holder.title.setText(entity.getName());
        holder.address.setText(entity.getAddress());

    }

    /**
     * Skips URLs already in the memory cache. Otherwise it loads the image synchronously on a pool
     * thread so the loader's cache holds it. If the pool is shut down, the rejection is printed
     * and ignored.
     */
    private void loadLargeImageInBackground(final String url, final ImageLoader imageLoader) {

        if (!hasCache(url, imageLoader)) {

            try {
                threadPoolExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        imageLoader.loadImageSync(url);
                        Log.d("tag45", url);
                        long time = System.currentTimeMillis();
                        Log.d("tag45", " " + (time - lastTime));
                        lastTime = time;
                    }
                });
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the memory cache holds any bitmap for this URI, of any cached size.
     */
    private boolean hasCache(String uri, ImageLoader imageLoader) {
        List<Bitmap> cachedBitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(
                uri, imageLoader.getMemoryCache()
        );

        return cachedBitmaps != null && !cachedBitmaps.isEmpty();
    }

    /**
     * The rating layout is made visible first, so a recycled holder hidden for a zero score is
     * restored. A score of 0 hides it. Other scores are truncated, so 3.7 becomes 3 and picks the
     * "three" drawable.
     */
    private void setUpRatingBar(final ViewHolder holder, BusinessEntity entity) {
        ImageView ratingBar = holder.ratingImage;
        holder.ratingLayout.setVisibility(View.VISIBLE);
        int ratingImage;
        if (entity.getScore() == 0) {
            holder.ratingLayout.setVisibility(View.GONE);
        } else {
            ratingImage = getRateImage((int) entity.getScore());
            ratingBar.setImageResource(ratingImage);

        }


    }

    /**
     * Scores 2 through 5 map to their own drawable. Any other value, including 1, 0, negatives and
     * anything above 5, falls back to the "one" drawable.
     */
    private int getRateImage(int rate) {
        int result = R.drawable.one;
        switch (rate) {
            case 2:
                result = R.drawable.two;
                break;
            case 3:
                result = R.drawable.three;
                break;
            case 4:
                result = R.drawable.four;
                break;
            case 5:
                result = R.drawable.five;
                break;
        }
        return result;
    }

    /**
     * Codes -1 and -2 hide the add-place row. Any other code opens AddBusinessActivity and shuts
     * down the image pool.
     */
    private void setUpAddPlaceButton(ViewHolder holder) {

        if (searchCode == -1
                || searchCode == -2) {

            holder.add.setVisibility(View.GONE);

        } else {
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, AddBusinessActivity.class));
                    threadPoolExecutor.shutdown();
                }
            });
        }
    }

    /**
     * One holder class serves all three layouts. findViewById returns null for ids missing from
     * the inflated layout, so only the fields belonging to the matching layout are non-null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final View adImage;
        final ImageView ratingImage;
        final ImageView profileImage;
        final View userBox;
        final ImageView imageView;
        final View mainView;
        final TextView comment;
        final TextView rateNumber;
        final TextView address;
        final TextView category;
        final TextView title;
        final TextView distance;
        final View ratingLayout;
        final View add;
        final View seeMoreResult;

        public ViewHolder(View itemView) {
            super(itemView);
            ratingImage = (ImageView) itemView.findViewById(R.id.ratingFace);
            mainView = itemView.findViewById(R.id.mainView_app_bar_detail);
            comment = (TextView) itemView.findViewById(R.id.comment_post_item);
            address = (TextView) itemView.findViewById(R.id.address_post_item);
            title = (TextView) itemView.findViewById(R.id.title_below_map_post_item);
            rateNumber = (TextView) itemView.findViewById(R.id.reviewNumber_below_map_post_item);
            imageView = (ImageView) itemView.findViewById(R.id.image_below_map_post_item);
            category = (TextView) itemView.findViewById(R.id.category_content_detail);
            userBox = itemView.findViewById(R.id.userBox_adapter_simple_guide);
            add = itemView.findViewById(R.id.add_add_a_place);
            profileImage = (ImageView) itemView.findViewById(R.id.profileImage_post_item);
            ratingLayout = itemView.findViewById(R.id.ratingLayout_below_map_post_item);
            distance = (TextView) itemView.findViewById(R.id.distance_below_map_post_item);
            adImage = itemView.findViewById(R.id.adImage);
            seeMoreResult = itemView.findViewById(R.id.more_results_button__more_result);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // For a list of 3, positions 0 to 2 are type 0, position 3 is type 1 and position 4 is
        // type 2.
        if (position < entities.size()) {
            viewType = 0;
        } else if (position == entities.size()) {
            viewType = 1;
        } else {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // A non-null profileImage marks a business-card holder, since footer layouts lack it.
        // Clearing both images stops a recycled card from showing the previous business's pictures
        // while new ones load.
        if (holder.profileImage != null) {
            holder.profileImage.setImageBitmap(null);
            holder.imageView.setImageBitmap(null);
        }
    }
}
