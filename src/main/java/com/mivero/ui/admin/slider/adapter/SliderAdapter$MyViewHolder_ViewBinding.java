/*
 * Looks up iv_image in the given hierarchy as an ImageView, then requires a non-null target
 * holder.
 */
package com.mivero.ui.admin.slider.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class SliderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SliderAdapter$MyViewHolder_ViewBinding(
            SliderAdapter$MyViewHolder target, View source) {
        // Fails with IllegalStateException when iv_image is absent or is not an ImageView, before
        // target is checked.
        ImageView ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image,
                        "field 'ivImage'"),
                        R.id.iv_image, "field 'ivImage'", ImageView.class);
        Objects.requireNonNull(target);
        throw null;
    }

    public void unbind() {
    }
}
