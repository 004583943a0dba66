/*
 * Fills the tvMessage TextView of the conversation center-row holder from R.id.tv_message;
 * findRequiredView fails naming the field when that id is missing, and castView checks the view is
 * a TextView.
 */
package com.mivero.ui.youtomail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ConversationAdapter$CenterViewHolder_ViewBinding implements Unbinder {
    public ConversationAdapter$CenterViewHolder_ViewBinding(ConversationAdapter.CenterViewHolder holder, View view) {
        holder.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    public void unbind() {
    }
}
