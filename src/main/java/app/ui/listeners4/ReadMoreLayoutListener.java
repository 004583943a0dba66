/*
 * Runs once after a layout of a post's text and decides whether the text needs a read-more cut.
 * Text of three or more lines is cut so the label ends inside the third line. Shorter text has the
 * post's read-more flag cleared and its line limit removed.
 */
package app.ui.listeners4;

import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.views.socialTextView.SocialTextView;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SocialTextView view;
    public final String readMoreText;
    public final int position;
    public final AdminCollectionPostAdapter adapter;

    public ReadMoreLayoutListener(AdminCollectionPostAdapter adapter, SocialTextView view, String readMoreText, int position) {
        this.adapter = adapter;
        this.view = view;
        this.readMoreText = readMoreText;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver obs = view.getViewTreeObserver();
        // The listener unregisters itself first, so the text changes below do not trigger it again
        // on the next layout.
        obs.removeGlobalOnLayoutListener(this);
        // long texts are cut after the third line and get the read-more label
        if (view.getLineCount() >= 3) {
            try {
                int lineEndIndex = view.getLayout().getLineEnd(2);
                // Example: if the third line ends at 120 and the label has 10 characters, the
                // first 111 characters are kept and the label is appended after them.
                String text = view.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + "";
                view.setLinkText(text);
                view.appendReadMore(readMoreText);
                view.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (StringIndexOutOfBoundsException e) {
                // When the cut index is out of range, newlines are removed and a fresh listener
                // retries the cut after the next layout.
                e.printStackTrace();
                String text = view.getText().toString();
                view.setLinkText(text.replaceAll("\n", ""));
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(adapter, view, readMoreText, position));
            }
        } else {
            try {
                // Skipped when the position is no longer in the adapter's list.
                adapter.posts.get(position).getPost().setShowReadMore(false);
            } catch (IndexOutOfBoundsException ignored) {
            }
            view.setLinkText(view.getText().toString());
            view.setMaxLines(Integer.MAX_VALUE);
            try {
                view.setEllipsize(null);
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }
}
