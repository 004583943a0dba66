/*
 * Holds the views of a filter-style screen for subclasses to supply: the constructor keeps seven
 * distinct views it receives and exposes five of them again under other field names, so each pair
 * of names refers to the same view object. inflate builds the binding for the edit-tour layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FilterToolbarBinding extends ViewDataBinding {

    public static final int ZERO;
    
    public final LoadingTextButton applyButton;
    
    public final View backdrop;
    
    public final EditText searchInput;
    
    public final ImageView clearIcon;
    
    public final AppCompatRadioButton allRadio;
    
    public final AppCompatRadioButton selectedRadio;
    
    public final RadioGroup filterGroup;
    // The same views under the names the screen's callbacks use.
    public final EditText capacityInput;
    public final TextView capacityInfo;
    public final LoadingTextButton saveButton;
    public final LoadingTextButton submitButton;
    /** The radio that selects the bookable option (booking option 0) on the edit-tour screen. */
    public final AppCompatRadioButton bookableSwitch;

    static {
        ZERO = 0;
    }
    
    /**
     * appBar, toolbar, title, text2 and text3 are accepted but not stored, so they are reachable
     * only through the root view.
     */
    public FilterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LoadingTextButton applyButton, View backdrop, EditText searchInput, ImageView clearIcon, AppCompatRadioButton allRadio, AppCompatRadioButton selectedRadio, RadioGroup filterGroup, Toolbar toolbar, TextView title, TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.backdrop = backdrop;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.allRadio = allRadio;
        this.selectedRadio = selectedRadio;
        this.filterGroup = filterGroup;
        // These lines add aliases, not new views: saveButton and submitButton are both
        // applyButton, so a change made through one name shows through all three.
        this.capacityInput = searchInput;
        this.capacityInfo = text1;
        this.saveButton = applyButton;
        this.submitButton = applyButton;
        this.bookableSwitch = selectedRadio;
    }

    /** Inflates R.layout.activity_edit_tour through the app's data-binding mapper. */
    public static FilterToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // The generic result is cast to FilterToolbarBinding on return, so the binding class
        // registered for that layout must extend it or a ClassCastException is thrown; the null
        // parent means the root gets no layout params from a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_edit_tour, null, false);
    }
}
