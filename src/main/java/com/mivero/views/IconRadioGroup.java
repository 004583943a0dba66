/*
 * Keeps one IconRadioButton checked. check walks the direct children, checks the one whose id
 * matches, clears the rest, and then records the id. Child views of other types are ignored.
 */
package com.mivero.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds IconRadioButtons of which one at a time is checked.
 */
public class IconRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(IconRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener onCheckedChangeListener;

    public IconRadioGroup(Context context) {
        super(context);
        // Only this constructor sets vertical; a group inflated from XML keeps the orientation
        // given there.
        setOrientation(VERTICAL);
    }

    public IconRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /** Checks the button with the given id and unchecks the others. */
    public void check(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IconRadioButton) {
                ((IconRadioButton) child).setChecked(child.getId() == id);
            }
        }
        // The listener hears only of a change of id, so a second tap on the checked button stays
        // silent.
        if (checkedId != id) {
            checkedId = id;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, id);
            }
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }
}
