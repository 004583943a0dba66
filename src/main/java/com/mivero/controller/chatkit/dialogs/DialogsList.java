/*
 * RecyclerView for the chat inbox that sets its own vertical LinearLayoutManager, so layouts that
 * declare it need not set one; XML inflation uses the (Context, AttributeSet) constructor.
 */
package com.mivero.controller.chatkit.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The chat inbox list. */
public class DialogsList extends RecyclerView {

    public DialogsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
