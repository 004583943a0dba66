/*
 * The fragment inflates its layout, points the wrapper back at itself and the host, and attaches
 * the click handlers. A cover picked from the gallery or camera returns through onActivityResult,
 * which passes it on to the wrapper.
 */
package journey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;

import app.base.BaseFragment;
import app.checkin3.ActionWrapper;
import app.checkin3.JourneyListener;
import app.databinding.SearchToolbarBinding;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ClickDispatcher;

/**
 * First step of a new journey: its title and cover picture (from the gallery or the camera). The
 * picked cover comes back through ActionWrapper.handleActivityResult, which shows it here.
 */
public class JourneyStartFragment extends BaseFragment implements JourneyListener {

    /**
     * Host activity, cast from getActivity in onCreateView; the cast throws if the fragment is
     * attached to any other activity.
     */
    public AddJourneyActivity activity;
    public SearchToolbarBinding binding;
    /**
     * Not assigned in this class; while it is null, no listener is wired and every activity result
     * is dropped.
     */
    public ActionWrapper actionWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_journey_start, container, false);
        activity = (AddJourneyActivity) getActivity();
        // The wrapper is pointed at this fragment and the current host each time the view is
        // created, so a recreated view replaces the references it held before.
        if (actionWrapper != null) {
            actionWrapper.listener = this;
            actionWrapper.activity = activity;
        }
        // back, pick the cover from the gallery, take it with the camera
        binding.firstImage.setOnClickListener(v -> activity.onBackPressed());
        binding.secondLayout.setOnClickListener(new ClickDispatcher(this, 8));
        binding.firstLayout.setOnClickListener(new ActionClickListener(this, 5));
        // the title and cover are checked, the cover uploaded and the journey started
        binding.loadingButton.setOnClickListener(new app.ui.listeners3.ClickDispatcher2(this, 3));
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results without an intent and a missing wrapper are all ignored; the
        // requestCode is passed on unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && actionWrapper != null) {
            actionWrapper.handleActivityResult(data, requestCode);
        }
    }
}
