/*
 * A horizontal row of a RadioButton and a weighted title. Its checked state is kept in its own
 * field and mirrored onto the radio mark and onto the row's selected state. A tap is handled by
 * the row: inside an IconRadioGroup it asks the group to check this id so the others clear;
 * otherwise it only checks itself.
 */
package com.mivero.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivero.R;

/**
 * An option of an IconRadioGroup: a radio mark and a title; a tap checks it within its group.
 */
public class IconRadioButton extends LinearLayout implements Checkable {

    private final RadioButton radio;
    private final TextView titleView;
    private boolean checked;

    public IconRadioButton(Context context) {
        this(context, null);
    }

    public IconRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        radio = new RadioButton(context);
        // The radio mark takes no clicks or focus, so taps reach the row's listener and the mark
        // changes only through setChecked.
        radio.setClickable(false);
        radio.setFocusable(false);
        addView(radio);
        titleView = new TextView(context);
        // Zero width with weight 1 lets the title fill the rest of the row.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.text);
            titleView.setText(a.getString(R.attr.text));
            a.recycle();
        }
        setOnClickListener(v -> {
            ViewParent parent = getParent();
            if (parent instanceof IconRadioGroup) {
                ((IconRadioGroup) parent).check(getId());
            } else {
                // Outside a group a tap never unchecks; only toggle or setChecked(false) do.
                setChecked(true);
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        radio.setChecked(checked);
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
