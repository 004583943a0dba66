/*
 * Supplies the ViewPager with one ImageFragment per MediaInfo, each told whether zoom is on. It
 * carries the photo list alongside, so a caller can map the current page position back to its
 * photo.
 */
package com.mivero.ui.detail.fullscreen_photos.scrollgalleryview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivero.data.data_structures.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the gallery, one ImageFragment per media item. The business photos behind the items
 * are kept in the same order, so a page's position is also its photo's index.
 */
public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    private final List<MediaInfo> mediaInfos;
    private final boolean zoom;
    private final List<PhotoEntity> photoEntities;

    public ScreenSlidePagerAdapter(FragmentManager fragmentManager, List<MediaInfo> mediaInfos,
                                   boolean zoom, List<PhotoEntity> photoEntities) {
        // Only the page in view is resumed and the others stop at started; this state adapter also
        // saves and drops fragments of pages far from view and rebuilds them later from saved
        // state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mediaInfos = mediaInfos;
        this.zoom = zoom;
        // A null photo list becomes an empty one, so getPhotoEntities never returns null.
        this.photoEntities = photoEntities != null ? photoEntities : new ArrayList<PhotoEntity>();
    }

    @Override
    public Fragment getItem(int position) {
        // Makes a new fragment on each request; the list is read live, so items added to it count
        // once notifyDataSetChanged has run.
        return ImageFragment.newInstance(mediaInfos.get(position), zoom);
    }

    @Override
    public int getCount() {
        return mediaInfos.size();
    }

    public List<PhotoEntity> getPhotoEntities() {
        return photoEntities;
    }
}
