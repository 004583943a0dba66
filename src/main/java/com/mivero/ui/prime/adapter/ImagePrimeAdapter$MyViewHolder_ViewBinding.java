/*
 * Assigns ImagePrimeAdapter.MyViewHolder's ivImage from the iv_image view, failing with an
 * exception that names the field if the view is missing or not an ImageView; unbind does nothing,
 * so the field stays set.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ImagePrimeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ImagePrimeAdapter$MyViewHolder_ViewBinding(ImagePrimeAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    }
    @Override public void unbind() { }
}
