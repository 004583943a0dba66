/*
 * Abstract base binding for a layout with three lists, each with a title, inside a LinearLayout
 * container. The constructor passes its first three arguments to ViewDataBinding and copies seven
 * of the views into final fields that subclasses and callers read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiListBinding extends ViewDataBinding {
    /**
     * Set once to 0 in the static block below; being final, it cannot change afterwards.
     */
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView thirdTitle;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MultiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTitle, ImageView ivMore1, LinearLayout container,
            RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
            TextView iv1More, TextView iv2More, TextView iv3More, TextView tvTitle1,
            TextView tvTitle2, TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        // firstTitle to thirdTitle come from tvTitle1 to tvTitle3, the last three parameters.
        this.firstTitle = tvTitle1;
        this.secondTitle = tvTitle2;
        this.thirdTitle = tvTitle3;
    }
}
