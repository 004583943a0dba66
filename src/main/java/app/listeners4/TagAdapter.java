/*
 * Shows tag strings, one row per entry of the public tags list, with each row's label set to its
 * tag. Every bind attaches a DispatchClickListener with code 2 for taps and a TagLongClickListener
 * for long presses, both built with this adapter and the holder.
 */
package app.listeners4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import app.listeners2.DispatchClickListener;

import java.util.ArrayList;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    public ArrayList<String> tags = new ArrayList<>();

    @Override
    public TagAdapter.TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attach set to false gives the row the parent's layout
        // params and leaves adding the view to RecyclerView.
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_item,parent,false));

    }

    @Override
    public void onBindViewHolder(TagAdapter.TagViewHolder holder, int position) {
        String tag = tags.get(position);
        holder.label.setText(tag);
        holder.label.setClickable(false);
        holder.itemView.setOnClickListener(new DispatchClickListener(this, holder, 2));
         holder.itemView.setOnLongClickListener(new TagLongClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public TagViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tag_text);
        }
    }
}
