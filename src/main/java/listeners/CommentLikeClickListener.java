/*
 * Posts an AddCommentEvent on the default bus carrying the screen, fragment, check-in and row
 * position captured when the listener was built.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.events.common.AddCommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tap on the heart: the comment bar opens with a heart (code point 10084) for this check-in. The screen showing the feed opens it on the AddCommentEvent.
 */
public final class CommentLikeClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Fragment fragment;
    public final CheckinEntity entity;
    public final int position;

    public CommentLikeClickListener(Activity activity, Fragment fragment, CheckinEntity entity, int position) {
        this.activity = activity;
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Differs from AddCommentClickListener only in this last argument: 10084 instead of 0
        // fills the bar with the heart.
        EventBus.getDefault().post(new AddCommentEvent(activity, fragment, entity, position, 10084));
    }
}
