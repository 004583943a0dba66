/*
 * After the text view is laid out, appends a given text after what the view shows and turns that
 * part into a span that dismisses the dialog. It removes itself first, so it handles only the next
 * layout pass.
 */
package app.ui.clicks;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.mivero.ui.common.dialog.CheckinDescriptionDialog;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final CheckinDescriptionDialog dialog;
    public final String text;

    public ReadMoreLayoutListener(CheckinDescriptionDialog dialog, TextView textView, String text) {
        this.dialog = dialog;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onGlobalLayout() {
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // The end of the last line is the number of characters actually laid out. The appended
        // text follows them after one space.
        int endIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
        String resultTxt = textView.getText().subSequence(0, endIndex) + " " + text;
        textView.setText(resultTxt);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Make the appended text clickable
        Spanned spanned = Html.fromHtml(textView.getText().toString());
        // The text is parsed as HTML, so the span is placed by positions in the parsed plain text
        // rather than in the raw string.
        String plainText = spanned.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Only the first occurrence gets the span. If parsing changed the appended text so it no
        // longer matches, the view shows the text with no clickable part.
        if (plainText.contains(text)) {
            DescriptionLinkSpan linkSpan = new DescriptionLinkSpan(dialog, false);
            int start = plainText.indexOf(text);
            builder.setSpan(linkSpan, start, start + text.length(), 0);
        }
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }
}
