/*
 * Confirms deletion of a slide. On click it closes the dialog, removes the item at the stored
 * position from the carousel adapter and redraws the carousel. It then asks the presenter's
 * repository to delete the slide by its id, with a RemoveSlideCallback bound to the presenter
 * handling the reply.
 */
package app.admin.slider;

import android.content.DialogInterface;

import admin.slider.RemoveSlideCallback;
import admin.slider.SliderPresenter;

import carousel.BannerAdapter;

import com.mivero.ui.admin.slider.AdminSliderActivity;

public final class SlideDeleteClickListener implements DialogInterface.OnClickListener {
    public final AdminSliderActivity activity;
    public final int slidePosition;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int zero = AdminSliderActivity.ZERO;
        dialogInterface.dismiss();
        BannerAdapter bannerAdapter = activity.carousel.adapter;
        // Without an adapter the carousel is left as it is, but the repository delete still runs.
        if (bannerAdapter != null) {
            bannerAdapter.items.remove(slidePosition);
            bannerAdapter.notifyDataSetChanged();
        }
        SliderPresenter sliderPresenter = activity.presenter;
        String id = activity.slides.get(slidePosition).getId();
        sliderPresenter.sliderRepository.removeSlide(id, new RemoveSlideCallback(sliderPresenter));
    }

    public SlideDeleteClickListener(AdminSliderActivity activity, int i) {
        this.activity = activity;
        this.slidePosition = i;
    }
}
