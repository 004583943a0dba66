/*
 * Abstract binding for a listing screen that stores the views its subclass passes in as final
 * public fields. The constructor first initializes ViewDataBinding, then assigns each field once.
 * A second set of fields gives several of the same view objects other names; for example,
 * mediasLayout, bookDetailsLayout and contentLayout all point at one ConstraintLayout. Because
 * these are plain references, a change made through either name reaches the same view, and no
 * field can be reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.views.CircleProgressBar;
import com.mivero.views.fontIcon.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListingFragmentBinding
  extends ViewDataBinding
{
  /**
   * Assigned in the static block rather than at its declaration, so it is not a constant
   * expression; its value is always 0.
   */
  public static final int stateFlag;
  
  public final Button submitButton;
  
  public final ConstraintLayout contentLayout;
  
  public final ImageView backImage;
  
  public final ImageView logoImage;
  
  public final ImageView closeImage;
  
  public final ImageView addImage;
  
  public final ConstraintLayout detailsLayout;
  
  public final LinearLayout tourLayout;
  
  public final LinearLayout journeyLayout;
  
  public final LinearLayout placeLayout;
  
  public final CircleProgressBar progressBar;
  
  public final RatingBar ratingBar;
  
  public final RecyclerView toursList;
  
  public final RecyclerView primesList;
  
  public final ShimmerFrameLayout shimmerLayout;
  
  public final View dividerTop;
  
  public final View dividerBottom;
  
  public final View dividerOne;
  
  public final View dividerTwo;
  
  public final View dividerThree;
  
  public final View dividerFour;
  
  public final View dividerFive;
  
  public final View dividerSix;
  
  public final View dividerSeven;
  
  public final View dividerEight;
  
  public final SwipeRefreshLayout refreshLayout;
  
  public final TextView titleText;
  
  public final FontTextView headerText;
  
  public final TextView subtitleText;
  
  public final TextView labelText;
  
  public final TextView valueText;
  
  public final TextView hintText;
  
  public final TextView priceText;
  
  public final TextView dateText;
  
  public final TextView expireText;
  
  public final TextView footerText;
  
  public final View bottomDivider;
  // The same views under the names the screen's callbacks use.
  public final LinearLayout reviewsLayout;
  /**
   * typeText is the footerText view.
   */
  public final TextView typeText;
  /**
   * readButton is the priceText view, so its type is TextView, not Button.
   */
  public final TextView readButton;
  /**
   * listenButton is the valueText view.
   */
  public final TextView listenButton;
  /**
   * dividerView is bottomDivider.
   */
  public final View dividerView;
  /**
   * coverImage is the addImage view.
   */
  public final ImageView coverImage;
  /**
   * mediasLayout and bookDetailsLayout both refer to contentLayout.
   */
  public final ConstraintLayout mediasLayout;
  /**
   * voteText is the only field set from the textFive argument.
   */
  public final TextView voteText;
  /**
   * translatorText is the expireText view.
   */
  public final TextView translatorText;
  /**
   * swipeRefresh is refreshLayout, the later of the two SwipeRefreshLayout parameters.
   */
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * publisherText is the hintText view.
   */
  public final TextView publisherText;
  /**
   * loadingLayout is placeLayout, a LinearLayout.
   */
  public final LinearLayout loadingLayout;
  /**
   * descriptionText is the labelText view.
   */
  public final TextView descriptionText;
  public final ConstraintLayout bookDetailsLayout;
  
  static
  {
    stateFlag = 0;
  }
  
  /**
   * Parameters bind by position. A subclass that swaps two arguments of the same type, such as two
   * TextViews, still compiles but stores the wrong view under both names and under every alias
   * built from them.
   */
  public ListingFragmentBinding(Object bindingComponent, View view, int localFieldCount, Button submitButton, ConstraintLayout contentLayout, ImageView imageOne, ImageView backImage, ImageView logoImage, ImageView closeImage, ImageView addImage, ImageView imageTwo, ConstraintLayout detailsLayout, LinearLayout tourLayout, LinearLayout journeyLayout, LinearLayout layoutOne, LinearLayout placeLayout, CircleProgressBar progressBar, RatingBar ratingBar, RecyclerView toursList, RecyclerView primesList, ShimmerFrameLayout shimmerLayout, View dividerTop, View dividerBottom, LinearLayout layoutTwo, LinearLayout layoutThree, View dividerOne, View dividerTwo, View dividerThree, SwipeRefreshLayout swipeLayout, View dividerFour, View dividerFive, View dividerSix, View dividerSeven, View dividerEight, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView titleText, FontTextView headerText, TextView subtitleText, TextView labelText, TextView textTwo, TextView textThree, TextView valueText, TextView hintText, TextView textFour, TextView textFive, TextView priceText, TextView dateText, TextView expireText, TextView textSix, TextView footerText, TextView textSeven, View bottomDivider)
  {
    // Must run before any field is assigned; ViewDataBinding receives the component, root view and
    // field count here.
    super(bindingComponent, view, localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.addImage = addImage;
    this.detailsLayout = detailsLayout;
    this.tourLayout = tourLayout;
    this.journeyLayout = journeyLayout;
    this.placeLayout = placeLayout;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.toursList = toursList;
    this.primesList = primesList;
    this.shimmerLayout = shimmerLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.expireText = expireText;
    this.footerText = footerText;
    this.bottomDivider = bottomDivider;
    // From here on, each field reuses an argument already stored above, so every alias is
    // identical to its counterpart; for example, translatorText == expireText.
    this.reviewsLayout = tourLayout;
    this.typeText = footerText;
    this.readButton = priceText;
    this.listenButton = valueText;
    this.dividerView = bottomDivider;
    this.coverImage = addImage;
    this.mediasLayout = contentLayout;
    this.voteText = textFive;
    this.translatorText = expireText;
    this.swipeRefresh = refreshLayout;
    this.publisherText = hintText;
    this.loadingLayout = placeLayout;
    this.descriptionText = labelText;
    this.bookDetailsLayout = contentLayout;
  }
}
