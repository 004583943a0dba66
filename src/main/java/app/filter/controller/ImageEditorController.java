/*
 * Holds the filter step's state in public fields that the adapter callback and the tap handler
 * read and change; nothing here validates them. The list and the array are kept by reference, so
 * changes the caller makes to them show up here too.
 */
package app.filter.controller;

import android.app.Activity;

import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.List;

import app.filter.ui.ImageAdapter;
import gallery.ImageItem;

/**
 * State of the multi-image filter step: the picked images, the filter chosen for each, and the
 * image now selected. A tap on a thumbnail (ImageAdapter, handled by ProfileActionClickListener)
 * opens that one image in the single-image editor with its filter.
 */
public class ImageEditorController implements ImageAdapter.ImageAdapterCallback {

    public final Activity activity;
    public final PictureSelectionConfig settings;
    public final List<ImageItem> mediaList;
    public final int[] filterTypes;
    public final boolean isAspectRatio;
    /**
     * The constructor does not set this, so it starts at 0, the first image.
     */
    public int selectedPosition;

    public ImageEditorController(Activity activity, PictureSelectionConfig settings, List<ImageItem> mediaList,
                                 int[] filterTypes, boolean isAspectRatio) {
        this.activity = activity;
        this.settings = settings;
        this.mediaList = mediaList;
        this.filterTypes = filterTypes;
        this.isAspectRatio = isAspectRatio;
    }
}
