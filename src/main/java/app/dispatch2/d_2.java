/*
 * Builds the emoji categories from the device's Unicode data rather than bundled images. Each
 * category scans its code point ranges, keeps only the emoji, and adds tone variants for modifier
 * bases; every emoji then paints itself from its text. The first getCategories call runs the scan
 * once and caches the array, and later calls return that same array.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji set given to EmojiManager.install: the single-code-point emoji of the platform's
 * Unicode data (with their skin tone variants), in four categories by block. No emoji art ships
 * with the app, so each emoji is drawn from the system font at the size EmojiTextView asks for.
 * The app opens no emoji keyboard (EmojiPopup), so the categories carry no icon or name.
 */
public class d_2 implements EmojiProvider {
    /**
     * One row per category, each a list of inclusive [first, last] code point ranges; the
     * categories come out in row order.
     */
    private static final int[][][] CATEGORY_RANGES = {
            {{0x1F600, 0x1F64F}, {0x1F900, 0x1F9FF}, {0x1FA70, 0x1FAFF}},
            {{0x1F300, 0x1F5FF}},
            {{0x1F680, 0x1F6FF}},
            {{0x2300, 0x23FF}, {0x2600, 0x27BF}, {0x2B00, 0x2BFF}},
    };
    /**
     * Each of these is appended after a modifier base to form its five variants, in this order.
     */
    private static final int[] SKIN_TONES = {0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF};

    private EmojiCategory[] categories;

    @Override
    public synchronized EmojiCategory[] getCategories() {
        // getCategories is synchronized so that two first callers cannot both build the array; the
        // scan walks about 2,800 code points, so it should run only once.
        if (categories == null) {
            categories = new EmojiCategory[CATEGORY_RANGES.length];
            for (int i = 0; i < CATEGORY_RANGES.length; i++) {
                categories[i] = new Category(collect(CATEGORY_RANGES[i]));
            }
        }
        return categories;
    }

    private static Emoji[] collect(int[][] ranges) {
        List<Emoji> emojis = new ArrayList<Emoji>();
        for (int[] range : ranges) {
            for (int codePoint = range[0]; codePoint <= range[1]; codePoint++) {
                // Code points without the emoji property are dropped, and so are the modifiers
                // themselves, which appear only inside variants.
                if (!UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI)
                        || UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_MODIFIER)) {
                    continue;
                }
                // The shortcode is the lowercase hex of the code point: for example, 0x1F600 gives
                // "1f600". A variant of base c appends "_1f3fb" and the like to hex(c).
                String name = Integer.toHexString(codePoint);
                if (UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_MODIFIER_BASE)) {
                    Emoji[] variants = new Emoji[SKIN_TONES.length];
                    for (int t = 0; t < SKIN_TONES.length; t++) {
                        variants[t] = new GlyphEmoji(new int[]{codePoint, SKIN_TONES[t]},
                                new String[]{name + "_" + Integer.toHexString(SKIN_TONES[t])});
                    }
                    emojis.add(new GlyphEmoji(new int[]{codePoint}, new String[]{name}, variants));
                } else {
                    emojis.add(new GlyphEmoji(new int[]{codePoint}, new String[]{name}));
                }
            }
        }
        // Ranges that hold no emoji give an empty array, never null.
        return emojis.toArray(new Emoji[0]);
    }

    static final class Category implements EmojiCategory {
        private final Emoji[] emojis;

        Category(Emoji[] emojis) {
            this.emojis = emojis;
        }

        @Override
        public Emoji[] getEmojis() {
            return emojis;
        }

        @Override
        public int getIcon() {
            return 0;
        }

        @Override
        public int getCategoryName() {
            return 0;
        }
    }

    /** An emoji drawn as its own text. */
    static final class GlyphEmoji extends Emoji {
        GlyphEmoji(int[] codePoints, String[] shortcodes, Emoji... variants) {
            super(codePoints, shortcodes, 0, false, variants);
        }

        @Override
        public Drawable getDrawable(Context context) {
            // Returns a new drawable on each call, built from getUnicode, which is the code points
            // as a string.
            return new GlyphDrawable(getUnicode());
        }
    }

    static final class GlyphDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GlyphDrawable(String text) {
            this.text = text;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Empty bounds draw nothing, which also avoids a text size of zero.
            if (bounds.isEmpty()) {
                return;
            }
            // The glyph size follows the bounds: for example, bounds 40 px high give a text size
            // of 34.
            paint.setTextSize(bounds.height() * 0.85f);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative, so this centres the glyph's ascent-to-descent box within the
            // bounds. For example, a centre of 20, ascent −30 and descent 8 give a baseline of 31.
            float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Always reports translucent, because only the glyph's pixels are painted, not the
            // whole of its bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
