/*
 * Builds a QR code for the business passed in the launching intent, stamps a logo in its centre
 * and shows it. Tapping tv_share writes the image as a JPEG to external storage and offers it
 * through a share chooser. onCreate must run first, since it sets business and qrBitmap, which
 * onSaveClick reads; the logo is drawn straight into the same bitmap, so the saved file includes
 * it. QRActivity_ViewBinding, created by ButterKnife.bind, fills icShare and ivQrCode and routes
 * tv_share clicks to onSaveClick.
 */
package com.mivero.ui.business;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.ui.listeners3.ActionClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.WriterException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import qrcode.QrCodeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import errors.QrGenerationException;

public class QRActivity extends BaseActivity {

    @BindView(R.id.tv_share)
    public TextView icShare;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrCode;

    public Bitmap qrBitmap;
    public BusinessEntity business;

    public Canvas canvas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);

        ButterKnife.bind(this, getWindow().getDecorView());

        findViewById(R.id.tv_back)
                .setOnClickListener(new ActionClickListener(this, 1));

        // The intent must carry a parcelable under the key business; otherwise business is null
        // and the getId call below throws.
        business = getIntent().getParcelableExtra("business");

        String url = "https://qrshare.example/business/".concat(business.getId());
        Bitmap bm = createQRCode(url);
        qrBitmap = bm;

        // Draw the logo centred over the QR code
        canvas = new Canvas(bm);
        Log.d("Canvasing:canvas", canvas.getWidth() + "," + canvas.getHeight());
        // getDrawable must yield a BitmapDrawable for this cast to succeed.
        Bitmap logo_bm = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_like)).getBitmap();
        Log.d("Canvasing:logo", logo_bm.getWidth() + "," + logo_bm.getHeight());
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logo_bm, 150, 150, true);
        // Centring: with a 1024-pixel-wide bitmap and the 150-pixel logo, offset_x = (1024 - 150)
        // / 2 = 437.
        int offset_x = (canvas.getWidth() - scaledLogo.getWidth()) / 2;
        int offset_y = (canvas.getHeight() - scaledLogo.getHeight()) / 2;
        canvas.drawBitmap(scaledLogo, offset_x, offset_y, new Paint());
        canvas.save();

        ivQrCode.setImageBitmap(bm);

    }

    private Bitmap createQRCode(String text) {
        QrCodeBuilder builder = new QrCodeBuilder(text);
        builder.width = 1024;
        builder.height = 1024;
        // Error correction level M lets a reader recover part of a damaged symbol, which matters
        // because onCreate later covers the centre with a logo.
        builder.hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        Bitmap qrBitmap = null;
        try {
            BitMatrix result = builder.createMatrix(builder.text);
            Objects.requireNonNull(builder.imageConfig);
            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            // Row-major fill: module (x, y) goes to pixels[y * w + x], so with w = 1024 the module
            // at x = 3, y = 2 lands at index 2051; set modules are black and the rest white.
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            qrBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (WriterException iae) {
            // A WriterException from encoding is rethrown as the unchecked QrGenerationException,
            // so onCreate needs no catch for it.
            throw new QrGenerationException("Failed to create QR image from text due to underlying exception", iae);
        }
        return qrBitmap;
    }

    @OnClick(R.id.tv_share)
    public void onSaveClick(View view) {
        // Does nothing until onCreate has produced qrBitmap.
        if (qrBitmap != null) {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/saved_images");
            Log.i("Directory", "==" + dir);
            dir.mkdirs();
            String fileName = business + ".jpg";
            File outFile = new File(dir, fileName);
            // An older file of the same name is deleted so the write below starts from nothing.
            if (outFile.exists()) {
                outFile.delete();
            }
            try {
                FileOutputStream outStream = new FileOutputStream(outFile);
                // Quality 100 keeps the JPEG as close to the black-and-white pixels as the format
                // allows; a write failure is only printed, and sharing is still attempted.
                qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
                outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The extension is the text after the last dot, jpg here, and MimeTypeMap turns it
                // into the type set on the send intent.
                String ext = outFile.getName().substring(outFile.getName().lastIndexOf(".") + 1);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(type);
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outFile));
                startActivity(Intent.createChooser(share, "Share using"));
            } catch (Exception e) {
            }
        }
    }


}
