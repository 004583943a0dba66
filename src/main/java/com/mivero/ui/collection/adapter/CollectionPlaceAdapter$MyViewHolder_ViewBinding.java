/*
 * Fills the three view fields of a CollectionPlaceAdapter.MyViewHolder from its row view. Each
 * field is found by its resource id, must be present, and is cast to ImageView or TextView; the
 * quoted field names only appear in the error text.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class CollectionPlaceAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * If the row layout lacks any of these ids, the failure comes here, when the holder is built,
     * not later when a row is bound.
     */
    public CollectionPlaceAdapter$MyViewHolder_ViewBinding(CollectionPlaceAdapter.MyViewHolder target, View source) {
        target.ivLocation = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }
    @Override public void unbind() { }
}
