/*
 * Shows an on/off option only through the view's selected and activated states, which a ViewGroup
 * passes down to its children so their selectors follow. The status field keeps the value so it
 * can be applied again once inflated children exist. A label is built from the text attribute only
 * when the XML gave no children.
 */
package com.mivero.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;

/**
 * One option of a toggle group (e.g. a gender choice): its on/off status is shown through the
 * selected state of the view and its children, so their selector backgrounds and colours follow.
 * Without XML children it shows its "text" attribute.
 */
public class CustomToggleSetting extends LinearLayout {

    private boolean status;
    private String text;

    public CustomToggleSetting(Context context) {
        this(context, null);
    }

    public CustomToggleSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        boolean selected = false;
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.selected, R.attr.isClickable, R.attr.text);
            selected = a.getBoolean(R.attr.selected, false);
            // Clickable unless isClickable is set to false in XML.
            setClickable(a.getBoolean(R.attr.isClickable, true));
            text = a.getString(R.attr.text);
            a.recycle();
        }
        setStatus(selected);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0 && text != null) {
            TextView label = new TextView(getContext());
            label.setText(text);
            label.setGravity(Gravity.CENTER);
            addView(label);
        }
        // Children inflated after the constructor's setStatus call did not receive the selected
        // state, so it is set again here.
        setSelected(status);
    }

    public void setStatus(boolean status) {
        this.status = status;
        setSelected(status);
        setActivated(status);
    }

    public boolean getStatus() {
        return status;
    }
}
