/*
 * A header row inflated from see_all_layout, with a title and a "see all" label that the
 * constructor fills from XML attributes. setText updates the title and reapplies the stored
 * seeAllText and seeAllVisible values. Those fields must therefore be changed before calling
 * setText to have any effect.
 */
package com.mivero.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivero.R;


public class SeeAllButton extends RelativeLayout {

    public TextView titleView;
    public TextView seeAllView;

    public String titleText;
    public String seeAllText;
    public boolean seeAllVisible = true;

    public SeeAllButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        if (inflater != null) {
            inflater.inflate(R.layout.see_all_layout, this, true);
        }

        titleView = this.findViewById(R.id.tv_title);
        seeAllView = this.findViewById(R.id.tv_see_all);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SeeAllButton, 0, 0);
            try {

                titleText = a.getString(2);
                seeAllText = a.getString(0);
                seeAllVisible = a.getBoolean(1, true);

                setText(titleText);

            } finally {
                a.recycle();
            }
        }
    }

    public void setText(String text) {

        // A null title keeps the current title, but the see-all text and visibility are still
        // applied.
        if (text != null) {
            titleView.setText(text);
        }

        if (seeAllText != null) seeAllView.setText(seeAllText);

        if (seeAllVisible == false) {
            seeAllView.setVisibility(GONE);
        } else seeAllView.setVisibility(VISIBLE);
    }
}
