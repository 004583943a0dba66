/*
 * Finds the required iv_picture view in the given row and casts it to Fresco's SimpleDraweeView,
 * failing with ButterKnife's error if it is absent or of another type. The constructor then ends
 * with throw null, which raises a NullPointerException. unbind releases nothing.
 */
package com.mivero.ui.journey.add_journey.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class LocalCoverAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public LocalCoverAdapter$MyViewHolder_ViewBinding(LocalCoverAdapter$MyViewHolder holder, View view) {
        SimpleDraweeView pictureView = Utils.castView(Utils.findRequiredView(view, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'", SimpleDraweeView.class);
        // The holder has no field to receive the bound view.
        throw null;
    }
    @Override public void unbind() { }
}
