/*
 * Creates an ImageView page for one MediaInfo and, when the zoom argument is set, scales the view
 * itself with a pinch. newInstance hands the MediaInfo over in a field but puts the zoom flag in
 * the arguments, so only the flag survives the fragment being recreated. The touch listener feeds
 * every event to the scale detector and then decides, per event, whether to keep it from the
 * pager.
 */
package com.mivero.ui.detail.fullscreen_photos.scrollgalleryview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.loader.MediaLoader;

/**
 * One page of the gallery: the item's image, fitted to the page; with zoom on, it can be pinched
 * between its own size and four times that.
 */
public class ImageFragment extends Fragment {
    /**
     * Set only through newInstance and not saved, so it is null after the system rebuilds the
     * fragment.
     */
    private MediaInfo mediaInfo;

    public static ImageFragment newInstance(MediaInfo mediaInfo, boolean zoom) {
        ImageFragment fragment = new ImageFragment();
        fragment.mediaInfo = mediaInfo;
        Bundle args = new Bundle();
        args.putBoolean(Constants.ZOOM, zoom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the whole image visible at scale 1.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (getArguments() != null && getArguments().getBoolean(Constants.ZOOM)) {
            final ScaleGestureDetector detector = new ScaleGestureDetector(inflater.getContext(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            // The gesture factor multiplies the current view scale, and the result
                            // is held in 1..4: at 3.5 a spread by 1.5 gives 5.25, kept at 4, and a
                            // pinch never goes below 1. The view scales about its pivot, which is
                            // its center by default.
                            float scale = Math.max(1f, Math.min(4f, imageView.getScaleX() * d.getScaleFactor()));
                            imageView.setScaleX(scale);
                            imageView.setScaleY(scale);
                            return true;
                        }
                    });
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every event reaches the detector first, so a pinch is tracked even when the
                    // event is then left to the pager; taking ACTION_DOWN keeps the rest of the
                    // gesture coming to this listener.
                    detector.onTouchEvent(event);
                    // Single-finger drags still reach the pager unless the image is zoomed in.
                    return event.getActionMasked() == MotionEvent.ACTION_DOWN
                            || event.getPointerCount() > 1 || imageView.getScaleX() > 1f;
                }
            });
        }
        // A page restored without its item (after the process was recreated) stays empty.
        if (mediaInfo != null) {
            // The success callback does nothing, so the page is shown whether or not the load
            // succeeds.
            mediaInfo.getLoader().loadMedia(inflater.getContext(), imageView, new MediaLoader.SuccessCallback() {
                @Override
                public void onSuccess() {
                }
            });
        }
        return imageView;
    }
}
