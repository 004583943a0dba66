/*
 * Holds the views of the activity_buy_prime layout. The constructor takes every view by position
 * and passes the root and field count to ViewDataBinding. It keeps a subset as public final fields
 * and drops the rest, including the toolbar, the scroll view, the pager and the extra* images and
 * texts. inflate builds the layout with no parent, and the caller attaches the resulting root
 * view, for example as an activity's content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ProfileBinding3 extends ViewDataBinding {

  public static final int INIT_MARKER;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Filled from the actionButton parameter, so the button is reached under this name, not the
   * parameter's.
   */
  public final LoadingTextButton btnPay;

  /**
   * Stored as a plain View, so only View methods such as visibility changes are available without
   * a cast.
   */
  public final View overlayView;

  public final ImageView coverImage;

  public final ImageView avatarImage;

  public final View sectionDivider;

  public final View footerDivider;

  public final View headerDivider;

  /**
   * The header, content and footer RelativeLayouts are kept, while the ScrollView passed between
   * headerLayout and contentLayout is not.
   */
  public final RelativeLayout headerLayout;

  public final RelativeLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView ratingText;

  public final TextView priceText;

  public final TextView locationText;

  public final TextView dateText;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Views are matched by position. TextViews make up the whole tail of the list, so inserting or
   * reordering one shifts every later text, for example titleText, which is the seventh TextView.
   */
  public ProfileBinding3( Object _bindingComponent,  View _root,  int _localFieldCount,  AppBarLayout appBarLayout,  View topDivider,  View bottomDivider,  LoadingTextButton actionButton,  ConstraintLayout constraintLayout,  CardView cardView,  View overlayView,  ImageView coverImage,  ImageView avatarImage,  ImageView extraImageOne,  ImageView extraImageTwo,  ImageView extraImageThree,  ImageView extraImageFour,  ImageView extraImageFive,  ImageView extraImageSix,  ImageView extraImageSeven,  View sectionDivider,  View footerDivider,  View headerDivider,  LinearLayout linearLayoutOne,  LinearLayout linearLayoutTwo,  LinearLayout linearLayoutThree,  ViewPager pager,  RelativeLayout headerLayout,  ScrollView scrollView,  RelativeLayout contentLayout,  RelativeLayout footerLayout,  Toolbar toolbar,  TextView extraTextOne,  TextView extraTextTwo,  TextView extraTextThree,  TextView extraTextFour,  TextView extraTextFive,  TextView extraTextSix,  TextView titleText,  TextView subtitleText,  TextView descriptionText,  TextView ratingText,  TextView priceText,  TextView locationText,  TextView extraTextSeven,  TextView dateText,  TextView extraTextEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // The only field whose name differs from its parameter; a search for actionButton will not
    // find a field.
    this.btnPay = actionButton;
    this.overlayView = overlayView;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.sectionDivider = sectionDivider;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
    this.priceText = priceText;
    this.locationText = locationText;
    this.dateText = dateText;
  }

    /** Inflates R.layout.activity_buy_prime through the app's data-binding mapper. */
    public static ProfileBinding3 inflate(android.view.LayoutInflater inflater) {
        // A null parent with false for attaching means the parent's layout params are never
        // applied; the result's type comes from the binding class registered for the layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_buy_prime, null, false);
    }
}
