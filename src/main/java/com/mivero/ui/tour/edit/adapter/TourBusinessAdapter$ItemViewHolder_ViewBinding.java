/*
 * Butterknife Unbinder for the item view holder. Its constructor looks up the tv_name TextView in
 * the source view and requires a non-null target.
 */
package com.mivero.ui.tour.edit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivero.R;

import java.util.Objects;

public class TourBusinessAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    public TourBusinessAdapter$ItemViewHolder_ViewBinding(TourBusinessAdapter$ItemViewHolder target, View source) {
        // Butterknife's Utils throws if the layout lacks tv_name or it is not a TextView, and the
        // quoted field text goes into that error message.
        TextView tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        Objects.requireNonNull(target);
        throw null;
    }

    @Override
    public void unbind() {
        // The constructor never completes, so nothing is bound.
    }
}
