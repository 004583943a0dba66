/*
 * Fills a RateViewHolder's label and rating bar from the row view passed in. Each lookup searches
 * only that row, so an id shared with other layouts resolves to this item.
 */
package com.mivero.ui.main.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.mivero.R;

public class CheckinFeatureAdapter$RateViewHolder_ViewBinding implements Unbinder {
    public CheckinFeatureAdapter$RateViewHolder_ViewBinding(CheckinFeatureAdapter.RateViewHolder rateViewHolder, View view) {
        rateViewHolder.tvText = Utils.castView(Utils.findRequiredView(view, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        rateViewHolder.rbRate = Utils.castView(Utils.findRequiredView(view, R.id.rb_rate, "field 'rbRate'"), R.id.rb_rate, "field 'rbRate'", RatingBar.class);
    }
    /**
     * unbind clears neither field.
     */
    @Override public void unbind() { }
}
