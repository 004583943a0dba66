/*
 * Wraps one center-cropped ImageView in a cell whose size depends only on screen width and
 * density, never on the parent's measure specs. The three setters forward straight to the inner
 * image.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import display.DisplayUtils;

public class ThumbnailView extends FrameLayout
{
    public ThumbnailView(Context context)
    {
        super(context);
        image = new ImageView(context);
        image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        addView(image);
    }

    @Override
    public void onLayout(boolean flag, int i, int j, int k, int l)
    {
        // The image is placed at the origin with its measured size, so it fills the cell exactly.
        image.layout(0, 0, image.getMeasuredWidth(), image.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int i, int j)
    {
        // An eighth of the screen width less 40dp, 90dp high
        int k = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 40F)) / 8;
        int l = DisplayUtils.dpToPx(getContext(), 90F);
        // The incoming specs are overwritten, so the parent's constraints have no effect on this
        // cell's size.
        i = View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.EXACTLY);
        j = View.MeasureSpec.makeMeasureSpec(l, View.MeasureSpec.EXACTLY);
        image.measure(i, j);
        setMeasuredDimension(k, l);
    }

    public void setImage(Bitmap bitmap)
    {
        image.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable)
    {
        image.setImageDrawable(drawable);
    }

    public void setImageResource(int i)
    {
        image.setImageResource(i);
    }

    public ImageView image;
}
