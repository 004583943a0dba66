/*
 * Lays its labels out like wrapping text: onMeasure() and onLayout() walk the children with the
 * same line-break rule, so the lines measured are the lines placed. Every change to the tag list
 * goes through rebuild(), which throws away all labels and makes new ones, so a label's position
 * always matches its index in tags. The textPadding values pad each label's text, while the view's
 * own padding frames the whole block.
 */
package com.mivero.views.tagView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tags as rounded labels that wrap onto as many lines as needed, and reports a tap on a tag
 * to tagClickListener with the tag and its position.
 */
public class TagView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(Tag tag, int position);
    }

    public OnTagClickListener tagClickListener;

    /**
     * getTags() hands out this same list, so edits made through it show only after the next
     * setTags, addTag, remove or removeAll.
     */
    private final List<Tag> tags = new ArrayList<>();
    private int tagMargin;
    private int lineMargin;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults of 5 dip gaps and 8/5 dip label padding stay unless the XML sets the matching
        // attribute.
        tagMargin = dp(5);
        lineMargin = dp(5);
        paddingLeft = paddingRight = dp(8);
        paddingTop = paddingBottom = dp(5);
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.tagMargin, R.attr.lineMargin,
                    R.attr.textPaddingLeft, R.attr.textPaddingTop, R.attr.textPaddingRight, R.attr.textPaddingBottom);
            tagMargin = a.getDimensionPixelSize(R.attr.tagMargin, tagMargin);
            lineMargin = a.getDimensionPixelSize(R.attr.lineMargin, lineMargin);
            paddingLeft = a.getDimensionPixelSize(R.attr.textPaddingLeft, paddingLeft);
            paddingTop = a.getDimensionPixelSize(R.attr.textPaddingTop, paddingTop);
            paddingRight = a.getDimensionPixelSize(R.attr.textPaddingRight, paddingRight);
            paddingBottom = a.getDimensionPixelSize(R.attr.textPaddingBottom, paddingBottom);
            a.recycle();
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<? extends Tag> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
        rebuild();
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        rebuild();
    }

    public void remove(int position) {
        // Out-of-range positions are ignored without rebuilding.
        if (position >= 0 && position < tags.size()) {
            tags.remove(position);
            rebuild();
        }
    }

    public void removeAll() {
        tags.clear();
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final Tag tag = tags.get(i);
            // Captured at build time for the click listener; it stays correct because any list
            // change rebuilds all labels.
            final int position = i;
            TextView view = new TextView(getContext());
            view.setText(tag.text);
            view.setTextColor(tag.tagTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.textSize);
            view.setGravity(Gravity.CENTER);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // A given background is copied through its constant state and mutated, so labels
            // sharing one drawable get separate state; without a constant state the drawable
            // itself is used.
            if (tag.background != null) {
                view.setBackground(tag.background.getConstantState() != null
                        ? tag.background.getConstantState().newDrawable().mutate() : tag.background);
            } else {
                // Otherwise the label gets a rounded rectangle in layoutColor with the tag's
                // corner radius in pixels.
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(tag.layoutColor);
                bg.setCornerRadius(tag.radius);
                view.setBackground(bg);
            }
            view.setOnClickListener(v -> {
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(tag, position);
                }
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so all tags stay on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each label may be at most the inner width; the max with 0 guards against padding
            // larger than the offered size.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the line already holds a tag, so a tag wider than the line gets a
            // line of its own rather than leaving an empty one. Example: maxWidth 300, tagMargin
            // 10, widths 120, 120, 80 give a first line of 250 (120+10+120); then 250+10+80 = 340
            // exceeds 300, so 80 starts line two.
            if (lineWidth > 0 && lineWidth + tagMargin + w > maxWidth) {
                totalHeight += lineHeight + lineMargin;
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? tagMargin : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last line, which the loop never closes; with no visible tags both stay 0 and
        // only the padding is measured.
        totalHeight += lineHeight;
        widest = Math.max(widest, lineWidth);
        // resolveSize keeps the result within an AT_MOST limit and takes the given size for
        // EXACTLY specs.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Uses the laid-out width, which can differ from the measured one, so the break rule is
        // run again here.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + tagMargin + w > maxWidth) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            if (x > 0) {
                x += tagMargin;
            }
            // In RTL, x counts from the right inner edge: width 400, paddingRight 8, x 0 and w 100
            // give left 292.
            int left = rtl ? (r - l - getPaddingRight() - x - w) : (getPaddingLeft() + x);
            child.layout(left, y, left + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
