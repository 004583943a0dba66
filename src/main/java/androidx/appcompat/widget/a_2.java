/*
 * Stateless static helpers for lists and forms. They measure typed text and file size, start Glide
 * loads of leader board avatars, format a tour's plain price as a string and join two strings.
 */
package androidx.appcompat.widget;

import android.widget.EditText;

import app.media2.ImageUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.TourEntity;

import java.io.File;

/**
 * Shared helpers of the app's lists and forms: typed search length, file size, leader board
 * avatars, plain tour prices and string joining.
 */
public final class a_2 {
    private a_2() {
    }

    /** Number of characters typed in the field. */
    public static int typedLength(EditText editText) {
        // Counts characters of the current editable text, including spaces.
        return editText.getText().length();
    }

    /** Size in bytes of the file at path (0 when it does not exist). */
    public static long fileSize(String path) {
        return new File(path).length();
    }

    /** Starts a load of the board entry's user picture. */
    public static RequestBuilder loadUserPicture(BoardEntity board, RequestManager requestManager) {
        // Only builds the request; the caller must still call into() or a similar method for
        // anything to load.
        return requestManager.load(board.getUser().getPicture());
    }

    /** The tour's plain price, formatted. */
    public static String formattedPrice(TourEntity tour) {
        // Same parsing rules as any Double.parseDouble call: non-numeric or null prices throw.
        return String.valueOf(ImageUtils.formatPrice(Double.parseDouble(tour.getPrice())));
    }

    /**
     * Plain concatenation; a null operand appears as "null".
     */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
