/*
 * Draws a center-cropped square image with a 30dp round badge near its bottom-left corner. The
 * badge is a white oval layered under the discover_filter icon tinted black. onMeasure sizes the
 * image as a square 75dp shorter than the available height and makes the cell exactly that wide.
 * onLayout centres the image vertically and pins the badge to the image's lower edge. setImage
 * only swaps the bitmap, so the layout is unchanged.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivero.R;

import display.DisplayUtils;
import drawable.LayeredDrawable;

public class ImageItemView extends FrameLayout
{

    public ImageItemView(Context context)
    {
        super(context);
        image = new ImageView(context);
        image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        addView(image);
        badge = new ImageView(context);
        int i = DisplayUtils.dpToPx(context, 30F);
        // mutate() gives this icon its own state, so the black tint applied below does not change
        // other users of the same resource.
        Drawable drawable = context.getResources().getDrawable(R.drawable.discover_filter).mutate();
        OvalShape ovalshape = new OvalShape();
        float f = i;
        ovalshape.resize(f, f);
        ShapeDrawable shapedrawable = new ShapeDrawable(ovalshape);
        // The opaque white oval behind the icon.
        shapedrawable.getPaint().setColor(Color.WHITE);
        LayeredDrawable layereddrawable = new LayeredDrawable(shapedrawable, drawable);
        // The layered drawable is given the same 30dp width and height as the oval and the badge's
        // measured size.
        layereddrawable.width = i;
        layereddrawable.height = i;
        // A ColorDrawable icon is recoloured directly. Any other icon is multiplied by black,
        // which turns its visible pixels black and keeps its transparency.
        Drawable d = layereddrawable.icon;
        if(d instanceof ColorDrawable)
            ((ColorDrawable)d).setColor(Color.BLACK);
        else
            d.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY));
        badge.setImageDrawable(layereddrawable);
        addView(badge);
    }

    @Override
	public void onLayout(boolean flag, int i, int j, int k, int l)
    {
        int top = (getMeasuredHeight() - image.getMeasuredHeight()) / 2;
        int left = (getMeasuredWidth() - image.getMeasuredWidth()) / 2;
        image.layout(left, top, left + image.getMeasuredWidth(), top + image.getMeasuredHeight());
        // Badge sits 12dp from the view's left edge and 12dp above the image's bottom edge
        int badgeTop = top + image.getMeasuredHeight() - DisplayUtils.dpToPx(getContext(), 12F) - badge.getMeasuredHeight();
        int badgeLeft = DisplayUtils.dpToPx(getContext(), 12F);
        badge.layout(badgeLeft, badgeTop, badgeLeft + badge.getMeasuredWidth(), badgeTop + badge.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int i, int j)
    {
        // Example: with a height of 300px and 75dp converting to 75px, side = 225, so the image is
        // 225x225 and the cell is 225 wide and 300 high.
        int side = View.MeasureSpec.getSize(j) - DisplayUtils.dpToPx(getContext(), 75F);
        int height = View.MeasureSpec.getSize(j);
        image.measure(View.MeasureSpec.makeMeasureSpec(side, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(side, View.MeasureSpec.EXACTLY));
        badge.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(getContext(), 30F), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(getContext(), 30F), View.MeasureSpec.EXACTLY));
        // Because the width equals the image side, the image's computed left offset is always 0.
        setMeasuredDimension(side, height);
    }

    public void setImage(Bitmap bitmap)
    {
        image.setImageBitmap(bitmap);
    }
    public ImageView image;
    public ImageView badge;

}
