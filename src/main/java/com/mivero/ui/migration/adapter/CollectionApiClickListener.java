/*
 * Handles the see-all tap on a CollectionDto[] section. It passes the API entry's local name,
 * produces value, address and query, the literals 0 and 10, and the row's layout position to the
 * outer adapter's apiItemListener.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.APiEntity;

import app.listeners3.AppCallbacks;

public final class CollectionApiClickListener implements View.OnClickListener {
    public final HomeMigrationAdapter.ApiHolder holder;
    public final APiEntity api;

    @Override
    public final void onClick(View it) {
        HomeMigrationAdapter.ApiHolder holder = this.holder;
        // apiItemListener must be an AppCallbacks instance; any other non-null type fails the cast
        // when the tap happens.
        APiEntity api = this.api;
        ((AppCallbacks) holder.owner.apiItemListener).loadMigrations(api.getLocalName(), api.getProduces(),
                api.getAddress(), api.getQuery(), 0, 10, holder.getLayoutPosition());
    }


    public CollectionApiClickListener(HomeMigrationAdapter.ApiHolder holder, APiEntity api) {
        this.holder = holder;
        this.api = api;
    }
}
