/*
 * Groups the header views of a collection behind androidx ViewBinding: cover and user images, a
 * publisher row, and the date, description, name and user texts. The caller finds the views and
 * passes them in, and nothing here inflates or checks them. getRoot returns the outer
 * LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout collection_top_view (the collection header: cover, publisher, name,
 * description); the adapter finds the views and hands them in.
 */
public final class TopCollectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView coverImage;
    public final ImageView userImage;
    /**
     * rootLayout is a separate LinearLayout field from rootView, and getRoot returns only
     * rootView.
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout publisherLayout;
    public final TextView dateText;
    public final TextView dateTitleText;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView text;
    public final TextView userText;

    /**
     * Arguments follow the field order. Six TextViews come in a row, so a swap compiles and puts,
     * for example, the name text under dateText.
     */
    public TopCollectionBinding(LinearLayout rootView, ImageView coverImage, ImageView userImage, LinearLayout rootLayout,
                                RelativeLayout publisherLayout, TextView dateText, TextView dateTitleText,
                                TextView descriptionText, TextView nameText, TextView text, TextView userText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.userImage = userImage;
        this.rootLayout = rootLayout;
        this.publisherLayout = publisherLayout;
        this.dateText = dateText;
        this.dateTitleText = dateTitleText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.text = text;
        this.userText = userText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
