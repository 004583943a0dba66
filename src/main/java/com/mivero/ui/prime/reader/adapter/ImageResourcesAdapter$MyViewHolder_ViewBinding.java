/*
 * Fills ImageResourcesAdapter.MyViewHolder's tvName, tvEmpty and rvResource from the tv_name,
 * tv_empty and rv_resource views of the row, and ButterKnife.bind in the holder's constructor
 * finds this class by name.
 */
package com.mivero.ui.prime.reader.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ImageResourcesAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public ImageResourcesAdapter$MyViewHolder_ViewBinding(ImageResourcesAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        myViewHolder.tvEmpty = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // rv_resource in item_book_resources must be a RecyclerView, since findRequiredViewAsType
        // checks the type when it casts and throws on a mismatch.
        myViewHolder.rvResource = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.rv_resource, "field 'rvResource'"), R.id.rv_resource, "field 'rvResource'", RecyclerView.class);
    }
    @Override public void unbind() { }
}
