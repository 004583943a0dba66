/*
 * Supplies TermEntity items to a spinner. It inflates a fresh row for both the closed view and the
 * dropdown, showing the term name and a divider that is hidden on the last entry. Item lookup,
 * count and ids all come from the terms array.
 */
package app.tour;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TermEntity;

public class TermSpinnerAdapter extends ArrayAdapter {

    public Context context;
    public TermEntity[] terms;

    @Override
    public Object getItem(int position) {
        return terms[position];
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id matches the same term only while the array order
        // stays the same.
        return position;
    }

    @Override
    public int getCount() {
        return terms.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row.
        return getCustomView(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    /**
     * Shared by both view methods; it inflates term_spinner_item without attaching it to the
     * parent. With 4 terms, only position 3 hides the divider.
     */
    public View getCustomView(int position, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View spinnerView = inflater.inflate(R.layout.term_spinner_item, parent, false);
        TextView tvTitle = spinnerView.findViewById(R.id.tv_title);
        View divider = spinnerView.findViewById(R.id.divider);
        tvTitle.setText(terms[position].getName());
        if (position == terms.length - 1)
            divider.setVisibility(View.GONE);
        else
            divider.setVisibility(View.VISIBLE);

        return spinnerView;
    }

    public TermSpinnerAdapter(Context context, int textViewResourceId, TermEntity[] terms) {
        // The same array goes to ArrayAdapter and is also kept for the overrides above.
        super(context, textViewResourceId, terms);
        this.context = context;
        this.terms = terms;
    }

}
