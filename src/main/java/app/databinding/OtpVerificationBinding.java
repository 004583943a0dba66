/*
 * Holds the views of the OTP dialog layout for the code that drives it. The constructor passes the
 * root and field count to ViewDataBinding and keeps eight of the views it receives as public
 * fields. inflate builds the layout detached from any parent, so the caller must place the root
 * view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.mivero.views.LoadingTextButton;

public abstract class OtpVerificationBinding extends ViewDataBinding {

  public static final int INIT_MARKER;

  public final LoadingTextButton submitButton;

  public final LinearLayout otpContainer;

  public final PinView pinInput;

  public final TextView timerText;

  public final TextView resendText;

  public final TextView errorText;

  public final TextView messageText;

  public final View divider;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Parameters are matched by position; headerLayout, countdownText, helperText and captionText
   * are accepted but not stored, so they cannot be reached through this object.
   */
  public OtpVerificationBinding( Object _bindingComponent,  View _root,  int _localFieldCount,  LoadingTextButton submitButton,  ConstraintLayout headerLayout,  LinearLayout otpContainer,  PinView pinInput,  TextView timerText,  TextView countdownText,  TextView resendText,  TextView helperText,  TextView errorText,  TextView messageText,  TextView captionText,  View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.otpContainer = otpContainer;
    this.pinInput = pinInput;
    this.timerText = timerText;
    this.resendText = resendText;
    this.errorText = errorText;
    this.messageText = messageText;
    this.divider = divider;
  }

  public static OtpVerificationBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and false for attaching, no parent layout params apply; the returned type
    // comes from the binding class registered for otp_dialog.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.otp_dialog, null, false);
  }
}
