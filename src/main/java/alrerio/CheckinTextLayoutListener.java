/*
 * Once a check-in's text has been laid out, cuts it to three lines ending in a clickable link
 * text, or marks the item as not needing read-more when it already fits. It removes itself first,
 * so each registration runs once. If cutting fails, it registers a fresh copy to try again after
 * the next layout.
 */
package alrerio;

import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

import com.mivero.ui.offline.AlreRioAdapter;
import com.mivero.views.socialTextView.SocialTextView;

public class CheckinTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SocialTextView textView;
    public final String linkText;
    public final int position;
    public final AlreRioAdapter adapter;

    public CheckinTextLayoutListener(AlreRioAdapter adapter, SocialTextView textView, String linkText, int position) {
        this.adapter = adapter;
        this.textView = textView;
        this.linkText = linkText;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps later layout passes, including the one caused by setLinkText
        // below, from running this again.
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (textView.getLineCount() >= 3) {
            try {
                // getLineEnd(2) is the offset just past the third line. The cut leaves room for
                // the link: if the third line ends at 120 and the link has 12 characters,
                // characters 0 to 108 are kept and then the link is appended.
                int endIndex = textView.getLayout().getLineEnd(2);
                String resultTxt = "" + textView.getText().subSequence(0, endIndex - linkText.length() + 1);
                textView.setLinkText(resultTxt);
                textView.appendLinkText(linkText);

                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                textView.setLinkText(textView.getText().toString().replaceAll("\n", ""));
                // Retry once the text without line breaks has been laid out
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new CheckinTextLayoutListener(adapter, textView, linkText, position));
            }
        } else {

            try {
                // With fewer than three lines there is nothing to hide, so the item's flag is
                // cleared and a later tap goes to editing. An out-of-range position is ignored.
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
