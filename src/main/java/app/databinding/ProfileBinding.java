/*
 * Holds typed references to the views of one layout: three CircleImageView avatars, a RowViewRefs
 * group for a stats row, a card, a NestedScrollView, five RelativeLayout sections, a RecyclerView,
 * a shimmer container and nine text views. A concrete subclass passes the views to the
 * constructor, which stores them in final fields, several under new names; none change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircleImageView avatarView;
    public final CircleImageView commenterAvatarView;
    public final CircleImageView ownerAvatarView;
    /**
     * statsRow is a plain RowViewRefs holder rather than a data binding, so it has no dirty
     * tracking of its own.
     */
    public final RowViewRefs statsRow;
    public final CardView cardView;
    public final NestedScrollView scrollView;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout actionsLayout;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout infoLayout;
    public final RecyclerView listView;
    public final ShimmerFrameLayout shimmerView;
    public final TextView nameView;
    public final TextView usernameView;
    public final TextView timeView;
    public final TextView placeView;
    public final TextView countView;
    public final TextView bodyView;
    public final TextView likesView;
    public final TextView commentsView;
    public final TextView shareView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileBinding(Object bindingComponent, View root0, int localFieldCount
        , android.widget.ImageView coverView
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , de.hdodenhof.circleimageview.CircleImageView commenterAvatarView
        , de.hdodenhof.circleimageview.CircleImageView ownerAvatarView
        , RowViewRefs statsRow
        , androidx.cardview.widget.CardView cvMain
        , androidx.core.widget.NestedScrollView nsScroll
        , android.widget.RelativeLayout rlContent
        , android.widget.RelativeLayout rlHeader
        , android.widget.RelativeLayout rlMedia
        , android.widget.RelativeLayout rlReview
        , android.widget.RelativeLayout rlTitle
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.facebook.shimmer.ShimmerFrameLayout sflMain
        , android.widget.TextView tvLabel
        , android.widget.TextView nameView
        , android.widget.TextView usernameView
        , android.widget.TextView timeView
        , android.widget.TextView placeView
        , android.widget.TextView countView
        , android.widget.TextView bodyView
        , android.widget.TextView likesView
        , android.widget.TextView commentsView
        , android.widget.TextView shareView
        ) {
        // Java requires super(...) first, so the view fields are assigned only after the
        // ViewDataBinding base has been set up with the root and field count.
        super(bindingComponent, root0, localFieldCount);
        this.avatarView = avatarView;
        this.ownerAvatarView = ownerAvatarView;
        this.commenterAvatarView = commenterAvatarView;
        this.statsRow = statsRow;
        this.cardView = cvMain;
        this.scrollView = nsScroll;
        // The RelativeLayout parameters are renamed by assignment, not by position: rlHeader
        // becomes headerLayout, rlMedia actionsLayout, rlTitle infoLayout, rlContent footerLayout
        // and rlReview emptyLayout. So code that reads footerLayout gets the view passed as
        // rlContent.
        this.headerLayout = rlHeader;
        this.actionsLayout = rlMedia;
        this.infoLayout = rlTitle;
        this.footerLayout = rlContent;
        this.emptyLayout = rlReview;
        this.listView = rvList;
        this.shimmerView = sflMain;
        this.nameView = nameView;
        this.usernameView = usernameView;
        this.timeView = timeView;
        this.placeView = placeView;
        this.countView = countView;
        this.bodyView = bodyView;
        this.likesView = likesView;
        this.commentsView = commentsView;
        this.shareView = shareView;
    }
}
