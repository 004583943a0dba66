/*
 * A full-screen photo viewer started with a title, a list of photo URLs and a start index taken
 * from the intent. With one photo, it hides the banner and the top and bottom bars and loads that
 * photo into a single ImageView through Glide. With more photos, it fills an infinite banner with
 * one page per photo and keeps the banner in step with a list backed by PhotoPreviewAdapter. A
 * page change in the banner updates the adapter's selectedPosition and scrolls that list to match.
 * The ResponseCallback methods are all empty.
 */
package com.mivero.ui.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.infiniteBanner.InfiniteBannerView;

import app.listeners5.ActionClickListener;
import banner.BannerItem;
import app.base.BaseActivity;
import app.callbacks2.CallbackDispatcher;
import banner.InfiniteBannerAdapter;
import app.listeners4.ClickDispatcher;
import app.databinding.BannerListBinding;
import app.media2.ImageUtils;
import app.network.callback.ResponseCallback;
import app.tour.PhotoPreviewAdapter;
import app.tour.detail.ActivityCallbacks;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends BaseActivity implements ResponseCallback {

    public BannerListBinding binding;

    public String title;
    public ArrayList<String> photos;
    public int position = 0;

    public PhotoPreviewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout through data binding; getRoot() is used as the root view.
        binding = (BannerListBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_photo_preview, null, false, null);
        setContentView(binding.getRoot());

        setFinishOnClick(binding.imageView1);

        title = getIntent().getStringExtra("title");
        position = getIntent().getIntExtra("position", 0);
        // photos must be present in the intent, because size() is called on it below. position
        // must be a valid index into it.
        photos = getIntent().getStringArrayListExtra("photos");

        binding.textView.setText(title);

        adapter = new PhotoPreviewAdapter(photos, position);

        binding.recyclerView.setAdapter(adapter);

        if (photos.size() == 1) {
            binding.imageView4.setVisibility(View.VISIBLE);
            binding.bannerView.setVisibility(View.INVISIBLE);
            Glide.with(this)
                    .load(photos.get(position))
                    .apply(ImageUtils.defaultOptions())
                    .into(binding.imageView4);
        } else {
            binding.imageView4.setVisibility(View.GONE);
        }

        // This dispatcher stays the adapter's listener only when there is one photo; the
        // multi-photo branch replaces it with ActivityCallbacks.
        adapter.listener = new CallbackDispatcher(this, 23);

        // INVISIBLE rather than GONE keeps the space of the banner and bars in the layout while
        // only imageView4 is shown. With a single photo, position must be 0.
        if (photos.size() == 1) {
            binding.imageView4.setVisibility(View.VISIBLE);
            binding.bannerView.setVisibility(View.INVISIBLE);
            binding.topLayout.setVisibility(View.INVISIBLE);
            binding.bottomLayout.setVisibility(View.INVISIBLE);
            Glide.with(this)
                    .load(photos.get(position))
                    .apply(ImageUtils.defaultOptions())
                    .into(binding.imageView4);
        } else {
            binding.imageView4.setVisibility(View.GONE);
            binding.bannerView.setVisibility(View.VISIBLE);

            binding.topLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);

            binding.recyclerView.scrollTo(0, 0);

            adapter.listener = new ActivityCallbacks(this, 1);

            // A one-slot array lets the anonymous adapter store the view it created last, since a
            // captured local must be effectively final.
            View[] views = new View[1];

            final List<BannerItem> items = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                // Only the image URL is filled in; the other two BannerItem fields are empty
                // strings.
                items.add(new BannerItem(ImageUtils.toImageUrl(photos.get(i)), "", ""));
            }

            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.setAdapter(new InfiniteBannerAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public void bindItem(View view, int position) {
                    ImageView imageView = view.findViewById(R.id.image_view);
                    // A 180-degree turn about the vertical axis shows each banner image mirrored
                    // left to right.
                    imageView.setRotationY(180f);
                    Glide.with(view)
                            .load(items.get(position).imageUrl)
                            .apply(ImageUtils.defaultOptions())
                            .into(imageView);
                }

                @Override
                public View createView(InfiniteBannerView parent) {
                    views[0] = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_carousel, null);
                    return views[0];
                }
            });
            // The banner starts at the index passed in the intent.
            binding.bannerView.setInitPosition(position);
            binding.bannerView.pageChangeListeners.add(new InfiniteBannerView.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Only a real change is handled. For example, moving from selected 2 to page 4
                    // sets prev to 2 and selectedPosition to 4. Rows 2 and 4 are rebound so both
                    // reflect the new selection, and the list scrolls to 4.
                    if (i != adapter.selectedPosition) {
                        int prev = adapter.selectedPosition;
                        adapter.selectedPosition = i;
                        adapter.notifyItemChanged(prev);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        binding.recyclerView.smoothScrollToPosition(i);
                    }
                }
            });

            binding.imageView2.setOnClickListener(new ActionClickListener(this, 25));

            binding.imageView3.setOnClickListener(new ClickDispatcher(this, 15));
        }
    }

    // Maps any index, negative ones included, into the range [0, N); returns -1 when N is 0.
    public final int wrapIndex(int N, int newIndex) {
        int index;
        if (N == 0) {
            index = -1;
        } else if (newIndex >= 0) {
            index = newIndex % N;
        } else {
            // Java's % keeps the sign of the dividend, so (newIndex + 1) % N lies in (-N, 0]. With
            // N = 5: -1 gives 5 + 0 - 1 = 4, -5 gives 5 - 4 - 1 = 0, and -6 gives 5 + 0 - 1 = 4. A
            // positive index such as 7 takes the branch above and gives 2.
            index = N + ((newIndex + 1) % N) - 1;
        }
        return index;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int errorCode, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }
}
