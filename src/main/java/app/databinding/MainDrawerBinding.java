/*
 * Holds typed references to the views of a main screen with a drawer, set once by a subclass
 * constructor, and offers an inflate shortcut for R.layout.activity_main. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding and keeps most views as final
 * fields. menuHighlights, viewPagerContent, addCommentBar and the two CallToActionLayout arguments
 * are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.NonSwipeableViewPager;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final DrawerLayout drawerLayout;
    public final ImageView iconHome;
    public final ImageView iconBookmarks;
    public final ImageView iconProfile;
    public final ImageView iconSettings;
    public final ImageView iconSearch;
    public final LinearLayout menuHome;
    public final LinearLayout menuLibrary;
    public final LinearLayout menuProfile;
    public final LinearLayout menuSettings;
    public final LinearLayout menuLogout;
    public final TextView labelHome;
    public final TextView labelLibrary;
    public final TextView labelProfile;
    public final TextView labelSettings;
    public final TextView labelLogout;
    public final TextView labelVersion;

    public MainDrawerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            DrawerLayout drawerLayout,
            ImageView iconHome,
            ImageView iconBookmarks,
            ImageView iconProfile,
            ImageView iconSettings,
            ImageView iconSearch,
            LinearLayout menuHome,
            LinearLayout menuLibrary,
            LinearLayout menuHighlights,
            LinearLayout menuProfile,
            LinearLayout menuSettings,
            LinearLayout menuLogout,
            NonSwipeableViewPager viewPagerContent,
            AddCommentBar addCommentBar,
            CallToActionLayout ctaLayoutBottom,
            CallToActionLayout ctaLayoutSingleBottom,
            TextView labelHome,
            TextView labelLibrary,
            TextView labelProfile,
            TextView labelSettings,
            TextView labelLogout,
            TextView labelVersion) {
        // The arguments are positional. The five views that are not stored still hold their places
        // in the list, so a subclass must pass them between the views that are kept.
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.iconHome = iconHome;
        this.iconBookmarks = iconBookmarks;
        this.iconProfile = iconProfile;
        this.iconSettings = iconSettings;
        this.iconSearch = iconSearch;
        this.menuHome = menuHome;
        this.menuLibrary = menuLibrary;
        this.menuProfile = menuProfile;
        this.menuSettings = menuSettings;
        this.menuLogout = menuLogout;
        this.labelHome = labelHome;
        this.labelLibrary = labelLibrary;
        this.labelProfile = labelProfile;
        this.labelSettings = labelSettings;
        this.labelLogout = labelLogout;
        this.labelVersion = labelVersion;
    }

    /** Inflates R.layout.activity_main through the app's data-binding mapper. */
    public static MainDrawerBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view has no parent and the
        // root's layout params from XML are not applied. The result is cast to MainDrawerBinding
        // through the generic return type, so if a different binding class is mapped to that
        // layout, this call fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_main, null, false);
    }

    static {
        NO_ID = 0;
    }
}
