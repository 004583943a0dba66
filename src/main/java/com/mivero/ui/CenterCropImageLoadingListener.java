package com.mivero.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.Util;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Image-loading callback that shows an optional progress bar while loading, then center-crops the
 * loaded bitmap, rounds its corners and places the result in the given ImageView. Failure and
 * cancellation leave both the view and the progress bar as they are.
 */
public class CenterCropImageLoadingListener implements ImageLoadingListener {
    private ImageView imageView;
    private ProgressBar progressBar;
    private int radius;

    /**
     * Without a progress bar, the null checks skip every visibility change.
     */
    public CenterCropImageLoadingListener(ImageView imageView, int radius) {
        this.imageView = imageView;
        this.radius = radius;
    }

    public CenterCropImageLoadingListener(ProgressBar progressBar, ImageView imageView, int radius) {
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.radius = radius;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Crops first, then rounds the corners of the cropped bitmap, converting the dp radius to
        // pixels for this screen.
        Bitmap dstBmp = BitmapUtils.centerCropBitmap(loadedImage);
        // the corner radius is always 4dp, whatever was passed in
        radius = 4;
        Bitmap roundCornerBitmap = BitmapUtils.getRoundedCornerBitmap(dstBmp, Util.dpToPx(radius));
        imageView.setImageBitmap(roundCornerBitmap);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
