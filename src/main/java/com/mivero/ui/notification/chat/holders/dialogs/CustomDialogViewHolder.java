/*
 * Row holder for the inbox list that binds each Dialog exactly as the base DialogViewHolder does.
 * DialogsFragment passes this class to DialogsListAdapter.
 */
package com.mivero.ui.notification.chat.holders.dialogs;

import android.view.View;

import com.mivero.controller.chatkit.dialogs.DialogsListAdapter;
import com.mivero.ui.notification.chat.data.model.Dialog;

public class CustomDialogViewHolder extends DialogsListAdapter.DialogViewHolder<Dialog> {
    public CustomDialogViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Dialog dialog) {
        super.onBind(dialog);
    }
}
