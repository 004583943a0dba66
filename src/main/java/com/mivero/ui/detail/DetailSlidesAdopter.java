/*
 * Supplies the pages of a ViewPager that shows a business's photos, one inflated slide per
 * PhotoEntity in mResources. Each page loads its URL through ImageLoader with disk and memory
 * caching and a fade-in, and turns on its own progress bar while loading. The first page reports
 * its bitmap to an optional OnFirstImageLoad listener, straight from the memory cache when it is
 * there and again when loading completes. Tapping a photo hands the whole list to MiveRoManager
 * and opens BannerActivity at that position, but only once a business tag is set.
 */
package com.mivero.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.detail.fullscreen_photos.BannerActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailSlidesAdopter extends PagerAdapter {
    private final LayoutInflater mLayoutInflater;
    private final Context context;
    /**
     * Replaced wholesale by setmResources; getCount reads it directly.
     */
    private ArrayList<PhotoEntity> mResources;
    private OnFirstImageLoad onFirstImageLoad;
    /**
     * Null after the two-argument constructor until setBusinessTag is called; while it is null,
     * tapping a photo does nothing.
     */
    private String businessTag;

    public DetailSlidesAdopter(Context context, ArrayList<PhotoEntity> mResources, String businessTag) {
        this.context = context;
        this.mLayoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mResources = mResources;
        this.businessTag = businessTag;
    }

    public DetailSlidesAdopter(Context context, ArrayList<PhotoEntity> mResources) {
        this.context = context;
        this.mResources = mResources;
        this.mLayoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    public void setBusinessTag(String businessTag) {
        this.businessTag = businessTag;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    public void setmResources(ArrayList<PhotoEntity> mResources) {
        // No notifyDataSetChanged is issued here, so the caller must trigger one before the pager
        // sees the new count.
        this.mResources = mResources;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View itemView = mLayoutInflater.inflate(R.layout.detail_slide_item, container, false);
        // Resetting before loading blanks the view so a page does not show an old image; images
        // are kept in both caches and fade in over 1000 ms.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .displayer (new FadeInBitmapDisplayer(1000))
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.image_detail_slide_item);
        final ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar_add_photo_dialog);
        String photoOnlineUrl = mResources.get(position).getUrl();
        ImageLoader imageLoader = ImageLoader.getInstance();
        if(position == 0){
            Log.d("tag22", "checking");
            // Checks the memory cache right away so the listener can get the first photo before
            // displayImage's callback fires; the listener may therefore be called twice for page
            // 0.
            List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(photoOnlineUrl, ImageLoader.getInstance().getMemoryCache());
            if(bitmaps != null && !bitmaps.isEmpty()) {
                if (onFirstImageLoad != null)
                    onFirstImageLoad.onLoadComplete(bitmaps.get(0));
                Log.d("tag22", "not empty");
            }
        }
        imageLoader.displayImage(photoOnlineUrl, imageView, defaultOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                if(position == 0) {
                    if (onFirstImageLoad != null)
                        onFirstImageLoad.onLoadComplete(bitmap);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (businessTag != null) {
                    // The full photo list goes through MiveRoManager rather than the intent;
                    // BannerActivity gets the tag and the tapped index under "start".
                    MiveRoManager.getInstance(context).setPhotos(mResources);
                    context.startActivity(new Intent(context, BannerActivity.class).putExtra("tag", businessTag)
                                    .putExtra("start", position)
                    );
                }
            }
        });
        // The page is added to the container here because PagerAdapter leaves attaching to
        // instantiateItem.
        container.addView(itemView);
        return itemView;
    }

    public void setOnFirstImageLoad(OnFirstImageLoad onFirstImageLoad) {
        this.onFirstImageLoad = onFirstImageLoad;
    }

    public ArrayList<PhotoEntity> getmResources() {
        return mResources;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of detail_slide_item to be a FrameLayout, since object is the
        // view that instantiateItem returned.
        container.removeView((FrameLayout) object);
    }

}
