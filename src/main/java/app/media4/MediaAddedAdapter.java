/*
 * Shows picked images as a horizontal set of thumbnails, each with a delete button. Items are
 * loaded by path through Glide. `addItems` appends images and notifies only the inserted range.
 */
package app.media4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.mivero.R;

import java.util.ArrayList;

import gallery.ImageItem;

public class MediaAddedAdapter extends RecyclerView.Adapter {

    /**
     * Callback for deleting the item at an adapter position; `deleteListener` holds it and is null
     * until the host sets it.
     */
    public interface OnMediaDeleteListener {
        void onMediaDelete(int pos);
    }

    public ArrayList<ImageItem> items = new ArrayList<>();
    public OnMediaDeleteListener deleteListener = null;

    public MediaAddedAdapter(){
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout parameters from the parent are not applied to the
        // item root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_added, null);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        RequestManager requestManager = com.bumptech.glide.Glide.with(mediaHolder.picture.getContext());
        // The listener is attached to this load request only, so it does not outlive the request.
        // The position is read from the holder's layout position, not the bind argument, so it
        // must be valid at bind time.
        requestManager.load(items.get(mediaHolder.getLayoutPosition()).path)
                .listener((RequestListener) new PhotoLoadListener(mediaHolder))
                .into(mediaHolder.picture);
        // The delete button's listener gets the holder and code 0; it is replaced on every bind.
        mediaHolder.deleteButton.setOnClickListener(new DispatchingClickListener(mediaHolder, 0));
    }

    public void addItems(ArrayList<ImageItem> items) {
        // Null or empty input returns before any change, so no empty range is notified.
        if (items == null) return;
        if (items.size() == 0) return;

        int oldSize = this.items.size();
        this.items.addAll(items);

        // Notifies from the old end. For example, with 3 items, adding 2 gives
        // `notifyItemRangeInserted(3, 2)`.
        notifyItemRangeInserted(oldSize, items.size());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public ImageButton deleteButton;
        /**
         * Outer adapter reference, kept so that code handed only the holder can reach this
         * adapter.
         */
        public final MediaAddedAdapter adapter = MediaAddedAdapter.this;


        public MediaViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_picture);
            deleteButton = itemView.findViewById(R.id.ib_delete);
            ProgressBar progressBar = itemView.findViewById(R.id.progress);
        }

    }
}
