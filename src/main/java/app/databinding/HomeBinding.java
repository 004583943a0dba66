/*
 * Abstract holder of typed references to the views of an account screen layout: buttons, card
 * containers, icons, an avatar, a list container, a RecyclerView and title texts. A concrete
 * subclass passes every view positionally to the constructor, which stores the named ones as
 * public final fields. It also copies some of those references under second field names, so two or
 * three fields can point at one view object. inflate creates the binding from the layout resource
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.LoadingTextDarkButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final LoadingTextDarkButton darkButton;
    public final LoadingTextButton primaryButton;
    public final LoadingTextButton secondaryButton;
    public final LoadingTextButton tertiaryButton;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardTwo;
    public final ConstraintLayout cardThree;
    public final ConstraintLayout cardFour;
    public final ConstraintLayout cardFive;
    public final ConstraintLayout cardSix;
    public final ConstraintLayout cardSeven;
    public final ConstraintLayout cardEight;
    public final ConstraintLayout cardNine;
    public final CallToActionLayout callToAction;
    public final View firstDivider;
    public final View secondDivider;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ShapeableImageView avatarImage;
    public final ImageView sixthIcon;
    /**
     * seventhIcon is typed LinearLayout, so ImageView methods are not available on it.
     */
    public final LinearLayout seventhIcon;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerList;
    public final TextView firstTitle;
    public final TextView secondTitle;
    public final TextView thirdTitle;
    public final TextView fourthTitle;
    public final TextView fifthTitle;
    public final TextView sixthTitle;
    public final TextView seventhTitle;
    public final TextView eighthTitle;
    // The same views under the names the screen's callbacks use.
    public final ImageView backButton;
    /**
     * confirmButton and submitButton both hold tertiaryButton, so a change made through either
     * name shows on the same view.
     */
    public final LoadingTextButton confirmButton;
    public final LoadingTextButton submitButton;

    /**
     * Every parameter is positional and many share a type, so swapping two ConstraintLayout or
     * TextView arguments in the subclass call would still compile but bind the wrong views.
     */
    public HomeBinding(Object component, View view, int localFieldCount, AppBarLayout appBarLayout, LoadingTextDarkButton darkButton, LoadingTextButton primaryButton, LoadingTextButton secondaryButton, LoadingTextButton tertiaryButton, ConstraintLayout extraLayoutOne, ConstraintLayout extraLayoutTwo, ConstraintLayout extraLayoutThree, ConstraintLayout cardOne, ConstraintLayout extraLayoutFour, ConstraintLayout cardTwo, ConstraintLayout extraLayoutFive, ConstraintLayout cardThree, ConstraintLayout extraLayoutSix, ConstraintLayout cardFour, ConstraintLayout cardFive, ConstraintLayout cardSix, ConstraintLayout cardSeven, ConstraintLayout cardEight, ConstraintLayout extraLayoutSeven, ConstraintLayout extraLayoutEight, ConstraintLayout cardNine, CallToActionLayout callToAction, View firstDivider, View secondDivider, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView extraImageOne, ImageView fourthIcon, ImageView fifthIcon, ShapeableImageView avatarImage, ImageView sixthIcon, ImageView extraImageTwo, ImageView extraImageThree, ImageView extraImageFour, ImageView extraImageFive, LinearLayout seventhIcon, LinearLayout listContainer, NestedScrollView nestedScroll, RecyclerView recyclerList, Toolbar toolbar, TextView firstTitle, TextView secondTitle, TextView thirdTitle, TextView fourthTitle, TextView extraTextOne, TextView fifthTitle, TextView extraTextTwo, TextView sixthTitle, TextView seventhTitle, TextView extraTextThree, TextView extraTextFour, TextView extraTextFive, TextView eighthTitle, TextView extraTextSix, TextView extraTextSeven, TextView extraTextEight) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its per-field
        // observer slots from it.
        super(component, view, localFieldCount);
        this.darkButton = darkButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.cardNine = cardNine;
        this.callToAction = callToAction;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.avatarImage = avatarImage;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
        this.fifthTitle = fifthTitle;
        this.sixthTitle = sixthTitle;
        this.seventhTitle = seventhTitle;
        this.eighthTitle = eighthTitle;
        // The aliases are copies of the constructor arguments, so backButton is the same object as
        // firstIcon. Because every field is final, neither name can later be pointed elsewhere.
        this.backButton = firstIcon;
        // Both aliases resolve to tertiaryButton; primaryButton and secondaryButton stay separate
        // views.
        this.confirmButton = tertiaryButton;
        this.submitButton = tertiaryButton;
    }

    /** Inflates R.layout.account_information_activity through the app's data-binding mapper. */
    public static HomeBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view tree, and the caller must
        // add the binding's root view to its container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.account_information_activity, null, false);
    }
}
