/*
 * Shows a pager of journey entries that arrive as a JSON list in the intent, wrapped in a
 * SwipeLayout set to drag from the top edge. onCreate parses the list, drops null entries and
 * hands the rest to JourneyPagerAdapter, with a PageChangeListener that receives this activity.
 * Results for request 16 go to the page on screen. A successful edit closes the screen with OK and
 * broadcasts a refresh.
 */
package com.mivero.ui.journey;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.common.RefreshEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base.KeyboardAwareActivity;

import app.journey.menu.JourneyPagerAdapter;

import app.network.callback.ResponseCallback;

import journeys.PageChangeListener;

import swipe.SwipeLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JourneyActivity extends KeyboardAwareActivity implements ResponseCallback {

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    public JourneyPagerAdapter pagerAdapter;
    public int currentPosition = 0;
    /** The layout around the pager; pulling the stories down from the top closes the viewer. */
    public SwipeLayout swipeLayout;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16) {
            // Forwards result 16 only to the fragment the adapter returns for the page currently
            // shown.
            pagerAdapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
        // On a successful EDIT_JOURNEY this screen closes with OK and posts a RefreshEvent.
        if (requestCode == ConstRequest.EDIT_JOURNEY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            EventBus.getDefault().post(new RefreshEvent());
        }
    }
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse baseResponse) {
    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse baseResponse) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey);
        Map bindings = new java.util.LinkedHashMap();
        ButterKnife.bind(this, getWindow().getDecorView());

        final Type art = new TypeToken<ArrayList<JourneyEntity>>() {
        }.getType();
        // Posts the activity itself on the default bus, so subscribers expecting a JourneyActivity
        // receive this instance.
        EventBus.getDefault().post(this);

        // The TypeToken keeps the element type, so Gson builds JourneyEntity objects. Gson returns
        // null for a missing extra, so the loop below needs the journeyEntities extra to be
        // present.
        ArrayList<JourneyEntity> journeyEntities = new Gson().fromJson(getIntent().getStringExtra("journeyEntities"), art);
        ViewPager pager = viewPager;
        ArrayList<JourneyEntity> list = new ArrayList<>();

        // Skips null entries from the parsed list
        for (JourneyEntity entity : journeyEntities) {
            if (entity != null) list.add(entity);
        }
        pagerAdapter = new JourneyPagerAdapter(getSupportFragmentManager(), list.size(), list);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        pager.setAdapter(pagerAdapter);
        swipeLayout = findViewById(R.id.swipe);
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.TOP);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the slide animation applies as this activity closes.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

}
