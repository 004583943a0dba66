/*
 * Looks up UserPrimeActivity's toolbar, list and placeholder in a root view and assigns them to
 * the activity's fields. Each lookup checks both that the id exists and that the view has the
 * field's type. unbind does nothing, so the fields stay set.
 */
package com.mivero.ui.prime;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

import butterknife.internal.Utils;

public class UserPrimeActivity_ViewBinding implements Unbinder {

    public UserPrimeActivity_ViewBinding(final UserPrimeActivity target, View view) {
        // The quoted descriptions name the field in the error that is thrown when the lookup or
        // the cast fails.
        target.toolbar = Utils.castView(Utils
                .findRequiredView(view, R.id.toolbar,
                        "field 'toolbar'"),
                R.id.toolbar,
                "field 'toolbar'",
                Toolbar.class);
        target.rvList = Utils.castView(Utils
                .findRequiredView(view, R.id.rv_list,
                        "field 'rvList'"),
                R.id.rv_list,
                "field 'rvList'",
                RecyclerView.class);
        target.placeholder = Utils.castView(Utils
                .findRequiredView(view, R.id.placeholder,
                        "field 'placeholder'"),
                R.id.placeholder,
                "field 'placeholder'",
                ListPlaceHolderView.class);
    }

    @Override
    public void unbind() {}
}
