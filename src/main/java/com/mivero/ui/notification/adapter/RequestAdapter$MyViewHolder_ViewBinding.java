/*
 * Connects a RequestAdapter.MyViewHolder to the six views of a follow-request row and undoes the
 * connection. Each id is looked up under the row, which throws when the id is absent, and cast to
 * its field type. Note that the tv_name view goes into the field tvText and iv_profile into
 * ivImage. The profile image also gets a debounced click listener that calls onProfileClick, and
 * unbind nulls every field and removes that listener.
 */
package com.mivero.ui.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RequestAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RequestAdapter.MyViewHolder target;

    /**
     * Kept for unbind, which has to take the click listener off the iv_profile view.
     */
    public View profileView;

    public RequestAdapter$MyViewHolder_ViewBinding(final RequestAdapter.MyViewHolder target, View source) {
        this.target = target;


        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvText'"), R.id.tv_name, "field 'tvText'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivImage' and method 'onProfileClick'");
        target.ivImage = Utils.castView(view, R.id.iv_profile, "field 'ivImage'", ImageView.class);
        profileView = view;
        // Rapid repeated taps are filtered out before they reach the holder's onProfileClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onProfileClick();
            }
        });
        target.tvAccept = Utils.castView(Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'"), R.id.tv_accept, "field 'tvAccept'", TextView.class);
        target.tvReject = Utils.castView(Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject'"), R.id.tv_reject, "field 'tvReject'", TextView.class);
    }

    @Override
    public void unbind() {
        RequestAdapter.MyViewHolder target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvText = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.ivImage = null;
        target.tvAccept = null;
        target.tvReject = null;


        // The listener is removed before the reference is dropped, so the view no longer points
        // back at the holder.
        profileView.setOnClickListener(null);
        profileView = null;
    }
}
