/*
 * Shows a three-page ViewPager (check-in, lets-check-in and add-business) and shows only the
 * header that matches the selected page. The layout is returned at once, but the headers, pager
 * and adapter are wired 500 ms later on the main thread. Until then getViewPager returns null and
 * the adapter is missing. Activity results that arrive in that window are stored and replayed once
 * setUpViewPager finishes, then dispatched by request code to the adapter.
 */
package com.mivero.ui.quick_checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivero.R;

public class QuickCheckInFragment extends Fragment {

    /**
     * These indices must match the page order of QuickCheckInPagerAdopter; the activity's back
     * handling compares against them.
     */
    public static final int CHECKIN_PAGE = 0;
    public static final int LETS_CHECKIN_PAGE = 1;
    public static final int ADD_BUSINESS_PAGE = 2;
    private ViewPager viewPager;
    private View letsCheckinHeader;
    private View checkinHeader;
    private View addBusinessHeader;


    private QuickCheckInPagerAdopter adapter;
    /**
     * -1 means no result is queued. Only one result is kept, so a second early result overwrites
     * the first.
     */
    private int pendingRequestCode = -1;
    private int pendingResultCode;
    private Intent pendingData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_quick_checkin, container, false);
        // Until this runs, viewPager, adapter and the header fields are all null.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                letsCheckinHeader = view.findViewById(R.id.letsCheckInToolbar);
                checkinHeader = view.findViewById(R.id.checkInToolbar);
                addBusinessHeader = view.findViewById(R.id.addBusiness_header);
                setUpViewPager(view);
            }
        }, 500);
        return view;
    }

    public void setUpViewPager(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        adapter = new QuickCheckInPagerAdopter((AppCompatActivity) getActivity(), viewPager, QuickCheckInFragment.this);
        viewPager.setAdapter(adapter);
        // Set before the listener is added, so this first selection does not fire onPageSelected;
        // the initial headers come from the layout.
        viewPager.setCurrentItem(LETS_CHECKIN_PAGE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == LETS_CHECKIN_PAGE) {
                    letsCheckinHeader.setVisibility(View.VISIBLE);
                    checkinHeader.setVisibility(View.GONE);
                    addBusinessHeader.setVisibility(View.GONE);

                } else if (position == CHECKIN_PAGE) {
                    letsCheckinHeader.setVisibility(View.GONE);
                    checkinHeader.setVisibility(View.VISIBLE);
                    addBusinessHeader.setVisibility(View.GONE);
                } else if (position == ADD_BUSINESS_PAGE) {
                    addBusinessHeader.setVisibility(View.VISIBLE);
                    letsCheckinHeader.setVisibility(View.GONE);
                    checkinHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (pendingRequestCode != -1) {
            // Posted to the pager's queue, so the replay happens after the setup call returns. The
            // code is reset before dispatch so the same result is never replayed twice.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    int code = pendingRequestCode;
                    pendingRequestCode = -1;
                    onActivityResult(code, pendingResultCode, pendingData);
                    pendingData = null;
                }
            });
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("tag15", requestCode + " : " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A null adapter means setup has not run yet, so the result is stored for setUpViewPager
        // to replay.
        if (adapter == null) {
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingData = data;
            return;
        }
        switch (requestCode) {
            case 17:
                // A cancelled result leaves the map unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    adapter.setUpMapAfterChangingLocation(data);
                }
                break;
            // On success, stores the chosen category id and shows its name in the adapter's
            // category field.
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    adapter.setSelectedCatId(data.getStringExtra("cat id"));
                    String catName = data.getStringExtra("cat name");
                    adapter.getCategoryTextView().setText(catName);
                }
                break;
            // The capture handler runs whatever the result code is, while the gallery result below
            // is used only on RESULT_OK; other request codes are ignored.
            case 50:
                adapter.onCaptureImageResult();
                break;
            case 51:
                if (resultCode == Activity.RESULT_OK)
                    adapter.onSelectFromGalleryResult(data);
                break;
        }
    }
}
