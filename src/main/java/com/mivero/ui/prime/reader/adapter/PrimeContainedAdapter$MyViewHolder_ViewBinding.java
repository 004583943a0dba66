/*
 * Binding for PrimeContainedAdapter$MyViewHolder, whose constructor looks up the required TextView
 * with id tv_text in the row view and then null-checks the holder; findRequiredView throws if
 * tv_text is absent.
 */
package com.mivero.ui.prime.reader.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class PrimeContainedAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public PrimeContainedAdapter$MyViewHolder_ViewBinding(PrimeContainedAdapter$MyViewHolder myViewHolder, View view) {
        TextView tvText = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        Objects.requireNonNull(myViewHolder);
        throw null;
    }
    @Override public void unbind() { }
}
