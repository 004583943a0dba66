/*
 * A compound view that inflates the search-transaction layout into itself and exposes its input
 * field. Child lookups go through findCachedView, which keeps each view it finds in viewCache, so
 * later lookups skip findViewById.
 */
package com.mivero.ui.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivero.R;

import app.ui.listeners3.ActionClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SearchView extends FrameLayout {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_search_transaction, this, true);

        ((ConstraintLayout) this.findCachedView(R.id.open_search_button)).setEnabled(false);
        ((ConstraintLayout) this.findCachedView(R.id.open_search_button)).setOnClickListener(new ActionClickListener(this, 22));

    }

    /**
     * Returns the cached view for the id. On a miss it searches the view tree and caches only a
     * non-null result, so an id that is absent returns null and is searched again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            if (found == null) {
                return null;
            }

            cache.put(id, found);
            view = found;
        }
        return view;
    }

    public final EditText getEditText() {
        return (EditText) this.findCachedView(R.id.search_input_text);
    }

    public final String getText() {
        // This throws if the layout has no search_input_text, because findCachedView then returns
        // null.
        return ((EditText) this.findCachedView(R.id.search_input_text)).getText().toString();
    }
}
