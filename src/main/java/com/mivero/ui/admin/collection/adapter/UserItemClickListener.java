/*
 * Reports a tap on a user row to the adapter's userListener as a USER entity, with the entity id
 * and the holder's adapter position.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

public final class UserItemClickListener implements View.OnClickListener {

    public final AdminCollectionUserAdapter adapter;
    public final UserEntity entity;
    public final AdminCollectionUserAdapter.MyViewHolder holder;

    public UserItemClickListener(AdminCollectionUserAdapter adapter, UserEntity entity, AdminCollectionUserAdapter.MyViewHolder myViewHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = myViewHolder;
    }

    @Override
    public final void onClick(View view) {
        EntityQueryCallback callback = adapter.userListener;
        // Clicks are ignored while no userListener is set on the adapter.
        if (callback != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter has
            // changes not yet laid out, so a tap made during an update can report -1.
            callback.onEntityQueried(EntityType.USER, entity.getId(), holder.getAdapterPosition());
        }
    }
}
