/*
 * Watches camera capture results for the end of a focus and metering request and settles the
 * controller's pending focus Completer. Each result updates the controller's shared focusLocked,
 * meteringDone and lastAfState fields, and AF transitions are judged against the state from the
 * previous result. Once metering is done and a result's request carries the expected AF, AE and
 * AWB regions, the Completer receives a FocusResult and onCaptureResult returns true. That return
 * value is what lets the result dispatcher drop this listener.
 */
package app.callbacks2;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import cameracore.FocusResult;

import java.util.Objects;

public final class FocusMeteringResultListener implements LikesCallback.PanelHolder {
    /**
     * Regions requested for this focus call; an empty array stands for the controller's default
     * regions.
     */
    public final MeteringRectangle[] afRegions;
    public final MeteringRectangle[] aeRegions;
    public final MeteringRectangle[] awbRegions;
    public final Releasable controller;
    public final boolean triggerAf;

    public FocusMeteringResultListener(Releasable controller, boolean triggerAf, MeteringRectangle[] afRegions, MeteringRectangle[] aeRegions, MeteringRectangle[] awbRegions) {
        this.controller = controller;
        this.triggerAf = triggerAf;
        this.afRegions = afRegions;
        this.aeRegions = aeRegions;
        this.awbRegions = awbRegions;
    }

    @Override // app.callbacks2.LikesCallback.PanelHolder
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Releasable releasable = this.controller;
        boolean triggerAf = this.triggerAf;
        MeteringRectangle[] afRegions = this.afRegions;
        MeteringRectangle[] aeRegions = this.aeRegions;
        MeteringRectangle[] awbRegions = this.awbRegions;
        Objects.requireNonNull(releasable);
        Integer afState = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
        boolean matched = false;
        if (releasable.shouldTrackAf()) {
            // Without an AF trigger, or with no AF state in the result, focus is treated as locked
            // and metering as done at once.
            if (!triggerAf || afState == null) {
                releasable.focusLocked = true;
                releasable.meteringDone = true;
            } else {
                // AF states: 3 = active scan, 4 = focused and locked, 5 = not focused and locked
                if (releasable.lastAfState.intValue() == 3) {
                    if (afState.intValue() == 4) {
                        releasable.focusLocked = true;
                        releasable.meteringDone = true;
                    } else if (afState.intValue() == 5) {
                        releasable.focusLocked = false;
                        releasable.meteringDone = true;
                    }
                }
            }
        }
        // A result with no request cannot be matched, so the listener keeps waiting.
        if (releasable.meteringDone && totalCaptureResult.getRequest() != null) {
            if (afRegions.length == 0) {
                afRegions = releasable.defaultAfRegions;
            }
            if (aeRegions.length == 0) {
                aeRegions = releasable.defaultAeRegions;
            }
            if (awbRegions.length == 0) {
                awbRegions = releasable.defaultAwbRegions;
            }
            CaptureRequest request = totalCaptureResult.getRequest();
            // All three region sets in the request must equal the expected ones, so a result from
            // a request with other regions does not settle this call.
            if (Releasable.regionsMatch(request.get(CaptureRequest.CONTROL_AF_REGIONS), afRegions) && Releasable.regionsMatch(request.get(CaptureRequest.CONTROL_AE_REGIONS), aeRegions) && Releasable.regionsMatch(request.get(CaptureRequest.CONTROL_AWB_REGIONS), awbRegions)) {
                boolean focusLocked = releasable.focusLocked;
                Completer<FocusResult> completerHolder = releasable.focusCompleter;
                if (completerHolder != null) {
                    completerHolder.complete(new FocusResult(focusLocked));
                    // Cleared so that a later matching result cannot complete the same Completer
                    // twice; true is still returned.
                    releasable.focusCompleter = null;
                }
                return true;
            }
        }
        // lastAfState advances only to a non-null new value, keeping the last known state when a
        // result lacks one; lastAfState itself must not be null here.
        if (!releasable.lastAfState.equals(afState) && afState != null) {
            releasable.lastAfState = afState;
        }
        // Reaching this line returns false, so the listener stays registered for the next result.
        return matched;
    }
}
