/*
 * Binds the user list, post preview, search field and message field of ShareSheetFragment by id.
 * It turns each text change in the search field into a call to onSearchChanged. Unlike the other
 * bindings, it attaches a TextWatcher instead of a click listener, so every keystroke reaches the
 * fragment. The fragment handles the delay and cancellation of searches itself.
 */
package com.mivero.ui.common.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ShareSheetFragment_ViewBinding implements Unbinder {

    public ShareSheetFragment_ViewBinding(final ShareSheetFragment target, View source) {
        target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        target.ivPost = Utils.castView(Utils.findRequiredView(source, R.id.iv_post, "field 'ivPost'"), R.id.iv_post, "field 'ivPost'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchChanged'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        // The same view serves both the etSearch field and the watcher.
        searchView = view;
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // castParam checks that the changed CharSequence is an Editable before passing it
                // on, and fails with an error naming both methods otherwise.
                target.onSearchChanged(Utils.castParam(s, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // etMessage is bound after the watcher and gets no listener.
        target.etMessage = Utils.castView(Utils.findRequiredView(source, R.id.et_message, "field 'etMessage'"), R.id.et_message, "field 'etMessage'", EditText.class);
    }

    public View searchView;

    /**
     * Does nothing; the watcher stays attached to the search field.
     */
    @Override public void unbind() { }
}
