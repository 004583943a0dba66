/*
 * Compound view that shows a place's name and address. Every constructor inflates
 * similar_place_item into this LinearLayout and keeps its two TextViews, so setName and setAddress
 * only need to set their text.
 */
package com.mivero.ui.add_business;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;

public class SimilarPlace extends LinearLayout {
    private final Context context;
    private TextView address;
    private TextView name;

    public SimilarPlace(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public SimilarPlace(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public SimilarPlace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    /**
     * This four-argument LinearLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(21)
    public SimilarPlace(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initialize();
    }

    private void initialize() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view as root adds the inflated layout as its child, which is why the
        // findViewById calls below find the TextViews.
        layoutInflater.inflate(R.layout.similar_place_item, this, true);
        name = (TextView) findViewById(R.id.name_adopter_simple_guide);
        address = (TextView) findViewById(R.id.address_similar_place_item);
    }

    public void setName(String nameText) {
        name.setText(nameText);
    }

    public void setAddress(String addressText) {
        address.setText(addressText);
    }
}
