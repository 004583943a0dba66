/*
 * Bundles four views of a list row, an image, a title, a subtitle and a date text, into final
 * fields set once from the matching constructor arguments.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowViewRefs {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public final TextView timeView;
    public RowViewRefs(LinearLayout root, LinearLayout rlContent, ImageView ivImage, TextView tvTitle, TextView tvSubtitle, TextView tvDate) {
        this.imageView = ivImage;
        this.titleView = tvTitle;
        this.subtitleView = tvSubtitle;
        this.timeView = tvDate;
    }
}
