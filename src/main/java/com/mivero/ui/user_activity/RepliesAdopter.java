/*
 * Binds reply rows and pages in more replies as the list is scrolled. Binding the last row starts
 * one fetch when the list size reaches PAGE_SIZE plus offset. The loading flag blocks a second
 * fetch while one is out, and the fetch callback appends the new page and advances offset. offset
 * and loading are the state that onBindViewHolder and loadMore share.
 */
package com.mivero.ui.user_activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.reply.CheckInRepliesGetter;
import com.mivero.controller.api.reply.PhotoReplyGetter;
import com.mivero.controller.api.reply.ReviewRepliesGetter;
import com.mivero.data.data_structures.ReplyItem;
import com.mivero.ui.NavigateImp;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Replies of a check-in, photo or review (type "checkin" / "photo" / "review" with its id). The
 * first page of 50 comes from the screen; reaching the last row of a full page loads the next 50,
 * and getOffset tells how many replies were paged in beyond the first page. Tapping a reply of
 * another user starts an answer to them in the reply box.
 */
public class RepliesAdopter extends RecyclerView.Adapter<RepliesAdopter.ViewHolder> {
    /**
     * Used both as the count of each request and in the full-page test; setItems and the
     * end-of-list marker in loadMore also derive offset from it.
     */
    private static final int PAGE_SIZE = 50;

    private final Activity activity;
    private ArrayList<ReplyItem> items;
    /** Id of the signed-in user. */
    private final String userID;
    private final String type;
    private final String id;
    private final EditText replyEditText;
    /** User name of the author of the check-in, photo or review. */
    private final String ownerUserName;
    /**
     * Replies added past the first page. While more may exist, items.size() equals PAGE_SIZE +
     * offset exactly when every page loaded so far was full.
     */
    private int offset;
    /**
     * Set while a request is out, so rebinding the last row does not start a duplicate fetch.
     */
    private boolean loading;

    public RepliesAdopter(Activity activity, ArrayList<ReplyItem> items, String userID, String type, String id,
                          EditText replyEditText, String ownerUserName) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount and the paging test never see null.
        this.items = items != null ? items : new ArrayList<ReplyItem>();
        this.userID = userID;
        this.type = type;
        this.id = id;
        this.replyEditText = replyEditText;
        this.ownerUserName = ownerUserName;
    }

    /** Number of replies loaded beyond the first page. */
    public int getOffset() {
        return offset;
    }

    public void setItems(ArrayList<ReplyItem> items) {
        this.items = items != null ? items : new ArrayList<ReplyItem>();
        // Example: 120 replies give offset 70, so the test 120 >= 50 + 70 holds and reaching the
        // end fetches more. 30 replies give offset 0, and 30 < 50 keeps paging off.
        this.offset = Math.max(0, this.items.size() - PAGE_SIZE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReplyItem item = items.get(position);
        ImageLoader.getInstance().displayImage(item.getPhoto(), holder.profileImage);
        String fullName = item.getName() + " " + item.getLastName();
        // Uses the nickname when the first name is null, or when both names are empty and only the
        // separating space is left.
        if (item.getName() == null || " ".equals(fullName)) {
            fullName = item.getNickName();
        }
        holder.userName.setText(fullName);
        holder.textView.setText(item.getContent());
        holder.date.setText(item.getDate());
        // A single listener is shared by the avatar and the name, so both open the author's
        // profile with the same id and photo.
        View.OnClickListener toProfile = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toUserProfile(activity, item.getUserID(), item.getPhoto());
            }
        };
        holder.profileImage.setOnClickListener(toProfile);
        holder.userName.setOnClickListener(toProfile);
        // A tap elsewhere on the row replaces whatever is in the reply box with an @mention of
        // that reply's author.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Answering oneself needs no mention.
                if (replyEditText == null || item.getUserID() == null || item.getUserID().equals(userID)) {
                    return;
                }
                replyEditText.setText("@" + item.getUserName() + " ");
                // Puts the cursor at the end, so typing continues after the mention and its
                // trailing space.
                replyEditText.setSelection(replyEditText.getText().length());
                replyEditText.requestFocus();
            }
        });
        // A full last page means the server may hold more replies.
        if (position == items.size() - 1 && items.size() >= PAGE_SIZE + offset && !loading) {
            loadMore();
        }
    }

    private void loadMore() {
        loading = true;
        OnPostExecute<ArrayList<ReplyItem>> onResult = new OnPostExecute<ArrayList<ReplyItem>>() {
            @Override
            public void onPostExecute(ArrayList<ReplyItem> replyItems) {
                // Cleared before the result is checked, so a later bind is not blocked whatever
                // came back.
                loading = false;
                if (replyItems == null || replyItems.isEmpty()) {
                    // Nothing more: the full-page check above fails from now on.
                    offset = items.size() + 1 - PAGE_SIZE;
                    return;
                }
                // The insert position is read before addAll, so the notified range covers exactly
                // the new rows.
                int start = items.size();
                items.addAll(replyItems);
                offset += replyItems.size();
                notifyItemRangeInserted(start, replyItems.size());
            }
        };
        // The next page starts at the current count. For example, with 100 replies loaded the
        // request asks for 50 replies starting at 100.
        String from = String.valueOf(items.size());
        String count = String.valueOf(PAGE_SIZE);
        // type picks the getter. Any value other than photo or review, including null, goes to
        // check-in replies.
        if ("photo".equals(type)) {
            new PhotoReplyGetter(onResult, activity).execute(id, from, count);
        } else if ("review".equals(type)) {
            new ReviewRepliesGetter(onResult, activity).execute(id, from, count);
        } else {
            new CheckInRepliesGetter(onResult, activity).execute(id, from, count);
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets text, images and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public CircleImageView profileImage;
        public TextView userName;
        public TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.comment_text_comment_dialog);
            profileImage = itemView.findViewById(R.id.image_comment_item);
            userName = itemView.findViewById(R.id.name_adopter_simple_guide);
            date = itemView.findViewById(R.id.date_comment_item);
            // Replies carry no score and no like bar.
            View ratingFace = itemView.findViewById(R.id.ratingFace);
            // The null checks let the holder work with a comment_item layout that lacks either
            // view.
            if (ratingFace != null) {
                ratingFace.setVisibility(View.GONE);
            }
            View likeBar = itemView.findViewById(R.id.likeBar);
            if (likeBar != null) {
                likeBar.setVisibility(View.GONE);
            }
        }
    }
}
