/*
 * Declares asynchronous camera operations that each return a ListenableFuture, and a checked
 * exception type that only carries a message.
 */
package app.dispatch2;

import androidx.annotation.NonNull;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {

     ListenableFuture<Void> b(float value);

     ListenableFuture<Void> enableTorch(boolean torch);

     ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction focusMeteringAction);

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(@NonNull String msg) {
            super(msg);
        }
    }

}
