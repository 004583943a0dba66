/*
 * Edits a tour's remaining capacity and booking option. onCreate reads the tour id and booking
 * option from the intent, checks the matching radio, requests the remaining capacity through
 * CountCallback, and wires the apply button, the text watcher and the radio group. Every capacity
 * edit re-runs updateSubmitState against the initial values, and submit sends only what changed.
 * The presenter must be set before onCreate, which dereferences it, and it holds this view until
 * onDestroy.
 */
package com.mivero.ui.tour.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;

import app.base.BaseActivity;
import app.databinding.FilterToolbarBinding;
import app.tour.details.CountCallback;
import app.tour.details.EditTourPresenter;
import app.tour.details.EditTourView;
import app.tour.details.PublishCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.response.BaseResponse;

public class EditTourActivity extends BaseActivity implements EditTourView {

    public FilterToolbarBinding binding;
    public EditTourPresenter presenter;
    public int tourId;
    /**
     * The initial values are baselines for change detection. Nothing in this class assigns
     * initialCapacity after its -1 default, so while it stays -1 any typed capacity, such as 10,
     * counts as a change.
     */
    public int bookingOption, initialBookingOption = -1, initialCapacity = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FilterToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setFinishOnClick(binding.clearIcon);

        presenter.view = this;

        // Integer.parseInt throws on a missing (null) or non-numeric extra, so the intent must
        // carry tourId as a numeric string.
        tourId = Integer.parseInt(getIntent().getStringExtra("tourId"));
        bookingOption = getIntent().getIntExtra("bookingOption", 0);

        // Only the ENQUIRE weight selects selectedRadio; a missing extra (0) or any other weight
        // checks allRadio.
        RadioButton defaultRadio = (bookingOption == BookingOption.ENQUIRE.getWeight()) ? binding.selectedRadio : binding.allRadio;
        defaultRadio.setChecked(true);

        initialBookingOption = bookingOption;

        // CountCallback is handed the presenter to deliver the tour's remaining capacity.
        presenter.repository.getCapacityRemainByTourId(tourId, new CountCallback(presenter));

        binding.applyButton.setOnClickListener(v -> submit());

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-evaluates whether apply is enabled.
                updateSubmitState();
            }
        });

        // The listener is attached last, so the programmatic check above does not trigger it.
        binding.filterGroup.setOnCheckedChangeListener(new BookingOptionListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so later presenter calls do not reach a destroyed activity.
        presenter.view = null;
    }

    /**
     * These EditTourView callbacks are left empty, so request lifecycle events do not change this
     * screen.
     */
    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int reason, BaseResponse errorResponse) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onEmpty(BaseResponse emptyResponse) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int reason, BaseResponse errorResponse) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRequestFinish() {

    }

    /**
     * A changed capacity is saved first; PublishCallback then sends the booking option if that
     * changed too. With the capacity unchanged only a changed option is sent. Taps while a save
     * is running are ignored.
     */
    public void submit() {
        if (binding.submitButton.loading) {
            return;
        }
        // Checked maps to 0 and unchecked to 5, the same values that are compared with
        // initialBookingOption.
        int option = binding.bookableSwitch.isChecked() ? 0 : 5;
        String capacity = binding.capacityInput.getText().toString();
        // Returning here leaves any option change to PublishCallback instead of sending it twice.
        if (!capacity.isEmpty() && initialCapacity != Integer.parseInt(capacity)) {
            binding.submitButton.setLoading(true);
            presenter.repository.editCapacityTour(tourId, Integer.parseInt(capacity), new PublishCallback(presenter));
            return;
        }
        // Nothing changed, so no request is sent and the button never enters loading.
        if (initialBookingOption == option) {
            return;
        }
        binding.submitButton.setLoading(true);
        presenter.updateBookingOption(tourId, option);
    }

    /**
     * Submit is enabled once the capacity or the booking option differs from the initial one.
     * Empty input skips the capacity check; any other text must parse as an int or this throws.
     */
    public void updateSubmitState() {
        // Example: with initialBookingOption 0 and empty input, a checked selectedRadio gives 0
        // and disables submit, while an unchecked one gives 5 and enables it.
        int option = (binding.selectedRadio.isChecked()) ? 0 : 5;
        String capacity = binding.searchInput.getText().toString();
        if (!capacity.isEmpty() && initialCapacity != Integer.parseInt(capacity)) {
            setSubmitEnabled(true);
            return;
        }
        setSubmitEnabled(initialBookingOption != option);
    }

    public void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            // Background and enabled flag change together, so the look always matches
            // clickability.
            binding.applyButton.setBackgroundResource(R.drawable.rect_primary_r8);
            binding.applyButton.setEnabled(true);
        } else {
            binding.applyButton.setBackgroundResource(R.drawable.rect_disable_primary_r8);
            binding.applyButton.setEnabled(false);
        }

    }
}
