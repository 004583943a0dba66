/*
 * Abstract holder for a header image, a RecyclerView and its SwipeRefreshLayout. A subclass passes
 * the screen's views, including the app bar and toolbar, to the constructor in the listed order,
 * and the three named views are kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    public static final int NONE;
    public final ImageView headerImage;
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;

    static {
        NONE = 0;
    }

    public SwipeListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView headerImage
        , AppBarLayout appBarLayout
        , RecyclerView recyclerList
        , SwipeRefreshLayout refreshLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }
}
