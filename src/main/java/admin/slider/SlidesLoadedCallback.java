/*
 * Handles the reply to a slides load on the admin slider screen. It copies the slides into the
 * activity's list and builds one carousel item from each slide's cover image URL. It then
 * configures the carousel's look and item layout, attaches SlideItemActionListener for item
 * actions and hides the progress row. Carousel item i and slides entry i describe the same slide,
 * because both are filled from the same list in the same order.
 */
package admin.slider;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mivero.R;
import com.mivero.domainv2.entities.common.SlideEntity;
import com.mivero.domainv2.entities.response.SlidesResponse;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.views.whynotimagecarousel.ImageCarousel;

import app.api.ApiCallback;
import app.admin.slider.SlideItemActionListener;
import banner.BannerItem;
import banner.CarouselType;
import app.media2.ImageUtils;
import display.DisplayUtils;

import java.util.ArrayList;

public class SlidesLoadedCallback extends ApiCallback {

    public final SliderPresenter presenter;

    public SlidesLoadedCallback(SliderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Replaces the activity's slides with the loaded ones, builds one carousel item per slide from
     * its cover media URL, configures the carousel, then hides progress.
     */
    @Override
    public void onSuccess(Object o) {
        SlidesResponse response = (SlidesResponse) o;
        // getSlides must be non-null and every slide needs a cover; otherwise addAll or the loop
        // below throws NullPointerException.
        ArrayList<SlideEntity> slides = response.getSlides();
        AdminSliderActivity activity = (AdminSliderActivity) presenter.view;
        // Slides replace any held from an earlier load, so a second load repeats no entries.
        activity.slides.clear();
        activity.slides.addAll(slides);
        ArrayList<BannerItem> items = new ArrayList<>();
        // An empty slide list gives an empty item list, so the carousel is still configured and
        // shows no slides.
        for (int i = 0; i < slides.size(); i++) {
            items.add(new BannerItem(ImageUtils.getMediaUrl(slides.get(i).getCover().getMediaName()), "", ""));
        }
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
        activity.carousel.setCarouselBackground(new ColorDrawable(Color.parseColor("#ffffff")));
        // This local reference and activity.carousel are the same object, so the calls before and
        // after it configure one carousel.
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
        // The data is set only after every option above has been applied. The click listener gets
        // the activity, which holds the slides in the same order as these items.
        activity.carousel.setData(items);
        activity.carousel.setOnItemClickListener(new SlideItemActionListener(activity));
        // Progress is hidden only on this success path, after the carousel has its data.
        activity.llProgress.setVisibility(View.GONE);
    }
}
