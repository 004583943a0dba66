/*
 * Stateless helpers called from many adapters, loaders and repositories. They inflate and style
 * views, start Glide loads for tour and prime images, do date picker bookkeeping and run the
 * success step of API subscriptions. That last step checks the captured objects for null and
 * forwards the emitted value to the ApiCallback.
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.api.ApiCallback;
import app.media2.ImageUtils;

import calendar.BirthdayConverter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;


import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers that the app's adapters, loaders and repositories call from many places:
 * item inflation, cover loads, font setting, and the success step of the API subscriptions.
 */
public final class n_2 {
    private n_2() {
    }

    /** Inflates layout into root, through the inflater of parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // Behaves like ViewUtils.inflate: the parent only provides the context.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Starts a load of the tour's image. */
    public static RequestBuilder loadTourImage(TourEntity tour, RequestManager requestManager) {
        // Builds a Glide request only; nothing loads until the caller targets it.
        return requestManager.load(tour.getImageUrl());
    }

    /** Starts a load of the prime's cover media. */
    public static RequestBuilder loadPrimeCover(PrimeEntity prime, RequestManager requestManager) {
        // The cover's media name is turned into a full URL by ImageUtils.getMediaUrl before
        // loading, and a prime without a cover throws.
        return requestManager.load(ImageUtils.getMediaUrl(prime.getCover().getMediaName()));
    }

    /**
     * Joins an int to a prefix, e.g. "Page " and 3 give "Page 3".
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** Sets the font resource on the text view. */
    public static void setFont(TextView textView, int fontRes) {
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), fontRes));
    }

    /**
     * Date picker step: applies the picked year to the converter's current date, then takes the
     * picked zero-based month (plus offset) as its month. The caller sets the day afterwards.
     */
    public static void setPickedYearAndMonth(BirthdayConverter converter, int year, int month, int day, int pickedMonth, int offset) {
        // Example: picking month index 2 with offset 1 stores 3. Whatever month update() set is
        // replaced.
        converter.update(year, month, day);
        converter.month = pickedMonth + offset;
    }

    /**
     * Success step of a subscription: checks the captured callback and the emitted response, then
     * hands the response to the callback, which routes it by status code.
     */
    @SuppressWarnings("unchecked")
    public static void deliverResponse(ApiCallback callback, String callbackName, Object response, String responseName, Object value) {
        // Kotlin's null check throws NullPointerException naming the parameter, before the
        // callback is touched.
        Intrinsics.checkNotNullParameter(callback, callbackName);
        Intrinsics.checkNotNullParameter(response, responseName);
        try {
            // The emitted value must be a retrofit2.Response, or the cast throws
            // ClassCastException.
            callback.onResponse((retrofit2.Response) value);
        } catch (java.io.UnsupportedEncodingException e) {
            // onResponse only decodes with UTF-8, which every platform has.
            throw new IllegalStateException(e);
        }
    }
}
