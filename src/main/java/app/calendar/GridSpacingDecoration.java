/*
 * Computes per-cell offsets so that a RecyclerView grid has equal gaps between its columns and
 * rows, and none at the outer edges.
 */
package app.calendar;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacingDp between the cells of a grid with spanCount columns (no outer edge).
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacingDp;
    public final int spanCount;

    public GridSpacingDecoration(int spacingDp, int spanCount) {
        this.spacingDp = spacingDp;
        // A span count below 1 is raised to 1, so the modulo and the divisions never divide by
        // zero.
        this.spanCount = Math.max(spanCount, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spacing = Math.round(spacingDp * view.getResources().getDisplayMetrics().density);
        int column = position % spanCount;
        // Each column gives up a share of one gap. With 16 px and 3 columns, left/right are 0/11,
        // 5/6 and 10/0, so neighbouring sides always sum to 16.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
