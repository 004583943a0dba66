/*
 * Logs the AE, AF and AWB states of each pre-capture result when CaptureUseCase.DEBUG is set.
 */
package app.dispatch2;

import android.util.Log;

import camera.CaptureResult;

public class PreCaptureLogger implements CaptureUseCase.CaptureSequence.ResultHandler {

    @Override
    public Object onPreCapture(CaptureResult result) {
        if (CaptureUseCase.DEBUG) {
            Log.d("ImageCapture", "preCaptureState, " + "AE=" + result.getAeState() + " AF =" + result.getAfState() + " AWB=" + result.getAwbState());
        }
        // The result is returned unchanged, whether or not it was logged.
        return result;
    }

    public PreCaptureLogger(CaptureUseCase captureUseCase) {}

}
