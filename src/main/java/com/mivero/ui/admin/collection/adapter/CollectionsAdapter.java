/*
 * Shows the admin's collections as cards with a cover, creator, date and a publish toggle whose
 * look depends on draft or published status. The adapter owns the collections list; addCollections
 * appends to it and clearCollections empties it. Clicks are handled in MyViewHolder. The edit area
 * goes to editListener. The publish button goes to draftListener for a draft or to
 * publishedListener for a published collection, each given the entry and its adapter position.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;

import app.media2.ImageUtils;

import java.util.ArrayList;

import app.collection.CollectionUtils;
import dates.DateFormatter;

public class CollectionsAdapter extends RecyclerView.Adapter {
    /**
     * Called for publish taps on drafts; it may be null, and such taps then do nothing.
     */
    public DraftActionListener draftListener;
    /**
     * Called for every edit tap with no null check, so it must be set before cards can be tapped.
     */
    public EditListener editListener;
    /**
     * Called for publish-button taps on published collections; it may also be null.
     */
    public PublishedActionListener publishedListener;
    public ArrayList<CollectionEntity> collections = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.item_collection_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        CollectionEntity collection = collections.get(position);

        myViewHolder.tvTitle.setText(collection.getTitle());
        myViewHolder.tvUser.setText(collection.getCreator().getUsername());
        // A new DateFormatter is made on each bind and given the row's context to format the
        // creation date.
        myViewHolder.tvDate.setText(new DateFormatter().format(myViewHolder.itemView.getContext(), collection.getCreationDate()));

        // loadCover builds the cover request from the collection and the row's Glide manager. The
        // creator's picture path goes through ImageUtils.imageUrl before loading.
        CollectionUtils.loadCover(collection, Glide.with(myViewHolder.itemView)).apply(ImageUtils.imageOptions()).into(myViewHolder.ivImage);
        Glide.with(myViewHolder.itemView).load(ImageUtils.imageUrl(collection.getCreator().getProfilePicture())).apply(ImageUtils.profileOptions()).into(myViewHolder.ivUser);

        // Both branches set background, button text and tip together, so a recycled card never
        // mixes draft and published styling. Any status other than DRAFT gets the published look.
        if (collection.getStatus() == CollectionStatus.DRAFT) {
            myViewHolder.btnPublish.setBackgroundResource(R.drawable.button_back_blue2);
            myViewHolder.btnPublish.setText("انتشار این مجموعه");
            myViewHolder.tvTip.setText("این مجموعه منتشر نشده است");
        } else {
            myViewHolder.btnPublish.setBackgroundResource(R.drawable.button_back_red);
            myViewHolder.btnPublish.setText("عدم انتشار این مجموعه");
            myViewHolder.tvTip.setText("این مجموعه منتشر شده است");
        }
    }

    public void addCollections(ArrayList<CollectionEntity> collections) {
        if (collections == null) {
            return;
        }
        if (collections.size() == 0) {
            return;
        }
        // start is the old size: with 10 cards held and 5 added, rows 10 to 14 are announced as
        // inserted.
        int start = this.collections.size();
        this.collections.addAll(collections);
        notifyItemRangeInserted(start, collections.size());
    }

    public void clearCollections() {
        // An already empty list returns without a redraw.
        if (collections.size() == 0) {
            return;
        }
        this.collections.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.iv_user)
        public ImageView ivUser;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_user)
        public TextView tvUser;
        @BindView(R.id.tv_tip)
        public TextView tvTip;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.btn_publish)
        public Button btnPublish;

        @OnClick(R.id.ll_edit)
        public void onEditClick() {
            // The entry and position both come from getAdapterPosition at tap time, so they match
            // the card as it now stands in the list.
            editListener.onEditClick(collections.get(getAdapterPosition()), getAdapterPosition());
        }

        @OnClick(R.id.btn_publish)
        public void onPublishClick() {
            // DRAFT and PUBLISHED are checked separately. A status that is neither calls no
            // listener, and a null listener for the matching status makes the tap do nothing.
            if (collections.get(getAdapterPosition()).getStatus() == CollectionStatus.DRAFT && draftListener != null)
                draftListener.onPublishClick(collections.get(getAdapterPosition()), getAdapterPosition());
            if (collections.get(getAdapterPosition()).getStatus() == CollectionStatus.PUBLISHED && publishedListener != null)
                publishedListener.onDeleteClick(collections.get(getAdapterPosition()), getAdapterPosition());
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EditListener {
        void onEditClick(CollectionEntity collection, int position);
    }

    public interface DraftActionListener {
        void onPublishClick(CollectionEntity collection, int position);
    }

    /**
     * This is the listener the publish button calls for a published collection; like the other
     * two, it receives the tapped collection and its adapter position.
     */
    public interface PublishedActionListener {
        void onDeleteClick(CollectionEntity collection, int position);
    }
}
