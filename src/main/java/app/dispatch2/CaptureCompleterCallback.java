/*
 * Turns the outcome of one capture request into the completion of its future. Completion sets
 * null, cancellation fails it with a CaptureException, and failure fails it with a
 * CaptureFailedException naming the reason.
 */
package app.dispatch2;

import app.social.action.Utils;
import capture.CallbackBase;
import capture.CaptureFailure;
import capture.CaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CaptureCompleterCallback extends CallbackBase {
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureCompleterCallback(AppConfig appConfig, CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCancelled() {
        this.completer.setException(new CaptureException("Capture request is cancelled because camera is closed"));
    }

    @Override
    public void onCaptureCompleted(CaptureResult captureResult) {
        this.completer.set(null);
    }

    @Override
    public void onCaptureFailed(CaptureFailure captureFailure) {
        // The reason is appended to the message; for example, reason 1 gives "Capture request
        // failed with reason 1".
        this.completer.setException(new AppConfig.CaptureFailedException(Utils.newBuilder("Capture request failed with reason ").append(captureFailure.reason).toString()));
    }
}
