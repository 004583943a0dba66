/*
 * Fills the tvTopic and tvIndex fields of PrimeTopicAdapter.MyViewHolder from required TextViews
 * in the row, failing with an exception naming the field if either id is missing or of another
 * type; unbind leaves both set.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class PrimeTopicAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PrimeTopicAdapter$MyViewHolder_ViewBinding(PrimeTopicAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.tvTopic = Utils.castView(Utils.findRequiredView(view, R.id.tv_topic, "field 'tvTopic'"), R.id.tv_topic, "field 'tvTopic'", TextView.class);
        myViewHolder.tvIndex = Utils.castView(Utils.findRequiredView(view, R.id.tv_index, "field 'tvIndex'"), R.id.tv_index, "field 'tvIndex'", TextView.class);
    }
    @Override public void unbind() { }
}
