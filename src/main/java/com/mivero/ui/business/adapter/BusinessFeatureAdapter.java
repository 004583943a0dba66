/*
 * Shows a business's features in a RecyclerView, one row per item with a localized name, an icon
 * and a coloured value label. Callers append through addAll, which notifies only the new range;
 * the public items list can also be changed directly, but then no change is announced.
 * onCreateViewHolder inflates the row, and the holder's constructor binds its views.
 * onBindViewHolder then picks the label from the feature's score names according to its mode.
 */
package com.mivero.ui.business.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.enums.FeatureMode;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class BusinessFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<BusinessFeature> items = new ArrayList<>();

    /** Appends the features and announces only the inserted range. */
    public void addAll(ArrayList<BusinessFeature> features) {
        // The old size is read before appending so the range starts at the first new row: with 3
        // items, adding 2 gives notifyItemRangeInserted(3, 2).
        int start = items.size();
        items.addAll(features);
        notifyItemRangeInserted(start, features.size());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FeatureBusinessHolder featureHolder = (FeatureBusinessHolder) holder;
        BusinessFeature featureEntity = items.get(position);

        featureHolder.tvText.setText(featureEntity.getLocalName());

        TextView tvValue = featureHolder.tvValue;

        try {
            // Score n selects name n-1, so a score of 3 shows index 2. A score of 0, or one past
            // the list, throws into the catch below.
            if (featureEntity.getFeatureType() == FeatureMode.SCORE) {
                tvValue.setText(featureEntity.getFeatureScoreNames().get(featureEntity.getScore().intValue() - 1).getLocalName());
                tvValue.setTextColor(tvValue.getContext().getResources().getColor(R.color.blue_dark2));
            } else {
                // Vote features show the negative label only when down-votes outnumber up-votes
                if (featureEntity.getTotalDownVotes() > featureEntity.getTotalUpVotes()) {
                    // Index 0 is used as the negative label. Equal vote counts fall to the else
                    // branch and show index 1.
                    tvValue.setText(featureEntity.getFeatureScoreNames().get(0).getLocalName());
                    tvValue.setTextColor(tvValue.getContext().getResources().getColor(R.color.red));

                } else {
                    tvValue.setText(featureEntity.getFeatureScoreNames().get(1).getLocalName());
                    tvValue.setTextColor(tvValue.getContext().getResources().getColor(R.color.main_blue));
                }
            }
        } catch (IndexOutOfBoundsException exception) {
            // Only the trace is printed, so a recycled row keeps its previous value text and
            // colour. The icon still loads because it comes after the try.
            exception.printStackTrace();
        }


        Glide.with(featureHolder.ivIcon)
                .load(ImageUtils.buildUrl(featureEntity.getIcon()))
                .apply(ImageUtils.requestOptions())
                .into(featureHolder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row holds three views, all of which must exist in item_business_feature for binding
        // to succeed.
        View view = n_2.inflate(parent, R.layout.item_business_feature, parent, false);
        return new FeatureBusinessHolder(view);
    }


    /**
     * The binding class fills these public fields during construction, so they are ready before
     * onBindViewHolder runs.
     */
    public static class FeatureBusinessHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        public TextView tvText;
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_value)
        public TextView tvValue;

        public FeatureBusinessHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
