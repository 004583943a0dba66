/*
 * Builds a holder of view references for a tour list item without data binding. inflate creates
 * the dynamic_item_tour_old layout, looks up 17 child views by id and passes them to the
 * constructor, which keeps the root and 14 of the views as final fields. Lookups run in a fixed
 * order and stop at the first missing view, and inflate then throws with the resource name of that
 * id. Nothing changes after construction; the object only hands out references to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Not a ViewDataBinding, so there is no dirty tracking or rebinding; every field is a plain
 * reference set once.
 */
public final class TourOldItemBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ConstraintLayout difficultyLayout;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final ShapeableImageView tourImage;
    @NonNull
    public final ImageView vehicleImage;
    @NonNull
    public final TextView beginDateText;
    @NonNull
    public final TextView difficultyText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView leaderCodeText;
    @NonNull
    public final TextView leaderCodeTitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceCurrencyText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView statusText;

    /**
     * Parameters follow the order of the lookups in inflate, which is the alphabetical order of
     * the view ids, and each field takes the argument of the same name. The constructor itself
     * checks nothing; non-null views come from inflate.
     */
    public TourOldItemBinding(@NonNull final View rootView,
                              @NonNull final ConstraintLayout dateLayout,
                              @NonNull final ConstraintLayout difficultyLayout,
                              @NonNull final LinearLayout rateLayout, @NonNull final ImageView calendarImage,
                              @NonNull final ShapeableImageView tourImage, @NonNull final ImageView vehicleImage,
                              @NonNull final TextView beginDateText,
                              @NonNull final TextView difficultyText, @NonNull final TextView difficultyTitleText,
                              @NonNull final TextView durationText,
                              @NonNull final TextView leaderCodeText,
                              @NonNull final TextView leaderCodeTitleText, @NonNull final TextView nameText,
                              @NonNull final TextView priceText,
                              @NonNull final TextView priceCurrencyText,
                              @NonNull final TextView rateText, @NonNull final TextView statusText) {
        this.rootView = rootView;
        this.difficultyLayout = difficultyLayout;
        this.rateLayout = rateLayout;
        this.tourImage = tourImage;
        this.vehicleImage = vehicleImage;
        this.beginDateText = beginDateText;
        this.difficultyText = difficultyText;
        this.durationText = durationText;
        this.leaderCodeText = leaderCodeText;
        this.leaderCodeTitleText = leaderCodeTitleText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.priceCurrencyText = priceCurrencyText;
        this.rateText = rateText;
        this.statusText = statusText;
    }

    /**
     * b means attach to parent. The layout is always inflated unattached and then added with
     * addView when b is true.
     */
    public static TourOldItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup,
                                             final boolean b) {
        // Passing viewGroup with attachToRoot false lets the inflater build the root's layout
        // parameters from the parent without adding it yet.
        final View view = layoutInflater.inflate(R.layout.dynamic_item_tour_old, viewGroup, false);
        if (b) {
            // The view is attached before any lookup, so if a required view is missing, the
            // exception is thrown with the view already added to viewGroup. With b true, viewGroup
            // must be non-null.
            viewGroup.addView(view);
        }
        // Tracks the id being looked up so a missing view can be reported
        int n = R.id.cl_date;
        // findChildViewById searches the descendants of the inflated root. The cast is applied to
        // the result directly, so a view of the wrong type raises ClassCastException rather than
        // the missing-view error.
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_date);
        if (constraintLayout != null) {
            // Each step sets n to the next id before its lookup, so when a lookup returns null, n
            // still holds that id.
            n = R.id.cl_difficulty;
            final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_difficulty);
            if (constraintLayout2 != null) {
                n = R.id.cl_rate;
                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cl_rate);
                if (linearLayout != null) {
                    n = R.id.iv_calendar;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_calendar);
                    if (imageView != null) {
                        n = R.id.iv_tour;
                        final ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_tour);
                        if (shapeableImageView != null) {
                            n = R.id.iv_vehicle;
                            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vehicle);
                            if (imageView2 != null) {
                                n = R.id.tv_begin_date;
                                final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_begin_date);
                                if (textView != null) {
                                    n = R.id.tv_difficulty;
                                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_difficulty);
                                    if (textView2 != null) {
                                        n = R.id.tv_difficulty_title;
                                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_difficulty_title);
                                        if (textView3 != null) {
                                            n = R.id.tv_duration;
                                            final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_duration);
                                            if (textView4 != null) {
                                                n = R.id.tv_leader_code;
                                                final TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_leader_code);
                                                if (textView5 != null) {
                                                    n = R.id.tv_leader_code_title;
                                                    final TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_leader_code_title);
                                                    if (textView6 != null) {
                                                        n = R.id.tv_name;
                                                        final TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                        if (textView7 != null) {
                                                            n = R.id.tv_price;
                                                            final TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                                                            if (textView8 != null) {
                                                                n = R.id.tv_price_currency;
                                                                final TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price_currency);
                                                                if (textView9 != null) {
                                                                    n = R.id.tv_rate;
                                                                    final TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rate);
                                                                    if (textView10 != null) {
                                                                        n = R.id.tv_status;
                                                                        final TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                                                                        // This point is reached only when all 17 lookups
                                                                        // returned non-null.
                                                                        if (textView11 != null) {
                                                                            // The arguments are in the same order as the lookups
                                                                            // and the constructor parameters.
                                                                            return new TourOldItemBinding(view, constraintLayout, constraintLayout2, linearLayout, imageView, shapeableImageView,
                                                                                    imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7,
                                                                                    textView8, textView9, textView10, textView11);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this point only when some lookup returned null. For example, if tv_price
        // is absent, n is R.id.tv_price and getResourceName returns its full name in
        // package:type/entry form.
        final String resourceName = view.getResources().getResourceName(n);
        // The message is "Missing required view with ID: " followed by that name, so callers get
        // an exception instead of a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
