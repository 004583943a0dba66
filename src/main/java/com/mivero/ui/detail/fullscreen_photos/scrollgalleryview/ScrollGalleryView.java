/*
 * Builds a vertical layout in code: a ViewPager taking all spare height above a scrolling row of
 * thumbnails. The gallery owns the mediaInfos list and hands that same list to its pager adapter,
 * so addMedia grows both the pages and the thumbnail row. Each thumbnail remembers its index and
 * pages there on tap. Thumbnail size, zoom and photos are read when the adapter or a thumbnail is
 * created, which is why the setters must come before setFragmentManager and addMedia.
 */
package com.mivero.ui.detail.fullscreen_photos.scrollgalleryview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.loader.MediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen gallery: a pager of the media items over a horizontal strip of their thumbnails.
 * Tapping a thumbnail shows its item. Configure it in this order: setThumbnailSize, setZoom,
 * addBusinessTag, setFragmentManager, then addMedia and setCurrentItem.
 */
public class ScrollGalleryView extends LinearLayout {
    private final ViewPager viewPager;
    private final LinearLayout thumbnailContainer;
    /**
     * Shared with the pager adapter; an item's index here is both its page position and its
     * thumbnail's position.
     */
    private final List<MediaInfo> mediaInfos = new ArrayList<>();
    private List<PhotoEntity> photoEntities;
    private ScreenSlidePagerAdapter pagerAdapter;
    private int thumbnailSize;
    private boolean zoom;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Defaults to 80 dp, which is 240 px at density 3; setThumbnailSize takes raw pixels.
        thumbnailSize = (int) (80 * getResources().getDisplayMetrics().density);

        viewPager = new ViewPager(context);
        // The pager needs an id because its fragment adapter places page fragments into it by that
        // id.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager all the height the thumbnail strip leaves.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        thumbnailContainer = new LinearLayout(context);
        thumbnailContainer.setOrientation(HORIZONTAL);
        scrollView.addView(thumbnailContainer);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        // Only thumbnails added after this call use the new size.
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoom) {
        // Copied into the adapter by setFragmentManager; changing it afterwards does not reach the
        // pages.
        this.zoom = zoom;
        return this;
    }

    /** The business photos behind the media items, in the same order. */
    public ScrollGalleryView addBusinessTag(List<PhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
        return this;
    }

    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        // Each call creates a new adapter over the current list, zoom and photos.
        pagerAdapter = new ScreenSlidePagerAdapter(fragmentManager, mediaInfos, zoom, photoEntities);
        viewPager.setAdapter(pagerAdapter);
        return this;
    }

    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        for (MediaInfo info : infos) {
            mediaInfos.add(info);
            // The position is the index just added, so the first item gets 0.
            addThumbnail(info, mediaInfos.size() - 1);
        }
        // Before setFragmentManager there is no adapter; the items still go into the list and
        // appear once the adapter is created.
        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
        return this;
    }

    public ScrollGalleryView setCurrentItem(int position) {
        // Jumps without animation, whereas thumbnail taps scroll smoothly.
        viewPager.setCurrentItem(position, false);
        return this;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    private void addThumbnail(MediaInfo info, final int position) {
        ImageView thumbnail = new ImageView(getContext());
        LayoutParams params = new LayoutParams(thumbnailSize, thumbnailSize);
        // The margins are 4 raw pixels and are not scaled by density.
        params.setMargins(4, 4, 4, 4);
        thumbnail.setLayoutParams(params);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Shows behind the thumbnail until its image loads.
        thumbnail.setBackgroundColor(Color.DKGRAY);
        thumbnail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position, true);
            }
        });
        // Added to the row before its load starts, so the row order always matches mediaInfos even
        // when loads finish out of order.
        thumbnailContainer.addView(thumbnail);
        info.getLoader().loadThumbnail(getContext(), thumbnail, new MediaLoader.SuccessCallback() {
            @Override
            public void onSuccess() {
            }
        });
    }
}
