// Stand-in for virtualvivek BlurShadowImageView (JitPack, not served): an image over a blurred copy as its shadow.
package me.virtualiz.blurshadowimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BlurShadowImageView extends RelativeLayout {
    private final ImageView shadowView;
    private final ImageView imageView;

    public BlurShadowImageView(Context context) {
        this(context, null);
    }

    public BlurShadowImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int offset = (int) (8 * context.getResources().getDisplayMetrics().density);
        shadowView = new ImageView(context);
        shadowView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        shadowView.setAlpha(0.6f);
        LayoutParams shadowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        shadowParams.setMargins(offset, 2 * offset, offset, 0);
        addView(shadowView, shadowParams);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageParams.setMargins(0, 0, 0, 2 * offset);
        addView(imageView, imageParams);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        shadowView.setImageBitmap(bitmap == null ? null : blur(bitmap));
    }

    /** A cheap blur: shrink to an eighth and let the view scale it back up with filtering. */
    private static Bitmap blur(Bitmap bitmap) {
        int w = Math.max(1, bitmap.getWidth() / 8);
        int h = Math.max(1, bitmap.getHeight() / 8);
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
