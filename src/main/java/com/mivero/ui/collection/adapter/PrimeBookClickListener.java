/*
 * Turns a tap on a prime row into an entity query on the primes adapter's click listener, passing
 * the prime id and the row's current layout position.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;

public final class PrimeBookClickListener implements View.OnClickListener
{
	public final CollectionPrimesAdapter adapter;
	public final PrimeEntity prime;
	public final CollectionPrimesAdapter.PrimeViewHolder holder;

	@Override
	public final void onClick(View view)
	{
		// A prime whose type is ONLY_BOOK is queried as PRIME_ONLY_BOOK, and every other prime
		// type is queried as plain PRIME.
		adapter.clickListener.onEntityQueried(prime.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME, prime.getId(), holder.getLayoutPosition());
	}

	public PrimeBookClickListener(CollectionPrimesAdapter adapter, PrimeEntity prime, CollectionPrimesAdapter.PrimeViewHolder holder)
	{
		this.adapter = adapter;
		this.prime   = prime;
		this.holder  = holder;
	}
}
