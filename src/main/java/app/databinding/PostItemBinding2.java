/*
 * Holds the views of a post card: author avatar, title, author and date texts, a thumbnail, a
 * share icon, a like bar and a video PlayerView inside media, header and footer layouts. A
 * subclass passes the located views to the constructor, which stores most of them and also exposes
 * some under second names. The fields hold references, not copies, so a change made through either
 * name affects the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.DynamicPostLikeBar;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * rootLayout, contentLayout, thumbnailPlaceholder, iconPlay and headerLayout are constructor
 * parameters without fields.
 */
public abstract class PostItemBinding2 extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final RelativeLayout mediaLayout;

    public final RelativeLayout footerLayout;

    public final ImageView shareIcon;
    public final ImageView thumbnailImage;

    public final CardView cardContainer;

    public final ImageView avatarImage;
    public final TextView dateText;
    public final TextView authorText;
    public final TextView titleText;
    public final DynamicPostLikeBar likeBar;
    public final PlayerView videoPlayer;
    // The same views under the names the screen's callbacks use.
    public final ImageView coverImage;
    public final ImageView playIcon;
    public final PlayerView playerView;

    public PostItemBinding2(
        Object component,
        View root,
        int flags,
        ConstraintLayout rootLayout,
        ConstraintLayout contentLayout,
        CardView cardContainer,
        ImageView thumbnailPlaceholder,
        ImageView avatarImage,
        ImageView thumbnailImage,
        ImageView shareIcon,
        ImageView iconPlay,
        DynamicPostLikeBar likeBar,
        PlayerView videoPlayer,
        RelativeLayout mediaLayout,
        RelativeLayout footerLayout,
        RelativeLayout headerLayout,
        TextView titleText,
        TextView authorText,
        TextView dateText
    ) {
        // ViewDataBinding is initialised first, then each stored view is assigned once.
        super(component, root, flags);
        this.cardContainer = cardContainer;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.shareIcon = shareIcon;
        this.likeBar = likeBar;
        this.videoPlayer = videoPlayer;
        this.mediaLayout = mediaLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        // coverImage is the same object as thumbnailImage, and playerView the same as videoPlayer,
        // so releasing or pausing the player through one name affects the other.
        this.coverImage = thumbnailImage;
        this.playIcon = avatarImage;
        this.playerView = videoPlayer;
    }
}
