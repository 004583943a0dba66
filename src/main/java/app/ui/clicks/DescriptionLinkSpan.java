/*
 * A link span that dismisses the check-in description dialog when its text is tapped.
 * ReadMoreLayoutListener places it over the text it appends.
 */
package app.ui.clicks;

import android.view.View;

import com.mivero.ui.common.dialog.CheckinDescriptionDialog;

import spans.LinkSpan;

public class DescriptionLinkSpan extends LinkSpan {

    public final CheckinDescriptionDialog dialog;

    public DescriptionLinkSpan(CheckinDescriptionDialog dialog, boolean isClickSpan) {
        super(isClickSpan);
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
