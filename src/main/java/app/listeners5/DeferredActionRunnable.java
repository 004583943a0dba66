/*
 * Runnable holding three untyped values and a kind; run casts them to the types that kind expects.
 * Kind 0 runs a delayed admin search, and any other kind casts the three values and hands them to
 * a call on the query object.
 */
package app.listeners5;

import android.text.Editable;

import com.mivero.ui.admin.prime.AdminRadioActivity;

import xf.h_2;
import xf.n_2;

public final class DeferredActionRunnable implements Runnable {
    public final Object host;
    public final Object query;
    public final Object editable;
    public final int kind;

    public DeferredActionRunnable(Object host, Object query, Object editable, int kind) {
        this.kind = kind;
        this.host = host;
        this.query = query;
        this.editable = editable;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AdminRadioActivity a0 = (AdminRadioActivity) host;
                String s0 = (String) query;
                Editable e0 = (Editable) editable;
                // Only search if the text has not changed since this run was scheduled
                if (s0.equals(a0.etSearch.getText().toString())) {
                    a0.adapter.clearEntities();
                    a0.progress.show();
                    // Old results are cleared and progress shown before the search. The search
                    // uses the Editable's text with the entity type and two zero arguments.
                    a0.presenter.search(e0.toString(), a0.entityType, 0, 0);
                }
                break;
            default:
                n_2 a1 = (n_2) query;
                n_2.a_2 entry = (n_2.a_2) host;
                h_2.a_2 eventInfo = (h_2.a_2) editable;
                a1.H(entry.a, eventInfo);
                break;
        }
    }
}
