/*
 * A map fragment that lays a transparent, full-size layer over the map view. The layer reports
 * down, move and up touches to touchListener and then passes every event on unchanged, so the map
 * still receives its gestures. touchListener must be set before the first touch, because
 * dispatchTouchEvent calls it without a null check.
 */
package com.mivero.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {

    public OnTouchActionListener touchListener;

    public interface OnTouchActionListener {
        public void onTouchAction(int type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup parent, Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, parent, savedInstanceState);
        // Added last, the layer sits above the map's children and sees each touch before they do.
        FrameLayout touchLayout = new TouchInterceptLayout(getActivity());
        touchLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) v).addView(touchLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return v;
    }

    public class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout(Context ctx) {
            super(ctx);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // The whole action value is compared, so multi-touch pointer actions match no case and
            // are not reported.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onTouchAction(ev.getAction());
                    break;

                case MotionEvent.ACTION_MOVE:
                    touchListener.onTouchAction(ev.getAction());
                    break;

                case MotionEvent.ACTION_UP:
                    touchListener.onTouchAction(ev.getAction());
                    break;

            }
            // Returning the superclass result passes the event on to the map beneath.
            return super.dispatchTouchEvent(ev);
        }
    }
}
