/*
 * Fills the public view fields of a LeftViewHolder and attaches the debounced iv_image tap
 * handler. Each id is looked up with findRequiredView and then type-checked with castView. A
 * missing id or wrong widget class throws while the holder is being constructed. unbind does
 * nothing.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LeftViewHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the iv_image view on which the click listener is set.
     */
    public View profileClickView;

    public LeftViewHolder_ViewBinding(LeftViewHolder holder, View source) {
        // The description text is used only in the error thrown when iv_image is missing.
        View view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onProfileClick'");
        holder.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        profileClickView = view;
        // Repeated taps are ignored until the main thread re-enables clicks, so one burst of taps
        // gives at most one onProfileClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                holder.onProfileClick();
            }
        });
        View view0 = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        holder.tvName = Utils.castView(view0, R.id.tv_name, "field 'tvName'", TextView.class);
        // cv_message must be a CardView; any other class at this id fails the cast.
        View view1 = Utils.findRequiredView(source, R.id.cv_message, "field 'cvMessage'");
        holder.cvMessage = Utils.castView(view1, R.id.cv_message, "field 'cvMessage'", CardView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        holder.tvMessage = Utils.castView(view2, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        holder.tvTime = Utils.castView(view3, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
        holder.ivMessage = Utils.castView(view4, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    }

    /**
     * No-op. Fields and listener remain after the call.
     */
    @Override
    public void unbind() {
    }
}
