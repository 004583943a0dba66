/*
 * Finds the iv_image view in an inflated slider item and stores it as an ImageView in the holder's
 * imageView; a missing or wrongly typed view fails with the quoted field name.
 */
package com.mivero.ui.intro.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class SliderImageAdapter$MyViewHolder_ViewBinding implements Unbinder{
    public SliderImageAdapter$MyViewHolder_ViewBinding(SliderImageAdapter.MyViewHolder target, View source) {
        target.imageView = Utils.castView(
                Utils.findRequiredView(source, R.id.iv_image,
                "field 'imageView'"), R.id.iv_image, "field 'imageView'", ImageView.class);
    }
    @Override public void unbind() { }
}
