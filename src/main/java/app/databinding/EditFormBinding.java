/*
 * Keeps typed references to the views of a form layout with a search input, a results list, two
 * loading buttons and header, details and footer sections, so screen code can reach them as
 * fields. The class is abstract: a subclass locates the views and passes them positionally to the
 * constructor, which hands component, root and flags to ViewDataBinding and stores a subset of the
 * views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.LoadingTextButton;

/**
 * Subclasses must supply every view argument in the declared parameter order, because several
 * arguments share a type and a swap would still compile.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final View dividerTop;
    public final ConstraintLayout footerLayout;

    public final ConstraintLayout detailsLayout;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final LoadingTextButton primaryButton;
    public final RecyclerView resultsList;
    public final ConstraintLayout cardLayout;
    public final LoadingTextButton secondaryButton;
    public final View dividerBottom;
    public final TextView descriptionText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView headerText;

    /**
     * iconClose, headerTitle, footerMessage and hintText are accepted and not stored.
     */
    public EditFormBinding(
        Object component,
        View root,
        int flags,
        LoadingTextButton searchButton,
        LoadingTextButton cancelButton,
        ConstraintLayout headerLayout,
        ConstraintLayout detailsLayout,
        ConstraintLayout footerLayout,
        View dividerTop,
        EditText searchInput,
        ImageView iconClose,
        ImageView iconClear,
        RecyclerView resultsList,
        TextView headerText,
        TextView headerTitle,
        TextView footerMessage,
        TextView footerText,
        TextView hintText,
        TextView descriptionText,
        View dividerBottom
    ) {
        // ViewDataBinding has to be initialised before any field is assigned, since Java requires
        // the super call first.
        super(component, root, flags);
        // Several views are stored under different names: searchButton becomes primaryButton,
        // cancelButton becomes secondaryButton, headerLayout becomes cardLayout and iconClear
        // becomes clearIcon. iconClose, headerTitle and footerMessage get no field in this class.
        this.primaryButton = searchButton;
        this.secondaryButton = cancelButton;
        this.cardLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.dividerTop = dividerTop;
        this.searchInput = searchInput;
        this.clearIcon = iconClear;
        this.resultsList = resultsList;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.dividerBottom = dividerBottom;
    }
}
