/*
 * One-shot global layout listener that cuts a post's text to three lines followed by a read-more
 * label once the text view has been laid out. Text shorter than three lines instead flags the post
 * as not needing read-more and shows it in full. If the cut index falls outside the text, the text
 * is reset with newlines removed and a new instance of this listener is registered to try again
 * after the next layout.
 */
package app.ui.listeners;

import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.views.socialTextView.SocialTextView;

import java.util.Objects;

public class LayoutReadMoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CollectionPostAdapter adapter;
    public final SocialTextView textView;
    public final String readMoreText;
    public final int position;

    public LayoutReadMoreListener(
            final CollectionPostAdapter adapter,
            final SocialTextView textView, final String readMoreText, final int position
    ) {
        this.adapter = adapter;
        this.textView = textView;
        this.readMoreText = readMoreText;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistered first so each instance runs once; the retry path adds a fresh instance.
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // The line count is only known after layout, which is why this logic runs from a layout
        // callback.
        if (textView.getLineCount() >= 3) {
            try {
                // cut the text after the third line, leaving room for the read-more label
                int lineEndIndex = textView.getLayout().getLineEnd(2);
                String text = "" + textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1);
                textView.setLinkText(text);
                textView.appendReadMore(readMoreText);
                // LinkMovementMethod makes the appended read-more text and links respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());

            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                // Newlines are stripped and the text set again, and a new listener retries the cut
                // once the view lays out the new text.
                textView.setLinkText(textView.getText().toString().toString().replaceAll("\n", ""));
                Objects.requireNonNull(adapter);
                textView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new LayoutReadMoreListener(adapter, textView, readMoreText, position));
            }
        } else {
            try {
                // An IndexOutOfBoundsException from the posts list is ignored, so the text is
                // still shown in full.
                adapter.posts.get(position).getPost().setShowReadMore(false);
            } catch (IndexOutOfBoundsException e) {
            }
            textView.setLinkText(textView.getText().toString());
            // No line cap and no ellipsis, so the whole text is visible.
            textView.setMaxLines(Integer.MAX_VALUE);
            try {
                textView.setEllipsize(null);
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }
}
