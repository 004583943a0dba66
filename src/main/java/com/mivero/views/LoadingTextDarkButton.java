/*
 * An image button whose label is drawn as a bitmap: the text is drawn with a bundled font into a
 * bitmap sized to fit it, and that bitmap becomes the button's image. setText renders the label
 * and keeps the bitmap in textBitmap. setLoading disables the button and shows a loading drawable,
 * then brings back textBitmap when loading ends. The loading flag stops repeated setLoading(true)
 * calls from resetting the drawable.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.mivero.R;

import app.media2.ImageUtils;


import androidx.core.content.res.ResourcesCompat;

public class LoadingTextDarkButton extends AppCompatImageButton {

    public String text;
    public int textSize = 0;
    public int textColor;
    public boolean loading = false;
    public Bitmap textBitmap;

    public LoadingTextDarkButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingTextDarkButton, 0, 0);
            try {

                text = a.getString(1);
                // textSize keeps the raw attribute value (default 14). It goes through
                // ImageUtils.toPixels only at render time, in setText.
                textSize = a.getInt(2, 14);
                textColor = a.getColor(0, Color.WHITE);

                // Render once here so the button has an image before any code calls setText; this
                // is skipped when the attribute is absent and text is null.
                if (text != null) {
                    setText(text);
                }

            } finally {
                a.recycle();
            }
        }
    }

    public Bitmap renderText(String text, float textSize, int textColor) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.iransans));
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // get text height and width
        float baseline = -textPaint.ascent(); // ascent() is negative
        // Height runs from ascent to descent and is rounded to the nearest pixel by adding 0.5
        // before truncating. For example, ascent -30.2 and descent 7.9 give 38.1 + 0.5, which
        // truncates to 38.
        int textHeight = (int) (baseline + textPaint.descent() + 0.5f);
        // An empty string measures 0 wide, and Bitmap.createBitmap rejects a zero width with an
        // exception.
        int textWidth = (int) (textPaint.measureText(text) + 0.5f);

        // create new bitmap to contain the text and text properties
        Bitmap textBitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap); // creates the canvas for the bitmap

        // Drawing at x 0 with y at the baseline puts the tops of the tallest glyphs on the
        // bitmap's top edge.
        canvas.drawText(text, 0, baseline, textPaint);

        return textBitmap; // return the created bitmap
    }

    public void setText(String text) {
        // Each call renders a new bitmap from the current textSize and textColor, so those fields
        // must be changed before the call to have any effect.
        this.textBitmap = renderText(text, ImageUtils.toPixels(getContext(), textSize), textColor);
        setImageBitmap(this.textBitmap);
    }

    /**
     * Resolves the string and follows the same render-and-store path as setText(String).
     */
    public void setText(int resId) {
        String text = getResources().getString(resId);
        this.textBitmap = renderText(text, ImageUtils.toPixels(getContext(), textSize), textColor);
        setImageBitmap(this.textBitmap);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            this.setEnabled(false);
            // Only the first switch into loading sets the animation drawable, so repeated calls
            // don't replace a running animation.
            if (!this.loading) {
                setImageDrawable(getResources().getDrawable(R.drawable.loading_animation_dark));
            }

            this.loading = true;

        } else {
            this.setEnabled(true);
            // textBitmap stays null until setText has run; until then the loading drawable stays
            // in place after loading ends.
            if (this.textBitmap != null) {
                setImageBitmap(this.textBitmap);
            }

            this.loading = false;

        }
    }
}
