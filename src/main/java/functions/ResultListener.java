package functions;

import androidx.arch.core.util.Function;

/** Maps a finished step's result to the next value (AndroidX's Function, as the camera futures chain them). */
public interface ResultListener extends Function<Object, Object> {
    @Override
    Object apply(Object input);
}
