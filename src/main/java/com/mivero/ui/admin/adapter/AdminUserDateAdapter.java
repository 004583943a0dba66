/*
 * Lists per-day user counts. Each row shows the count with a person label and a relative day
 * derived from the item's level. Clicks go to a FeedItemClickListener built from the adapter, the
 * item and 0.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.UserDayDateEntity;

import app.listeners4.FeedItemClickListener;

import java.util.ArrayList;

public class AdminUserDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public ArrayList<UserDayDateEntity> items = new ArrayList<>();
    public OnUserDateClickListener listener;
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = n_2.inflate(parent , R.layout.item_user_by_date , parent , false);
        return new UserAdapter(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        UserDayDateEntity item = items.get(position);
        UserAdapter userAdapter = (UserAdapter) holder;
        // The number and the label are joined with one space, so a count of 12 gives "12 "
        // followed by the R.string.person text.
        userAdapter.tvCount.setText(item.getCount() + " "
                + userAdapter.tvCount.getContext().getResources().getString(R.string.person));
        // Level 0 reads as today and 1 as yesterday. Any other value, such as 5, becomes the
        // format argument of R.string.days_ago2, so negative levels land there too.
        switch(item.getLevel()) {
            case 0:
                userAdapter.tvDate.setText(userAdapter.itemView.getContext().getString(R.string.today));
                break;
            case 1:
                userAdapter.tvDate.setText(userAdapter.itemView.getContext().getString(R.string.yesterday));
                break;
            default:
                userAdapter.tvDate.setText(
                        userAdapter.itemView.getContext().getString(R.string.days_ago2 , item.getLevel()));
                break;
        }
        // This is set on every bind, replacing the listener for whatever item the recycled row
        // showed before.
        userAdapter.itemView.setOnClickListener(new FeedItemClickListener(this , item , 0));
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    public interface OnUserDateClickListener {
    }
    
    public class UserAdapter extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_date) public TextView tvDate;
        @BindView (R.id.tv_count) public TextView tvCount;
        
        public UserAdapter(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }
}
