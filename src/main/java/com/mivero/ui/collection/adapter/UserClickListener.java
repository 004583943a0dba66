/*
 * Opens a user from a collection row. A tap becomes a USER entity query on the adapter's click
 * listener, with the user id and the holder's adapter position.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class UserClickListener implements View.OnClickListener
{
	public final CollectionUsersAdapter2 adapter;
	public final UserEntity user;
	public final CollectionUsersAdapter2.MyViewHolder holder;

	@Override
	public final void onClick(View view)
	{
		// The click listener may be unset, and then the tap does nothing.
		if (adapter.clickListener != null)
		{
			adapter.clickListener.onEntityQueried(EntityType.USER, user.getId(), holder.getAdapterPosition());
		}
	}

	public UserClickListener(CollectionUsersAdapter2 adapter, UserEntity user, CollectionUsersAdapter2.MyViewHolder holder)
	{
		this.adapter = adapter;
		this.user = user;
		this.holder = holder;
	}
}
