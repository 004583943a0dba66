/*
 * Builds a fixed view for one offer: the constructor stores a title, a description and a colour,
 * then init inflates offer_dialog_view into this frame, fills the two text views and paints the
 * background view with the colour.
 */
package com.mivero.ui.detail;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivero.R;

public class OfferDialogView extends FrameLayout {

    private Context context;
    private String title;
    private String description;
    private int color;

    public OfferDialogView(@NonNull Context context, String title, String description, int color) {
        super(context);
        this.context = context;
        this.title = title;
        this.description = description;
        this.color = color;
        init();
    }

    /**
     * Must run after the fields are assigned, since it reads them; the local names shadow the
     * title and description fields, hence this.title.
     */
    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.offer_dialog_view, this, true);
        TextView title = (TextView) findViewById(R.id.titleText);
        TextView description = (TextView) findViewById(R.id.description);
        View background = findViewById(R.id.viewBackground);
        background.setBackgroundColor(color);
        title.setText(this.title);
        description.setText(this.description);
    }
}
