// Stand-in for CameraX camera-view 1.0's R8-named PreviewStreamStateObserver (camera-view 1.0 is not served).
package androidx.camera.view;

import androidx.lifecycle.MutableLiveData;

public final class g_2 {
    private final MutableLiveData<j_2.e> previewStreamState;

    public g_2(MutableLiveData<j_2.e> previewStreamState) {
        this.previewStreamState = previewStreamState;
    }

    /** Publishes the new stream state when it changed. */
    public void a(j_2.e state) {
        if (previewStreamState.getValue() != state) {
            previewStreamState.postValue(state);
        }
    }
}
