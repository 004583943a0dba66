/*
 * Makes a frame act as the clickable header of an ExpansionLayout. When attached, it finds its
 * indicator child and, unless one was set in code, the panel by id through its parent. A tap
 * toggles the panel and turns the indicator to the rotation of the panel's new state.
 */
package com.mivero.views.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

/**
 * Header of an ExpansionLayout (the sibling named by app:expansion_layout): a tap toggles the
 * panel when toggleOnClick is set, and the indicator view (app:expansion_headerIndicator) turns
 * between the collapsed and expanded rotations.
 */
public class ExpansionHeader extends FrameLayout {

    /**
     * Set through setExpansionLayout or found in onAttachedToWindow; taps do nothing while it is
     * null.
     */
    public ExpansionLayout expansionLayout;
    public boolean toggleOnClick = true;

    private int expansionLayoutId;
    private int indicatorId;
    private View indicator;
    private float rotationCollapsed = 0f;
    private float rotationExpanded = 180f;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.expansion_headerIndicator,
                    R.attr.expansion_headerIndicatorRotationCollapsed, R.attr.expansion_headerIndicatorRotationExpanded,
                    R.attr.expansion_layout, R.attr.expansion_toggleOnClick);
            indicatorId = a.getResourceId(R.attr.expansion_headerIndicator, 0);
            rotationCollapsed = a.getFloat(R.attr.expansion_headerIndicatorRotationCollapsed, 0f);
            rotationExpanded = a.getFloat(R.attr.expansion_headerIndicatorRotationExpanded, 180f);
            expansionLayoutId = a.getResourceId(R.attr.expansion_layout, 0);
            toggleOnClick = a.getBoolean(R.attr.expansion_toggleOnClick, true);
            a.recycle();
        }
        setOnClickListener(v -> {
            if (toggleOnClick && expansionLayout != null) {
                // toggle sets the panel's expanded flag before any animation starts, so
                // updateIndicator below reads the new state and turns toward it.
                expansionLayout.toggle(true);
                updateIndicator(true);
            }
        });
    }

    public void setExpansionLayout(ExpansionLayout layout) {
        this.expansionLayout = layout;
        updateIndicator(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The indicator is looked up once, among this header's own descendants.
        if (indicatorId != 0 && indicator == null) {
            indicator = findViewById(indicatorId);
        }
        // The panel is searched from the parent, so it can sit beside the header; a layout set
        // earlier in code is kept.
        if (expansionLayout == null && expansionLayoutId != 0 && getParent() instanceof ViewGroup) {
            View layout = ((ViewGroup) getParent()).findViewById(expansionLayoutId);
            if (layout instanceof ExpansionLayout) {
                setExpansionLayout((ExpansionLayout) layout);
            }
        }
        // Puts the indicator at the current state's angle without animation, also when the panel
        // was set before attach.
        updateIndicator(false);
    }

    private void updateIndicator(boolean animated) {
        // Without either view there is nothing to rotate; a later setExpansionLayout or attach
        // calls this again.
        if (indicator == null || expansionLayout == null) {
            return;
        }
        float rotation = expansionLayout.expanded ? rotationExpanded : rotationCollapsed;
        if (animated) {
            indicator.animate().rotation(rotation).setDuration(300L).start();
        } else {
            indicator.setRotation(rotation);
        }
    }
}
