/*
 * Positive-button handler that removes the radio at a fixed position, both from the carousel list
 * and through the slider repository.
 */
package app.listeners5;

import android.content.DialogInterface;

import app.admin.contract.RadioRefreshCallback;

import com.mivero.ui.admin.prime.AdminRadioActivity;

public final class RadioDeleteDialogListener implements DialogInterface.OnClickListener {
    public final AdminRadioActivity activity;
    public final int position;

    @Override
    public void onClick(DialogInterface dInt, int id) {
        dInt.dismiss();
        // The carousel list is updated only when an adapter exists, but the repository removal
        // always runs. It uses the id at the same position in activity.slides, and
        // RadioRefreshCallback gets the presenter.
        carousel.BannerAdapter adapter = activity.carousel.adapter;
        if (adapter != null) {
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        }
        activity.presenter.sliderRepository.removeRadio(activity.slides.get(position).getId(),
                new RadioRefreshCallback(activity.presenter));
    }

    public RadioDeleteDialogListener(AdminRadioActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
