/*
 * Abstract holder for a card item's cover image, subtitle and title views; a subclass passes the
 * inflated views into the constructor, and the fields stay fixed after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The CardView argument is accepted but not stored; only the image and the two text views
     * become fields.
     */
    public CardItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull CardView cardView, @NonNull ImageView coverImage,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
