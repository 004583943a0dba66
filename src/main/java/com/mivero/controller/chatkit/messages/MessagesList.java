/*
 * A RecyclerView preset with a vertical, reversed LinearLayoutManager.
 */
package com.mivero.controller.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The list of a chat thread: newest message at the bottom, older ones above it. */
public class MessagesList extends RecyclerView {

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // reverseLayout true draws adapter position 0 at the bottom, which is why the adapter
        // keeps its newest message at index 0.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
    }
}
