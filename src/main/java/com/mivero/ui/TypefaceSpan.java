/*
 * Span that swaps the typeface of the text it covers, for both measuring and drawing. The
 * constructor resolves the typeface once through a shared cache, and both paint hooks apply the
 * result.
 */
package com.mivero.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

import androidx.core.content.res.ResourcesCompat;

import com.mivero.R;

/**
 * Span that draws its text with a font from the assets (e.g. "IRANSansMobile.ttf", looked up
 * under fonts/ and then at the assets root); the app font R.font.iransans stands in when the
 * file is not packed. Typefaces are cached by name.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    /**
     * Shared by all spans and limited to 12 names. The least recently used entry is dropped when a
     * thirteenth name is added.
     */
    private static final LruCache<String, Typeface> sTypefaceCache = new LruCache<>(12);

    private final Typeface mTypeface;

    public TypefaceSpan(Context context, String typefaceName) {
        Typeface typeface = sTypefaceCache.get(typefaceName);
        // A failed load is not cached, so every new span for that name tries the assets again.
        if (typeface == null) {
            typeface = load(context, typefaceName);
            if (typeface != null) {
                sTypefaceCache.put(typefaceName, typeface);
            }
        }
        mTypeface = typeface;
    }

    private static Typeface load(Context context, String name) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The first path that loads wins. A missing file makes createFromAsset throw a
        // RuntimeException, and the loop moves on to the next path.
        for (String path : new String[]{"fonts/" + name, name}) {
            try {
                return Typeface.createFromAsset(app.getAssets(), path);
            } catch (RuntimeException ignored) {
                // not packed under this path
            }
        }
        try {
            return ResourcesCompat.getFont(app, R.font.iransans);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        apply(p);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    private void apply(Paint paint) {
        // When no typeface was found, the span leaves the paint untouched and the text keeps its
        // default font.
        if (mTypeface != null) {
            paint.setTypeface(mTypeface);
            // Note: this flag is required for proper typeface rendering
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
