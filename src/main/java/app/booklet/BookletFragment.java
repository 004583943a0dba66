/*
 * Builds the booklet screen: onCreateView inflates the fragment_booklet layout through data
 * binding and keeps the binding. It then draws three text labels struck through and wires three
 * panels and three radio buttons to click listeners, each given this fragment and a number.
 * Finally it returns the binding root. getBinding is the read path for the binding and throws
 * until onCreateView has stored it, so every binding access must come after that assignment.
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
import app.databinding.DetailFilterBinding;
import app.listeners5.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.listeners3.ActionClickListener2;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BookletFragment extends Fragment {

    public DetailFilterBinding binding;

    public Map<Integer, View> views = new LinkedHashMap<>();

    public static final int Default_Value = 0;

    public BookletFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the cast narrows the generic binding type.
        DetailFilterBinding binding = (DetailFilterBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_booklet, container, false, null);
        // Must be stored before the getBinding calls below, which throw while this field is null.
        this.binding = binding;

        // The strike-through flag is added by OR, which keeps the existing flags.
        getBinding().seventhText.setPaintFlags(getBinding().seventhText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        getBinding().eighthText.setPaintFlags(getBinding().eighthText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        getBinding().ninthText.setPaintFlags(getBinding().ninthText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strike Txt

        getBinding().firstPanel.setOnClickListener(new ClickActionListener(this, 10));
        getBinding().secondPanel.setOnClickListener(new ClickDispatcher(this,8));
        getBinding().thirdPanel.setOnClickListener(new app.listeners5.ClickDispatcher(this,11));

        getBinding().firstRadioButton.setOnClickListener(new ActionClickListener(this, 15));
        getBinding().secondRadioButton.setOnClickListener(new app.listeners4.ClickDispatcher(this,9));
        getBinding().thirdRadioButton.setOnClickListener(new ActionClickListener2(this,11));

        return getBinding().getRoot();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.views.clear();
    }

    public final DetailFilterBinding getBinding() {
        DetailFilterBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            // Throws Kotlin's UninitializedPropertyAccessException naming the field; the throw
            // after it is never reached and only satisfies Java's rule that every path returns or
            // throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
