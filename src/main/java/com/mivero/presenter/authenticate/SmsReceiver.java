/*
 * Callback pair that delivers a received code string to either the signup-verification flow or the
 * forgotten-password flow.
 */
package com.mivero.presenter.authenticate;

public interface SmsReceiver {
    void onSignUpVerifySmsReceived(String code);
    void onForgetPassSmsReceived(String code);
}
