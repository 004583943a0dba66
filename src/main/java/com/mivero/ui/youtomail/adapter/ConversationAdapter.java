/*
 * Turns a list of chat messages into RecyclerView rows of seven kinds. getItemViewType sorts each
 * message by its type string, by whether the sender id matches currentUserId, and by its first
 * attachment's type, and returns a ViewType ordinal. onCreateViewHolder maps that ordinal back to
 * a holder class and layout, and onBindViewHolder then chooses its filling code by the holder's
 * runtime class. The caller sets the messages list and the listener and userProvider fields, and
 * these are handed to holders and click listeners on every bind. Holders are recycled, so each
 * bind branch resets the visibility and click handlers of the views it touches.
 */
package com.mivero.ui.youtomail.adapter;

import formatting.DurationFormatter;

import app.listeners.ActionClickListener;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.AttachmentType;
import com.mivero.ui.youtomail.conversation.holder.LeftJourneyViewHolder;
import com.mivero.ui.youtomail.conversation.holder.LeftPostViewHolder;
import com.mivero.ui.youtomail.conversation.holder.LeftViewHolder;
import com.mivero.ui.youtomail.conversation.holder.RightJourneyViewHolder;
import com.mivero.ui.youtomail.conversation.holder.RightPostViewHolder;
import com.mivero.ui.youtomail.conversation.holder.RightViewHolder;

import app.callbacks.UserSelectCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;

import addbusiness.DispatchingClickListener;

import app.listeners4.ActivityActionClickListener;
import app.listeners4.ListItemClickListener;
import app.listeners4.ProfileActionClickListener;

import com.bumptech.glide.request.RequestOptions;

import dates.DateFormatHelper;

import text.HtmlTextHelper;

import dates.DateFormatter;

import app.business.menu.MultiTypeClickListener;

/**
 * Chat list adapter. Each message is drawn on the right when its sender id equals currentUserId,
 * on the left otherwise, and in the center when its type is neither USER_MESSAGE,
 * QUICK_REACTION nor MEDIA.
 */
