/*
 * Cuts a feed text view down to three lines with an appended link once its layout is known, or
 * shows the full text when it fits. It registers for a single global layout pass. On the catch
 * path it flattens the text and registers a fresh copy, so the measurement runs again.
 */
package app.feed;

import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.views.socialTextView.SocialTextView;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainFeedAdapter adapter;
    public final SocialTextView textView;
    public final String linkText;
    public final int maxLines;

    public ReadMoreLayoutListener(MainFeedAdapter adapter, SocialTextView textView, String linkText, int maxLines) {
        this.adapter = adapter;
        this.textView = textView;
        this.linkText = linkText;
        this.maxLines = maxLines;
    }

    @Override
    public void onGlobalLayout() {
        // It removes itself first, so each registration runs once; the layout pass that follows
        // would otherwise call it again.
        this.textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (this.textView.getLineCount() >= 3) {
            try {
                // This is the end offset of the third line (index 2). Cutting linkText.length() -
                // 1 characters before it leaves room for the link: with an end of 120 and a
                // 10-character link, the first 111 characters are kept.
                int str = this.textView.getLayout().getLineEnd(2);
                String newString = "" + this.textView.getText().subSequence(0, str - linkText.length() + 1);
                this.textView.setLinkText(newString);
                this.textView.appendLinkText(linkText);
                // LinkMovementMethod makes the appended link respond to taps.
                this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                // When the cut is out of range, line breaks are removed so the text can be
                // measured again as continuous lines.
                String flatText = this.textView.getText().toString().toString().replaceAll("\n", "");
                this.textView.setLinkText(flatText);
                // measure again once the text without line breaks is laid out
                this.textView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ReadMoreLayoutListener(this.adapter, this.textView, this.linkText, this.maxLines));
            }
        } else {
            try {
                // The value in maxLines is used as an index into adapter.entities. An out-of-range
                // index is ignored, and the text is still shown in full below.
                this.adapter.entities.get(this.maxLines).setShowReadMore(false);
            } catch (IndexOutOfBoundsException e) {
            }
            this.textView.setLinkText(this.textView.getText().toString());
            this.textView.setMaxLines(Integer.MAX_VALUE);
            try {
                this.textView.setEllipsize(null);
            } catch (IndexOutOfBoundsException e) {

            }
        }
    }
}
