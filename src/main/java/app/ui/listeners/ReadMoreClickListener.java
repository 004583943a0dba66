/*
 * Click handler for a post's text in three feed adapters, selected by kind: 0 is
 * CollectionPostAdapter, 1 MainFeedAdapter, and any other value ProfileFeedAdapter. A click on a
 * post still flagged showReadMore expands the text to full length and clears the flag. Once the
 * flag is clear, a click opens the check-in by reporting a CHECK_IN entity query with the post id
 * and position. owner and holder are cast according to kind, so a mismatched pair throws at click
 * time.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

import app.callbacks.EntityQueryCallback;

final public class ReadMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Adapter position fixed at construction and used to index the adapter's list at each click.
     */
    public final int position;
    public final Object holder;
    /**
     * Full text restored when the post is expanded.
     */
    public final CharSequence text;

    public ReadMoreClickListener(RecyclerView.Adapter owner, int position, RecyclerView.ViewHolder holder, CharSequence text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CollectionPostAdapter adapter = (CollectionPostAdapter) owner;
                int position = this.position;
                CollectionPostAdapter.CheckinViewHolder holder = (CollectionPostAdapter.CheckinViewHolder) this.holder;
                CharSequence text = this.text;

                // Expanding removes the line cap and ellipsis, clears the flag and sets the full
                // text. The break keeps this same click from also opening the check-in.
                if (adapter.posts.get(position).getPost().getShowReadMore()) {
                    holder.tvText.setMaxLines(Integer.MAX_VALUE);
                    try {
                        // An IndexOutOfBoundsException from setEllipsize is swallowed so the
                        // expansion still completes.
                        holder.tvText.setEllipsize(null);
                    } catch (IndexOutOfBoundsException e) {
                    }
                    adapter.posts.get(position).getPost().setShowReadMore(false);
                    holder.tvText.setLinkText(text.toString());
                    break;
                }
                // Reached only when the post is already expanded. If mediaListener is null, the
                // click does nothing.
                EntityQueryCallback listener = adapter.mediaListener;
                if (listener != null) {
                    listener.onEntityQueried(
                            EntityType.CHECK_IN,
                            adapter.posts.get(position).getPost().getId(),
                            position
                    );
                }
                break;
            }
            case 1: {
                MainFeedAdapter adapter = (MainFeedAdapter) owner;
                int position = this.position;
                MainFeedAdapter.CheckinViewHolder holder = (MainFeedAdapter.CheckinViewHolder) this.holder;
                CharSequence text = this.text;

                // Same expand-then-open rule, using the entity's own showReadMore flag and the
                // binding's descriptionText view.
                if (adapter.entities.get(position).getShowReadMore()) {
                    holder.binding.descriptionText.setMaxLines(Integer.MAX_VALUE);
                    try {
                        holder.binding.descriptionText.setEllipsize(null);
                    } catch (IndexOutOfBoundsException e) {
                    }
                    adapter.entities.get(position).setShowReadMore(false);
                    holder.binding.descriptionText.setLinkText(text.toString());
                    break;
                }
                // This kind opens the check-in through commentCallback, where kind 0 uses
                // mediaListener.
                EntityQueryCallback listener = adapter.commentCallback;
                if (listener != null) {
                    listener.onEntityQueried(
                            EntityType.CHECK_IN,
                            adapter.entities.get(position).getId(),
                            position
                    );
                }
                break;
            }
            default: {
                // Any kind other than 0 or 1 is treated as a profile feed, using the checkins
                // list.
                ProfileFeedAdapter adapter = (ProfileFeedAdapter) owner;
                int position = this.position;
                ProfileFeedAdapter.CheckinViewHolder holder = (ProfileFeedAdapter.CheckinViewHolder) this.holder;
                CharSequence text = this.text;

                if (adapter.checkins.get(position).getShowReadMore()) {
                    holder.tvText.setMaxLines(Integer.MAX_VALUE);
                    try {
                        holder.tvText.setEllipsize(null);
                    } catch (IndexOutOfBoundsException e) {
                    }
                    adapter.checkins.get(position).setShowReadMore(false);
                    holder.tvText.setLinkText(text.toString());
                    break;
                }
                // Opens through the profile adapter's commentListener; if it is null, the click
                // does nothing.
                EntityQueryCallback commentListener = adapter.commentListener;
                if (commentListener != null) {
                    commentListener.onEntityQueried(
                            EntityType.CHECK_IN,
                            adapter.checkins.get(position).getId(),
                            position
                    );
                    break;
                }
                break;
            }
        }
    }
}
