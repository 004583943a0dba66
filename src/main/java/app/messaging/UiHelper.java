/*
 * Groups small static helpers for views, strings, logging, API service creation and reporting a
 * failure to a callback.
 */
package app.messaging;

import android.app.Application;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.tour.PriceType;
import network.ApiClients;
import kotlin.jvm.internal.Intrinsics;

public final class UiHelper {
    /**
     * Adds the length of s to offset; String.valueOf turns a null s into "null", so
     * offsetLength(null, 2) returns 6.
     */
    public static int offsetLength(String s, int offset) {
        return (offset + String.valueOf(s).length());
    }

    public static MenuItem addMenuItem(View view, int resId, Menu menu) {
        return menu.add(view.getContext().getString(resId));
    }

    /**
     * Shows the currency type name in the text view and returns the transportation price type from
     * the same price info.
     */
    public static PriceType showPriceType(TourEntity tourEntity, TextView textView) {
        textView.setText(tourEntity.getPriceInfos().getCurrencyTypeName().getName());
        return tourEntity.getPriceInfos().getTransportationPriceType();
    }

    /**
     * Logs message under tag, then builds the API client with the value from getXAuth and returns
     * the object it creates for cls.
     */
    public static Object createApiService(String tag, String message, SharedPrefsRepository sharedPrefsRepository, Application application, Class cls) {
        Log.d(tag, message);
        return ApiClients.getApiService(sharedPrefsRepository.getXAuth(), application).create(cls);
    }

    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String concatLong(String s, long value) {
        return s + value;
    }

    public static String concatObject(String s, Object value) {
        return s + value;
    }

    public static void setFromSelection(OpenTimeEntity openTimeEntity, Spinner spinner) {
        // The from value is used directly as the spinner position, so it has to match an index
        // among the spinner's items.
        spinner.setSelection(openTimeEntity.getFrom().intValue());
    }

    /**
     * The log shows the builder's whole contents after the append, not just value.
     */
    public static void appendAndLog(StringBuilder sb, int value, String tag) {
        sb.append(value);
        Log.d(tag, sb.toString());
    }

    /**
     * str and str2 are the messages for the two null checks. error is only checked, while failure
     * is what the callback receives.
     */
    public static void failWithErrors(ApiCallback apiCallback, String str, Throwable error, String str2, Throwable failure) {
        Intrinsics.checkNotNull(apiCallback, str);
        Intrinsics.checkNotNullParameter(error, str2);
        apiCallback.onFailure(failure);
    }

    public static boolean isCheckinByUser(CheckinEntity checkinEntity, String userId) {
        // Calling equals on userId means a null id on the check-in gives false, but a null userId throws.
        return userId.equals(checkinEntity.getUser().getId());
    }
}
