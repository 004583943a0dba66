/*
 * Adapts a list of SearchBusinessItem values to rows of the owner_business_item layout, each
 * showing the item's name. Tapping a row starts OwnerPanelActivity with that item's tag in the
 * "tag" extra. The list is kept by reference, so a caller's later changes show after a notify.
 */
package com.mivero.ui.business_owner_panel.business_list;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.mivero.ui.business_owner_panel.OwnerPanelActivity;

import java.util.ArrayList;

class OwnerBusinessListAdopter extends RecyclerView.Adapter<OwnerBusinessListAdopter.ViewHolder> {

    private final Context context;
    private final ArrayList<SearchBusinessItem> items;

    public OwnerBusinessListAdopter(final Context context, final ArrayList<SearchBusinessItem> bookmarkedItems) {
        this.context = context;
        this.items = bookmarkedItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating with the parent and false gives the row the RecyclerView's layout params; the
        // RecyclerView attaches the row itself.
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.owner_business_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is captured on each bind and the click listener is replaced each time, so a
        // recycled row opens the item it now shows.
        final SearchBusinessItem item = items.get(position);
        holder.title.setText(item.getName());
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(context, OwnerPanelActivity.class);
                intent.putExtra("tag", item.getTag());
                Log.d("tag55", item.getTag());
                context.startActivity(intent);

            }
        });
    }

    /**
     * Holds the title text and the clickable root, found once per row, so binding does not repeat
     * the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public View mainView;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            mainView = itemView.findViewById(R.id.mainView);
        }
    }
}
