/*
 * Adds spacing pixels below every item except the last by setting only the bottom offset in
 * getItemOffsets, which the RecyclerView reserves as extra space under the child.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap of spacing pixels between consecutive items of a list (none after the last). */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Views without an adapter position, or views in a list with no adapter, get no offset.
        // With 5 items, positions 0 to 3 get spacing and position 4 gets none.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
