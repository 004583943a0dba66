/*
 * Draws one filter cell: a bold 12sp grey label stacked above a square center-cropped thumbnail,
 * both centred in a column 100dp wide. onMeasure fixes the width at 100dp and the thumbnail at
 * 100dp square, and takes the height from the parent's spec. onLayout then centres the label and
 * the gap-separated pair vertically. applySelection recolours the label according to the theme
 * mode and lifts the whole cell.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import config.AppConfig;
import display.DisplayUtils;

public class FilterItemView extends FrameLayout
{
    public TextView label;
    public AppConfig settings;
    public ImageView thumbnail;

    /**
     * When selected, the label is dark (#262626) under theme mode 0 and light (#fafafa) otherwise,
     * and the view is raised by 10dp. When unselected, the translation is reset and the label
     * returns to the constructor's grey.
     */
    public void applySelection(boolean selected) {
        String labelColor;
        if (selected) {
            TextView textView = this.label;
            if (this.settings.theme.mode == 0) {
                labelColor = "#262626";
            } else {
                labelColor = "#fafafa";
            }
            textView.setTextColor(Color.parseColor(labelColor));
            // Translation only offsets drawing, so neighbouring cells keep their positions while
            // this one appears raised.
            setTranslationY(-DisplayUtils.dpToPx(getContext(), 10.0F));
            return;
        }
        setTranslationY(0.0F);
        label.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onLayout(boolean flag, int i, int j, int k, int l)
    {
        // Label centred horizontally; label and thumbnail stacked with a 5dp gap, centred vertically
        int left = (getMeasuredWidth() - label.getMeasuredWidth()) / 2;
        // Example: with a measured height of 160px, a label of 20px, a thumbnail of 100px and a
        // gap that converts to 5px, top = (160-20-100-5)/2 = 17, and the thumbnail then starts at
        // 17+5+20 = 42.
        int top = (getMeasuredHeight() - label.getMeasuredHeight() - thumbnail.getMeasuredHeight()
                - DisplayUtils.dpToPx(getContext(), 5F)) / 2;
        label.layout(left, top, left + label.getMeasuredWidth(), top + label.getMeasuredHeight());
        int thumbnailTop = top + DisplayUtils.dpToPx(getContext(), 5F) + label.getMeasuredHeight();
        // The thumbnail starts at x 0 because it is measured to the full 100dp width of the cell.
        thumbnail.layout(0, thumbnailTop, thumbnail.getMeasuredWidth(), thumbnailTop + thumbnail.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int i, int j)
    {
        int k = DisplayUtils.dpToPx(getContext(), 100.0F);
        // The spec size is used whatever its mode, so an UNSPECIFIED spec carrying 0 gives the
        // cell zero height.
        int size = View.MeasureSpec.getSize(j);
        label.measure(View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST));
        thumbnail.measure(View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.EXACTLY));
        setMeasuredDimension(k, size);
    }

    public FilterItemView(Context context, AppConfig appconfig)
    {
        super(context);
        settings = appconfig;
        label = new TextView(context);
        label.setTextColor(Color.parseColor("#999999"));
        label.setTextSize(12F);
        label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        label.setGravity(Gravity.CENTER);
        addView(label);
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        addView(thumbnail);
    }
}
