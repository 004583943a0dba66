package checks;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the Kotlin-compiled classes (kotlin.jvm.internal.Intrinsics under the
 * names these files use), plus the few small helpers the same callers reach through this class.
 */
public final class Checks {

    private Checks() {
    }

    // Parameter checks: NullPointerException naming the calling method and the parameter.

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    public static void checkParam(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    public static void requireParam(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    public static void notNull(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    public static void checkError(Object value, String paramName) {
        if (value == null) throw parameterIsNull(paramName);
    }

    // Expression checks: NullPointerException "<expression> must not be null".

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // The '!!' check.

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // Kotlin '==': null-safe equals.

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Reading a lateinit property before it was set.

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Debug trace lines of the upload code: message logged under the given tag.

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }

    public static void writeLog(String message, String tag) {
        Log.d(tag, message);
    }

    public static void record(String message, String tag) {
        Log.d(tag, message);
    }

    // Map marker icons from a drawn bitmap.

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static BitmapDescriptor toDescriptor(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    // Picture paths: http(s) urls and content:// uris.

    public static boolean isRemote(String path) {
        return PictureMimeType.isHasHttp(path);
    }

    public static boolean isFile(String path) {
        return PictureMimeType.isContent(path);
    }

    public static boolean isContentUri(String path) {
        return PictureMimeType.isContent(path);
    }

    private static NullPointerException parameterIsNull(String paramName) {
        // [0] this method, [1] the public check, [2] the method whose parameter was null
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StackTraceElement caller = trace.length > 2 ? trace[2] : null;
        String method = caller == null ? "?" : caller.getClassName() + "." + caller.getMethodName();
        NullPointerException exception = new NullPointerException(
                "Parameter specified as non-null is null: method " + method + ", parameter " + paramName);
        return sanitize(exception);
    }

    private static <T extends Throwable> T sanitize(T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        List<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement element : stackTrace) {
            if (!Checks.class.getName().equals(element.getClassName())) kept.add(element);
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }
}
