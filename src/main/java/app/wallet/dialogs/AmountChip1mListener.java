/*
 * Handles toggling of the one-million preset in a RechargeDialogFragment. When checked, it
 * highlights the contentLayout card and passes 1,000,000 to updateAmount with isChecked true, so
 * the input field is filled too. When unchecked, it only restores the plain border.
 */
package app.wallet.dialogs;

import android.widget.CompoundButton;

import com.mivero.R;

public final class AmountChip1mListener implements CompoundButton.OnCheckedChangeListener {
    public final RechargeDialogFragment fragment;

    public AmountChip1mListener(RechargeDialogFragment rechargeDialogFragment) {
        this.fragment = rechargeDialogFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.binding.contentLayout.setBackgroundResource(R.drawable.rect_tint03_border_text_details_r8);
            this.fragment.updateAmount(1000000, isChecked);
            return;
        }
        this.fragment.binding.contentLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
    }
}
