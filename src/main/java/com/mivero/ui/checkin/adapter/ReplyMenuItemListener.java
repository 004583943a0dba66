/*
 * Responds to the Delete item of the popup menu on a reply's more icon. When a deleteListener is
 * set, it shows a Yes/No dialog on the adapter's activity whose Yes button is a
 * ReplyDeleteListener for the same holder and reply. No uses DialogDismissListener.dismissOnly.
 * The flow matches the top-level comment menu except for the holder type and the delete handler.
 */
package com.mivero.ui.checkin.adapter;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CommentEntity;

import app.listeners.DialogDismissListener;

public final class ReplyMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final RepliesAdapter adapter;

    public final MenuItem menuItem;

    public final CommentEntity entity;

    public final RepliesAdapter.ReplyHolder holder;
    public ReplyMenuItemListener(RepliesAdapter adapter, MenuItem menuItem, RepliesAdapter.ReplyHolder holder, CommentEntity entity) {
        
        this.adapter = adapter;
        this.menuItem = menuItem;
        this.holder = holder;
        this.entity = entity;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Identity check against the single Delete item that onBindViewHolder added to this
        // reply's popup.
        if (item == menuItem) {
            // With no deleteListener nothing is shown, so the delete handler runs only while one
            // is set.
            if (adapter.deleteListener != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                
                builder.setTitle(R.string.delete_comment);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DialogDismissListener.dismissOnly);
                builder.setPositiveButton(R.string.yes, new ReplyDeleteListener(adapter, holder, entity));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            
        }
        // Every click on this menu is reported as handled, whether or not the item matched.
        return true;
    }
}
