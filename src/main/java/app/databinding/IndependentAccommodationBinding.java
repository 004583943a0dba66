/*
 * Gathers the views of one hotel's details layout into a single object, so the fragment can fill
 * them by field name. The constructor takes the views by position and stores each one, sometimes
 * under a field name that differs from its parameter name. The argument order must therefore match
 * the parameter list exactly: swapping two arguments of the same type still compiles but wires the
 * wrong view. Apart from getRoot, the class holds only fixed references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_accommodation_details_foreign_indep (one hotel of an
 * independent foreign tour); the fragment finds the views and hands them in, in layout order.
 * The divider, excludes list and English name view are optional in that layout.
 */
public final class IndependentAccommodationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout accommodationTypeLayout;
    public final ConstraintLayout checkInLayout;
    public final ConstraintLayout detailsLayout;
    /** The facilities section (includes and excludes). */
    public final ConstraintLayout facilitiesLayout;
    /** The section naming the hotel's view. */
    public final ConstraintLayout viewNameLayout;
    /**
     * Null when the layout has no divider, so callers must check it before use.
     */
    @Nullable
    public final View divider;
    public final ImageView accommodationImage;
    public final ImageView rateImage;
    public final ImageView clockImage;
    public final RecyclerView imagesList;
    /**
     * Null when the layout has no excludes section, unlike includesList, which carries no such
     * annotation.
     */
    @Nullable
    public final RecyclerView excludesList;
    public final RecyclerView includesList;
    public final TextView nameText;
    /**
     * Null when the layout has no English name line; check before setting text.
     */
    @Nullable
    public final TextView enNameText;
    public final TextView imagesTitleText;
    public final TextView imagesDescText;
    public final TextView mealText;
    public final TextView rateText;
    public final TextView titleText;
    public final TextView typeText;
    /** The accommodation description (HTML). */
    public final TextView descriptionText;
    public final TextView checkInText;
    public final TextView checkInTitleText;
    public final TextView checkOutText;
    public final TextView checkOutTitleText;
    public final TextView includesTitleText;
    public final TextView viewNameText;
    public final TextView viewTitleText;

    public IndependentAccommodationBinding(@NonNull ConstraintLayout root, ConstraintLayout accommodationTypeLayout,
                                           ConstraintLayout checkInLayout, ConstraintLayout detailsLayout,
                                           ConstraintLayout serviceLayout, ConstraintLayout viewLayout, View dividerView,
                                           ImageView accommodationImage, ImageView rateImage, ImageView clockImage,
                                           RecyclerView imagesList, RecyclerView excludesList, RecyclerView includesList,
                                           TextView accommodationText, TextView accommodationEnText, TextView imagesTitleText,
                                           TextView imagesDescText, TextView mealText, TextView rateText, TextView titleText,
                                           TextView typeText, TextView typeDescText, TextView checkInText,
                                           TextView checkInTitleText, TextView checkOutText, TextView checkOutTitleText,
                                           TextView includesTitleText, TextView viewText, TextView viewTitleText) {
        this.root = root;
        this.accommodationTypeLayout = accommodationTypeLayout;
        this.checkInLayout = checkInLayout;
        this.detailsLayout = detailsLayout;
        // The parameters serviceLayout and viewLayout land in facilitiesLayout and viewNameLayout;
        // keep this pairing if the arguments are reordered.
        this.facilitiesLayout = serviceLayout;
        this.viewNameLayout = viewLayout;
        this.divider = dividerView;
        this.accommodationImage = accommodationImage;
        this.rateImage = rateImage;
        this.clockImage = clockImage;
        this.imagesList = imagesList;
        this.excludesList = excludesList;
        this.includesList = includesList;
        // accommodationText and accommodationEnText become nameText and enNameText, so the
        // fragment's argument at this position is the hotel name view.
        this.nameText = accommodationText;
        this.enNameText = accommodationEnText;
        this.imagesTitleText = imagesTitleText;
        this.imagesDescText = imagesDescText;
        this.mealText = mealText;
        this.rateText = rateText;
        this.titleText = titleText;
        this.typeText = typeText;
        // typeDescText is stored as descriptionText, and its argument sits right after typeText.
        // Two adjacent TextViews like these are where a swapped argument would go unnoticed.
        this.descriptionText = typeDescText;
        this.checkInText = checkInText;
        this.checkInTitleText = checkInTitleText;
        this.checkOutText = checkOutText;
        this.checkOutTitleText = checkOutTitleText;
        this.includesTitleText = includesTitleText;
        this.viewNameText = viewText;
        this.viewTitleText = viewTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
