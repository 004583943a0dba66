// Stand-in for rbrooks IndefinitePagerIndicator 1.0.10 (not served): dots for the pages of a ViewPager.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows up to {@code DOT_COUNT} dots; the one of the selected page is drawn in the selected colour
 * and the window of dots slides along when there are more pages.
 */
public class IndefinitePagerIndicator extends View implements ViewPager.OnPageChangeListener {
    private static final int DOT_COUNT = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSeparation;
    private ViewPager viewPager;
    private int selectedItem;

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs are not read, so XML settings such as dot count, radius and colours have no
        // effect here. The library's indicator takes them from its own styleable attributes.
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 2.5f * density;
        dotSeparation = 8 * density;
        selectedPaint.setColor(Color.parseColor("#4F8ACB"));
        dotPaint.setColor(Color.parseColor("#AAAAAA"));
    }

    public void attachToViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            selectedItem = viewPager.getCurrentItem();
        }
        invalidate();
    }

    private int getItemCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (DOT_COUNT * (2 * dotRadius + dotSeparation));
        int height = (int) (4 * dotRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        if (count <= 1) {
            return;
        }
        int visible = Math.min(count, DOT_COUNT);
        int first = Math.max(0, Math.min(selectedItem - visible / 2, count - visible));
        float step = 2 * dotRadius + dotSeparation;
        float startX = getWidth() / 2f - (visible - 1) * step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < visible; i++) {
            int page = first + i;
            canvas.drawCircle(startX + i * step, cy, dotRadius, page == selectedItem ? selectedPaint : dotPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectedItem = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
