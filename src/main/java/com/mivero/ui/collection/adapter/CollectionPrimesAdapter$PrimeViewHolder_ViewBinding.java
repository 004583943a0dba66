/*
 * Fills the five view fields of a CollectionPrimesAdapter.PrimeViewHolder from its row view: the
 * cover and remove icons as ImageView, and the name, type and score as TextView. Each is looked up
 * by resource id and must be present; the quoted names only appear in the error text.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class CollectionPrimesAdapter$PrimeViewHolder_ViewBinding implements Unbinder {
    /**
     * All five ids must exist in item_collection_prime, the layout this holder is inflated from,
     * or building the holder fails.
     */
    public CollectionPrimesAdapter$PrimeViewHolder_ViewBinding(CollectionPrimesAdapter.PrimeViewHolder target, View source) {
        target.ivPrime = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
        target.tvName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvScore = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        target.ivRemove = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove'"), R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    }
    @Override public void unbind() { }
}
