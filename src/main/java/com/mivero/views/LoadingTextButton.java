/*
 * An image button that shows its label as a bitmap painted in the iransans font, so text size,
 * colour and weight are applied by drawing rather than by a TextView. The constructor reads text,
 * size, weight and colour from attributes. setText and setTextColor re-render through renderText
 * and keep the result in textBitmap, which setLoading(false) puts back after the loading drawable.
 * While loading, the button is disabled.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.mivero.R;

import app.media2.ImageUtils;

import androidx.core.content.res.ResourcesCompat;


/**
 * Draws its text as a bitmap and shows an animated loading drawable while loading
 */
public class LoadingTextButton extends AppCompatImageButton {

    public LoadingTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.loading_text_button); // white word on blue, grey while disabled
        if (attrs != null) {
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingTextButton, 0, 0);
            try {
                text = t.getString(1);
                // Defaults when an attribute is absent are size 14, weight 400 and white text; the
                // size goes through ImageUtils.getDimension before painting.
                textSize = t.getInt(2, 14);
                weight = t.getInt(3, 400);
                textColor = t.getColor(0, Color.WHITE);
                // Renders with the values just read; without attrs or text no bitmap is drawn
                // until a setText call.
                if (text != null)
                    setText(text);
            } finally {
                t.recycle();
            }
        }
    }

    public boolean loading = false;

    public String text;
    public int textSize = 0;
    public int textColor;
    public int weight = 0;
    public Bitmap textBitmap;

    /**
     * The bitmap is sized to the text: width is measureText rounded, height is ascent plus descent
     * rounded, and drawing at y equal to baseline puts the text's top at the bitmap's top. For
     * example, ascent -12.0, descent 3.2 and a measured 40.6 give baseline 12.0, width 41 and
     * height 15. An empty string measures zero wide, and Bitmap.createBitmap rejects a zero width.
     */
    public Bitmap renderText(String textToRender, float textSize, int textColor, int weight) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(
                ResourcesCompat.getFont(
                        getContext(),
                        R.font.iransans
                )
        );
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        // Typeface.create with a numeric weight exists from API 28; older devices keep the plain
        // font set above, and weight has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            paint.setTypeface(Typeface.create(
                    ResourcesCompat.getFont(getContext(),
                            R.font.iransans),
                    weight,
                    false)
            );
        }
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(textToRender) + 0.5f); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(textToRender, 0, baseline, paint);
        return image;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Nothing is saved on entering the loading state. Leaving it shows textBitmap, and if none has
     * been rendered the current image is left as it is.
     */
    public void setLoading(boolean b) {
        if (b) {
            setEnabled(false);
            if (!loading) {
                setImageDrawable(getResources().getDrawable(R.drawable.loading_animation));
            }
            loading = true;
        } else {
            setEnabled(true);
            if (textBitmap != null)
                setImageBitmap(textBitmap);
            loading = false;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Renders the resource's string without storing it in text, and setTextColor re-renders from
     * the text field.
     */
    public void setText(int textRes) {
        textBitmap = renderText(getResources().getString(textRes), ImageUtils.getDimension(getContext(), textSize), textColor, weight);
        setImageBitmap(textBitmap);
    }

    public void setText(String text) {
        this.text = text;
        textBitmap = renderText(text, ImageUtils.getDimension(getContext(), textSize), textColor, weight);
        setImageBitmap(textBitmap);
    }

    /**
     * Re-renders at once from the stored text, so text needs a value before this is called.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textBitmap = renderText(text, ImageUtils.getDimension(getContext(), textSize), textColor, weight);
        setImageBitmap(textBitmap);
    }

}
