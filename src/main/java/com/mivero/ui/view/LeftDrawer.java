/*
 * A drawer panel holding a sub-category list and two sort toggles, rate and distance, that behave
 * as a pair where exactly one is selected. Distance starts selected. Clicking the other toggle
 * flips both, locks the chosen one and tells the optional FilterListener. The list is given a
 * vertical layout manager here; its adapter is left to the host through getRecyclerView.
 */
package com.mivero.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.mivero.R;
import com.mivero.ui.ImprovedLinearLayoutManager;

public class LeftDrawer extends LinearLayout {
    private final Context context;
    private ToggleButton rateToggleButton;
    private ToggleButton distanceToggleButton;
    private RecyclerView recyclerView;
    private FilterListener filterListener;

    /**
     * Only the Checkable side of the rate toggle is exposed, while the distance toggle is returned
     * as a full ToggleButton.
     */
    public Checkable getRateToggleButton() {
        return rateToggleButton;
    }

    public LeftDrawer(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public LeftDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public LeftDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LeftDrawer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initialize();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ToggleButton getDistanceToggleButton() {
        return distanceToggleButton;
    }

    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.drawer_left, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.subCategory_recyclerView);
        ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is turned off so the list does not start its own nested scroll inside
        // the drawer.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        rateToggleButton = (ToggleButton) findViewById(R.id.score_drawer_left);
        distanceToggleButton = (ToggleButton) findViewById(R.id.distance_below_map_post_item);
        // Distance starts selected and disabled, so it cannot be tapped off and leave no sort
        // chosen.
        distanceToggleButton.setChecked(true);
        distanceToggleButton.setEnabled(false);
        rateToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ToggleButton has already flipped its own state when onClick runs. Starting
                // from rate off and distance on, tapping rate makes rate on, distance off, rate
                // disabled and distance enabled. setChecked called from code does not fire
                // onClick, so the two listeners do not call each other.
                distanceToggleButton.setChecked(!rateToggleButton.isChecked());
                rateToggleButton.setEnabled(false);
                distanceToggleButton.setEnabled(true);
                // The listener is optional; without one the toggles still switch.
                if (filterListener != null) filterListener.onFilterRate();
            }
        });
        distanceToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the rate handler, giving back rate as the clickable choice and locking
                // distance.
                rateToggleButton.setChecked(!distanceToggleButton.isChecked());
                rateToggleButton.setEnabled(true);
                distanceToggleButton.setEnabled(false);
                if (filterListener != null) filterListener.onFilterDistance();
            }
        });
    }
}
