/*
 * Lets an admin long-press a user row to report a USER collection-item change to the adapter's
 * long-click listener, with the user id and the adapter position.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public final class UserLongClickListener implements View.OnLongClickListener
{
	public final CollectionUsersAdapter2 adapter;
	public final UserEntity user;
	public final CollectionUsersAdapter2.MyViewHolder holder;

	@Override
	public final boolean onLongClick(View v)
	{
		boolean handled = false;
		// Both a set listener and the admin flag are required. The null check comes first, so
		// isAdmin is never reached when no listener exists.
		if (adapter.longClickListener != null && adapter.prefs.isAdmin())
		{
			adapter.longClickListener.onCollectionItemChanged(user.getId(), holder.getAdapterPosition(), CollectionItemType.USER);
			handled = true;
		}
		return handled;
	}

	public UserLongClickListener(CollectionUsersAdapter2 adapter, UserEntity user, CollectionUsersAdapter2.MyViewHolder holder)
	{
		this.adapter = adapter;
		this.user = user;
		this.holder = holder;
	}
}
