/*
 * Abstract base for a large screen's binding that keeps final references to thirty-one of its
 * views. These are sixteen ConstraintLayouts, two ImageViews, one LinearLayout, two ProgressBars,
 * eight TextViews and two plain Views. The constructor passes the binding component, root and
 * local field count to ViewDataBinding. It then copies each field from the argument with the same
 * name. Nothing else in the class changes these references, so they stay fixed for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout aboutLayout;
    @NonNull
    public final ConstraintLayout addPhotoLayout;
    @NonNull
    public final ConstraintLayout balanceLayout;
    @NonNull
    public final ConstraintLayout bottomLoginLayout;
    @NonNull
    public final ConstraintLayout captureNavigationLayout2;
    @NonNull
    public final ConstraintLayout cardLayoutChannel;
    @NonNull
    public final ConstraintLayout carouselLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout coverImage;
    @NonNull
    public final ConstraintLayout editTxtlay;
    @NonNull
    public final ConstraintLayout fl;
    @NonNull
    public final ConstraintLayout forceUpdateLayout;
    @NonNull
    public final ConstraintLayout imageLayoutChannel;
    @NonNull
    public final ConstraintLayout linearLayoutChannel;
    @NonNull
    public final ConstraintLayout llLoginRegister;
    @NonNull
    public final ConstraintLayout llLoginSuccess;
    @NonNull
    public final ImageView imageCarousel1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutActionsBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar loadingProgressBar;
    @NonNull
    public final TextView aboutCategoryTv;
    @NonNull
    public final TextView aboutTitleTv;
    @NonNull
    public final TextView channelTitle;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView dialogTv;
    @NonNull
    public final TextView dialogTvSubmit;
    @NonNull
    public final TextView liveTitle;
    @NonNull
    public final TextView noFriendsDialogTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Arguments are positional and many share a type, so a call site that swaps two of them still
     * compiles but binds the wrong view. For example, passing captureNavigationLayout where
     * captureNavigationLayout2 belongs would compile and silently bind the wrong layout. The order
     * must match exactly, ConstraintLayouts first and TextViews last.
     */
    public ScreenBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, ConstraintLayout aboutLayout,
                            ConstraintLayout addPhotoLayout, ConstraintLayout appBarLoginLayout,
                            ConstraintLayout balanceLayout, ConstraintLayout bottomLoginLayout,
                            ConstraintLayout captureNavigationLayout, ConstraintLayout captureNavigationLayout2,
                            ConstraintLayout cardLayoutChannel, ConstraintLayout carouselLayout,
                            ConstraintLayout clForward, ConstraintLayout container, ConstraintLayout coordinatorLayout,
                            ConstraintLayout coverImage, ConstraintLayout editTxtlay, ConstraintLayout fl,
                            ConstraintLayout forceUpdateLayout, ConstraintLayout formLoginLayout,
                            ConstraintLayout imageLayoutChannel, ConstraintLayout linearLayoutChannel,
                            ConstraintLayout llLoginRegister, ConstraintLayout llLoginSuccess,
                            ConstraintLayout llNoFriends, View divider, View divider1,
                            ImageView backgroundImage, ImageView balanceIcon, ImageView channelImage,
                            ImageView forceUpdateImage, ImageView imageCarousel,
                            ImageView imageCarousel1, ImageView imageCarousel2,
                            ImageView imageCarousel3, ImageView imageCarousel4,
                            ImageView imageView2, ImageView ivBack,
                            ImageView ivBackward, ImageView ivForward,
                            ImageView ivPhoto, ImageView ivProfileMembers,
                            LinearLayout layout2Post, LinearLayout layoutActionsBar,
                            ProgressBar progressBar, ProgressBar loadingProgressBar,
                            RelativeLayout clHeader, ScrollView scrollView, TextView aboutCategoryTv,
                            TextView aboutContext, TextView aboutContextDetail,
                            TextView aboutTitleTv, TextView balance,
                            TextView balanceLabel, TextView channelTitle,
                            TextView dialogTitle, TextView dialogTv,
                            TextView dialogTvSubmit, TextView errorMsg, TextView id,
                            TextView liveTitle, TextView noFriendsDialogTitle) {
        // Java requires the super call first; ViewDataBinding keeps the root and the local field
        // count used to track observables.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name; all are final, so this is the only place
        // they are set.
        this.aboutLayout = aboutLayout;
        this.addPhotoLayout = addPhotoLayout;
        this.balanceLayout = balanceLayout;
        this.bottomLoginLayout = bottomLoginLayout;
        this.captureNavigationLayout2 = captureNavigationLayout2;
        this.cardLayoutChannel = cardLayoutChannel;
        this.carouselLayout = carouselLayout;
        this.container = container;
        this.coverImage = coverImage;
        this.editTxtlay = editTxtlay;
        this.fl = fl;
        this.forceUpdateLayout = forceUpdateLayout;
        this.imageLayoutChannel = imageLayoutChannel;
        this.linearLayoutChannel = linearLayoutChannel;
        this.llLoginRegister = llLoginRegister;
        this.llLoginSuccess = llLoginSuccess;
        this.imageCarousel1 = imageCarousel1;
        this.ivBack = ivBack;
        this.layoutActionsBar = layoutActionsBar;
        // progressBar and loadingProgressBar are both ProgressBar arguments, so their order at the
        // call site alone decides which view each field holds.
        this.progressBar = progressBar;
        this.loadingProgressBar = loadingProgressBar;
        this.aboutCategoryTv = aboutCategoryTv;
        this.aboutTitleTv = aboutTitleTv;
        this.channelTitle = channelTitle;
        // dialogTitle, dialogTv and dialogTvSubmit are adjacent TextView arguments; their order is
        // the only thing that tells them apart.
        this.dialogTitle = dialogTitle;
        this.dialogTv = dialogTv;
        this.dialogTvSubmit = dialogTvSubmit;
        this.liveTitle = liveTitle;
        this.noFriendsDialogTitle = noFriendsDialogTitle;
        // divider and divider1 are both plain Views, so the same positional care applies.
        this.divider = divider;
        this.divider1 = divider1;
    }

}
