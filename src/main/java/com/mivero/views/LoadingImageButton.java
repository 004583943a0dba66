/*
 * An image button that disables itself and shows R.drawable.loading_animation while loading, then
 * restores the picture it had before. The loading flag and savedDrawable carry that state between
 * setLoading calls.
 */
package com.mivero.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.mivero.R;

/**
 * Shows an animated loading drawable while loading and restores the previous drawable afterwards
 */
public class LoadingImageButton extends AppCompatImageButton {

    public LoadingImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean loading = false;

    public Drawable savedDrawable;

    public void setLoading(boolean loading) {
        if (loading) {
            setEnabled(false);
            // The picture is saved only on the change from not loading to loading, so a second
            // setLoading(true) cannot save the loading drawable over the real picture.
            if (!this.loading) {
                savedDrawable = getDrawable();
                setImageDrawable(getResources().getDrawable(R.drawable.loading_animation));
            }
            this.loading = true;
        } else {
            setEnabled(true);
            if (savedDrawable != null)
                setImageDrawable(savedDrawable);
            this.loading = false;
        }
    }
}
