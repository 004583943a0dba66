/*
 * Click handler that switches the header's sort to "cheapest" and styles the title text as
 * selected, doing nothing when the adapter's sortOrder already equals that key.
 */
package app.tour;

import android.view.View;

import com.mivero.R;

public final class CheapestSortClickListener implements View.OnClickListener {
    public final AllToursAdapter.HeaderViewHolder headerHolder;

    @Override
    public final void onClick(View view) {
        AllToursAdapter.HeaderViewHolder headerViewHolder = this.headerHolder;
        // equals is called on the literal, so a null sortOrder counts as not yet cheapest.
        if (!"cheapest".equals(headerViewHolder.adapter.sortOrder)) {
            headerViewHolder.applySort("cheapest", true);
            headerViewHolder.binding.titleText.setBackgroundResource(R.drawable.rect_primary_shade02_r8);
            headerViewHolder.binding.titleText.setTextColor(headerViewHolder.binding.actionText.getContext().getResources().getColor(R.color.white));
        }
    }

    public CheapestSortClickListener(AllToursAdapter.HeaderViewHolder headerViewHolder) {
        this.headerHolder = headerViewHolder;
    }
}
