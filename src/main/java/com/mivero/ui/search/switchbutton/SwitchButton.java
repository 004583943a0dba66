/*
 * A SwitchCompat subclass with no added behaviour. Its three constructors mirror SwitchCompat's,
 * so it can be built in code or from XML, with or without a default style attribute.
 */
package com.mivero.ui.search.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The on/off switch of the legacy search screens ("near me"). */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
