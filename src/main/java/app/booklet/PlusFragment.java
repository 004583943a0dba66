/*
 * Builds the plus screen over the fragment_plus layout and a FilterDialogBinding: onCreateView
 * inflates and stores the binding, strikes through three labels, and gives three layouts and three
 * radio buttons click listeners that each receive this fragment and a number. It then returns the
 * root view. The binding field must be set before any getBinding call, because getBinding throws
 * an UninitializedPropertyAccessException while it is null.
 */
package app.booklet;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mivero.R;

import app.base.ClickActionListener;
import app.databinding.FilterDialogBinding;
import app.media4.DispatchingClickListener;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;
import app.ui.listeners3.ClickDispatcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlusFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public FilterDialogBinding binding;

    public Map<Integer, View> views = new LinkedHashMap<>();

    public static final int Default_Value = 0;

    public PlusFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the fragment manager adds the returned root to the
        // container.
        FilterDialogBinding b = (FilterDialogBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_plus, container, false, null);
        // Stored first so that the getBinding calls that follow find it.
        binding = b;

        // The strike-through flag is added by OR so other paint flags survive.
        getBinding().labelFirst.setPaintFlags(getBinding().labelFirst.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        getBinding().labelSecond.setPaintFlags(getBinding().labelSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        getBinding().labelThird.setPaintFlags(getBinding().labelThird.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strike Txt

        getBinding().layoutFirst.setOnClickListener(new ClickDispatcher3(this, 10));
        getBinding().layoutSecond.setOnClickListener(new DispatchingClickListener(this,8));
        getBinding().layoutThird.setOnClickListener(new ClickDispatcher2(this,7));

        getBinding().radioFirst.setOnClickListener(new ClickDispatcher(this, 13));
        getBinding().radioSecond.setOnClickListener(new ActionClickListener(this,10));
        getBinding().radioThird.setOnClickListener(new ClickActionListener(this,11));

        return getBinding().getRoot();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.views.clear();
    }

    public final FilterDialogBinding getBinding() {
        FilterDialogBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            // Throws Kotlin's UninitializedPropertyAccessException naming the field; the throw
            // after it only satisfies Java's return rule.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
