/*
 * Shows a numbered list of strings, each row pairing its 1-based index with the text.
 * onCreateViewHolder finds the two TextViews by id and wraps them, together with the root, in a
 * TokenRequestContinuation. It fails at once if the layout lacks either view. During binding,
 * binding.authority receives the number and binding.scope receives the text.
 */
package app.sheba.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;

import app.databinding.TokenRequestContinuation;

import java.util.ArrayList;

public class ShebaAccountInfoAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> items;

    public ShebaAccountInfoAdapter(ArrayList<String> trusts) {
        this.items = trusts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.item_sheba_account_info, parent, false);
        // i records which id is being looked up, so the exception names the first missing view.
        // That is tv_num when it is absent, otherwise tv_text.
        int i = R.id.tv_num;
        TextView authority = (TextView) ViewBindings.findChildViewById(view, R.id.tv_num);
        if (authority != null) {
            i = R.id.tv_text;
            TextView scope = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
            if (scope != null) {
                return new ShebaAccountInfoViewHolder(new TokenRequestContinuation((ConstraintLayout) view, authority, scope));
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShebaAccountInfoViewHolder vh = (ShebaAccountInfoViewHolder) holder;
        // Reads by layout position. The same index plus one fills the number view, so row 0 shows
        // "1".
        String item = items.get(vh.getLayoutPosition());
        ((TextView) vh.binding.authority).setText(String.valueOf(vh.getLayoutPosition() + 1));
        ((TextView) vh.binding.scope).setText(item);
    }

    public static class ShebaAccountInfoViewHolder extends RecyclerView.ViewHolder {
        public TokenRequestContinuation binding;


        public ShebaAccountInfoViewHolder(final TokenRequestContinuation binding) {
            super((ConstraintLayout) binding.instanceId);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
