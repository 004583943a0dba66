/*
 * Holds final references to the views of one layout: three ImageViews, a RatingBar, seven
 * TextViews and a divider View. A subclass passes the inflated views to the constructor. The
 * constructor first hands the binding component, root and observed-field count to ViewDataBinding,
 * then stores each view, so readers get them as public fields with no lookup by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class RatingItemBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public final android.widget.ImageView starIcon;
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView badgeImage;

        public final android.widget.RatingBar ratingBar;
        public final android.widget.TextView nameText;
        public final android.widget.TextView typeText;
        public final android.widget.TextView dateText;
        public final android.widget.TextView priceText;
        public final android.widget.TextView descText;
        public final android.widget.TextView locationText;
        public final android.widget.TextView countText;
        public final android.view.View divider;

        public RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView starIcon
            , android.widget.ImageView coverImage
            , android.widget.ImageView badgeImage
            , androidx.constraintlayout.widget.ConstraintLayout root
            , android.widget.RatingBar ratingBar
            , android.widget.TextView nameText
            , android.widget.TextView typeText
            , android.widget.TextView dateText
            , android.widget.TextView priceText
            , android.widget.TextView descText
            , android.widget.TextView locationText
            , android.widget.TextView countText
            , android.view.View divider
            ) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view goes into the field of the same name. Every final field must be assigned here
        // exactly once, or the class does not compile.
        this.starIcon = starIcon;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.typeText = typeText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.descText = descText;
        this.locationText = locationText;
        this.countText = countText;
        this.divider = divider;
    }

}
