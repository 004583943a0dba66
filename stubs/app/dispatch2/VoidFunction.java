// Stand-in for CameraX 1.0 ImageCapture's result-dropping function (camera-core 1.0 is not served):
// maps any value to null.
package app.dispatch2;

import androidx.arch.core.util.Function;

public final class VoidFunction implements Function<Object, Void> {
    public static final VoidFunction INSTANCE = new VoidFunction();

    @Override
    public Void apply(Object input) {
        return null;
    }
}
