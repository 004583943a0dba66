/*
 * Long-press handler for a PinEntryEditText: it moves the cursor to the end of the text and
 * consumes the event.
 */
package pinentry.listeners;

import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * LongClickListener to prevent selection.
 */
public class PinLongClickListener implements View.OnLongClickListener {
    public final PinEntryEditText editText;

    public PinLongClickListener(PinEntryEditText editText) {
        this.editText = editText;
    }

    /**
     * Returning true marks the long click as handled, so the view's default long-press handling
     * does not run.
     */
    @Override public boolean onLongClick(View view) {
        editText.setSelection(editText.getText().length());
        return true;
    }
}
