package com.mivero.ui.prime.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.APiEntity;

import java.util.Map;

import app.dispatch2.NotificationCallbackListener;

/**
 * Same request as the primary API click, so both views of the holder behave alike.
 */
public final class HomePrimeApiSecondaryClickListener implements View.OnClickListener {

    public final HomePrimeAdapter.ApiHolder holder;
    public final APiEntity entity;

    public  HomePrimeApiSecondaryClickListener(
            final HomePrimeAdapter.ApiHolder holder,
            final APiEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View view) {
        // The listener must be a NotificationCallbackListener, or the cast below throws.
        HomePrimeAdapter.OnApiClickListener apiListener = holder.this$0.apiListener;
        String localName = entity.getLocalName();
        String produces = entity.getProduces();
        String address = entity.getAddress();
        Map<String, String> query = entity.getQuery();
        // Requests from offset 0 with a page size of 10.
        int layoutPosition = holder.getLayoutPosition();
        ((NotificationCallbackListener) apiListener).onApiClick(localName, produces, address, query, 0, 10, layoutPosition);
    }
}
