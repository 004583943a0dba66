package com.mivero.ui.common;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * QrCode scanner
 */
public class QrCodeScannerActivity extends CaptureActivity
{
}
