/*
 * Sets ImagePrimeAdapter.MediaViewHolder's ivImage to the ImageView with id iv_image in the row
 * view, and ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name plus _ViewBinding.
 */
package com.mivero.ui.prime.reader.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ImagePrimeAdapter$MediaViewHolder_ViewBinding implements Unbinder {
    public ImagePrimeAdapter$MediaViewHolder_ViewBinding(ImagePrimeAdapter.MediaViewHolder mediaViewHolder, View view) {
        mediaViewHolder.ivImage = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    }
    /**
     * unbind leaves ivImage set and releases nothing.
     */
    @Override public void unbind() { }
}