public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declares no methods. The adapter only keeps an instance in listener and passes it to holders
     * and to click listeners while binding.
     */
    public interface ActionListener {

    }

    /**
     * Rows in display order; getItemCount, getItemViewType and onBindViewHolder all index into it
     * by adapter position. Nothing in the adapter calls notify methods, so code that edits this
     * list has to tell the RecyclerView itself.
     */
    public ArrayList<MessageEntity> messages = new ArrayList<>();
    /**
     * Replaced by the constructor argument. getItemViewType calls equals on the sender id with
     * this as the argument, so a null value here makes every user message a left row instead of
     * throwing.
     */
    public String currentUserId = "";

    /**
     * Given to post and plain holders as adapterListener and wrapped by the journey click
     * listeners on each bind. If it is never assigned, they receive null.
     */
    public ActionListener listener;

    /**
     * The int view type that RecyclerView caches holders under is ordinal(), from MINE 0 to NOTIF
     * 6. getItemViewType and onCreateViewHolder both go through ordinal(), so reordering the
     * constants changes the numbers but keeps both sides in step.
     */
    public enum ViewType {
        MINE,
        MINE_POST,
        MINE_JOURNEY,
        HIS,
        HIS_POST,
        HIS_JOURNEY,
        NOTIF
    }

    /**
     * Assigned as profileListener on left post holders and left plain holders only.
     */
    public UserSelectCallback userProvider;

    /**
     * Only the user id is stored; the int argument is not read.
     */
    public ConversationAdapter(String currentUserId, int i) {
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Only the first attachment decides post or journey. Later attachments are ignored, and a
     * first attachment of any other type falls through to plain MINE or HIS. Example: a MEDIA
     * message whose sender id equals currentUserId and whose first attachment type is "JOURNEY"
     * returns MINE_JOURNEY, ordinal 2, and the same message from another user returns HIS_JOURNEY,
     * ordinal 5. A null or empty attachment list skips the attachment test.
     */
    @Override
    public int getItemViewType(int i) {
        MessageEntity m = messages.get(i);
        // Type strings are compared exactly and case-sensitively, so for example "media" becomes a
        // NOTIF row.
        if (m.getType().equals("USER_MESSAGE") || m.getType().equals("QUICK_REACTION") || m.getType().equals("MEDIA")) {
            // Precondition: each user-type message has a non-null user with a non-null id, because
            // equals is called on that id.
            if (m.getUser().getId().equals(currentUserId)) {
                if (m.getAttachments() != null && m.getAttachments().size() > 0)
                    if (m.getAttachments().get(0).getType().equals(AttachmentType.POST.name()))
                        return ViewType.MINE_POST.ordinal();
                    else if (m.getAttachments().get(0).getType().equals(AttachmentType.JOURNEY.name()))
                        return ViewType.MINE_JOURNEY.ordinal();
                return ViewType.MINE.ordinal();
            } else {
                if (m.getAttachments() != null && m.getAttachments().size() > 0)
                    if (m.getAttachments().get(0).getType().equals(AttachmentType.POST.name()))
                        return ViewType.HIS_POST.ordinal();
                    else if (m.getAttachments().get(0).getType().equals(AttachmentType.JOURNEY.name()))
                        return ViewType.HIS_JOURNEY.ordinal();
                return ViewType.HIS.ordinal();
            }
        } else {
            // Every type outside the three user types, SERVER_MESSAGE included, maps to NOTIF,
            // ordinal 6.
            return ViewType.NOTIF.ordinal();
        }
    }

    /**
     * Reverses getItemViewType: each ordinal selects a holder class and its layout. Any value not
     * matched above, NOTIF included, gets the center layout. Each call inflates a new view for the
     * new holder to wrap.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ViewType.HIS_POST.ordinal()) {
            return new LeftPostViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_left_post, null));
        } else if (viewType == ViewType.HIS_JOURNEY.ordinal()) {
            return new LeftJourneyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_left_journey, null));
        } else if (viewType == ViewType.HIS.ordinal()) {
            return new LeftViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_left, null));
        } else if (viewType == ViewType.MINE_POST.ordinal()) {
            return new RightPostViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_right_post, null));
        } else if (viewType == ViewType.MINE_JOURNEY.ordinal()) {
            return new RightJourneyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_right_journey, null));
        } else if (viewType == ViewType.MINE.ordinal()) {
            return new RightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_right, null));
        } else {
            return new CenterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_center, null));
        }
    }

    /**
     * Picks the branch by the holder's runtime class, not by the view type, so the holder built in
     * onCreateViewHolder decides which code runs. A branch sets both the shown and the hidden
     * state of each view it controls, because a recycled holder still carries what the previous
     * message left there.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewH, int i) {
        MessageEntity message = messages.get(i);
        // Server messages are routed to CenterViewHolder and bound there like any other center row;
        // any other holder leaves them unbound.
        if (message.getType().equals("SERVER_MESSAGE") && !(viewH instanceof CenterViewHolder))
            return;
        // MINE_POST was chosen from a first attachment, so one exists here; its type is checked
        // again before the post is read.
        if (viewH instanceof RightPostViewHolder) {
            RightPostViewHolder viewHolder = (RightPostViewHolder) viewH;
            viewHolder.adapterListener = listener;
            if (message.getAttachments().get(0).getType().equals(AttachmentType.POST.name())) {
                CheckinEntity checkinEntity = message.getAttachments().get(0).getPost();
                // Only the first media item is previewed. A post with no media hides the whole
                // post layout, but its other fields are still bound below.
                if (checkinEntity.getMedias() != null && checkinEntity.getMedias().size() > 0) {
                    viewHolder.layoutPost.setVisibility(View.VISIBLE);
                    MinimalMediaEntity m = checkinEntity.getMedias().get(0);
                    // Photos load from their full URL. For other media the thumbnail is used when
                    // present; otherwise a still frame is decoded from the media file itself.
                    if (m.getMediaType() == MinimalMediaEntity.MediaType.PHOTO)
                        com.bumptech.glide.Glide.with(viewHolder.itemView).load(ImageUtils.fullUrl(m.getMediaName())).apply(ImageUtils.postOptions()).into(viewHolder.ivPost);
                    else {
                        if (m.getThumbnail() == null || m.getThumbnail().equals("")) {
                            // frame takes a time in microseconds, so 1000 * 1 asks for the frame
                            // at one millisecond. asBitmap makes Glide produce a single still
                            // image.
                            com.bumptech.glide.Glide.with(viewHolder.tvName1.getContext()).asBitmap().load(ImageUtils.fullUrl(m.getMediaName())).apply(new RequestOptions().frame(1000 * 1)).into(viewHolder.ivPost);
                        } else {
                            com.bumptech.glide.Glide.with(viewHolder.tvName1.getContext()).load(ImageUtils.fullUrl(m.getThumbnail())).apply(ImageUtils.postOptions()).into(viewHolder.ivPost);
                        }
                    }
                } else
                    viewHolder.layoutPost.setVisibility(View.GONE);
                // The avatar load and the username lookup are both null-guarded, so a post without
                // a user shows an empty name.
                if (checkinEntity.getUser() != null) {
                    String avatarUrl = checkinEntity.getUser().getPicture();
                    com.bumptech.glide.Glide.with(viewHolder.itemView).load(avatarUrl).apply(ImageUtils.avatarOptions()).into(viewHolder.ivProfile);
                }
                Spanned name = HtmlTextHelper.fromHtml(checkinEntity.getUser() != null ? checkinEntity.getUser().getUsername() : "", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
                viewHolder.tvName1.setText(name);
                DurationFormatter.bindPlace(checkinEntity, viewHolder.tvPlace);
                // The location pill's background, text colour and icon tint are set on every bind,
                // so a recycled row never keeps the styling of another message.
                viewHolder.llLocation.setBackgroundResource(R.drawable.round_rect_r200_semi);
                if (checkinEntity.isCheckIn())
                    viewHolder.ivLocationIcon.setImageResource(R.drawable.ic_checkin_on);
                else
                    viewHolder.ivLocationIcon.setImageResource(R.drawable.ic_checkin_off);

                viewHolder.tvPlace.setTextColor(viewHolder.tvName1.getContext().getResources().getColor(R.color.white));
                viewHolder.ivLocationIcon.setColorFilter(viewHolder.tvName1.getContext().getResources().getColor(R.color.main_blue));
                // tvTime1 shows the post's own date, while tvTime below shows when the message was
                // sent.
                viewHolder.tvTime1.setText(DateFormatHelper.formatTime(viewHolder.tvTime.getContext(), checkinEntity.getDate()));
                // Precondition: getDescription is non-null, because equals is called on it
                // directly. An empty description hides tvText.
                if (!checkinEntity.getDescription().equals("")) {
                    viewHolder.tvText.setText(checkinEntity.getDescription());
                    viewHolder.tvText.setVisibility(View.VISIBLE);
                } else
                    viewHolder.tvText.setVisibility(View.GONE);
            } else
                viewHolder.layoutPost.setVisibility(View.GONE);
            // Text sent with a shared post is optional; empty text hides its bubble, so only the
            // post card shows.
            if (message.getText().equals(""))
                viewHolder.tvMessage.setVisibility(View.GONE);
            else {
                viewHolder.tvMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setText(message.getText());
            }
            viewHolder.tvTime.setText(new DateFormatter().format(viewHolder.itemView.getContext(), message.getDate()));
            // Click listeners are replaced on each bind so they carry the message now on screen,
            // not one from an earlier use of the holder.
            viewHolder.layoutPost.setOnClickListener(new ListItemClickListener(viewHolder, message, 8));
            boolean status = message.getRead();
            // Read messages get the double-check icon and unread ones the single check. The right
            // post, right journey and right plain branches do this the same way.
            viewHolder.ivStatus.setImageResource(status ? R.drawable.ic_two_check : R.drawable.ic_check);
        } else if (viewH instanceof RightJourneyViewHolder) {
            // Unlike the post and plain branches, this one assigns no holder fields. listener
            // reaches the journey card only through the ActionClickListener below.
            RightJourneyViewHolder viewHolder = (RightJourneyViewHolder) viewH;
            if (message.getAttachments().get(0).getType().equals(AttachmentType.JOURNEY.name())) {
                JourneyEntity journeyEntity = message.getAttachments().get(0).getJourney();
                viewHolder.tvTitle.setText(journeyEntity.getTitle());
                // Precondition: the journey has a non-null owner. The owner's picture goes through
                // ImageUtils.fullUrl, while sender avatars in left rows use ImageUtils.profileUrl.
                com.bumptech.glide.Glide.with(viewHolder.itemView).load(ImageUtils.fullUrl(journeyEntity.getOwner().getProfilePicture())).apply(ImageUtils.avatarOptions()).into(viewHolder.ivProfile);
                DurationFormatter.loadCover(journeyEntity, com.bumptech.glide.Glide.with(viewHolder.itemView)).apply(ImageUtils.coverOptions()).into(viewHolder.ivCover);
                // Unseen items widen ivProfile2's border. For example, a count of 5 with 3 seen
                // gives width 6, and 5 of 5 seen gives 0. Both cases set the width because the
                // holder may be recycled.
                if (journeyEntity.getCount() > journeyEntity.getSeenCount())
                    viewHolder.ivProfile2.setBorderWidth(6);
                else
                    viewHolder.ivProfile2.setBorderWidth(0);
                viewHolder.layoutJourney.setVisibility(View.VISIBLE);
            } else
                viewHolder.layoutJourney.setVisibility(View.GONE);
            // A reaction's text is a number that is drawn as a glyph in tvReact below, so the text
            // bubble is hidden for it.
            if (message.getText().equals("") || message.getType().equals(AttachmentType.QUICK_REACTION.name()))
                viewHolder.tvMessage.setVisibility(View.GONE);
            else {
                viewHolder.tvMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setText(message.getText());
            }
            viewHolder.tvTime.setText(new DateFormatter().format(viewHolder.itemView.getContext(), message.getDate()));
            // parseInt throws NumberFormatException if the reaction text is not a plain decimal
            // integer, and Character.toChars rejects values outside the Unicode range. A value
            // above 0xFFFF becomes two chars, a surrogate pair, and smaller values become one
            // char.
            if (message.getType().equals(AttachmentType.QUICK_REACTION.name())) {
                viewHolder.rlReact.setVisibility(View.VISIBLE);
                // The reaction text holds an emoji code point
                viewHolder.tvReact.setText(new String(Character.toChars(Integer.parseInt(message.getText()))));
            } else
                viewHolder.rlReact.setVisibility(View.GONE);
            viewHolder.layoutJourney.setOnClickListener(new ActionClickListener(listener, message, 9));
            boolean status = message.getRead();
            viewHolder.ivStatus.setImageResource(status ? R.drawable.ic_two_check : R.drawable.ic_check);
        } else if (viewH instanceof RightViewHolder) {
            // Outgoing plain rows: a MEDIA message shows its first attachment's image in a card
            // and hides the text, and any other type shows the text and hides the card.
            RightViewHolder viewHolder = (RightViewHolder) viewH;
            viewHolder.adapterListener = listener;
            if (message.getType().equals("MEDIA")) {
                // The progress drawable is shown while the image loads. applyDefaultRequestOptions
                // changes the defaults of the RequestManager for this view, so later loads through
                // that same manager also get this placeholder. The change is made while holding
                // the manager's monitor.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.circular_progress_bar);
                RequestManager requestManager = com.bumptech.glide.Glide.with(viewHolder.itemView);
                synchronized (requestManager) {
                    requestManager.applyDefaultRequestOptions(options);
                }
                // Precondition: a MEDIA message has at least one attachment, and the first one
                // carries a media DTO.
                requestManager.load(ImageUtils.fullUrl(message.getAttachments().get(0).getMediaDto().getMediaName())).into(viewHolder.ivMessage);
                viewHolder.ivMessage.setVisibility(View.VISIBLE);
                viewHolder.cvMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setVisibility(View.GONE);
            } else {
                viewHolder.cvMessage.setVisibility(View.GONE);
                viewHolder.ivMessage.setVisibility(View.GONE);
                viewHolder.tvMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setText(message.getText());
            }
            viewHolder.tvTime.setText(new DateFormatter().format(viewHolder.itemView.getContext(), message.getDate()));
            // The image listener is attached even for text messages, whose ivMessage is hidden and
            // so cannot be tapped.
            viewHolder.ivMessage.setOnClickListener(new ActivityActionClickListener(viewHolder, message, 12));
            boolean status = message.getRead();
            viewHolder.ivStatus.setImageResource(status ? R.drawable.ic_two_check : R.drawable.ic_check);
        } else if (viewH instanceof LeftPostViewHolder) {
            // Incoming post rows also give the holder the message itself, userProvider and
            // listener. They then repeat the right-side post binding and add the sender's avatar.
            LeftPostViewHolder viewHolder = (LeftPostViewHolder) viewH;
            viewHolder.message = message;
            viewHolder.profileListener = userProvider;
            viewHolder.adapterListener = listener;
            if (message.getAttachments().get(0).getType().equals(AttachmentType.POST.name())) {
                CheckinEntity checkinEntity = message.getAttachments().get(0).getPost();
                if (checkinEntity.getMedias() != null && checkinEntity.getMedias().size() > 0) {
                    viewHolder.layoutPost.setVisibility(View.VISIBLE);
                    MinimalMediaEntity m = checkinEntity.getMedias().get(0);
                    if (m.getMediaType() == MinimalMediaEntity.MediaType.PHOTO)
                        com.bumptech.glide.Glide.with(viewHolder.itemView).load(ImageUtils.fullUrl(m.getMediaName())).apply(ImageUtils.postOptions()).into(viewHolder.ivPost);
                    else {
                        if (m.getThumbnail() == null || m.getThumbnail().equals("")) {
                            com.bumptech.glide.Glide.with(viewHolder.tvName1.getContext()).asBitmap().load(ImageUtils.fullUrl(m.getMediaName())).apply(new RequestOptions().frame(1000 * 1)).into(viewHolder.ivPost);
                        } else {
                            com.bumptech.glide.Glide.with(viewHolder.tvName1.getContext()).load(ImageUtils.fullUrl(m.getThumbnail())).apply(ImageUtils.postOptions()).into(viewHolder.ivPost);
                        }
                    }
                } else
                    viewHolder.layoutPost.setVisibility(View.GONE);
                if (checkinEntity.getUser() != null) {
                    String avatarUrl = checkinEntity.getUser().getPicture();
                    com.bumptech.glide.Glide.with(viewHolder.itemView).load(avatarUrl).apply(ImageUtils.avatarOptions()).into(viewHolder.ivProfile);
                }
                Spanned name = HtmlTextHelper.fromHtml(checkinEntity.getUser() != null ? checkinEntity.getUser().getUsername() : "", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
                viewHolder.tvName1.setText(name);
                DurationFormatter.bindPlace(checkinEntity, viewHolder.tvPlace);
                viewHolder.llLocation.setBackgroundResource(R.drawable.round_rect_r200_semi);
                if (checkinEntity.isCheckIn())
                    viewHolder.ivLocationIcon.setImageResource(R.drawable.ic_checkin_on);
                else
                    viewHolder.ivLocationIcon.setImageResource(R.drawable.ic_checkin_off);
                viewHolder.tvPlace.setTextColor(viewHolder.tvName1.getContext().getResources().getColor(R.color.white));
                viewHolder.ivLocationIcon.setColorFilter(viewHolder.tvName1.getContext().getResources().getColor(R.color.main_blue));
                viewHolder.tvTime1.setText(DateFormatHelper.formatTime(viewHolder.tvTime.getContext(), checkinEntity.getDate()));
                if (!checkinEntity.getDescription().equals("")) {
                    viewHolder.tvText.setText(checkinEntity.getDescription());
                    viewHolder.tvText.setVisibility(View.VISIBLE);
                } else
                    viewHolder.tvText.setVisibility(View.GONE);
            } else
                viewHolder.layoutPost.setVisibility(View.GONE);
            if (message.getText().equals(""))
                viewHolder.tvMessage.setVisibility(View.GONE);
            else {
                viewHolder.tvMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setText(message.getText());
            }
            viewHolder.tvTime.setText(new DateFormatter().format(viewHolder.itemView.getContext(), message.getDate()));
            viewHolder.layoutPost.setOnClickListener(new MultiTypeClickListener(viewHolder, message, 6));
            // Sender avatars resolve through ImageUtils.profileUrl, while the post author's avatar
            // above loads its picture value as it is.
            com.bumptech.glide.Glide.with(viewHolder.itemView).load(ImageUtils.profileUrl(message.getUser().getPicture())).apply(ImageUtils.avatarOptions()).into(viewHolder.ivImage);
            viewHolder.ivImage.setVisibility(View.VISIBLE);
        } else if (viewH instanceof LeftJourneyViewHolder) {
            // Incoming journey rows bind like the right journey branch and add the sender's
            // avatar. No holder fields are assigned, so listener reaches the card only through
            // DispatchingClickListener.
            LeftJourneyViewHolder viewHolder = (LeftJourneyViewHolder) viewH;
            if (message.getAttachments().get(0).getType().equals(AttachmentType.JOURNEY.name())) {
                JourneyEntity journeyEntity = message.getAttachments().get(0).getJourney();
                viewHolder.tvTitle.setText(journeyEntity.getTitle());
                com.bumptech.glide.Glide.with(viewHolder.itemView).load(ImageUtils.fullUrl(journeyEntity.getOwner().getProfilePicture())).apply(ImageUtils.avatarOptions()).into(viewHolder.ivProfile);
                DurationFormatter.loadCover(journeyEntity, com.bumptech.glide.Glide.with(viewHolder.itemView)).apply(ImageUtils.coverOptions()).into(viewHolder.ivCover);
                if (journeyEntity.getCount() > journeyEntity.getSeenCount())
                    viewHolder.ivProfile2.setBorderWidth(6);
                else
                    viewHolder.ivProfile2.setBorderWidth(0);
                viewHolder.layoutJourney.setVisibility(View.VISIBLE);
            } else
                viewHolder.layoutJourney.setVisibility(View.GONE);
            if (message.getText().equals("") || message.getType().equals(AttachmentType.QUICK_REACTION.name()))
                viewHolder.tvMessage.setVisibility(View.GONE);
            else {
                viewHolder.tvMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setText(message.getText());
            }
            viewHolder.tvTime.setText(new DateFormatter().format(viewHolder.itemView.getContext(), message.getDate()));
            if (message.getType().equals(AttachmentType.QUICK_REACTION.name())) {
                viewHolder.rlReact.setVisibility(View.VISIBLE);
                // The reaction text holds an emoji code point
                viewHolder.tvReact.setText(new String(Character.toChars(Integer.parseInt(message.getText()))));
            } else
                viewHolder.rlReact.setVisibility(View.GONE);
            viewHolder.layoutJourney.setOnClickListener(new DispatchingClickListener(listener, message, 12));
            com.bumptech.glide.Glide.with(viewHolder.itemView).load(ImageUtils.profileUrl(message.getUser().getPicture())).apply(ImageUtils.avatarOptions()).into(viewHolder.ivImage);
            // The username is written to tvName, but the view is hidden just after, so only the
            // avatar shows. The left plain branch does the same.
            viewHolder.tvName.setText(message.getUser().getUsername());
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            viewHolder.tvName.setVisibility(View.GONE);
        } else if (viewH instanceof LeftViewHolder) {
            // Incoming plain rows use the same MEDIA-or-text switch as the right side, without the
            // progress placeholder, and then show the sender's avatar. The holder also receives
            // the message, userProvider and listener.
            LeftViewHolder viewHolder = (LeftViewHolder) viewH;
            viewHolder.message = message;
            viewHolder.profileListener = userProvider;
            viewHolder.adapterListener = listener;
            if (message.getType().equals("MEDIA")) {
                viewHolder.cvMessage.setVisibility(View.VISIBLE);
                viewHolder.ivMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setVisibility(View.GONE);
                // Precondition: the first attachment exists and carries a media DTO.
                com.bumptech.glide.Glide.with(viewHolder.itemView).load((ImageUtils.fullUrl(message.getAttachments().get(0).getMediaDto().getMediaName()))).into(viewHolder.ivMessage);
            } else {
                viewHolder.cvMessage.setVisibility(View.GONE);
                viewHolder.ivMessage.setVisibility(View.GONE);
                viewHolder.tvMessage.setVisibility(View.VISIBLE);
                viewHolder.tvMessage.setText(message.getText());
            }
            viewHolder.tvTime.setText(new DateFormatter().format(viewHolder.itemView.getContext(), message.getDate()));
            viewHolder.ivMessage.setOnClickListener(new ProfileActionClickListener(viewHolder, message, 8));
            com.bumptech.glide.Glide.with(viewHolder.itemView).load(ImageUtils.profileUrl(message.getUser().getPicture())).apply(ImageUtils.avatarOptions()).into(viewHolder.ivImage);
            viewHolder.tvName.setText(message.getUser().getUsername());
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            viewHolder.tvName.setVisibility(View.GONE);
        } else if (viewH instanceof CenterViewHolder) {
            // Center rows show only the message text. Server messages and every type outside the
            // three user types end up here.
            CenterViewHolder viewHolder = (CenterViewHolder) viewH;
            viewHolder.tvMessage.setText(message.getText());
        }
    }

    /**
     * ButterKnife.bind finds the binding class for this holder by its class name and fills
     * tvMessage from R.id.tv_message. Because this is an inner class, each holder also holds a
     * reference to its adapter.
     */
    public class CenterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message)
        public TextView tvMessage;

        public CenterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
