/*
 * Handles actions on carousel banner items in the admin slider screen. Move and select do nothing.
 * Delete shows a Yes/No confirmation dialog: No uses the shared SLIDER_DISMISS listener, and Yes
 * passes the item's position to SlideDeleteClickListener, which removes the slide from the
 * carousel and the repository.
 */
package app.admin.slider;

import androidx.appcompat.app.AlertDialog;

import app.listeners5.DismissDialogListener;

import banner.BannerItem;
import carousel.BannerItemActionListener;

import com.mivero.R;
import com.mivero.ui.admin.slider.AdminSliderActivity;

public class SlideItemActionListener implements BannerItemActionListener {
    public final AdminSliderActivity activity;

    @Override
    public void onMove(int i, BannerItem bannerItem) {
    }

    @Override
    public void onSelect(int i, BannerItem bannerItem) {
    }

    public SlideItemActionListener(AdminSliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public void onDelete(int i, BannerItem bannerItem) {
        AdminSliderActivity sliderActivity = this.activity;
        int zero = AdminSliderActivity.ZERO;
        // ask for confirmation before deleting the slide
        AlertDialog.Builder builder = new AlertDialog.Builder(sliderActivity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.SLIDER_DISMISS);
        // The position is fixed when the dialog is built, so Yes acts on that index even if it is
        // pressed later.
        builder.setPositiveButton(R.string.yes, new SlideDeleteClickListener(sliderActivity, i));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
