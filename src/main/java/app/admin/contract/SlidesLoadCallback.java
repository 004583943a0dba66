/*
 * Fills activity.slides and the banner items from the same response list in the same order, so
 * carousel position i shows slide i. RadioPresenter.addRadio later appends to both lists together
 * to keep that match. The carousel is configured first, then setData hands it the items, and a
 * RadioDeleteConfirmListener built from the activity takes item clicks.
 */
package app.admin.contract;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiCallback;
import app.media2.ImageUtils;
import app.listeners5.RadioDeleteConfirmListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.SlideEntity;
import com.mivero.domainv2.entities.response.SlidesResponse;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.mivero.views.whynotimagecarousel.ImageCarousel;

import banner.BannerItem;
import banner.CarouselType;
import display.DisplayUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Replaces the held slides with the loaded ones and builds the carousel that shows them.
 */
public class SlidesLoadCallback extends ApiCallback {
    public final RadioPresenter holder;

    public SlidesLoadCallback(RadioPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        SlidesResponse response = (SlidesResponse) o;
        // One list feeds both the held slides and the banners, so their counts match once this
        // call ends.
        ArrayList<SlideEntity> slides = response.getSlides();
        AdminRadioActivity activity = (AdminRadioActivity) holder.view;
        // Slides replace any held from an earlier load, so a second load repeats no entries.
        activity.slides.clear();
        activity.slides.addAll(slides);
        ArrayList<BannerItem> items = new ArrayList<>();
        // Each banner shows the URL built from its slide cover's media name, with both text fields
        // empty.
        for (int i = 0; i < slides.size(); i++) {
            items.add(new BannerItem(ImageUtils.getMediaUrl(slides.get(i).getCover().getMediaName()), "", ""));
        }
        // Shadow alpha and height are set even though both shadows are off. Sizes given in dp go
        // through DisplayUtils for this activity.
        activity.carousel.setShowTopShadow(false);
        activity.carousel.setTopShadowAlpha(0.6F);
        activity.carousel.setTopShadowHeight(DisplayUtils.dpToPx(32, activity));
        activity.carousel.setShowBottomShadow(false);
        activity.carousel.setBottomShadowAlpha(0.6F);
        activity.carousel.setBottomShadowHeight(DisplayUtils.dpToPx(64, activity));
        activity.carousel.setShowCaption(true);
        activity.carousel.setCaptionMargin(DisplayUtils.dpToPx(16, activity));
        activity.carousel.setCaptionTextSize(DisplayUtils.spToPx(16, activity));
        activity.carousel.setIndicatorMargin(DisplayUtils.dpToPx(0, activity));
        activity.carousel.setShowNavigationButtons(true);
        activity.carousel.setImageScaleType(ImageView.ScaleType.CENTER);
        // The background is a plain white ColorDrawable parsed from a hex color string.
        activity.carousel.setCarouselBackground(new ColorDrawable(Color.parseColor("#ffffff")));
        ImageCarousel carousel = activity.carousel;
        carousel.setImagePlaceholder(ContextCompat.getDrawable(activity, R.drawable.ic_wb_cloudy_with_padding));
        activity.carousel.setItemLayout(R.layout.item_carousel);
        activity.carousel.setImageViewId(R.id.image_view);
        activity.carousel.setTextViewId(R.id.text_view);
        activity.carousel.setCaptionViewId(R.id.caption_view);
        activity.carousel.setRemoveViewId(R.id.tv_remove);
        activity.carousel.setCarouselType(CarouselType.BLOCK);
        activity.carousel.setScaleOnScroll(true);
        activity.carousel.setShowIndicator(true);
        activity.carousel.setScalingFactor(0.15F);
        activity.carousel.setAutoWidthFixing(true);
        activity.carousel.setRemovable(true);
        activity.carousel.setAutoPlay(false);
        activity.carousel.setAutoPlayDelay(3000);
        activity.carousel.setData(items);
        activity.carousel.setOnItemClickListener(new RadioDeleteConfirmListener(activity));
        // The progress view is hidden only after the carousel has its data and click listener.
        activity.llProgress.setVisibility(View.GONE);
    }
}
