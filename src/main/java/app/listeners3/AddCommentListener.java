/*
 * Routes a submitted comment to one of three screens, chosen by the integer kind given at
 * construction: 0 for the admin posts screen, 1 for broadcast check-ins, and any other value for a
 * collection. The target and payload are held as Object and cast inside each branch, so kind must
 * match the types actually passed or the cast throws ClassCastException on submit. Each branch
 * sends the comment as a check-in comment against the event entity's id, clears the comment input,
 * then raises the comment count shown at the event's position in that screen's list.
 */
package app.listeners3;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter2;
import com.mivero.views.AddCommentBar;
import com.mivero.views.infiniteBanner.InfiniteBannerView;
import app.admin.presenter.PostsPresenter;
import app.admin.presenter.PostRefreshOnIdCallback;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.BroadcastIdCallback;
import app.collection.CollectionPresenter;
import app.collection.RefreshCallback2;

public final class AddCommentListener implements AddCommentBar.CommentSubmitListener,
        ExplorerCheckinsAdapter2.CheckinMoreListener, InfiniteBannerView.BannerListener {

    /**
     * Selects the branch in onCommentSubmitted; only 0 and 1 are matched exactly, and every other
     * value falls to the collection branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public AddCommentListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onCommentSubmitted(String content, String nothing) {
        switch (kind) {
            case 0: {
                AdminPostsActivity activity = (AdminPostsActivity) target;
                AddCommentEvent event = (AddCommentEvent) payload;

                PostsPresenter presenter = activity.presenter;
                String id = event.getEntity().getId();
                presenter.checkinRepository.addComment(content, id, EntityType.CHECK_IN, null,
                        new PostRefreshOnIdCallback(presenter));
                activity.taAddComment.clear();
                // The count is raised locally here rather than from the request result.
                activity.adapter.incrementCommentCount(event.getPosition());
                break;
            }
            case 1: {
                BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) target;
                AddCommentEvent event = (AddCommentEvent) payload;

                BroadcastCheckinsPresenter presenter = activity.presenter;
                String id = event.getEntity().getId();
                presenter.socialRepository.addComment(content, id, EntityType.CHECK_IN, null,
                        new BroadcastIdCallback(presenter));
                activity.taAddComment.clear();
                activity.feedAdapter.onCommentAdded(event.getPosition());
                break;
            }
            default: {
                CollectionActivity activity = (CollectionActivity) target;
                AddCommentEvent event = (AddCommentEvent) payload;

                CollectionPresenter presenter = activity.presenter;
                String id = event.getEntity().getId();
                presenter.socialRepository.addComment(content, id, EntityType.CHECK_IN, null,
                        new RefreshCallback2(presenter));
                activity.taAddComment.clear();
                CollectionPostAdapter adapter = activity.postAdapter;
                // A null entry at this position skips both the count change and the rebind.
                int position = event.getPosition();
                // Bump the post's comment count and rebind its row
                if (adapter.posts.get(position) != null) {
                    // Example: a post showing 4 comments is set to 5, then the comment bar at the
                    // same position redraws from that post.
                    adapter.posts.get(position).getPost()
                            .setCommentsCount(adapter.posts.get(position).getPost().getCommentsCount() + 1);
                    adapter.commentBars.get(position).refreshCount(adapter.activity, adapter.posts.get(position).getPost());
                }
                break;
            }
        }
    }
}
