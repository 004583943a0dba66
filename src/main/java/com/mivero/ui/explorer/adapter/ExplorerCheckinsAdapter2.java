/*
 * Binds a list of board entries to user rows, filling each row with the entry's user name,
 * username, avatar and a follow-state label. Rows are inflated from the user item layout. Every
 * bind attaches a click listener that carries the row's user, and the holder adds a second
 * listener on its root layout when it is created.
 */
package com.mivero.ui.explorer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.FollowResultType;

import app.base.ClickActionListener;
import app.databinding.UserDynamicItemBinding;
import app.media2.ImageUtils;
import addbusiness.DispatchingClickListener;

import java.util.ArrayList;

public class ExplorerCheckinsAdapter2 extends RecyclerView.Adapter
{
    public ArrayList<BoardEntity> items = new ArrayList<>();
    public CheckinClickListener clickListener;
    public CheckinMoreListener moreListener;
    public CheckinPhotoListener pageChangeListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        CheckinViewHolder holder = (CheckinViewHolder) viewHolder;
        // Every row reads its data from the entry's user, so each entry must have a non-null user.
        UserEntity user= items.get(position).getUser();
        holder.binding.descriptionText.setText(user.getName());
        holder.binding.descriptionText.setText(user.getName());
        holder.binding.dateText.setText(user.getUsername());
        com.bumptech.glide.Glide.with(holder.itemView).load(user.getPicture()).apply(ImageUtils.profileImageOptions()).into(holder.binding.iconImage);
        // FOLLOWED shows the followed label and REQUESTED shows the requested label; a null mode
        // or any other value falls back to the follow label.
        if (items.get(position).getUser().getFollowMode() != null){

            if (items.get(position).getUser().getFollowMode() == FollowResultType.FOLLOWED){
                holder.binding.titleText.setText(holder.itemView.getContext().getString(R.string.followed));
            }else  if (items.get(position).getUser().getFollowMode() == FollowResultType.REQUESTED){
                holder.binding.titleText.setText(holder.itemView.getContext().getString(R.string.requested));
            }else {
                holder.binding.titleText.setText(holder.itemView.getContext().getString(R.string.follow));
            }

        }else{
            holder.binding.titleText.setText(holder.itemView.getContext().getString(R.string.follow));
        }
        // A new listener is made on each bind and replaces the one from the row this holder showed
        // before, so a recycled holder dispatches its current user.
        holder.itemView.setOnClickListener(new DispatchingClickListener(this, user, 6));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new CheckinViewHolder(
                UserDynamicItemBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent
                        , false));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public interface CheckinClickListener
    {

    }

    public interface CheckinMoreListener
    {

    }

    public interface CheckinPhotoListener
    {

    }

    public class CheckinViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Matches the default view type 0, since this adapter does not override getItemViewType.
         */
        public static final int VIEW_TYPE = 0;
        public UserDynamicItemBinding binding;
        /**
         * Lets code that holds only the view holder reach its enclosing adapter.
         */
        public final ExplorerCheckinsAdapter2 adapter = ExplorerCheckinsAdapter2.this;

        public CheckinViewHolder(UserDynamicItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            binding.rootLayout.setOnClickListener(new ClickActionListener(this, 2));
        }
    }
}
