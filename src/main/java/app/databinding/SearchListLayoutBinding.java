/*
 * Abstract holder for a search list screen: a toolbar, a search input with back, clear and search
 * icons, an avatar, header and review layouts, a result list, and title, subtitle, count and empty
 * texts. Subclasses pass the inflated views into the constructor. The constructor copies a chosen
 * subset of them into public final fields that stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.LoadingTextButton;
import com.mivero.views.fontIcon.FontTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchListLayoutBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final LoadingTextButton loadButton;
    @NonNull
    public final SocialAutoCompleteTextView searchInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout reviewLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;

    /**
     * The constructor takes 21 views but stores only 16: imageView, linearLayout, innerLayout,
     * relativeLayout and fontIconText are accepted and then dropped. A caller must still supply
     * them in this order so the remaining arguments land in the right fields.
     */
    public SearchListLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull LoadingTextButton loadButton,
            @NonNull SocialAutoCompleteTextView searchInput, @NonNull ImageView backButton,
            @NonNull ImageView clearIcon, @NonNull ImageView searchIcon, @NonNull ImageView imageView,
            @NonNull CircleImageView avatarImage, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout innerLayout,
            @NonNull LinearLayout reviewLayout, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout inputLayout,
            @NonNull RecyclerView searchList, @NonNull Toolbar toolbar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView countText,
            @NonNull FontTextView fontIconText, @NonNull TextView emptyText) {
        // The fields are final, so these assignments after super are the only place they get their
        // values.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadButton = loadButton;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.reviewLayout = reviewLayout;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.searchList = searchList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.emptyText = emptyText;
    }
}
