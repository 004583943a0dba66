/*
 * Highlights the sign-up code fragment's left input area while it has focus, swapping its
 * background between the border_primary_r8 and border_light_gray_200_r8 drawables on each focus
 * change.
 */
package ui.signupcode;

import android.view.View;

import com.mivero.R;

public final class FocusBorderListener implements View.OnFocusChangeListener {
    public final SignUpCodeFragment fragment;

    public FocusBorderListener(SignUpCodeFragment signUpCodeFragment) {
        this.fragment = signUpCodeFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        this.fragment.binding.leftLayout.setBackgroundResource(hasFocus ? R.drawable.border_primary_r8 : R.drawable.border_light_gray_200_r8);
    }
}
