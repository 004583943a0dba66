/*
 * Stateless static helpers for tour lists, the business hours form and journey screens. They cover
 * indexing from the end of a list, reading nested tour price fields, wrapping one journey in a
 * list, setting an hour spinner and showing a formatted price.
 */
package androidx.activity.result;

import android.widget.Spinner;
import android.widget.TextView;

import app.media2.ImageUtils;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.mivero.domainv2.entities.common.TourEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers of the tour lists, business hours form and journey openers.
 */
public final class d_2 {
    private d_2() {
    }

    /** The element offset places from the end of the list; -1 is the last one. */
    public static Object fromEnd(List<?> list, int offset) {
        // Offsets must be negative. With size 5, offset -1 gives index 4 and -5 gives index 0,
        // while 0, positive values or values below -5 throw IndexOutOfBoundsException.
        return list.get(list.size() + offset);
    }

    /** Name of the currency of the tour's transportation price. */
    public static String transportationCurrencyName(TourEntity tour) {
        // Every link in the chain is dereferenced without checks.
        return tour.getPriceInfos().getCurrencyTransportationName().getName();
    }

    /** A new list holding just the journey. */
    public static ArrayList<JourneyEntity> listOf(JourneyEntity journey) {
        // The returned list is new and mutable, so callers may add to it.
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        return journeys;
    }

    /** Selects the closing hour of the open time in the spinner. */
    public static void selectClosingHour(OpenTimeEntity openTime, Spinner spinner) {
        // The hour value is used as the spinner position, so the spinner's items must list hours
        // in order from position 0.
        spinner.setSelection(openTime.getTo().intValue());
    }

    /** Shows the tour's plain price, formatted. */
    public static void showPrice(TourEntity tour, TextView textView) {
        // The price is stored as a string. A non-numeric value throws NumberFormatException and a
        // null one throws NullPointerException.
        textView.setText(ImageUtils.formatPrice(Double.parseDouble(tour.getPrice())));
    }
}
