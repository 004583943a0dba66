/*
 * Adds horizontal spacing to RecyclerView items, with extra spacing at both ends: for example,
 * with spacing 8 and the default multiplier 2, the first item gets 16 left and 8 right, middle
 * items get 8 right, and the last gets 16 right.
 */
package app.filter.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration
{
    public HorizontalSpacingDecoration(int i)
    {
        spacingMultiplier = 2;
        spacing = i;
    }

    public HorizontalSpacingDecoration(int i, int multiplier)
    {
        spacing = i;
        spacingMultiplier = multiplier;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state)
    {
        int j;
        j = recyclerview.getChildAdapterPosition(view);
        int i;
        // A single-item list takes only this branch, so its right offset is the plain spacing.
        if (j == 0)
        {
            i = spacing;
            rect.left = spacingMultiplier * spacing;
        }
        else if (j == recyclerview.getAdapter().getItemCount() - 1)
            i = spacing * spacingMultiplier;
        else
            i = spacing;
        rect.right = i;
    }

    public int spacing;
    public int spacingMultiplier;
}
