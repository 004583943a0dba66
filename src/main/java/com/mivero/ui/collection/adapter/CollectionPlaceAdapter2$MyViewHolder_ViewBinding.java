/*
 * Fills the three view fields of a CollectionPlaceAdapter2.MyViewHolder from its row view. Each
 * field is found by its resource id, must be present, and is cast to ImageView or TextView; the
 * quoted field names only appear in the error text.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class CollectionPlaceAdapter2$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The item_collection_place2 layout must hold all three ids, or building the holder fails
     * here.
     */
    public CollectionPlaceAdapter2$MyViewHolder_ViewBinding(CollectionPlaceAdapter2.MyViewHolder target, View source) {
        target.ivLocation = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }
    @Override public void unbind() { }
}
