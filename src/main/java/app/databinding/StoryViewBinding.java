/*
 * Abstract binding for the story screen: it stores the views a subclass passes to its constructor
 * and exposes several of them a second time under other field names. Each alias is assigned from
 * the same argument as its counterpart. So commentPanel, addJourneyReact and addJourneyView are
 * one AddJourneyReact, and header, commentBar and cardInfo are one included IconInputBinding. The
 * static inflate method builds the concrete binding for fragment_journey without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivero.views.AddJourneyReact;
import com.mivero.views.AutoResizeTextView;
import com.mivero.views.storyView.StoriesProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StoryViewBinding
  extends ViewDataBinding
{
  public final ImageView topIcon;
  
  public final ImageView leftIcon;
  
  public final ImageView rightIcon;
  
  public final CircleImageView avatarImage;
  
  public final ImageView badgeImage;
  
  /**
   * A nested binding for an included layout rather than a View.
   */
  public final IconInputBinding cardInfo;
  
  public final LinearLayout infoLayout;
  
  public final LinearLayout metaLayout;
  
  public final RelativeLayout headerLayout;
  
  public final View headerDivider;
  
  public final RelativeLayout contentLayout;
  
  public final RelativeLayout footerLayout;
  
  public final View footerDivider;
  
  public final StoriesProgressView progressIndicator;
  
  public final AddJourneyReact addJourneyView;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  public final AutoResizeTextView descriptionText;
  
  public final TextView timeText;
  
  public final PlayerView playerView;
  
  public final View overlayView;

  // The same views under the names the story screen's listeners use.
  /** The reaction input (ta_add_react), also the comment panel. */
  public final AddJourneyReact addJourneyReact;
  public final AddJourneyReact commentPanel;
  /**
   * storiesProgressView and storiesView both refer to progressIndicator.
   */
  public final StoriesProgressView storiesProgressView;
  public final StoriesProgressView storiesView;
  /** The back tap area (reverse) over the story. */
  public final View tapArea;
  /** The location map image (iv_map) and its row (ll_location), shown for stories with a place. */
  public final ImageView mapImage;
  public final LinearLayout mapOverlay;
  /** The included share / comment bar. */
  public final IconInputBinding header;
  public final IconInputBinding commentBar;
  
  /**
   * Assigned in the static block, so it is not a constant expression; its value is always 0.
   */
  public static final int stateFlag;
  
  static
  {
    stateFlag = 0;
  }
  
  /**
   * Fields are final and set only here, after ViewDataBinding is initialized. Because aliases copy
   * arguments, a subclass that passes the wrong view for one parameter affects every name built
   * from it.
   */
  public StoryViewBinding(Object bindingComponent, View view, int localFieldCount, ImageView topIcon, ImageView leftIcon, ImageView rightIcon, CircleImageView avatarImage, ImageView badgeImage, IconInputBinding cardInfo, LinearLayout infoLayout, LinearLayout layoutOne, LinearLayout metaLayout, RelativeLayout headerLayout, RelativeLayout layoutTwo, LinearLayout layoutThree, View headerDivider, RelativeLayout contentLayout, RelativeLayout footerLayout, View footerDivider, StoriesProgressView progressIndicator, AddJourneyReact addJourneyView, TextView titleText, TextView subtitleText, AutoResizeTextView descriptionText, TextView timeText, PlayerView playerView, View overlayView)
  {
    super(bindingComponent, view, localFieldCount);
    this.topIcon = topIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.cardInfo = cardInfo;
    this.infoLayout = infoLayout;
    this.metaLayout = metaLayout;
    this.headerLayout = headerLayout;
    this.headerDivider = headerDivider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.progressIndicator = progressIndicator;
    this.addJourneyView = addJourneyView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.playerView = playerView;
    this.overlayView = overlayView;
    this.addJourneyReact = addJourneyView;
    this.commentPanel = addJourneyView;
    this.storiesProgressView = progressIndicator;
    this.storiesView = progressIndicator;
    // tapArea is the headerDivider view, so visibility or listener changes made through either
    // name act on the same View.
    this.tapArea = headerDivider;
    // mapImage is rightIcon.
    this.mapImage = rightIcon;
    // mapOverlay is the only field set from layoutOne.
    this.mapOverlay = layoutOne;
    this.header = cardInfo;
    this.commentBar = cardInfo;
  }

  /** Inflates R.layout.fragment_journey through the app's data-binding mapper. */
  public static StoryViewBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attach false, LayoutInflater ignores the root's layout parameters, so
    // the caller that later adds the root must supply them. The result is cast to
    // StoryViewBinding.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.fragment_journey, null, false);
  }
}
