/*
 * Keeps a list of selectable labels and shows each as a TextView that a tap toggles. A tap flips
 * the label's selected flag and rebinds that row, and onBindViewHolder turns the flag into a blue
 * background with white text or the cancel background with checkin_text color. getSelectedIds and
 * getSelectedNames read the flags back in list order.
 */
package com.mivero.ui.intro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.LabelEntity;

import java.util.ArrayList;

public class TalentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the inner MyViewHolder, which changes selection flags in place.
     */
    public ArrayList<LabelEntity> labels = new ArrayList<>();

    public TalentsAdapter(){}

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        MyViewHolder holder = (MyViewHolder)holder_;
        LabelEntity label = labels.get(position);
        holder.tvTalent.setText(label.getName());

        // Text comes from position while colors come from the holder's adapter position; both
        // index labels.
        int adapterPosition = holder.getAdapterPosition();
        if(labels.get(adapterPosition).getSelected()){
            holder.tvTalent.setTextColor(holder.tvTalent.getContext().getResources().getColor(R.color.color_white));
            holder.tvTalent.setBackgroundResource(R.drawable.button_back_blue);
        }else{
            holder.tvTalent.setTextColor(holder.tvTalent.getContext().getResources().getColor(R.color.checkin_text));
            holder.tvTalent.setBackgroundResource(R.drawable.button_back_cancel);
        }


    }


    public void addLabels(ArrayList<LabelEntity> labels_){
        if(labels_ == null)
            return;
        if(labels_.size() == 0)
            return;

        // The old size is the first new index: with 3 labels and 2 added, rows 3 and 4 are
        // announced as inserted.
        int size = labels.size();
        labels.addAll(labels_);
        notifyItemRangeInserted(size, labels_.size());
    }


    /**
     * Replaces the labels with items (none when null) and redraws the list.
     */
    public void setItems(ArrayList<LabelEntity> items){
        labels.clear();
        if(items != null)
            labels.addAll(items);
        // A full refresh, because every existing row may now show a different label.
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getSelectedIds(){
        ArrayList<Integer> selection = new ArrayList<>();
        for(LabelEntity lab : labels){
            if(lab.getSelected())
                selection.add(lab.getId());
        }
        return selection;
    }

    public ArrayList<String> getSelectedNames(){
        ArrayList<String> selection = new ArrayList<>();
        for(LabelEntity lab : labels){
            if(lab.getSelected())
                selection.add(lab.getEnName());
        }
        return selection;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(n_2
                .inflate(parent, R.layout.item_intro_talent, parent, false));
    }


    /**
     * Inner rather than static so clicks can reach labels and notifyItemChanged of the enclosing
     * adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_talent)
        public TextView tvTalent;

        public MyViewHolder(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onTalentClick(){
            labels.get(getAdapterPosition()).setSelected(!labels.get(getAdapterPosition()).getSelected());
            // Only the tapped row is rebound, which reruns onBindViewHolder to apply the new
            // colors.
            notifyItemChanged(getAdapterPosition());
        }

    }

}
