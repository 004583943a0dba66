/*
 * Holds an ImageView, an AppBarLayout, a Toolbar and a TextView from one layout as final fields.
 * The constructor sets them after ViewDataBinding is set up with the binding component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ToolbarBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        public final android.widget.TextView title;

        public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , com.google.android.material.appbar.AppBarLayout appBar
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView title
            ) {
        // Only the superclass takes the first three arguments; the four views become fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.title = title;
    }

}
