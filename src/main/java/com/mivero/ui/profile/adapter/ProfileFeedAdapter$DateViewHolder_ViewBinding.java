package com.mivero.ui.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import java.util.Objects;

import binding.ViewBindingUtils;

public class ProfileFeedAdapter$DateViewHolder_ViewBinding implements Unbinder {

    /**
     * This binding always fails: it looks up tv_message and then throws NullPointerException, so a
     * DateViewHolder can never be bound through it.
     */
    public ProfileFeedAdapter$DateViewHolder_ViewBinding(ProfileFeedAdapter.DateViewHolder target, View source) {
        TextView messageView = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        Objects.requireNonNull(target);
        throw new NullPointerException();
    }

    @Override
    public void unbind() {
    }
}
