/*
 * Abstract clickable span that keeps the framework's link styling but sets underlining from the
 * flag given at construction. Subclasses supply onClick.
 */
package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text span whose underline is on or off as given; the click itself is the subclass's.
 */
public abstract class LinkSpan extends ClickableSpan {

    public final boolean underline;

    public LinkSpan(boolean underline) {
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // Set after super so that this choice overrides the default underline.
        paint.setUnderlineText(underline);
    }
}
