/*
 * Abstract binding that keeps nine toolbar views as public final fields for code that works with
 * the layout. A concrete subclass locates the views and passes them to the constructor, which
 * stores them once, so each field refers to the same view for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.mivero.views.fontIcon.FontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public final LoadingTextButton loadingButton;

    public final EditText inputEditText;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RelativeLayout relativeLayout;

    public final FontTextView fontIcon;

    public final TextView titleText;



    /**
     * bindingComponent and localFieldCount go to ViewDataBinding unchanged. A null view argument
     * from a subclass whose layout lacks that view is stored as is, so the matching field is then
     * null and callers must check it.
     */
    public SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, LoadingTextButton loadingButton, EditText inputEditText, ImageView firstImage, ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout, RelativeLayout relativeLayout, Toolbar toolbarId, TextView toolbarIcon, FontTextView fontIcon, TextView titleText, TextView locationText, TextView pinImage, TextView passImage) {
        super(bindingComponent, root, localFieldCount);
        this.loadingButton = loadingButton;
        this.inputEditText = inputEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.relativeLayout = relativeLayout;
        this.fontIcon = fontIcon;
        this.titleText = titleText;
    }

}
