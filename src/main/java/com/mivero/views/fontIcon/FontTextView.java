/*
 * Gives a text view the app font while keeping the bold or italic style it got from XML or its
 * style. It loads the font once in each constructor; the layout preview and a failed font load
 * leave the default face.
 */
package com.mivero.views.fontIcon;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.mivero.R;

/**
 * TextView drawn with the app font (R.font.iransans), keeping the text style given in XML.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        applyFont();
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        // The layout editor preview skips font loading.
        if (isInEditMode()) {
            return;
        }
        Typeface typeface;
        try {
            typeface = ResourcesCompat.getFont(getContext(), R.font.iransans);
        } catch (RuntimeException e) {
            // font resource missing: keep the default face
            return;
        }
        if (typeface != null) {
            Typeface current = getTypeface();
            // Passes the current style along, so a bold text stays bold in the new face.
            setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
        }
    }
}
