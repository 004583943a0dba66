/*
 * Plays two roles depending on which interface is used. As a future resolver, the first field is
 * an AtomicReference and the second a name. It publishes the completer and labels the future with
 * the name plus "-status". As the main screen's comment bar listener, the fields are the activity
 * and the AddCommentEvent for a check-in. The comment is posted for that check-in, the input is
 * cleared, and the commented row on the visible page is refreshed.
 */
package app.dispatch2;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.top.TopFragment;
import com.mivero.views.AddCommentBar;
import app.main.callbacks.MainCoordinator;
import app.main.callbacks.MainRefreshCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CommentListener implements CallbackToFutureAdapter.Resolver, AddCommentBar.OnSubmitListener {
    public final Object activity;
    public final Object event;

    public CommentListener(Object activity, Object event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference atomicReference = (AtomicReference) this.activity;
        String name = (String) this.event;
        // Publishing through the AtomicReference lets other code complete the future later.
        atomicReference.set(completer);
        return name + "-status";
    }

    @Override
    public void submitComment(String comment, String commentId) {
        MainActivity mainActivity = (MainActivity) this.activity;
        AddCommentEvent addCommentEvent = (AddCommentEvent) this.event;
        Objects.requireNonNull(mainActivity);
        addCommentEvent.getEntity();
        MainCoordinator mainCoordinator = mainActivity.presenter;
        String id = addCommentEvent.getEntity().getId();
        // The comment is posted against the check-in id with type CHECK_IN and a null fourth
        // argument. The result goes to a refresh callback bound to the main presenter.
        mainCoordinator.socialRepository.addComment(comment, id, EntityType.CHECK_IN, null, new MainRefreshCallback(mainCoordinator));
        mainActivity.taAddComment.clear();
        // Only an Explorer or Top page currently showing in the pager gets its row refreshed. Any
        // other page is left as is until its own reload.
        if (mainActivity.pagerAdapter.getItem(mainActivity.pager.getCurrentItem()) instanceof ExplorerFragment) {
            ((ExplorerFragment) mainActivity.pagerAdapter.getItem(mainActivity.pager.getCurrentItem())).checkinsAdapter.refreshItem(addCommentEvent.getPosition());
        } else if (mainActivity.pagerAdapter.getItem(mainActivity.pager.getCurrentItem()) instanceof TopFragment) {
            ((TopFragment) mainActivity.pagerAdapter.getItem(mainActivity.pager.getCurrentItem())).checkinsAdapter.refreshItem(addCommentEvent.getPosition());
        }
    }
}
