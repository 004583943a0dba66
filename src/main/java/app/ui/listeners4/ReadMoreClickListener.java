/*
 * Handles taps on a post's text in the admin collection list. While the post's read-more flag is
 * set, a tap expands the text to full length and clears the flag. Otherwise the tap opens the
 * post's check-in detail through the adapter's menu listener.
 */
package app.ui.listeners4;

import android.view.View;

import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.domainv2.entities.common.CheckinEntity;

import app.base.BaseActivity;
import app.ui.listeners3.AdminEditBusinessListener;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final AdminCollectionPostAdapter.CheckinViewHolder holder;
    public final int position;
    public final AdminCollectionPostAdapter adapter;
    public final CharSequence text;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        AdminCollectionPostAdapter.CheckinViewHolder holder = this.holder;
        CharSequence text = this.text;
        // first click expands the truncated text, later clicks open the post
        if (adapter.posts.get(position).getPost().getShowReadMore()) {
            // Lifting the line limit and clearing ellipsize lets the whole text show.
            holder.tvText.setMaxLines(Integer.MAX_VALUE);
            try {
                holder.tvText.setEllipsize(null);
            } catch (IndexOutOfBoundsException ignored) {
            }
            // Clearing the flag makes the next tap take the open-detail branch.
            adapter.posts.get(position).getPost().setShowReadMore(false);
            // Puts back the full text captured at bind time in place of the cut text with its
            // label.
            holder.tvText.setLinkText(text.toString());
        } else {
            AdminCollectionPostAdapter.MenuListener listener = adapter.menuListener;
            if (listener != null) {
                CheckinEntity entity = adapter.posts.get(position).getPost();
                BaseActivity activity = ((AdminEditBusinessListener) listener).activity;
                int i = AdminEditCollectionActivity.DEFAULT_INDEX;
                // The row position is passed along with the check-in id.
                activity.appComponent.openCheckinDetail(activity, entity.getId(), false, position);
            }
        }
    }

    public ReadMoreClickListener(AdminCollectionPostAdapter adapter, int position, AdminCollectionPostAdapter.CheckinViewHolder holder, CharSequence text) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.text = text;
    }
}
