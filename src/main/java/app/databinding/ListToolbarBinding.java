package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * This class is used to map resource file IDs to views
 * Fields of class are typed as specified resource file
 */
public abstract class ListToolbarBinding extends ViewDataBinding {

    // region :: Properties

    public static final int NONE = 0;

    /**
     * This field holds the ivBack argument, not ivMenu.
     */
    public final ImageView firstImage;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;

    // endregion

    // region :: constructors

    /**
     * Constructor
     *
     * @param bindingComponent The data component which contain bindings
     * @param root             Parent view
     * @param localFieldCount  Local cached field count
     */
    public ListToolbarBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              ImageView ivBack,
                              ImageView ivMenu,

                              LinearLayout llSearch,

                              AppBarLayout materialupAppbar,
                              RecyclerView list,
                              RelativeLayout rlCategory,
                              SwipeRefreshLayout refresh,
                              Toolbar toolbar,
                              TextView tvHotTitle




    ) {
        // The base setup runs before any field is assigned.
        super(bindingComponent, root, localFieldCount);

        // Only the back image, list and refresh layout are kept; the menu image, search bar, app
        // bar, category row, toolbar and title are accepted but not stored.
        this.firstImage = ivBack;
        this.list = list;
        this.refresh = refresh;

    }

    // endregion
}
