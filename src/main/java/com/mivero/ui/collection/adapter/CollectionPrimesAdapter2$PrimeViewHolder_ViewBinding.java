/*
 * Fills the four view fields of a CollectionPrimesAdapter2.PrimeViewHolder from its row view. Each
 * is found by resource id, must be present, and is cast to ImageView or TextView. The quoted field
 * names appear only in the error text for a missing or mistyped view.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class CollectionPrimesAdapter2$PrimeViewHolder_ViewBinding implements Unbinder {
    /**
     * All four ids must be present in item_prime_collection2, or building the holder fails here.
     */
    public CollectionPrimesAdapter2$PrimeViewHolder_ViewBinding(CollectionPrimesAdapter2.PrimeViewHolder target, View source) {
        target.ivPrime = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
        target.tvName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvDesc = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }
    @Override public void unbind() { }
}
