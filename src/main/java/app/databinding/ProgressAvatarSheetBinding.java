/*
 * Bundles the avatar progress sheet's views, already found by the caller, into one ViewBinding
 * object. These are the profile image, a progress block with its bar, title and value text, a
 * retry row with an icon and text, a cancel label and a title. The constructor only stores the
 * references and does no lookup or null check.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the progress_avatar_sheet_dialog sheet (ProgressAvatarDialog looks them up and hands
 * them in).
 */
public final class ProgressAvatarSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clProgress;
    public final ImageView ivAgain;
    public final ShapeableImageView ivProfile;
    public final LinearLayout llAgain;
    public final ProgressBar progressBar;
    public final TextView tvAgain;
    public final TextView tvCancel;
    public final TextView tvProgress;
    public final TextView tvProgressTitle;
    public final TextView tvTitle;

    /**
     * All eleven arguments are unannotated and stored as given. Passing them out of order still
     * compiles wherever the types match, as with the five TextViews at the end.
     */
    public ProgressAvatarSheetBinding(ConstraintLayout root, ConstraintLayout clProgress, ImageView ivAgain,
                                      ShapeableImageView ivProfile, LinearLayout llAgain, ProgressBar progressBar,
                                      TextView tvAgain, TextView tvCancel, TextView tvProgress,
                                      TextView tvProgressTitle, TextView tvTitle) {
        this.root = root;
        this.clProgress = clProgress;
        this.ivAgain = ivAgain;
        this.ivProfile = ivProfile;
        this.llAgain = llAgain;
        this.progressBar = progressBar;
        this.tvAgain = tvAgain;
        this.tvCancel = tvCancel;
        this.tvProgress = tvProgress;
        this.tvProgressTitle = tvProgressTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root itself, narrowing the interface's View return type so
        // callers need no cast.
        return root;
    }
}
