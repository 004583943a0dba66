/*
 * Forwards the gender chosen in the sheet to the AccountInformationDialog given as target.
 */
package events;

import app.model.types.Gender;

import app.wallet.dialogs.AccountInformationDialog;
import storage.GenderDialog;

/** Gender choice of the gender sheet, passed to the account information dialog it was opened from. */
public class EventCallback implements GenderDialog.GenderSelectListener {
    public final Object target;
    /**
     * Stored but not read by onGenderSelected.
     */
    public final int kind;

    public EventCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGenderSelected(Gender gender) {
        ((AccountInformationDialog) target).showGender(gender);
    }
}
