/*
 * Horizontal white bar built entirely in code: a 12sp letter, a 200dp seek bar and a 32sp letter,
 * with 12dp padding. The bar's progress is an offset from MIN_SIZE, so sizes 12 to 32 map to
 * progress 0 to 20. User moves are reported to the listener as sizes, while setLastFontSize moves
 * the bar without reporting.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Content of the reader's font size popup: a small "A", a slider and a large "A". The size picked
 * on the slider goes to the listener.
 */
public class FontSizePopupView extends LinearLayout {

    public interface OnFontSizeChangeListener {
        void onFontSizeSelected(int value);
    }

    public static final int MIN_SIZE = 12;
    public static final int MAX_SIZE = 32;

    private final SeekBar seekBar;
    private OnFontSizeChangeListener listener;

    public FontSizePopupView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12dp converted to pixels for this display; at density 2 that is 24 pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        addView(letter(context, MIN_SIZE));
        seekBar = new SeekBar(context);
        // Max is 20, so progress counts sizes above MIN_SIZE.
        seekBar.setMax(MAX_SIZE - MIN_SIZE);
        addView(seekBar, new LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()), LayoutParams.WRAP_CONTENT));
        addView(letter(context, MAX_SIZE));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser filters out the setProgress calls from setLastFontSize, so showing the
                // current size never fires the listener; with no listener set, the change is
                // dropped.
                if (fromUser && listener != null) {
                    // Progress 6 reports size 18.
                    listener.onFontSizeSelected(MIN_SIZE + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private static TextView letter(Context context, int size) {
        TextView view = new TextView(context);
        view.setText("A");
        // Sizes are in sp, so the two letters also follow the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    /** Shows the size now in use. */
    public void setLastFontSize(int fontSize) {
        // Clamped into 0..20: size 40 gives 20, size 8 gives 0 and size 16 gives 4.
        seekBar.setProgress(Math.max(0, Math.min(MAX_SIZE - MIN_SIZE, fontSize - MIN_SIZE)));
    }

    public void setOnChangeFontSizeListener(OnFontSizeChangeListener listener) {
        this.listener = listener;
    }
}
