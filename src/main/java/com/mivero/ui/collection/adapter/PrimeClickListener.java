/*
 * Sends a tap on a prime row to the primes adapter's long-click listener as a collection-item
 * change of kind PRIME, with no admin check before it.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

/**
 * Click listener on prime item
 */
public final class PrimeClickListener implements View.OnClickListener
{
	public final CollectionPrimesAdapter adapter;
	public final PrimeEntity prime;
	public final CollectionPrimesAdapter.PrimeViewHolder holder;

	@Override
	public final void onClick(View view)
	{
		// The layout position is read at click time, so it reflects where the row sits now, not
		// where it sat when bound.
		adapter.longClickListener.onCollectionItemChanged(prime.getId(), holder.getLayoutPosition(), CollectionItemType.PRIME);
	}

	public PrimeClickListener(CollectionPrimesAdapter adapter, PrimeEntity prime, CollectionPrimesAdapter.PrimeViewHolder holder)
	{
		this.adapter = adapter;
		this.prime = prime;
		this.holder = holder;
	}
}
