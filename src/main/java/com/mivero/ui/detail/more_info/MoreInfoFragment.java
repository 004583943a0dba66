/*
 * Shows a business's extra details as a list of name and value rows under a tinted toolbar.
 * onCreate reads the business key and toolbar color from the hosting activity's intent, loads the
 * item list from the manager and darkens the color for the status bar. setUpViews then builds the
 * list and toolbar from that state, so the list must be loaded before the adapter is asked for
 * items. The adapter reads the shared detailItems field for both the count and each row, and the
 * toolbar's home button closes the activity.
 */
package com.mivero.ui.detail.more_info;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.MoreInfoItem;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;

import java.util.ArrayList;

public class MoreInfoFragment extends BaseFragment {
    /*
     *
     * variable
     *
     */
    private ArrayList<MoreInfoItem> detailItems;
    /**
     * Toolbar background color from the intent, falling back to colorPrimary; it is also the base
     * for the darker status bar color.
     */
    private int color;

    /*
     *
     * override functions
     *
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so the home case reports the event as handled; a caught
        // IllegalArgumentException also leaves it true.
        boolean consumed = true;

        try {
            if (item.getItemId() == android.R.id.home) {
                getActivity().finish();
            } else
                consumed = super.onOptionsItemSelected(item);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return consumed;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        String businessKey = intent.getStringExtra("id");
        color = intent.getIntExtra("toolbar color", getResources().getColor(R.color.colorPrimary));
        detailItems =
                MiveRoManager.getInstance(getContext()).getBusinessByTag(businessKey).getMoreInfo();
        // Status bar coloring needs API 21; on older versions the status bar keeps its default
        // look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            // This flag lets the window draw the system bar backgrounds, which setStatusBarColor
            // needs in order to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(darker(color));
        }
    }

    /**
     * Scales the HSV value (brightness) by 0.8 and keeps hue and saturation, so a value of 1.0
     * becomes 0.8 and black stays black.
     */
    private int darker (int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    @Override
    protected void setUpViews(View view) {
        setUpRecyclerView(view);
        setUpToolBar(view);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    private void setUpToolBar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(color);
        // The title is a fixed string, wrapped in a span that applies the named font asset across
        // its whole length.
        SpannableString s = new SpannableString("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(s);
    }

    private void setUpRecyclerView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SpecificsAdopter());
    }


    /*
     *
     * Recycler view functions
     *
     */

    private class ViewHolder extends RecyclerView.ViewHolder{
        public TextView name;
        public TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            value = (TextView) itemView.findViewById(R.id.value);
        }
    }

    private class SpecificsAdopter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = getActivity().getLayoutInflater().inflate(R.layout.specifi_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            // Each MoreInfoItem supplies a pair: first goes in the name view and second in the
            // value view.
            Pair<String, String> detailItem = detailItems.get(position).getDetailItem();
            holder.name.setText(detailItem.first);
            holder.value.setText(detailItem.second);
        }

        @Override
        public int getItemCount() {
            return detailItems.size();
        }

    }

}
