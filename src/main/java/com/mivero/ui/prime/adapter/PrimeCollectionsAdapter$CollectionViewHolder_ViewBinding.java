/*
 * Assigns the ivCollection, tvName and tvDesc fields of
 * PrimeCollectionsAdapter.CollectionViewHolder from required views of the row, failing with an
 * exception naming the field when an id is missing or the view has the wrong type. unbind does
 * nothing, so the assignments remain after it.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class PrimeCollectionsAdapter$CollectionViewHolder_ViewBinding implements Unbinder {
    public PrimeCollectionsAdapter$CollectionViewHolder_ViewBinding(PrimeCollectionsAdapter.CollectionViewHolder collectionViewHolder, View view) {
        collectionViewHolder.ivCollection = Utils.castView(Utils.findRequiredView(view, R.id.iv_collection, "field 'ivCollection'"), R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        collectionViewHolder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        collectionViewHolder.tvDesc = Utils.castView(Utils.findRequiredView(view, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }
    @Override public void unbind() { }
}
