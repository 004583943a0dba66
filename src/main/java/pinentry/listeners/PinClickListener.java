package pinentry.listeners;

import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * When the view is clicked, it sets the selection to the length of the text.
 * It also calls the PinEntryEditText click listener if the view has not null click event.
 */
public class PinClickListener implements View.OnClickListener {
    public final PinEntryEditText editText;

    public PinClickListener(PinEntryEditText editText) {
        this.editText = editText;
    }

    /**
     * Puts the cursor after the last character on every tap, then forwards the click to the edit
     * text's own listener only when one is set.
     */
    @Override public void onClick(View view) {
        editText.setSelection(editText.getText().length());
        if (editText.mClickListener != null) {
            editText.mClickListener.onClick(view);
        }
    }
}
