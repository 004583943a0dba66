/*
 * Responds to the Delete item of the popup menu that RepliesAdapter attaches to a top-level
 * comment's more icon. It opens a Yes/No confirmation dialog on the adapter's activity. Yes is
 * handled by a CommentDeleteListener built from the same adapter, holder and comment. No is
 * handled by DismissDialogListener.DISMISS_ONLY.
 */
package com.mivero.ui.checkin.adapter;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CommentEntity;

import app.listeners3.DismissDialogListener;

public final class CommentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final RepliesAdapter adapter;

    public final MenuItem menuItem;

    public final RepliesAdapter.CommentHolder holder;

    public final CommentEntity entity;
    public CommentMenuItemListener(RepliesAdapter adapter, MenuItem menuItem, RepliesAdapter.CommentHolder holder, CommentEntity entity) {
        
        this.adapter = adapter;
        this.menuItem = menuItem;
        this.holder = holder;
        this.entity = entity;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The item is compared by identity with the one created in onBindViewHolder, which is the
        // only item added to that menu.
        if (item == menuItem) {
            // With no deleteListener the dialog is not shown, so the Yes handler is only reachable
            // while a deleteListener is set.
            if (adapter.deleteListener != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                
                builder.setTitle(R.string.delete_comment);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_ONLY);
                builder.setPositiveButton(R.string.yes, new CommentDeleteListener(adapter, holder, entity));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            
        }
        // Returns true whether or not the item matched, so every click on this menu counts as
        // handled.
        return true;
    }
}
