/*
 * Fills the public view fields of a LeftPostViewHolder from the row's view tree and wires the
 * sender-image tap to onProfileClick. The constructor does everything in a single pass.
 * findRequiredView throws if an id is absent, and castView throws if the widget at an id is not of
 * the field's type, so a mismatched layout fails when the holder is built. unbind changes nothing,
 * so the fields and the listener stay in place.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LeftPostViewHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the iv_image view that carries the click listener.
     */
    public View profileClickView;

    public LeftPostViewHolder_ViewBinding(LeftPostViewHolder holder, View source) {
        // iv_image is both a bound field and the click source, which is why the description string
        // names the field and the method.
        View view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onProfileClick'");
        holder.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        profileClickView = view;
        // The debouncing listener ignores repeated taps until the main thread re-enables clicks,
        // so a double tap triggers at most one profile callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                // Forwards to the holder, which then needs its message and profileListener fields
                // set, or the tap throws.
                holder.onProfileClick();
            }
        });
        // layout_post and ll_location are kept as plain View with no cast check, so any widget
        // type at these ids passes.
        View view0 = Utils.findRequiredView(source, R.id.layout_post, "field 'layoutPost'");
        holder.layoutPost = view0;
        View view1 = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        holder.tvMessage = Utils.castView(view1, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        holder.tvTime = Utils.castView(view2, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_post, "field 'ivPost'");
        holder.ivPost = Utils.castView(view3, R.id.iv_post, "field 'ivPost'", ImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
        holder.ivProfile = Utils.castView(view4, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        // This row binds tv_name1, not tv_name. The post layout must use that exact id or binding
        // throws.
        View view5 = Utils.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
        holder.tvName1 = Utils.castView(view5, R.id.tv_name1, "field 'tvName1'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        holder.tvText = Utils.castView(view6, R.id.tv_text, "field 'tvText'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        holder.tvPlace = Utils.castView(view7, R.id.tv_place, "field 'tvPlace'", TextView.class);
        // tv_time1 is a separate view from tv_time, and both must exist in the layout.
        View view8 = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
        holder.tvTime1 = Utils.castView(view8, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.iv_location_icon, "field 'ivLocationIcon'");
        holder.ivLocationIcon = Utils.castView(view9, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
        // The last lookup. If every earlier id resolved, only a missing ll_location can still
        // throw here.
        View view10 = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
        holder.llLocation = view10;
    }

    /**
     * No-op. After this call the views stay referenced and the listener stays attached.
     */
    @Override
    public void unbind() {
    }
}
