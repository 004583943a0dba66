/*
 * Fills the public view fields of a RightViewHolder, checking each with findRequiredView and
 * castView. A missing id or a wrong widget class throws while the holder is built. No listener is
 * attached, and unbind changes nothing.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class RightViewHolder_ViewBinding implements Unbinder {

    public RightViewHolder_ViewBinding(RightViewHolder holder, View source) {
        // There is no clickable view to wire first, so lookups start with tv_message.
        View view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        holder.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view0 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        holder.tvTime = Utils.castView(view0, R.id.tv_time, "field 'tvTime'", TextView.class);
        // cv_message must be a CardView in the layout, or castView throws.
        View view1 = Utils.findRequiredView(source, R.id.cv_message, "field 'cvMessage'");
        holder.cvMessage = Utils.castView(view1, R.id.cv_message, "field 'cvMessage'", CardView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
        holder.ivMessage = Utils.castView(view2, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        holder.ivStatus = Utils.castView(view3, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    /**
     * No-op. The view references remain set.
     */
    @Override
    public void unbind() {
    }
}
