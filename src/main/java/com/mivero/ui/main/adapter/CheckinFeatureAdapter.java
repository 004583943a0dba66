/*
 * Shows business features in a RecyclerView, each row either a score row with a rating bar or a
 * vote row with up and down controls. The feature's mode picks the view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the row from the
 * feature at that position and attaches fresh listeners built from the adapter and that feature.
 * The features list is the only data source and is only ever appended to, with an insert
 * notification that covers just the new range.
 */
package com.mivero.ui.main.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listeners4.DispatchClickListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.enums.FeatureMode;

import app.media.pager.ItemClickListener;

import ratinglisteners.RatingChangeListener;

import java.util.ArrayList;

public class CheckinFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These callbacks are never invoked in this class. The row listeners are given the adapter
     * itself and can reach them through these public fields.
     */
    public OnFeatureTapListener tapListener;
    public OnScoreChangeListener scoreListener;
    public OnVoteListener voteListener;
    public ArrayList<BusinessFeature> features = new ArrayList<>();

    public interface OnFeatureTapListener {
        void onFeatureTap(String first, String second);
    }

    public interface OnScoreChangeListener {
        void onScoreChange(String first, String second, int value);
    }

    public interface OnVoteListener {
        void onVote(String first, String second, int value);
    }

    public static class RateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_rate)
        public RatingBar rbRate;
        @BindView(R.id.tv_text)
        public TextView tvText;

        public RateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class VoteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_down)
        public TextView tvDown;
        @BindView(R.id.tv_text)
        public TextView tvText;
        @BindView(R.id.tv_up)
        public TextView tvUp;

        public VoteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void addFeatures(ArrayList<BusinessFeature> arrayList) {
        // An empty batch returns before notifying, so no zero-length insert is reported.
        if (arrayList.size() == 0) {
            return;
        }
        // The old size is the first new position. With 3 features and 2 added, positions 3 and 4
        // are reported as inserted.
        int size = this.features.size();
        this.features.addAll(arrayList);
        notifyItemRangeInserted(size, arrayList.size());
    }

    @Override
    public int getItemCount() {
        return this.features.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any mode other than SCORE, including a null mode, gives a vote row (type 1), and
        // onCreateViewHolder uses the same 0/1 split.
        return this.features.get(position).getFeatureType() == FeatureMode.SCORE ? 0 : 1;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type decides the cast, so it always matches the class that
        // onCreateViewHolder built for that type.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            RateViewHolder rateViewHolder = (RateViewHolder) holder;
            BusinessFeature businessFeature = this.features.get(position);
            rateViewHolder.tvText.setText(businessFeature.getLocalName());
            // intValue drops any fraction, so a score of 3.7 shows as 3 stars.
            rateViewHolder.rbRate.setRating(businessFeature.getMyScore().intValue());
            // A new listener tied to the feature now shown is attached on each bind, so a recycled
            // bar reports changes for the current feature.
            rateViewHolder.rbRate.setOnRatingBarChangeListener(new RatingChangeListener(this, businessFeature));
        } else if (itemViewType == 1) {
            VoteViewHolder voteViewHolder = (VoteViewHolder) holder;
            BusinessFeature feature = this.features.get(position);
            voteViewHolder.tvText.setText(feature.getLocalName());
            // A vote of 1 colours the up arrow blue and a vote of -1 colours the down arrow red,
            // while any other value, such as 0, leaves both gray.
            voteViewHolder.tvUp.setTextColor(feature.getMyVote() == 1 ? voteViewHolder.itemView.getContext().getResources().getColor(R.color.main_blue) : voteViewHolder.itemView.getContext().getResources().getColor(R.color.color_gray));
            voteViewHolder.tvDown.setTextColor(feature.getMyVote() == -1 ? voteViewHolder.itemView.getContext().getResources().getColor(R.color.red) : voteViewHolder.itemView.getContext().getResources().getColor(R.color.color_gray));
            // Both arrows get new listeners on every bind, carrying the feature and position, so a
            // recycled row acts on the item it currently shows.
            voteViewHolder.tvUp.setOnClickListener(new DispatchClickListener(this, feature, position, 2));
            voteViewHolder.tvDown.setOnClickListener(new ItemClickListener(this, feature, position, 1));
        }
    }

    public void addItems(ArrayList<BusinessFeature> items) {
        // Unlike addFeatures, this has no early return, so an empty list still reports an insert
        // of zero items at the end.
        int start = features.size();
        features.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 inflates the vote layout, and every other type, 0 in practice, inflates the score
        // layout.
        return viewType == 1 ? new VoteViewHolder(n_2.inflate(viewGroup, R.layout.item_feature_vote, viewGroup, false)) : new RateViewHolder(n_2.inflate(viewGroup, R.layout.item_feature_score, viewGroup, false));
    }
}
