/*
 * Trims a feed check-in's text to three lines with a read-more link once the text view has been
 * laid out, or else marks the check-in as not needing one. It runs as a one-shot global layout
 * listener. When trimming throws, it flattens the text and registers a fresh listener to measure
 * again.
 */
package app.business.menu;

import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.views.socialTextView.SocialTextView;

import java.util.Objects;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int position;
    public final BusinessFeedAdapter adapter;
    public final SocialTextView textView;
    public final String readMoreText;

    public ReadMoreLayoutListener(BusinessFeedAdapter adapter, SocialTextView textView, String readMoreText, int i) {
        this.adapter = adapter;
        this.textView = textView;
        this.readMoreText = readMoreText;
        this.position = i;
    }


    @Override
    public void onGlobalLayout() {
        // Removed first because global layout fires on every pass; without this, the text would be
        // trimmed again on each layout.
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        int lineCount = textView.getLineCount();

        if (lineCount >= 3) {
            try {

                // Index 2 is the third line. For example, if that line ends at offset 120 and
                // readMoreText has 10 characters, the first 111 characters are kept to leave room
                // for the link.
                int endPos = textView.getLayout().getLineEnd(2);

                String text = textView.getText().subSequence(
                        0, endPos - readMoreText.length() + 1) + "";


                textView.setLinkText(text);

                textView.appendReadMore(readMoreText);
                textView.setMovementMethod(LinkMovementMethod.getInstance());

            } catch (StringIndexOutOfBoundsException e) {
				e.printStackTrace();
                // An out-of-range end offset lands here; newlines are removed so the text reflows
                // before the retry.
                textView.setLinkText(textView.getText().toString().replaceAll("\n", ""));
                // measure again once the text without line breaks is laid out
                Objects.requireNonNull(adapter);
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(adapter, textView, readMoreText, position));
            }
        } else {
            // no need for readMore option
            try {
                // A position that is no longer in checkins is ignored.
                adapter.checkins.get(position).setShowReadMore(false);

            } catch (IndexOutOfBoundsException e) {
            }
            textView.setLinkText(textView.getText().toString());
            textView.setMaxLines(Integer.MAX_VALUE);
            try {
                textView.setEllipsize(null);
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }
}
