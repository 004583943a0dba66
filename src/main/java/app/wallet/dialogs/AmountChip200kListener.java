/*
 * Handles toggling of the 200,000 preset in a RechargeDialogFragment. When checked, it highlights
 * headerLayout and passes 200,000 to updateAmount with isChecked true, so the input field is
 * filled too.
 */
package app.wallet.dialogs;

import android.widget.CompoundButton;

import com.mivero.R;

public final class AmountChip200kListener implements CompoundButton.OnCheckedChangeListener {
    public final RechargeDialogFragment fragment;

    public AmountChip200kListener(RechargeDialogFragment rechargeDialogFragment) {
        this.fragment = rechargeDialogFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.binding.headerLayout.setBackgroundResource(R.drawable.rect_tint03_border_text_details_r8);
            this.fragment.updateAmount(200000, isChecked);
            return;
        }
        // Unchecking restores only the border and leaves the amount already entered in place.
        this.fragment.binding.headerLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
    }
}
