/*
 * Plays two roles depending on which interface is used. As a future resolver, the target is an
 * AtomicReference and the event a name. It publishes the completer and labels the future with the
 * name plus "-Surface". As a comment bar listener, the event is the AddCommentEvent for a
 * check-in. The comment is posted for that check-in, the input is cleared, and the feed row at the
 * event's position is updated.
 */
package app.dispatch2;

import app.checkin2.CheckinsIdCallback;
import app.checkin2.CheckinsPresenter;
import app.data.profile.ProfileController;
import app.data.profile.ProfileIdCallback;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import com.mivero.views.AddCommentBar;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AddCommentCallback implements CallbackToFutureAdapter.Resolver, AddCommentBar.OnSubmitListener {
    /**
     * Read only by submitComment: kind 1 targets CheckinsActivity and every other kind targets
     * ProfileActivity.
     */
    public final int kind;
    public final Object target;
    public final Object event;

    public AddCommentCallback(Object target, Object event, int kind) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference atomicReference = (AtomicReference) this.target;
        String name = (String) this.event;
        // Publishing through the AtomicReference lets other code complete the future later.
        atomicReference.set(completer);
        return name + "-Surface";
    }

    @Override
    public void submitComment(String comment, String commentId) {
        switch (this.kind) {
            case 1:
                CheckinsActivity checkinsActivity = (CheckinsActivity) this.target;
                AddCommentEvent addCommentEvent = (AddCommentEvent) this.event;
                Objects.requireNonNull(checkinsActivity);
                addCommentEvent.getEntity();
                CheckinsPresenter checkinsPresenter = checkinsActivity.presenter;
                String id = addCommentEvent.getEntity().getId();
                // The comment is posted against the check-in id with type CHECK_IN and a null
                // fourth argument.
                checkinsPresenter.socialRepository.addComment(comment, id, EntityType.CHECK_IN, null, new CheckinsIdCallback(checkinsPresenter));
                checkinsActivity.taAddComment.clear();
                // The adapter is told which row gained a comment, using the position recorded in
                // the event.
                checkinsActivity.feedAdapter.onCommentAdded(addCommentEvent.getPosition());
                return;
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                AddCommentEvent event = (AddCommentEvent) this.event;
                Objects.requireNonNull(profileActivity);
                event.getEntity();
                ProfileController profileController = profileActivity.presenter;
                String checkinId = event.getEntity().getId();
                profileController.socialRepository.addComment(comment, checkinId, EntityType.CHECK_IN, null, new ProfileIdCallback(profileController));
                profileActivity.binding.taAddComment.clear();
                ProfileFeedAdapter profileFeedAdapter = profileActivity.feedFragment.adapter;
                int position = event.getPosition();
                // The count is raised locally without waiting for the server. For example, 4
                // comments become 5 and that row's comment bar is refreshed. A null check-in at
                // that position leaves everything as is. The position must be valid for both the
                // checkins and commentBars lists.
                if (profileFeedAdapter.checkins.get(position) != null) {
                    profileFeedAdapter.checkins.get(position).setCommentsCount(profileFeedAdapter.checkins.get(position).getCommentsCount() + 1);
                    profileFeedAdapter.commentBars.get(position).refreshCount(profileFeedAdapter.activity, profileFeedAdapter.checkins.get(position));
                    return;
                }
                return;
        }
    }
}
