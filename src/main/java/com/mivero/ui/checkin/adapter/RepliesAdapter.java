/*
 * Shows a flat list of check-in comments: each top-level comment (no parent id) is followed by any
 * replies loaded for it. The two row types have their own layouts and holders. The comments list
 * is the only source of rows, and addComments, insertReplies and clearComments change it and send
 * the matching RecyclerView notifications. Binding fills the avatar, text, name and time and
 * builds fresh listener objects for the row. The screen plugs in behaviour through the public
 * listener fields, and several click paths cast them to concrete screen classes. The delete menu
 * appears when ownerId equals currentUserId or the current user wrote the row.
 */
package com.mivero.ui.checkin.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.callbacks2.DelegatingListener;
import app.checkin.listeners2.CheckinRefreshListener;
import app.checkin.listeners2.UserSearchListener;
import dates.DateFormatHelper;
import admin.slider.ActionDispatcher;
import app.listeners4.ListItemClickListener;
import app.listeners2.DispatchClickListener;
import app.listeners.ActionClickListener;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.views.socialTextView.SocialTextView;

import java.util.ArrayList;

public class RepliesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LikeListener moreListener;

    /**
     * Targets of the hashtag, mention and link taps in a comment's text; the text's link listener
     * (DelegatingListener mode 9) reads the screen from them.
     */
    public OnHashtagClickListener hashtagClickListener;
    public OnMentionClickListener mentionClickListener;
    public OnLinkClickListener linkClickListener;

    public interface OnHashtagClickListener {
    }

    public interface OnMentionClickListener {
    }

    public interface OnLinkClickListener {
    }

    public interface LikeListener {
        /** A link of type 2 tapped in a reply. */
        default void onReplyClicked(String content) {
        }
    }

    public ReportListener reportListener;

    public interface ReportListener {
    }

    public SubmitListener submitListener;

    public interface SubmitListener {
        /** A link of type 8 tapped in a reply. */
        default void onHashtagClicked(String content) {
        }
    }

    /**
     * Rows in display order. Adapter positions index straight into this list, so each change to it
     * must be followed by a notify call covering the same range.
     */
    public ArrayList<CommentEntity> comments = new ArrayList<>();
    public CommentClickListener commentClickListener;


    public interface CommentClickListener {
        /** A link of type 1 tapped in a reply. */
        default void onCommentClicked(String content) {
        }
    }

    public ProfileClickListener profileClickListener = null;


    public interface ProfileClickListener {
    }

    public MoreListener likeListener = null;


    public interface MoreListener {
    }

    public ReplyClickListener replyClickListener = null;


    public interface ReplyClickListener {
    }

    public DeleteListener deleteListener = null;


    public interface DeleteListener {
    }

    public interface SubReplyListener {
    }

    public SubReplyListener subReplyListener = null;

    /**
     * Compared with ownerId and with each row author's id to decide whether to offer delete. It
     * must be non-null, since equals is called on it during binding.
     */
    public String currentUserId;


    /**
     * Stays null unless the screen sets it. While it is null, only the author check can show the
     * delete menu.
     */
    public String ownerId = null;
    /**
     * Context for the delete confirmation dialogs that the menu listeners build.
     */
    public Activity activity;


    /**
     * Prepends a batch. For example, with 5 rows present and 3 new ones, the new rows take
     * positions 0 to 2 and the old ones move to 3 to 7. An empty list returns before any notify.
     */
    public void addComments(ArrayList<CommentEntity> list) {
        if (list.size() == 0) return;
        comments.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * Places loaded replies right after their parent. For example, with the parent at position 4
     * and 2 replies, they land at 5 and 6 and later rows shift by 2. When added is true the parent
     * is marked clicked, so the rebind from notifyItemChanged hides its replies row.
     */
    public void insertReplies(ArrayList<CommentEntity> list, int position, boolean added) {
        if (list.size() == 0) return;
        if (added)
            comments.get(position).setClicked(true);
        // This notify is sent even when added is false, so the parent row is rebound in both
        // cases.
        notifyItemChanged(position);
        comments.addAll(position + 1, list);
        notifyItemRangeInserted(position + 1, list.size());
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no per-item animation.
     */
    public void clearComments() {
        comments.clear();
        notifyDataSetChanged();
    }

    /**
     * ArrayList.get throws for -1 or any index past the end, which is why the profile and report
     * handlers check for -1 before calling this.
     */
    public CommentEntity getComment(int adapterPosition) {
        return comments.get(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * onCreateViewHolder maps type 0 to the comment layout and holder and type 1 to the reply
     * layout and holder.
     */
    @Override
    public int getItemViewType(int position) {
        // top-level comments have no parent, replies do
        if (comments.get(position).getParentId() == null)
            return 0;
        else
            return 1;
    }

    public RepliesAdapter(Activity context, String currentUserId, DeviceUtils deviceUtils) {
        this.activity = context;
        this.currentUserId = currentUserId;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Any view type other than 1 gets the comment layout.
        if (viewType == 1) {
            v = n_2.inflate(parent, R.layout.item_reply_checkin, parent, false);
            return new ReplyHolder(v);
        } else {
            v = n_2.inflate(parent, R.layout.item_comment_checkin, parent, false);
            return new CommentHolder(v);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 0:
                final CommentHolder commentHolder = (CommentHolder) holder;
                final CommentEntity commentEntity = comments.get(position);
                String profile = commentEntity.getUser().getPicture();
                // Glide ties the load to the row view and replaces any earlier request on the same
                // ImageView, so a recycled holder does not show the previous row's avatar.
                com.bumptech.glide.Glide.with(commentHolder.itemView).load(profile).apply(ImageUtils.circleCropOptions()).into(commentHolder.ivProfile);
                commentHolder.tvText.setText(commentEntity.getComment());
                commentHolder.tvName.setText(commentEntity.getUser().getUsername());
                commentHolder.tvTime.setText(DateFormatHelper.formatTime(commentHolder.itemView.getContext(), commentEntity.getDate()));
                // New listener objects are created on every bind so each one carries the entity
                // now shown in this recycled holder. Top-level rows use ActionClickListener mode 0
                // for like and ListItemClickListener mode 2 for reply.
                commentHolder.icLike.setOnClickListener(new ActionClickListener(this, commentEntity, 0));
                commentHolder.tvReply.setOnClickListener(new ListItemClickListener(this, commentEntity, 2));

                // && binds before ||, so the menu shows when ownerId is set and equals
                // currentUserId, or when the current user wrote this comment. Both branches set
                // visibility because a recycled holder can keep the state of a previous row.
                if (ownerId != null && ownerId.equals(currentUserId) || currentUserId.equals(commentEntity.getUser().getId())) {
                    commentHolder.icMore.setVisibility(View.VISIBLE);
                    ImageView imageView = commentHolder.icMore;
                    // A fresh popup with a single Delete item is built on each bind.
                    // CommentMenuItemListener compares clicks against that item reference.
                    PopupMenu popupMenu = new PopupMenu(imageView.getContext(), imageView);
                    final MenuItem openSubject = popupMenu.getMenu().add(imageView.getContext().getString(R.string.delete));
                    popupMenu.setOnMenuItemClickListener(new CommentMenuItemListener(this, openSubject, commentHolder, commentEntity));
                    imageView.setOnClickListener(v -> {
                        popupMenu.show();
                    });
                } else
                    commentHolder.icMore.setVisibility(View.GONE);

                // The replies row shows only while there are replies and they have not been
                // loaded. For example, 3 replies and clicked false shows the view_previous_replies
                // text with 3. After insertReplies sets clicked, the row is hidden.
                if (commentEntity.getRepliesCount() > 0 && !commentEntity.getClicked()) {
                    commentHolder.llReply.setVisibility(View.VISIBLE);
                    commentHolder.tvReplyCount.setText(commentHolder.itemView.getContext().getString(R.string.view_previous_replies, commentEntity.getRepliesCount()));
                } else
                    commentHolder.llReply.setVisibility(View.GONE);



                commentHolder.llReply.setOnClickListener(new CommentReplyClickListener(this, commentHolder));

                commentHolder.tvText.setOnLinkClickListener(new DelegatingListener(this, 9));


                break;
            case 1:
                final ReplyHolder replyHolder = (ReplyHolder) holder;
                final CommentEntity commentReply = comments.get(position);
                String replyProfile = commentReply.getUser().getPicture();
                com.bumptech.glide.Glide.with(replyHolder.itemView).load(replyProfile).apply(ImageUtils.circleCropOptions()).into(replyHolder.ivProfile);
                replyHolder.tvText.setText(commentReply.getComment());
                replyHolder.tvName.setText(commentReply.getUser().getUsername());
                replyHolder.tvTime.setText(DateFormatHelper.formatTime(replyHolder.itemView.getContext(), commentReply.getDate()));
                // Replies use DispatchClickListener mode 4 for like and the listeners4
                // ActionClickListener mode 3 for reply, unlike the modes used on top-level rows.
                replyHolder.icLike.setOnClickListener(new DispatchClickListener(this, commentReply, 4));

                replyHolder.icReply.setOnClickListener(new app.listeners4.ActionClickListener(this, commentReply, 3));

                // Same delete rule as for top-level comments, with ReplyMenuItemListener behind
                // the Delete item.
                if (ownerId != null && ownerId.equals(currentUserId) || currentUserId.equals(commentReply.getUser().getId())) {
                    replyHolder.icMore.setVisibility(View.VISIBLE);
                    ImageView imageView = replyHolder.icMore;
                    PopupMenu popupMenu = new PopupMenu(imageView.getContext(), imageView);
                    final MenuItem openSubject = popupMenu.getMenu().add(imageView.getContext().getString(R.string.delete));
                    popupMenu.setOnMenuItemClickListener(new ReplyMenuItemListener(this, openSubject, replyHolder, commentReply));
                    imageView.setOnClickListener(v -> {
                        popupMenu.show();
                    });
                } else
                    replyHolder.icMore.setVisibility(View.GONE);

                replyHolder.tvText.setOnLinkClickListener(new DelegatingListener(this, 9));
                break;
        }
    }

    /**
     * Holder for reply rows. Its fields are filled by ButterKnife.bind in the constructor, so they
     * can be used only after that call. As an inner class it reads the adapter's listener fields
     * and getComment directly.
     */
    public class ReplyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_text)
        public SocialTextView tvText;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ic_like)
        public ImageView icLike;
        @BindView(R.id.ic_more)
        public ImageView icMore;
        @BindView(R.id.ic_reply)
        public TextView icReply;


        public ReplyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Row clicks go to ReplyHolderClickListener, which takes no action.
            itemView.setOnClickListener(new ReplyHolderClickListener(this));
        }


        @OnClick(R.id.iv_profile)
        public void onProfilePicClick() {
            // RecyclerView reports -1 for a holder that is no longer tied to an adapter row, such
            // as one being removed. The lookup below would throw with that value.
            if (getAdapterPosition() == -1)
                return;
            if (profileClickListener != null) {
                String id = getComment(getAdapterPosition()).getUser().getId();
                // profileClickListener must be a CheckinRefreshListener. Its activity's navigator
                // opens the profile of the row's author.
                BaseActivity host = ((CheckinRefreshListener) profileClickListener).activity;
                host.navigator.openProfile(host, id);
            }
        }

        @OnClick(R.id.tv_report)
        public void onReportPicClick() {
            if (getAdapterPosition() == -1)
                return;
            // reportListener must be a UserSearchListener, which receives the whole comment.
            if (reportListener != null) {
                CommentEntity comment = getComment(getAdapterPosition());
                ((UserSearchListener) reportListener).reportComment(comment);
            }

        }
    }

    /**
     * Holder for top-level comment rows. Unlike ReplyHolder it also binds the replies row and its
     * count label, and stores the ic_reply view as tvReply.
     */
    public class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_text)
        public SocialTextView tvText;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ic_like)
        public ImageView icLike;
        @BindView(R.id.ic_more)
        public ImageView icMore;
        @BindView(R.id.ic_reply)
        public TextView tvReply;
        @BindView(R.id.ll_reply)
        public View llReply;
        @BindView(R.id.tv_reply_count)
        public TextView tvReplyCount;


        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Row clicks go to CommentHolderClickListener, which takes no action.
            itemView.setOnClickListener(new CommentHolderClickListener(this));
        }


        @OnClick(R.id.iv_profile)
        public void onProfilePicClick() {
            if (getAdapterPosition() == -1)
                return;
            if (profileClickListener != null) {
                String id = getComment(getAdapterPosition()).getUser().getId();
                BaseActivity host = ((CheckinRefreshListener) profileClickListener).activity;
                host.navigator.openProfile(host, id);
            }
        }

        @OnClick(R.id.tv_report)
        public void onReportPicClick() {
            if (getAdapterPosition() == -1)
                return;
            if (reportListener != null) {
                CommentEntity comment = getComment(getAdapterPosition());
                ((UserSearchListener) reportListener).reportComment(comment);
            }

        }

        /**
         * The binding's ll_reply handler leads here until onBindViewHolder replaces it. The
         * position is read once for the lookup and again for the loadReplies call.
         */
        @OnClick(R.id.ll_reply)
        public void onSubReplyClick() {
            if (subReplyListener != null) {
                CommentEntity comment = getComment(getAdapterPosition());
                ((ActionDispatcher) subReplyListener).loadReplies(comment, getAdapterPosition());
            }
        }
    }

}
