/*
 * Handles a tap on a check-in's text in the list. If the item is still shortened, the tap expands
 * it in place; if it is already expanded, the tap asks the adapter's confirm listener to edit that
 * check-in. The showReadMore flag on the item in the adapter's list decides which branch runs.
 */
package alrerio;

import android.view.View;

import com.mivero.ui.offline.AlreRioAdapter;

public final class CheckinReadMoreClickListener implements View.OnClickListener {
    public final AlreRioAdapter adapter;
    public final int position;
    public final AlreRioAdapter.CheckinViewHolder viewHolder;
    public final CharSequence text;

    public CheckinReadMoreClickListener(AlreRioAdapter adapter, int position, AlreRioAdapter.CheckinViewHolder viewHolder, CharSequence text) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        AlreRioAdapter alreRioAdapter = this.adapter;
        int index = this.position;
        AlreRioAdapter.CheckinViewHolder checkinViewHolder = this.viewHolder;
        CharSequence charSequence = this.text;
        // position is the index captured when this listener was built, and the item at that index
        // decides whether to expand or edit.
        if (alreRioAdapter.checkins.get(index).getShowReadMore()) {
            // Removing the line limit and the ellipsis shows the whole text. Clearing showReadMore
            // afterwards sends the next tap to the edit branch.
            checkinViewHolder.tvText.setMaxLines(Integer.MAX_VALUE);
            try {
                checkinViewHolder.tvText.setEllipsize(null);
            }
            catch (IndexOutOfBoundsException indexOutOfBoundsException) {}
            alreRioAdapter.checkins.get(index).setShowReadMore(false);
            // Puts back the full text captured at bind time, replacing the shortened text that
            // ended in the appended link.
            checkinViewHolder.tvText.setLinkText(charSequence.toString());
        } else if (alreRioAdapter.confirmListener != null) {
            ((app.callbacks2.MultiCallback) alreRioAdapter.confirmListener).editAlreRio(alreRioAdapter.checkins.get(index));
        }
    }
}
