/*
 * Sets horizontal offsets around RecyclerView items: the first item gets `spacing` on its left
 * edge, the last gets `spacing` on its right edge, and the others get a 1px right gap.
 */
package app.filter.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration
{
    public EdgeSpacingDecoration(int i)
    {
        spacing = i;
    }

    @Override
	public void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state)
    {
        int j;
        j = recyclerview.getChildAdapterPosition(view);
        // With a single item, position 0 takes only this branch, so it gets the left spacing plus
        // the 1px right gap, never the right spacing.
        if(j == 0)
            rect.left = spacing;
        else
            if(j == recyclerview.getAdapter().getItemCount() - 1)
            {
                rect.right = spacing;
                return;
            }
        // Every item but the last is followed by a 1px gap
        rect.right = 1;
    }

    public int spacing;
}
