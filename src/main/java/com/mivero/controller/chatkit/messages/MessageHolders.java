/*
 * Chooses, for each message direction, which layout is inflated and which view-holder class is
 * built on it, then creates that holder by reflection. The adapter calls create with outgoing true
 * or false, and the holder's onBind later fills the text and time views found in the inflated
 * layout. The setters must run before the adapter creates its first holders, because create reads
 * the fields again on every call.
 */
package com.mivero.controller.chatkit.messages;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.chatkit.commons.models.IMessage;

/** Which holder class and layout show incoming and outgoing text messages. */
public class MessageHolders {
    private Class<? extends BaseMessageViewHolder> incomingHolder = IncomingTextMessageViewHolder.class;
    private int incomingLayout = R.layout.item_custom_incoming_text_message;
    private Class<? extends BaseMessageViewHolder> outcomingHolder = OutcomingTextMessageViewHolder.class;
    private int outcomingLayout = R.layout.item_custom_outcoming_text_message;
    /**
     * When this is null, the outgoing holder is built with its one-argument (View) constructor.
     */
    private Object outcomingPayload;

    public MessageHolders setIncomingTextConfig(Class<? extends IncomingTextMessageViewHolder> holder, int layout) {
        incomingHolder = holder;
        incomingLayout = layout;
        return this;
    }

    /** The payload is handed to the holder's (View, Object) constructor. */
    public MessageHolders setOutcomingTextConfig(Class<? extends OutcomingTextMessageViewHolder> holder, int layout, Object payload) {
        outcomingHolder = holder;
        outcomingLayout = layout;
        outcomingPayload = payload;
        return this;
    }

    BaseMessageViewHolder create(ViewGroup parent, boolean outgoing) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(outgoing ? outcomingLayout : incomingLayout, parent, false);
        Class<? extends BaseMessageViewHolder> type = outgoing ? outcomingHolder : incomingHolder;
        try {
            // A custom outgoing class that is given a payload must declare a public (View, Object)
            // constructor, since getConstructor only finds public ones.
            if (outgoing && outcomingPayload != null)
                return type.getConstructor(View.class, Object.class).newInstance(view, outcomingPayload);
            return type.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A missing or failing constructor shows up here, when a view is created, and not when
            // the config is set.
            throw new IllegalStateException("no holder constructor in " + type.getName(), e);
        }
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(MESSAGE message);
    }

    /** A text message with its time. */
    public static class TextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected final TextView text;
        protected final TextView time;

        public TextMessageViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
            time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBind(MESSAGE message) {
            text.setText(message.getText());
            // Formats as 24-hour time, so a message created at 2:05 PM shows "14:05". A missing
            // date leaves the time empty.
            time.setText(message.getCreatedAt() == null ? "" : DateFormat.format("HH:mm", message.getCreatedAt()));
        }
    }

    /**
     * Binds the same way as its parent; the separate type lets setIncomingTextConfig accept only
     * incoming subclasses.
     */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends TextMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends TextMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
