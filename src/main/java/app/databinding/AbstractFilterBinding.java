/*
 * Abstract data-binding base for a filter layout. A concrete subclass maps the inflated views and
 * passes them all to the constructor. This class keeps the frame container and six divider views
 * as public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.crystalRangeSeekBar.widgets.CrystalRangeSeekbar;

/**
 * Holds no binding logic of its own. Rebinding, dirty tracking and variables are left to
 * subclasses and ViewDataBinding.
 */
public abstract class AbstractFilterBinding extends ViewDataBinding {
    /**
     * Every field is final, so it is set once in the constructor and points at the same view for
     * the life of the binding.
     */
    public final FrameLayout filterContainer;
    public final View fourthSplitter;
    public final View secondSplitter;
    public final View sixthSplitter;
    public final View sixthSplitter1;
    public final View thirdSplitter;
    public final View thirdSplitter1;

    /**
     * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
     * observable fields the binding tracks, so 0 means none are watched.
     */
    public AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout filterContainer, View fourthSplitter, View secondSplitter, View sixthSplitter, View sixthSplitter1, View thirdSplitter, View thirdSplitter1, EditText etMax, EditText etMaxLocation, EditText etMin, ImageView ivAvailable, NestedScrollView nsvRoot, RadioButton radioButton, RadioButton radioButton1, RadioGroup rgTransferType, RelativeLayout rlOldPrice, RelativeLayout rlOldPriceLocation, RelativeLayout rlPrice, RelativeLayout rlPriceLocation, RelativeLayout rlSizeType, RelativeLayout rlTourType, CrystalRangeSeekbar rsbPrice, Spinner spinner, Spinner spinnerLocation, TextView tvClear, TextView tvFirstSplitterText, TextView tvMax, TextView tvMin, TextView tvOldPrice, TextView tvOldPriceText, TextView tvPrice, TextView tvPriceLocation, TextView tvPriceText, TextView tvRealMax, TextView tvRealMin, TextView tvSecondSplitterText, TextView tvSizeText, TextView tvSpinnerText, TextView tvTourName, TextView tvTourNameText, TextView tvTransferText, TextView tvTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterContainer = filterContainer;
        this.fourthSplitter = fourthSplitter;
        this.secondSplitter = secondSplitter;
        this.sixthSplitter = sixthSplitter;
        this.sixthSplitter1 = sixthSplitter1;
        this.thirdSplitter = thirdSplitter;
        this.thirdSplitter1 = thirdSplitter1;
    }
}
