/*
 * Wires a CommentHolder to its row layout. ButterKnife.bind in the holder constructor finds this
 * class by the holder's class name and calls its constructor. The constructor looks up each view
 * id, stores it in the matching holder field, and attaches debounced click handlers that call the
 * holder's profile, replies and report methods. The views that get handlers are also kept in
 * fields here. unbind does nothing, so those references and listeners stay attached.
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

public class RepliesAdapter$CommentHolder_ViewBinding implements Unbinder {
    
    public RepliesAdapter$CommentHolder_ViewBinding(final RepliesAdapter.CommentHolder holder, View source) {
        View view;
        // findRequiredView throws if the layout lacks the id, and castView throws if the view is
        // not of the given class. The quoted strings only name the field or method in that error
        // message.
        view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfilePicClick'");
        holder.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        ivProfileView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a quick double tap calls the holder once.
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
        // The ic_reply view is stored as tvReply here and must be a TextView, although the reply
        // binding stores the same id as icReply.
        holder.tvReply = Utils.castView(Utils.findRequiredView(source, R.id.ic_reply, "field 'tvReply'"), R.id.ic_reply, "field 'tvReply'", TextView.class);
        // onBindViewHolder later replaces this handler with CommentReplyClickListener, because a
        // view keeps only its latest click listener. Both routes end in the same loadReplies call.
        view = Utils.findRequiredView(source, R.id.ll_reply, "field 'llReply' and method 'onSubReplyClick'");
        holder.llReply = view;
        llReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onSubReplyClick();
            }
        });
        holder.tvReplyCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_reply_count, "field 'tvReplyCount'"), R.id.tv_reply_count, "field 'tvReplyCount'", TextView.class);
        // tv_report gets a click handler but no holder field, so the holder reaches it only
        // through onReportPicClick.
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
    public View llReplyView;
    public View tvReportView;
    /**
     * No views or listeners are released here, so the holder keeps its fields after unbind.
     */
    @Override public void unbind() { }
}
