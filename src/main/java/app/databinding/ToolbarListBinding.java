/*
 * Abstract base binding for a screen with a header, an icon, three row layouts, two lists and a
 * loading button, kept as public final fields. Two extra fields point at views already held under
 * other names, so either name reaches the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final LoadingTextButton loadingButton;
    public final View headerView;
    public final ImageView iconView;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public final static int DEFAULT_INDEX = 0;
    // The same views under the names the screen's callbacks use.
    public final LoadingTextButton mediasButton;
    public final LinearLayout mediasSection;

    public ToolbarListBinding(java.lang.Object component, View root, int processingIndex, LoadingTextButton loadingButton, CardView cvMain, View headerView, ImageView iconView, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, AppBarLayout appBar, RecyclerView firstList, RecyclerView secondList, Toolbar toolbar, TextView firstText, TextView secondText) {
        super(component, root, processingIndex);

        this.loadingButton = loadingButton;
        this.headerView = headerView;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        // mediasButton is the same object as loadingButton, and mediasSection the same as
        // centerLayout, so a change made through one name, such as setting visibility, shows
        // through the other.
        this.mediasButton = loadingButton;
        this.mediasSection = centerLayout;
    }
}
