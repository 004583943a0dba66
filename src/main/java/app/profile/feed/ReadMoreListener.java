/*
 * Waits for a SocialTextView's first layout pass to decide whether its text needs a read-more
 * link. Text of three or more lines is cut inside the third line, and the link text is appended
 * after the cut. Shorter text is shown in full, and the check-in at pos is marked as no longer
 * showing read more. The listener removes itself on each call and registers a fresh copy when the
 * cut fails.
 */
package app.profile.feed;

import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import com.mivero.views.socialTextView.SocialTextView;

public class ReadMoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SocialTextView textView;
    public final String text;
    public final int pos;
    public final ProfileFeedAdapter adapter;

    public ReadMoreListener(ProfileFeedAdapter profileFeedAdapter, SocialTextView socialTextView, String linkText, int position) {
        adapter = profileFeedAdapter;
        textView = socialTextView;
        text = linkText;
        pos = position;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that the text changes below do not call this listener again.
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (textView.getLineCount() >= 3) {
            try {
                // getLineEnd(2) is the end offset of the third line. The cut leaves room for the
                // link text: with a line end of 120 and a 10-character link, the first 111
                // characters are kept.
                int lineEnd = textView.getLayout().getLineEnd(2);
                String visibleText = "" + textView.getText().subSequence(0, (lineEnd - text.length()) + 1);
                textView.setLinkText(visibleText);
                textView.appendLinkText(text);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                // Stripping newlines changes how the text wraps before the retry.
                textView.setLinkText(textView.getText().toString().replaceAll("\n", ""));
                // try again after the next layout pass
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreListener(adapter, textView, text, pos));
            }
        } else {
            try {
                // The list may have shrunk since binding, so an out-of-range pos is ignored.
                adapter.checkins.get(pos).setShowReadMore(false);
            } catch (IndexOutOfBoundsException ignored) {

            }
            textView.setLinkText(textView.getText().toString());
            // The line limit is lifted so every line of the short text shows.
            textView.setMaxLines(Integer.MAX_VALUE);
            try {
                textView.setEllipsize(null);
            } catch (IndexOutOfBoundsException ignored) {

            }
        }
    }
}
