/*
 * Holds the views of a place detail screen. The constructor receives every view and nested binding
 * by position and passes the root and field count to ViewDataBinding. It keeps a subset as public
 * final fields. Parameters with no matching field, such as mainLayout, toolbar, coordinatorLayout
 * and the extra* views, are dropped. The class has no inflate method, so a concrete subclass has
 * to supply the views in this exact order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class PlaceDetailBinding extends ViewDataBinding {

  public static final int INIT_MARKER;

  public final AppBarLayout appBar;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout mediaLayout;

  public final ConstraintLayout mapLayout;

  public final ConstraintLayout placeLayout;

  public final ConstraintLayout userLayout;

  public final ConstraintLayout tourLayout;

  public final ConstraintLayout actionsLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A binding for an included layout, not a view; the views inside the include are reached through
   * its own fields.
   */
  public final MediaCardBindingBase toolbarBinding;

  public final CallToActionLayout callToActionLayout;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Also a nested binding, of type ListBinding, for an included section.
   */
  public final ListBinding profileHeaderBinding;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final ImageView shareIcon;

  public final ImageView likeIcon;

  public final ImageView commentIcon;

  public final ImageView moreIcon;

  public final ConstraintLayout cardContainer;

  public final ConstraintLayout detailsContainer;

  public final LinearLayout tagsLayout;

  public final LinearLayout ratingsLayout;

  public final View footerDivider;

  /**
   * Nested binding; photoBinding, commentBinding and galleryBinding each wrap an included layout,
   * not a single view.
   */
  public final ShimmerListBinding2 photoBinding;

  public final TitleBinding commentBinding;

  public final LoadingListBinding galleryBinding;

  public final ConstraintLayout loadingContainer;

  public final ConstraintLayout emptyContainer;

  public final RelativeLayout bottomBar;

  public final ConstraintLayout footerLayout;

  /**
   * Stored next to loadingContainer and emptyContainer, so calling code can switch between the
   * loading, empty and content states.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final AddCommentBar addCommentBar;

  public final TabLayout tabLayout;

  public final TextView titleText2;

  public final TextView subtitleText2;

  public final TextView dateText;

  public final TextView ratingText;

  public final TextView countText;

  public final TextView authorText;

  public final TextView locationText;

  public final TextView priceText;

  public final ViewPager pager;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Many parameters share a type: there are fourteen ConstraintLayouts before toolbar alone.
   * Passing two of them in swapped order still compiles but wires the wrong view. For example,
   * headerLayout must be the third view, after appBar and mainLayout.
   */
  public PlaceDetailBinding( Object _bindingComponent,  View _root,  int _localFieldCount,  AppBarLayout appBar,  ConstraintLayout mainLayout,  ConstraintLayout headerLayout,  ConstraintLayout infoLayout,  ConstraintLayout sectionLayout,  ConstraintLayout summaryLayout,  ConstraintLayout mediaLayout,  ConstraintLayout mapLayout,  ConstraintLayout placeLayout,  ConstraintLayout userLayout,  ConstraintLayout descriptionLayout,  ConstraintLayout tourLayout,  ConstraintLayout actionsLayout,  Toolbar toolbar,  CollapsingToolbarLayout collapsingToolbar,  MediaCardBindingBase toolbarBinding,  CoordinatorLayout coordinatorLayout,  CallToActionLayout callToActionLayout,  View topDivider,  View bottomDivider,  ListBinding profileHeaderBinding,  ImageView avatarImage,  ImageView coverImage,  ImageView extraImageOne,  ImageView extraImageTwo,  ImageView iconImage,  ImageView extraImageThree,  ImageView shareIcon,  ImageView likeIcon,  ImageView commentIcon,  ImageView moreIcon,  ConstraintLayout cardContainer,  ConstraintLayout detailsContainer,  LinearLayout tagsLayout,  LinearLayout ratingsLayout,  LinearLayout itemsContainer,  View footerDivider,  ShimmerListBinding2 photoBinding,  TitleBinding commentBinding,  LoadingListBinding galleryBinding,  ConstraintLayout loadingContainer,  ConstraintLayout emptyContainer,  RelativeLayout bottomBar,  ConstraintLayout footerLayout,  ShimmerFrameLayout shimmerLayout,  SwipeRefreshLayout swipeRefresh,  AddCommentBar addCommentBar,  TabLayout tabLayout,  TextView titleText2,  TextView extraTextOne,  TextView extraTextTwo,  TextView subtitleText2,  TextView dateText,  TextView extraTextThree,  TextView ratingText,  TextView countText,  TextView authorText,  TextView locationText,  TextView extraTextFour,  TextView extraTextFive,  TextView priceText,  ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the parameter of the same name; skipped parameters leave no trace on
    // the object.
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.mediaLayout = mediaLayout;
    this.mapLayout = mapLayout;
    this.placeLayout = placeLayout;
    this.userLayout = userLayout;
    this.tourLayout = tourLayout;
    this.actionsLayout = actionsLayout;
    this.collapsingToolbar = collapsingToolbar;
    // Keeps the nested binding object; its root view lives inside this layout's hierarchy.
    this.toolbarBinding = toolbarBinding;
    this.callToActionLayout = callToActionLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.profileHeaderBinding = profileHeaderBinding;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.shareIcon = shareIcon;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.moreIcon = moreIcon;
    this.cardContainer = cardContainer;
    this.detailsContainer = detailsContainer;
    this.tagsLayout = tagsLayout;
    this.ratingsLayout = ratingsLayout;
    this.footerDivider = footerDivider;
    this.photoBinding = photoBinding;
    this.commentBinding = commentBinding;
    this.galleryBinding = galleryBinding;
    this.loadingContainer = loadingContainer;
    this.emptyContainer = emptyContainer;
    this.bottomBar = bottomBar;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.addCommentBar = addCommentBar;
    this.tabLayout = tabLayout;
    this.titleText2 = titleText2;
    this.subtitleText2 = subtitleText2;
    this.dateText = dateText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.authorText = authorText;
    this.locationText = locationText;
    this.priceText = priceText;
    // pager is the last parameter and is stored; tabLayout is kept separately, and any pairing of
    // the two happens in calling code.
    this.pager = pager;
  }
}
