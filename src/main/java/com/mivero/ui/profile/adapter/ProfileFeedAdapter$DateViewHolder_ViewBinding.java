/*
 * Binds the date row's single text view: the constructor finds tv_message in the row, checks that
 * it is a TextView and stores it in DateViewHolder.tvMessage, and unbind leaves it set.
 */
package com.mivero.ui.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class ProfileFeedAdapter$DateViewHolder_ViewBinding implements Unbinder {

    /**
     * This binding looks up tv_message and assigns it to the DateViewHolder's tvMessage field.
     */
    public ProfileFeedAdapter$DateViewHolder_ViewBinding(ProfileFeedAdapter.DateViewHolder target, View source) {
        TextView messageView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        // A null holder throws NullPointerException here, before any field is written.
        Objects.requireNonNull(target);
        target.tvMessage = messageView;
    }

    @Override
    public void unbind() {
    }
}
