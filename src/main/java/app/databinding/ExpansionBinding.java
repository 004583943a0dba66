/*
 * Holds typed references to the views of the item_itinerary row: a header, subtitle and value
 * text, an expansion header and layout with its expandable content, a row layout with two text
 * buttons, and a divider. Several views are stored twice, under a first set of names and again
 * under a second, so both names always point at the same object. inflate hands the layout id to
 * DataBindingUtil, whose mapper builds the concrete subclass that passes the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivero.views.expansionpanel.ExpansionHeader;
import com.mivero.views.expansionpanel.ExpansionLayout;

public abstract class ExpansionBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View divider;
    public final TextView expandableHeader;
    public final TextView expandableSubtitle;
    public final TextView expandableValue;
    public final ExpansionHeader header;
    public final ExpansionLayout expansionLayout;
    public final ConstraintLayout expandContent;
    public final RelativeLayout rlRow;
    public final TextView btnLeft;
    public final TextView btnRight;
    /** The same views under the names the tour itinerary list uses. */
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final View dividerView;
    public final TextView leftView;
    public final TextView rightView;
    public final RelativeLayout actionLayout;
    public final ConstraintLayout contentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every field is final and set once here, after super(...) runs. So titleView and
     * expandableHeader, or contentLayout and expandContent, are the same instance, and a change
     * made through one name shows through the other.
     */
    public ExpansionBinding(Object bindingComponent, View root0, int localFieldCount
        , android.view.View divider
        , android.widget.TextView tvHeader
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvExpRight
        , com.mivero.views.expansionpanel.ExpansionHeader expHeader
        , com.mivero.views.expansionpanel.ExpansionLayout expLayout
        , androidx.constraintlayout.widget.ConstraintLayout clExpandable
        , android.widget.ImageView ivExpArrow
        , android.widget.ImageView ivExpLeft
        , android.widget.LinearLayout llButtons
        , android.widget.RelativeLayout rlRow
        , android.widget.TextView tvBtnLeft
        , android.widget.TextView tvBtnRight
        ) {
        super(bindingComponent, root0, localFieldCount);
        this.divider = divider;
        this.expandableHeader = tvHeader;
        this.expandableSubtitle = tvSubtitle;
        this.expandableValue = tvExpRight;
        this.header = expHeader;
        this.expansionLayout = expLayout;
        this.expandContent = clExpandable;
        this.rlRow = rlRow;
        this.btnLeft = tvBtnLeft;
        this.btnRight = tvBtnRight;
        this.titleView = tvHeader;
        this.subtitleView = tvSubtitle;
        this.valueView = tvExpRight;
        this.dividerView = divider;
        this.leftView = tvBtnLeft;
        this.rightView = tvBtnRight;
        this.actionLayout = rlRow;
        this.contentLayout = clExpandable;
    }

    /**
     * With attachToRoot false the inflated row is not added to root, but root still supplies the
     * layout params for the row's top-level layout_ attributes.
     */
    public static ExpansionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_itinerary, root, attachToRoot);
    }
}
