/*
 * Four separate instances of one stateless callback that works both as an RxJava Consumer and as a
 * LatLngListener. accept casts its argument to a Retrofit Response and discards it, so a
 * non-Response value throws ClassCastException; onLatLng does nothing.
 */
package app.auth2;

import app.media2.LatLngListener;
import retrofit2.Response;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Consumer;

/** Shared stateless callback instances. */
public final class CodecFilter implements Consumer, LatLngListener {

    public static final CodecFilter HARDWARE_CODEC = new CodecFilter();
    public static final CodecFilter SOFTWARE_CODEC = new CodecFilter();
    public static final CodecFilter VP8_CODEC = new CodecFilter();
    public static final CodecFilter VP9_CODEC = new CodecFilter();

    @Override
    public void accept(Object o) {
        Response response = (Response) o;
    }

    @Override
    public void onLatLng(LatLng latLng) {
    }
}
