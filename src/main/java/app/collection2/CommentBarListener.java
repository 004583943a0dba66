/*
 * Reacts to the add-comment bar's visibility and forwards change requests and entity queries for
 * one CollectionActivity. When the bar becomes HIDDEN, the activity is told through
 * onCommentBarHidden and the window's soft input mode is set to adjust pan; other visibility
 * values do nothing. A queried entity always opens as a post, whatever its type.
 */
package app.collection2;

import android.view.WindowManager;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.views.AddCommentBar;

import app.base.BaseActivity;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

public final class CommentBarListener implements AddCommentBar.VisibilityListener,
        CollectionItemChangeCallback,
        EntityQueryCallback {

    public final CollectionActivity activity;

    public CommentBarListener(CollectionActivity activity, final int instanceId) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(AddCommentBar.Visibility visibility) {
        if (visibility == AddCommentBar.Visibility.HIDDEN) {
            activity.onCommentBarHidden();
            // With adjust pan, the soft keyboard pans the window instead of resizing it.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType type) {
        CollectionActivity.confirmDelete(activity, itemId, position, type);
    }

    @Override
    public void onEntityQueried(final EntityType type, final String strWpPostId, final int position) {
        final BaseActivity base = activity;
        // The type is not read; the id, a false flag and the row position go to openPost.
        base.navigator.openPost(base, strWpPostId, false, position);
    }
}
