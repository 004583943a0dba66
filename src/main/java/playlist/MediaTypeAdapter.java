/*
 * Binds a list of pages to rows built from the item_page_play layout; each row shows a 1-based
 * number with the topic name and a pause or play icon. Callers replace items or selectedIndex and
 * then notify the adapter, and a row tap goes to listener as a MEDIA query.
 */
package playlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import java.util.ArrayList;

import app.callbacks.EntityQueryCallback;
import app.databinding.ImageTextBinding;

/**
 * Playlist of an audio book: one row per page, titled by the page's topic; the row at
 * selectedIndex shows the playing icon. A tap reports the page and its position to listener.
 */
public class MediaTypeAdapter extends RecyclerView.Adapter<MediaTypeAdapter.PageViewHolder> {
    public ArrayList<PageEntity> items = new ArrayList<>();
    public int selectedIndex = 0;
    public EntityQueryCallback listener;

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_page_play, parent, false);
        return new PageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        PageEntity page = items.get(position);
        // A page without a topic shows only its number, e.g. position 0 gives "1. ".
        String title = page.getTopic() != null ? page.getTopic().getName() : "";
        holder.binding.textView.setText((position + 1) + ". " + title);
        // Only the row at selectedIndex gets the pause icon; the default of 0 marks the first row.
        holder.binding.iconView.setImageResource(position == selectedIndex
                ? R.drawable.ic_pause_large : R.drawable.ic_play_large);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time through getLayoutPosition, while page was
                // captured at bind; a null listener ignores the tap.
                listener.onEntityQueried(EntityType.MEDIA, page.getId(), holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public PageViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
