package com.mivero.ui.admin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.LabelEntity;

import java.util.ArrayList;

/**
 * Shows a plain list of label names in admin_term_item rows.
 */
public class AdminLabelsAdapter extends RecyclerView.Adapter {
    public ArrayList<LabelEntity> labels = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = n_2.inflate(parent, R.layout.admin_term_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        LabelEntity item = labels.get(position);
        // Only the name is shown; other label fields are ignored here.
        myHolder.tvTerm.setText(item.getName());
    }


    @Override
    public int getItemCount() {
        return labels.size();
    }

    /**
     * Static holder, since it needs no access to the adapter's list.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_term)
        public TextView tvTerm;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
