/*
 * Fills the public view fields of a RightPostViewHolder from the row's view tree without attaching
 * any listener. Every id is resolved with findRequiredView. Fields narrower than View are also
 * checked with castView, so a missing id or wrong widget type throws during construction. The
 * plain View fields, layout_post, ll_location and ll_time, accept any widget. unbind does nothing.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class RightPostViewHolder_ViewBinding implements Unbinder {

    public RightPostViewHolder_ViewBinding(RightPostViewHolder holder, View source) {
        // The first lookup is tv_message, since this holder has no click target.
        View view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        holder.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view0 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        holder.tvTime = Utils.castView(view0, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        holder.ivStatus = Utils.castView(view1, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // layout_post is stored without a cast, so any widget type is accepted.
        View view2 = Utils.findRequiredView(source, R.id.layout_post, "field 'layoutPost'");
        holder.layoutPost = view2;
        View view3 = Utils.findRequiredView(source, R.id.iv_post, "field 'ivPost'");
        holder.ivPost = Utils.castView(view3, R.id.iv_post, "field 'ivPost'", ImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
        holder.ivProfile = Utils.castView(view4, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
        holder.tvName1 = Utils.castView(view5, R.id.tv_name1, "field 'tvName1'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        holder.tvText = Utils.castView(view6, R.id.tv_text, "field 'tvText'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        holder.tvPlace = Utils.castView(view7, R.id.tv_place, "field 'tvPlace'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
        holder.tvTime1 = Utils.castView(view8, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.iv_location_icon, "field 'ivLocationIcon'");
        holder.ivLocationIcon = Utils.castView(view9, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
        // ll_location is stored without a type check.
        View view10 = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
        holder.llLocation = view10;
        // ll_time is bound only for this row type. A layout without it throws here.
        View view11 = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        holder.llTime = view11;
    }

    /**
     * No-op. All references stay in place after a call.
     */
    @Override
    public void unbind() {
    }
}
