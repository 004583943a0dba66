/*
 * A row view that inflates event_business_item into itself. It shows a name and exposes the add
 * and show views so the host can attach clicks to them.
 */
package com.mivero.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;

public class EventBusinessSearchView extends LinearLayout {
    /**
     * Used only to get the inflater in initialize.
     */
    private final Context context;
    private View add;
    private View show;
    private TextView name;

    public View getAdd() {
        return add;
    }

    public View getShow() {
        return show;
    }

    public EventBusinessSearchView(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public EventBusinessSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public EventBusinessSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EventBusinessSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initialize();
    }

    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this view lets the lookups below find the row's children.
        inflater.inflate(R.layout.event_business_item, this, true);

        name = (TextView) findViewById(R.id.name_adopter_simple_guide);
        add = findViewById(R.id.add);
        show = findViewById(R.id.show);
    }

    /**
     * Only the label is set; add and show are left to the host to wire.
     */
    public void setName(CharSequence name) {
        this.name.setText(name);
    }
}
