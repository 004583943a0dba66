// Stand-in for BubbleShowCase 1.3 BubbleShowCase (not served): dims the activity, marks the target and shows a bubble with the title and a close mark next to it.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The target gets a plain outlined box and the bubble has no arrow, while the library highlights
 * the target and points an arrow at it.
 */
public class BubbleShowCase {
    private final Activity activity;
    private final BubbleShowCaseBuilder builder;
    private FrameLayout dimLayout;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.activity = builder.activity;
        this.builder = builder;
    }

    void show() {
        if (dimLayout != null || activity.isFinishing()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        dimLayout = new FrameLayout(activity);
        dimLayout.setBackgroundColor(Color.argb(0xAA, 0, 0, 0));
        dimLayout.setClickable(true);
        dimLayout.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onBackgroundDimClick(this);
            }
        });

        int[] rootLoc = new int[2];
        root.getLocationOnScreen(rootLoc);
        int targetBottom = root.getHeight() / 2;
        boolean below = true;
        if (builder.targetView != null) {
            int[] loc = new int[2];
            builder.targetView.getLocationOnScreen(loc);
            View target = new View(activity);
            GradientDrawable ring = new GradientDrawable();
            ring.setStroke((int) (2 * density), Color.WHITE);
            target.setBackground(ring);
            target.setOnClickListener(v -> {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onTargetClick(this);
                }
            });
            FrameLayout.LayoutParams tp = new FrameLayout.LayoutParams(builder.targetView.getWidth(), builder.targetView.getHeight());
            tp.leftMargin = loc[0] - rootLoc[0];
            tp.topMargin = loc[1] - rootLoc[1];
            dimLayout.addView(target, tp);
            below = tp.topMargin < root.getHeight() / 2;
            targetBottom = below ? tp.topMargin + builder.targetView.getHeight() : tp.topMargin;
        }

        LinearLayout bubble = new LinearLayout(activity);
        bubble.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (12 * density);
        bubble.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#3F51B5"));
        background.setCornerRadius(8 * density);
        bubble.setBackground(background);
        bubble.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onBubbleClick(this);
            }
        });
        TextView title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setText(builder.title);
        bubble.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(activity);
        close.setTextColor(Color.WHITE);
        close.setText("\u2715");
        close.setPadding(pad, 0, 0, 0);
        close.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) {
                builder.listener.onCloseActionImageClick(this);
            }
        });
        bubble.addView(close);
        FrameLayout.LayoutParams bp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int margin = (int) (16 * density);
        bp.leftMargin = margin;
        bp.rightMargin = margin;
        if (below) {
            bp.topMargin = targetBottom + margin;
        } else {
            bp.gravity = Gravity.BOTTOM;
            bp.bottomMargin = root.getHeight() - targetBottom + margin;
        }
        dimLayout.addView(bubble, bp);
        root.addView(dimLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (dimLayout != null && dimLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) dimLayout.getParent()).removeView(dimLayout);
        }
        dimLayout = null;
    }
}
