/*
 * Handles long presses on collection rows for two adapters, picking the adapter, item and holder
 * types from an int code fixed at construction. A long press is reported only for an admin, as a
 * collection-item change carrying the item id, its row position and the item kind.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public final class CollectionLongClickListener implements View.OnLongClickListener
{
	public final Object adapter;
	public final Object item;
	public final Object holder;
	/**
	 * 0 means a prime row, and any other value is treated as a user row. The stored objects must
	 * match that choice, or the casts below throw.
	 */
	public final int type;

	@Override
	public final boolean onLongClick(View view)
	{
		boolean handled = false;
		switch (type)
		{
			case 0:
				CollectionPrimesAdapter2 _adapter = ((CollectionPrimesAdapter2) adapter);
				PrimeEntity _item = (PrimeEntity) item;
				CollectionPrimesAdapter2.PrimeViewHolder _holder = (CollectionPrimesAdapter2.PrimeViewHolder) holder;
				if (_adapter.prefsRepository.isAdmin())
				{
					_adapter.longClickListener.onCollectionItemChanged(_item.getId(), _holder.getLayoutPosition(), CollectionItemType.PRIME);
					handled = true;
				}
				break;
			default:
				CollectionUsersAdapter __adapter = ((CollectionUsersAdapter) adapter);
				UserEntity __item = (UserEntity) item;
				CollectionUsersAdapter.MyViewHolder __holder = (CollectionUsersAdapter.MyViewHolder) holder;
				if (__adapter.prefs.isAdmin())
				{
					__adapter.longClickListener.onCollectionItemChanged(__item.getId(), __holder.getAdapterPosition(), CollectionItemType.USER);
					handled = true;
				}
		}
		// Returning false for non-admins lets the view treat the press as unhandled.
		return handled;
	}

	public CollectionLongClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int type)
	{
		this.type = type;
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}
}
