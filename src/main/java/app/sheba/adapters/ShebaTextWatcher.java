/*
 * Copies each edit in a row's input field back into the adapter. It stores the "IR"-prefixed value
 * in items at the holder's position, shows the same prefixed value on the row's label, and makes
 * the edit dialog's footer text visible. EditableShebaAdapter attaches one instance per holder and
 * removes the previous one on rebind. The before and on-change hooks are empty.
 */
package app.sheba.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.social.action.Utils;

import app.tour.detail.DispatchingListener;

import app.wallet.dialogs.ShebaEditDialog;

public class ShebaTextWatcher implements TextWatcher {
    public final EditableShebaAdapter adapter;
    public final EditableShebaAdapter.EditableShebaViewHolder holder;

    public ShebaTextWatcher(EditableShebaAdapter editableShebaAdapter, EditableShebaAdapter.EditableShebaViewHolder editableShebaViewHolder) {

        this.adapter=editableShebaAdapter;
        this.holder=editableShebaViewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s,int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Writes into items at the holder's current layout position. The edit therefore lands on
        // whichever entry the holder is bound to, and the prefix removed for display is restored
        // before storing.
        this.adapter.items.set(holder.getLayoutPosition(), Utils.newBuilder("IR").append(s.toString()).toString());
        // Typing "12" sets the label to "IR12".
        holder.binding.actionText.setText("IR"+s);

        // The cast below requires the adapter's listener to be a DispatchingListener whose target
        // is a ShebaEditDialog. Any other listener type fails with ClassCastException.
        EditableShebaAdapter.ShebaEditListener shebaEditListener = this.adapter.listener;
        s.length();

        ((ShebaEditDialog) ((DispatchingListener) shebaEditListener).target).binding.footerText.setVisibility(View.VISIBLE);
    }
}
