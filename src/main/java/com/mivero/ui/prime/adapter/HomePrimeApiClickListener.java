/*
 * Starts AllPrimeActivity for an API row of the home screen, passing the row's title, address,
 * produces value, a paging query and the row's position as intent extras. The query map is built
 * anew on every click.
 */
package com.mivero.ui.prime.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivero.ui.prime.AllPrimeActivity;

import com.mivero.domainv2.entities.common.prime.APiEntity;

import java.util.HashMap;


/**
 * Opens the full prime list of an API row ("see all").
 */
public final class HomePrimeApiClickListener implements View.OnClickListener {

    public final HomePrimeAdapter.ApiHolder holder;
    public final APiEntity entity;

    public  HomePrimeApiClickListener(
            final HomePrimeAdapter.ApiHolder holder,
            final APiEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View view) {
        // Opens the full list of this API row, from offset 0 with a page size of 10.
        HashMap<String, String> query = new HashMap<>();
        // Copying into a new map keeps the entity's own query untouched by the paging keys written
        // below; a null query yields a map holding only the paging keys.
        if (entity.getQuery() != null) {
            query.putAll(entity.getQuery());
        }
        // These puts come after the copy, so they win: a query of {sort=new, offset=20} is sent as
        // {sort=new, offset=0, limit=10}.
        query.put("offset", "0");
        query.put("limit", "10");
        Context context = view.getContext();
        context.startActivity(new Intent(context, AllPrimeActivity.class)
                .putExtra("title", entity.getLocalName())
                .putExtra("api", entity.getAddress())
                .putExtra("products", entity.getProduces())
                .putExtra("query", query)
                .putExtra("position", holder.getLayoutPosition()));
    }
}
