/*
 * Runs once after a check-in caption is laid out. With three or more lines it cuts the text to end
 * within the third line and appends the read-more link. Otherwise it shows the full text with no
 * line cap and marks that check-in as not needing read-more. When the cut fails, it strips
 * newlines and registers a fresh listener for the next layout.
 */
package app.explorer;

import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.views.socialTextView.SocialTextView;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExplorerCheckinsAdapter adapter;
    public final SocialTextView textView;
    public final String readMoreText;
    public final int position;

    @Override
    public void onGlobalLayout() {
        // Removed first so that each instance acts on a single layout pass.
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (textView.getLineCount() >= 3) {
            try {
                int lineEndIndex = textView.getLayout().getLineEnd(2);
                // Leaves room for the link: a third-line end of 120 and a 12-character link keep
                // the first 109 characters.
                String text = textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + "";
                textView.setLinkText(text);
                textView.appendReadMore(readMoreText);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (StringIndexOutOfBoundsException strException) {
                strException.printStackTrace();
                textView.setLinkText(textView.getText().toString().toString().replaceAll("\n",""));
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(adapter, textView, readMoreText, position));
            }
        } else {
            try {
                // A position no longer in the list is ignored.
                adapter.checkins.get(position).setShowReadMore(false);
            } catch (IndexOutOfBoundsException ignored) {
            }
            textView.setLinkText(textView.getText().toString());
            textView.setMaxLines(Integer.MAX_VALUE);
            try {
                textView.setEllipsize(null);
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    public ReadMoreLayoutListener(ExplorerCheckinsAdapter adapter, SocialTextView textView, String readMoreText, int position) {
        this.adapter = adapter;
        this.textView = textView;
        this.readMoreText = readMoreText;
        this.position = position;
    }
}
