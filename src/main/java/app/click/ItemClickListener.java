/*
 * Routes a click on a list item to one of three handlers, chosen by an integer kind fixed at
 * construction. Kind 0 follows a user from a top-users list through the friends presenter's
 * repository. Kind 1 reports a contained entity from an image adapter to that adapter's listener.
 * Any other kind reports a check-in to an entity query callback. Because target and item are
 * stored untyped, each branch casts them, and a kind that does not match its target fails with
 * ClassCastException only when the click arrives.
 */
package app.click;

import android.view.View;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.ContainedEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.adapter.ListTopUserAdapter;
import com.mivero.ui.prime.reader.adapter.ImageResourceAdapter1;
import com.mivero.views.CommentBar;

import app.callbacks.EntityQueryCallback;
import app.friends.FindFriendsPresenter;
import app.friends.FollowResultCallback;

/**
 * Specialized click listener that routes item clicks to appropriate handlers.
 * Payload is passed through Object references.
 */
public final class ItemClickListener implements View.OnClickListener {
	
	public final Object target;     // handler target (adapter or callback)
	public final Object item;       // the item (entity, user, etc.)
	public final int position;      // item position
	public final int kind;          // click type discriminator
	
	/**
	 * Shortcut for kind 0; the user is kept as item and the adapter as target.
	 */
	public ItemClickListener(ListTopUserAdapter handler, int pos, UserEntity user) {
		this.kind = 0;
		this.target = handler;
		this.position = pos;
		this.item = user;
	}
	
	public ItemClickListener(Object target, Object item, int pos, int kind) {
		this.kind = kind;
		this.target = target;
		this.item = item;
		this.position = pos;
	}
	
	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				ListTopUserAdapter adapter = (ListTopUserAdapter) target;
				MinimalUserEntity user = (UserEntity) item;
				ListTopUserAdapter.TopUserItemListener listener = adapter.itemListener;
				// The adapter's listener is only tested for null and is not called; with no
				// listener the click does nothing.
				if (listener != null) {
					FindFriendsPresenter presenter =
					               ((FindFriendsActivity) view.getContext()).presenter;
					String userId = user.getId();
					presenter.repository.follow(userId, new FollowResultCallback(presenter, presenter.view, position, userId));
				}
				return;
			}
			case 1: {
				ImageResourceAdapter1 adapter = (ImageResourceAdapter1) target;
				ContainedEntity entity = (ContainedEntity) item;
				adapter.listener.onEntityQueried(entity.getEntityType(), entity.getEntityId(), position);
				return;
			}
			default: {
				EntityQueryCallback callback = (EntityQueryCallback) target;
				CheckinEntity entity = (CheckinEntity) item;
				int defaultIndex = CommentBar.DEFAULT_VALUE;
				// Unlike kind 1, the reported entity type is fixed at CHECK_IN, and the id comes
				// from the check-in itself.
				callback.onEntityQueried(EntityType.CHECK_IN, entity.getId(), position);
				return;
			}
		}
	}
}
