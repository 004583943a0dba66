/*
 * Builds QrCodeScannerActivity with the beep turned off, then calls the BarcodeView's private
 * callback directly with a QR result, as a decoded frame would. It checks that the activity
 * finishes with OK and puts that text and format in its result intent. The field is read through
 * reflection, so the test depends on the library keeping the field named callback.
 */
package com.mivero.ui.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Nothing in the app opens the scanner, so the test does; a decoded code is handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScannerActivityTest {

    @Test
    public void aDecodedCodeIsReturned() throws Exception {
        // no beep: the host has no media player to play it
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), QrCodeScannerActivity.class).putExtra(Intents.Scan.BEEP_ENABLED, false);
        QrCodeScannerActivity a = Robolectric.buildActivity(QrCodeScannerActivity.class, scan).setup().get();
        // The BarcodeView inside the library's DecoratedBarcodeView holds the callback that
        // receives decoded results.
        BarcodeView view = ((DecoratedBarcodeView) a.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback"); // what the scanner's decoder thread calls
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result("mivero:b1", null, null, BarcodeFormat.QR_CODE), null));
        // Runs whatever the callback posted to the main thread, so the activity can set its result
        // and finish.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("mivero:b1", result.getStringExtra(Intents.Scan.RESULT));
        // The format is returned as the enum's name, QR_CODE.
        assertEquals("QR_CODE", result.getStringExtra(Intents.Scan.RESULT_FORMAT));
    }
}
