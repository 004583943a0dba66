/*
 * Shows a growing list of hashtag results in a RecyclerView, each row with the tag name and a
 * locale-formatted count. Callers append pages with addNewItems and empty the list with clear.
 * Each change is reported to RecyclerView as a ranged insert or removal instead of a full refresh.
 * A row click passes that row's entity to the optional OnItemClickListener.
 */
package com.mivero.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.MinimalHashtagEntity;

import java.util.ArrayList;
import java.util.Locale;

public class SearchHashtagAdapter extends RecyclerView.Adapter<SearchHashtagAdapter.MyViewHolder> {

    /**
     * Adapter positions map one-to-one to indices in this list.
     */
    private ArrayList<MinimalHashtagEntity> entities = new ArrayList<>();

    private OnItemClickListener onItemClickListener = null;


    public void addNewItems(@NonNull ArrayList<MinimalHashtagEntity> entries) {
        // An empty page returns early, so no zero-length insert is reported.
        if (entries.size() == 0) return;
        // New rows go at the end, so the insert starts at the old size. For example, with 20 rows
        // held and 20 added, positions 20 to 39 are reported as inserted.
        int positionStart = this.entities.size();
        this.entities.addAll(entries);

        notifyItemRangeInserted(positionStart, entries.size());
    }

    public void clear() {
        // The size is read before clearing, because afterwards it is 0 and the removal range would
        // be empty.
        int former = this.entities.size();
        this.entities.clear();
        notifyItemRangeRemoved(0, former);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MinimalHashtagEntity entity = this.entities.get(position);
        holder.tvText.setText(entity.getName());
        // The count is formatted with %d in the default locale, so its digits follow the device
        // locale, and the result fills the count string resource.
        holder.tvCount.setText(holder.itemView.getContext().getString(R.string.count,
                String.format(Locale.getDefault(), "%d", entity.getCount())));


        // Each bind installs a new click listener that captures this row's entity. The listener
        // field is read at click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(entity);
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hashtag_search, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnActionClickListener() {
    }

    /**
     * ButterKnife.bind fills the three annotated fields from the inflated row view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_image)
        ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MinimalHashtagEntity hashtag);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
