/*
 * Lists a broadcast's attached media in a RecyclerView: each bind loads the item's uri into the
 * row image through Glide and points the delete button at a ClickDispatcher of type 0. That
 * dispatcher does the removal itself. It reaches back through getAdapter to removeListener, then
 * edits the activity's adapter list and views. So the media list is shared mutable state that is
 * changed from outside this class.
 */
package app.listeners4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.mivero.R;
import com.mivero.domainv2.entities.local.BroadcastMedia;

import java.util.ArrayList;

public class BroadcastMediaAdapter extends RecyclerView.Adapter<BroadcastMediaAdapter.MediaViewHolder> {

    public interface OnMediaRemoveListener {
    }
    public ArrayList<BroadcastMedia> media = new ArrayList<>();

    /**
     * ClickDispatcher case 0 reads this on every delete click and casts it to a CallbackRouter
     * whose target is an AdminBroadcastActivity, so it must be set to one before any delete button
     * is pressed.
     */
    public app.listeners4.BroadcastMediaAdapter.OnMediaRemoveListener removeListener = null;

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_added, null);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        RequestManager requestManager = Glide.with(holder.image.getContext());
        // The listener is attached to this request only, so it is released with the request.
        // Reads by adapter position, which is -1 for a holder already removed, so get would then
        // throw.
        requestManager.load(media.get(holder.getAdapterPosition()).uri)
                .listener((RequestListener) new MediaImageListener(holder))
                .into(holder.image);

        // The holder is passed rather than the bound position, so the click handler reads the
        // holder's adapter position at the moment of the tap and still finds the right row after
        // earlier rows were removed.
        holder.deleteButton.setOnClickListener(new ClickDispatcher(holder, 0));
        
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageButton deleteButton;

        public MediaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_picture);
            deleteButton = itemView.findViewById(R.id.ib_delete);
            ProgressBar progress = itemView.findViewById(R.id.progress);
        }

        /** The adapter that created this holder. */
        public BroadcastMediaAdapter getAdapter() {
            return BroadcastMediaAdapter.this;
        }
    }
}
