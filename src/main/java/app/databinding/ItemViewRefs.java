/*
 * Groups four views of a row, a ConstraintLayout root, an avatar image and two text views, in
 * final fields set once by the constructor, so a caller can pass them around as one object.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewRefs {
    public final ConstraintLayout root;
    public final ShapeableImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemViewRefs(ConstraintLayout root, ShapeableImageView avatarView, TextView titleView, TextView subtitleView, TextView badgeView) {
        this.root = root;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
