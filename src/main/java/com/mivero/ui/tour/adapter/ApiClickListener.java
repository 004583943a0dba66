/*
 * Handles a tap on an API row by passing the entity's local name, produces value, address and
 * query, the fixed arguments 0 and 10, and the row's layout position to the term callback of the
 * holder's tour adapter.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.APiEntity;

public final class ApiClickListener implements View.OnClickListener {

    public final HomeTourAdapter.ApiHolder holder;
    public final APiEntity api;

    public ApiClickListener(HomeTourAdapter.ApiHolder holder, final APiEntity api) {
        this.holder = holder;
        this.api = api;
    }

    @Override
    public final void onClick(View view) {
        final HomeTourAdapter.ApiHolder holder = this.holder;
        final APiEntity api = this.api;

        holder.tourAdapter.termCallback.onSearchResults(api.getLocalName(), api.getProduces(), api.getAddress(), api.getQuery(), 0, 10, holder.getLayoutPosition());
        if (api.getAddress().contains("/top")) {
        } else {
            api.getAddress().contains("terms=170");
        }

    }
}
