/*
 * Adapter for the chat inbox. It keeps its own list of dialogs and builds each row by inflating
 * the given layout and creating the given holder class by reflection. Rows are bound through the
 * holder's onBind, with click and long-click handlers attached. The click listeners are read at
 * tap time, so they may be set before or after the items.
 */
package com.mivero.controller.chatkit.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.controller.chatkit.commons.ImageLoader;
import com.mivero.controller.chatkit.commons.models.IDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The rows of the chat inbox, each shown by a holder of the given class in the given layout. */
public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.DialogViewHolder> {

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {
        void onDialogLongClick(DIALOG dialog);
    }

    /**
     * Public and mutable; changing it directly needs a notify call afterwards to update the rows.
     */
    public final List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final Class<? extends DialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private final Context context;
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private OnDialogLongClickListener<DIALOG> onDialogLongClickListener;

    public DialogsListAdapter(int itemLayoutId, Class<? extends DialogViewHolder> holderClass, ImageLoader imageLoader, Context context) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
        this.context = context;
    }

    public void setItems(List<DIALOG> dialogs) {
        // The contents are copied into this list, so later changes to the caller's list don't show
        // here.
        items.clear();
        items.addAll(dialogs);
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
        this.onDialogClickListener = listener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<DIALOG> listener) {
        this.onDialogLongClickListener = listener;
    }

    /** Newest last message first; dialogs without one go last. */
    public void sortByLastMessageDate() {
        // The arguments are swapped to sort newest first: last-message times 100, 300 and none
        // sort as 300, 100, none.
        Collections.sort(items, (a, b) -> Long.compare(time(b), time(a)));
        notifyDataSetChanged();
    }

    private static long time(IDialog dialog) {
        // Long.MIN_VALUE for a missing message or date puts those dialogs last in the newest-first
        // order.
        return dialog.getLastMessage() == null || dialog.getLastMessage().getCreatedAt() == null ? Long.MIN_VALUE : dialog.getLastMessage().getCreatedAt().getTime();
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        try {
            // The holder class needs a public constructor that takes a single View. getConstructor
            // finds only public constructors, so a non-static inner class or an abstract class
            // fails here.
            DialogViewHolder holder = holderClass.getConstructor(View.class).newInstance(view);
            // Set after construction, so it is still null inside the holder's constructor.
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no holder constructor in " + holderClass.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
        DIALOG dialog = items.get(position);
        holder.onBind(dialog);
        // Listeners are replaced on every bind and capture this position's dialog, so a recycled
        // row always reports the dialog it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onDialogLongClickListener != null) onDialogLongClickListener.onDialogLongClick(dialog);
            // Returns true only when a listener exists; without one, the long press stays
            // unconsumed and the view's normal handling continues.
            return onDialogLongClickListener != null;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row: the other user's photo and name, and the last message. */
    public static class DialogViewHolder<DIALOG extends IDialog> extends RecyclerView.ViewHolder {
        protected ImageLoader imageLoader;
        protected final ImageView avatar;
        protected final TextView name;
        protected final TextView lastMessage;

        public DialogViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain views with these ids.
            avatar = itemView.findViewById(R.id.dialogAvatar);
            name = itemView.findViewById(R.id.dialogName);
            lastMessage = itemView.findViewById(R.id.dialogLastMessage);
        }

        public void onBind(DIALOG dialog) {
            name.setText(dialog.getDialogName());
            // A dialog with no last message gets empty text, so a recycled view does not keep the
            // previous row's text.
            lastMessage.setText(dialog.getLastMessage() == null ? "" : dialog.getLastMessage().getText());
            if (imageLoader != null) imageLoader.loadImage(avatar, dialog.getDialogPhoto());
        }
    }
}
