/*
 * Countdown that shows the remaining whole seconds on the reset-code screen's timer. When it ends
 * it enables and recolors the message text and hides the timer, so the fragment's binding must
 * exist whenever a callback fires.
 */
package app.forgotpass;

import android.os.CountDownTimer;
import android.view.View;

import com.mivero.R;

import java.util.Locale;

public class ResendCountdownTimer extends CountDownTimer {

    public final ResetCodeFragment fragment;

    public ResendCountdownTimer(ResetCodeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates: 59,400 ms remaining shows 59.
        fragment.binding.timerText.setText(String.format(Locale.getDefault(), "%d", l / 1_000));
    }

    @Override
    public void onFinish() {
        fragment.binding.messageText.setEnabled(true);
        fragment.binding.messageText.setTextColor(fragment.getResources().getColor(R.color.primary));
        fragment.binding.timerText.setVisibility(View.GONE);
    }
}
