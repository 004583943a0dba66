/*
 * Plain holder of the views of the foreign accommodation details layout, filled by a single
 * constructor call in a fixed argument order. Going by the listed id order, some field names
 * differ from their ids: gradeText holds tv_accommodation_rate, nameText holds
 * tv_accommodation_title, typeText holds tv_accommodation_type and descriptionText holds
 * tv_accommodation_type_desc. imagesDescriptionText, not descriptionText, is the images
 * description.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_accommodation_details_foreign: the views in the order of their ids
 * (root, cl_accommodation_meal, cl_details, iv_accommodation, iv_accommodation_rate,
 * rv_accommodation_images, tv_accommodation, tv_accommodation_images, tv_accommodation_images_desc,
 * tv_accommodation_meal, tv_accommodation_rate, tv_accommodation_title, tv_accommodation_type,
 * tv_accommodation_type_desc).
 */
public final class AccommodationDetailsBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout mealLayout;
    public final ConstraintLayout detailsLayout;
    public final ImageView accommodationImage;
    public final ImageView rateImage;
    public final RecyclerView imagesRecycler;
    public final TextView accommodationText;
    public final TextView imagesText;
    public final TextView imagesDescriptionText;
    public final TextView mealText;
    public final TextView gradeText;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView descriptionText;

    /**
     * There are fourteen arguments, eight of them TextViews and three ConstraintLayouts, so a
     * swapped argument still compiles and binds the wrong view; callers must keep exactly this
     * order.
     */
    public AccommodationDetailsBinding(ConstraintLayout rootView, ConstraintLayout mealLayout,
            ConstraintLayout detailsLayout, ImageView accommodationImage, ImageView rateImage,
            RecyclerView imagesRecycler, TextView accommodationText, TextView imagesText,
            TextView imagesDescriptionText, TextView mealText, TextView gradeText, TextView nameText,
            TextView typeText, TextView descriptionText) {
        this.rootView = rootView;
        this.mealLayout = mealLayout;
        this.detailsLayout = detailsLayout;
        this.accommodationImage = accommodationImage;
        this.rateImage = rateImage;
        this.imagesRecycler = imagesRecycler;
        this.accommodationText = accommodationText;
        this.imagesText = imagesText;
        this.imagesDescriptionText = imagesDescriptionText;
        this.mealText = mealText;
        this.gradeText = gradeText;
        this.nameText = nameText;
        this.typeText = typeText;
        this.descriptionText = descriptionText;
    }
}
