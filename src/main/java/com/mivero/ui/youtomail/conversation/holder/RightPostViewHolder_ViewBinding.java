package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import binding.ViewBindingUtils;

/**
 * Binds RightPostViewHolder's thirteen views in field order, without any click wiring.
 */
public class RightPostViewHolder_ViewBinding implements Unbinder {

    public RightPostViewHolder_ViewBinding(RightPostViewHolder holder, View source) {
        View view = ViewBindingUtils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        holder.tvMessage = ViewBindingUtils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view0 = ViewBindingUtils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        holder.tvTime = ViewBindingUtils.castView(view0, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view1 = ViewBindingUtils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        holder.ivStatus = ViewBindingUtils.castView(view1, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // layout_post, ll_location and ll_time are kept as plain Views, so any view type in the
        // layout fits.
        View view2 = ViewBindingUtils.findRequiredView(source, R.id.layout_post, "field 'layoutPost'");
        holder.layoutPost = view2;
        View view3 = ViewBindingUtils.findRequiredView(source, R.id.iv_post, "field 'ivPost'");
        holder.ivPost = ViewBindingUtils.castView(view3, R.id.iv_post, "field 'ivPost'", ImageView.class);
        View view4 = ViewBindingUtils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
        holder.ivProfile = ViewBindingUtils.castView(view4, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        View view5 = ViewBindingUtils.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
        holder.tvName1 = ViewBindingUtils.castView(view5, R.id.tv_name1, "field 'tvName1'", TextView.class);
        View view6 = ViewBindingUtils.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        holder.tvText = ViewBindingUtils.castView(view6, R.id.tv_text, "field 'tvText'", TextView.class);
        View view7 = ViewBindingUtils.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        holder.tvPlace = ViewBindingUtils.castView(view7, R.id.tv_place, "field 'tvPlace'", TextView.class);
        // tv_time1 is separate from tv_time, so both ids must exist in this layout.
        View view8 = ViewBindingUtils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
        holder.tvTime1 = ViewBindingUtils.castView(view8, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        View view9 = ViewBindingUtils.findRequiredView(source, R.id.iv_location_icon, "field 'ivLocationIcon'");
        holder.ivLocationIcon = ViewBindingUtils.castView(view9, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
        View view10 = ViewBindingUtils.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
        holder.llLocation = view10;
        // ll_time is bound last and only for the right-side post.
        View view11 = ViewBindingUtils.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        holder.llTime = view11;
    }

    /**
     * Empty; views stay referenced after unbind.
     */
    @Override
    public void unbind() {
    }
}
