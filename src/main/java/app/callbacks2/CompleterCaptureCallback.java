/*
 * Bridges camera capture callbacks to a Completer so that a caller's future settles. A completed
 * capture completes it with the result, a failed capture fails it with a ControlException wrapping
 * the failure, and closing fails it with a ControlCanceledException. With a null Completer all
 * three callbacks do nothing.
 */
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.dispatch2.CameraControl;

public class CompleterCaptureCallback extends cameraimpl.CallbackBase {
    public final Completer completer;

    @Override // cameraimpl.CallbackBase
    public void onCaptureCompleted(cameraimpl.CaptureResultData result) {
        Completer completerHolder = this.completer;
        if (completerHolder != null) {
            completerHolder.complete(result);
        }
    }

    @Override // cameraimpl.CallbackBase
    public void onCaptureFailed(cameraimpl.CaptureFailure failure) {
        Completer completerHolder = this.completer;
        if (completerHolder != null) {
            completerHolder.fail(new cameraimpl.ControlInternal.ControlException(failure));
        }
    }

    @Override // cameraimpl.CallbackBase
    public void onClosed() {
        Completer completerHolder = this.completer;
        if (completerHolder != null) {
            completerHolder.fail(new CameraControl.ControlCanceledException("Camera is closed"));
        }
    }

    public CompleterCaptureCallback(Releasable controller, Completer completerHolder) {
        this.completer = completerHolder;
    }
}
