/*
 * Cuts a TextView to a line limit and adds a coloured "more" suffix once layout has measured the
 * text. A cut that fails is retried on the next layout.
 */
package app.journey3;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class ReadMoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int lineLimit;
    public final String moreText;
    public final TextView textView;
    public final JourneyFragment fragment;

    public ReadMoreListener(JourneyFragment fragment, TextView textView, int lineLimit, String moreText) {
        this.fragment = fragment;
        this.textView = textView;
        this.lineLimit = lineLimit;
        this.moreText = moreText;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, because the setText calls below trigger another layout that would
        // otherwise run this again.
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        if (textView.getLineCount() >= lineLimit) {
            try {
                int lineEndIndex = textView.getLayout().getLineEnd(lineLimit - 1);

                // The cut ends at the last allowed line, less the suffix length and 5 more
                // characters. For example, a line end of 80 with "more" keeps 71 characters. A
                // negative end throws and falls to the catch.
                String text = textView.getText().subSequence(0, lineEndIndex - moreText.length() - 5) + "";

                // Only the story text is HTML-encoded, so its own markup is shown as plain text,
                // while the suffix markup is applied.
                textView.setText(Html.fromHtml("<font>" + TextUtils.htmlEncode(text) + "</font> " + "<font color='#4c95b7'>" + moreText + "</font>"));

                textView.setMovementMethod(LinkMovementMethod.getInstance());

            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();

                // Newlines are removed and a new listener is registered to retry the cut after the
                // next layout.
                textView.setText(textView.getText().toString().replaceAll("\n", ""));

                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreListener(fragment, textView, lineLimit, moreText));
            }
        } else {
            // Under the limit, the full text shows with no line cap and no ellipsis.
            textView.setText(textView.getText());
            textView.setMaxLines(Integer.MAX_VALUE);

            try {
                textView.setEllipsize(null);
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }
}
