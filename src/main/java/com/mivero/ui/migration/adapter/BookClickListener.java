/*
 * Turns a tap on a book row into an IMMIGRATION entity query sent to the owning adapter's
 * actionListener. The listener field is read on each click, so reassigning actionListener takes
 * effect without rebinding.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

public final class BookClickListener implements View.OnClickListener {

        public final MigrationBookAdapter adapter;
        public final PrimeEntity entity;
        public final MigrationBookAdapter.BookViewHolder holder;

        @Override
        public final void onClick(View view) {
        // The position comes from the holder when the tap happens, not from when the row was
        // bound.
        adapter.actionListener.onEntityQueried(EntityType.IMMIGRATION, this.entity.getId(), this.holder.getAdapterPosition());
        }

        public BookClickListener(MigrationBookAdapter adapter, PrimeEntity entity, MigrationBookAdapter.BookViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }
}
