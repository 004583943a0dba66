package app.auth2;

import app.media2.LatLngListener;
import retrofit2.Response;

import com.google.android.gms.maps.model.LatLng;

import java.util.regex.Pattern;

import media.codec.CodecDetails;
import media.codec.CodecSelector;
import media.extract.ReaderFactory;
import media.extract.StreamReader;
import media.readers.DefaultStreamReader;

import io.reactivex.functions.Consumer;

/** Shared stateless callback instances. */
public final class CodecFilter implements Consumer, LatLngListener, ReaderFactory, CodecSelector.Scorer {

    /**
     * The four instances behave identically and differ only by identity.
     */
    public static final CodecFilter HARDWARE_CODEC = new CodecFilter();
    public static final CodecFilter SOFTWARE_CODEC = new CodecFilter();
    public static final CodecFilter VP8_CODEC = new CodecFilter();
    public static final CodecFilter VP9_CODEC = new CodecFilter();

    @Override
    public StreamReader[] createFilters() {
        // A new array with one DefaultStreamReader on every call.
        return new StreamReader[]{ new DefaultStreamReader()};
    }

    @Override
    public int codecType(Object o) {
        CodecDetails codec = (CodecDetails) o;
        Pattern pattern = CodecSelector.PATTERN;
        // Codecs named "OMX.google..." score 1, all others 0
        return codec.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void accept(Object o) {
        Response response = (Response) o;
    }

    @Override
    public void onLatLng(LatLng latLng) {
    }
}
