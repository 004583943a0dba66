/*
 * Looks up the required tv_check_adventure view for a journey tags dialog, then ends construction
 * with an exception instead of finishing a binder.
 */
package com.mivero.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.mivero.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class JourneyTagsDialog_ViewBinding implements Unbinder {
    @Override
    @CallSuper
    public void unbind() {
    }

    /**
     * Three outcomes are possible: a missing id throws from findRequiredView, a null target throws
     * from requireNonNull, and otherwise throw null raises a NullPointerException.
     */
    public JourneyTagsDialog_ViewBinding(JourneyTagsDialog target, View source) {
        TextView tvCheckAdventure = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_check_adventure, "field 'tvCheckAdventure'"), R.id.tv_check_adventure, "field 'tvCheckAdventure'", TextView.class);
        // The dialog has no field to receive this view, so binding always fails here.
        Objects.requireNonNull(target);
        throw null;
    }
}
