/*
 * Holds the settings for a QR code: the text, a default size of 125 by 125, the encoding hints and
 * the on and off colours. createMatrix turns a text into a BitMatrix using those settings.
 */
package qrcode;

import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Encodes a text as a QR code matrix of the requested size (ZXing's QRCodeWriter), with the
 * encoding hints set on it.
 */
public class QrCodeBuilder {
    public final String text;
    public int width = 125;
    public int height = 125;
    public final Map<EncodeHintType, Object> hints = new HashMap<>();
    /** Colours of the image made from the matrix: black modules on white. */
    public final ImageConfig imageConfig = new ImageConfig();

    public QrCodeBuilder(String text) {
        this.text = text;
    }

    /**
     * The argument is encoded, not the text field. width, height and hints are read when the call
     * runs, so any change to them must come first. A WriterException from the encoder propagates
     * to the caller.
     */
    public BitMatrix createMatrix(String text) throws WriterException {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
    }

    /** ARGB colours of the set and unset modules. */
    public static final class ImageConfig {
        public final int onColor = Color.BLACK;
        public final int offColor = Color.WHITE;
    }
}
