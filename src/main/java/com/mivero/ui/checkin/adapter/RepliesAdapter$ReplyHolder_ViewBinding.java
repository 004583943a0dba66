/*
 * Wires a ReplyHolder to its row layout in the same way as the comment binding, but without the
 * replies row and count label. Each required id is looked up, cast and stored in the holder. The
 * profile picture and report views get debounced handlers that call the holder's methods. unbind
 * does nothing, so views and listeners stay attached.
 */
package com.mivero.ui.checkin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.socialTextView.SocialTextView;

public class RepliesAdapter$ReplyHolder_ViewBinding implements Unbinder {
    
    public RepliesAdapter$ReplyHolder_ViewBinding(final RepliesAdapter.ReplyHolder holder, View source) {
        View view;
        // The reply layout must contain every id looked up here, or findRequiredView throws while
        // the holder is being created.
        view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfilePicClick'");
        holder.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        ivProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onProfilePicClick();
            }
        });
        holder.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", SocialTextView.class);
        holder.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        holder.icLike = Utils.castView(Utils.findRequiredView(source, R.id.ic_like, "field 'icLike'"), R.id.ic_like, "field 'icLike'", ImageView.class);
        holder.icMore = Utils.castView(Utils.findRequiredView(source, R.id.ic_more, "field 'icMore'"), R.id.ic_more, "field 'icMore'", ImageView.class);
        // ic_reply is stored as icReply, which onBindViewHolder gives a mode 3
        // ActionClickListener.
        holder.icReply = Utils.castView(Utils.findRequiredView(source, R.id.ic_reply, "field 'icReply'"), R.id.ic_reply, "field 'icReply'", TextView.class);
        // tv_report has no holder field; its only use is the click handler that calls
        // onReportPicClick.
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'onReportPicClick'");
        tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onReportPicClick();
            }
        });
    }
    public View ivProfileView;
    public View tvReportView;
    @Override public void unbind() { }
}
