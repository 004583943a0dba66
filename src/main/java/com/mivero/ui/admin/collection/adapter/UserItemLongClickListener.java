/*
 * Long-press listener for a user row, created with the adapter, the user entity and the view
 * holder; of the three it keeps only the adapter.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.UserEntity;

import java.util.Objects;

public final class UserItemLongClickListener implements View.OnLongClickListener {

    public final AdminCollectionUserAdapter adapter;

    public UserItemLongClickListener(AdminCollectionUserAdapter adapter, UserEntity entity, AdminCollectionUserAdapter.MyViewHolder myViewHolder) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        Objects.requireNonNull(adapter);
        throw null;
    }
}
