/*
 * Shows a list of term entities as rows whose text is green when selected and uses the
 * checkin_text colour otherwise. Each bind attaches a kind-0 ItemClickListener that flips the
 * term's selected flag, refreshes that row and, when selectionListener is set, starts a search
 * through it. The adapter holds no selection state apart from the flags on the entities
 * themselves.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TermEntity;

import java.util.ArrayList;

public class TermsAdapter extends RecyclerView.Adapter {

    public ArrayList<TermEntity> terms;
    /**
     * When set, it must be a HeaderSelectionListener, because ItemClickListener casts it to one
     * before starting a search.
     */
    public TermSelectionListener selectionListener;

    public interface TermSelectionListener {

    }

    public TermsAdapter(ArrayList<TermEntity> terms) {
        this.terms = terms;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.term_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hldr, final int position) {
        MyViewHolder holder = (MyViewHolder) hldr;
        final TermEntity term = terms.get(position);

        holder.tvTerm.setText(term.getName());

        // The position captured here is the bind-time one; the click listener later refreshes that
        // index.
        holder.itemView.setOnClickListener(new ItemClickListener(this, term, position, 0));

        // Both branches set a colour, so a recycled row never keeps the previous term's colour.
        if (term.getSelected()) {
            holder.tvTerm.setTextColor(holder.tvTerm.getContext().getResources().getColor(R.color.green));
        } else {
            holder.tvTerm.setTextColor(holder.tvTerm.getContext().getResources().getColor(R.color.checkin_text));
        }

    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_term)
        public TextView tvTerm;

        @BindView(R.id.iv_term)
        public ImageView ivTerm;

        @BindView(R.id.ll_term)
        public View llTerm;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
