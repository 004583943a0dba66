/*
 * Lists ReviewEntity reviews in a RecyclerView with one tour_comment_item row each. Callers either
 * reset the list with clearReviews or append to it with addReviews. onBindViewHolder fills each
 * row with the author's username and avatar, the formatted review time, the comment and the
 * rating. Taps on the username, the avatar and both side panels each go to a separate listener
 * object built with this adapter, the review and a distinct int argument.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.ReviewEntity;

import app.databinding.ReviewItemBinding;

import app.callbacks.ItemCountCallback;
import app.callbacks.UserSelectCallback;

import app.media2.ImageUtils;

import dates.DateFormatter;

import java.util.ArrayList;

import app.listeners4.MixedActionClickListener;
import app.listeners2.DispatchClickListener;
import app.listeners4.ActionClickListener;
import app.ui.listeners4.ItemClickListener;

public class ReviewAdapter extends RecyclerView.Adapter {
    public ReviewActionListener actionListener;
    public ItemCountCallback imageLoader;
    public boolean loading = false;
    public boolean isAdmin = false;
    public ArrayList<ReviewEntity> reviews = new ArrayList<>();
    public UserSelectCallback shareHandler;

    /**
     * A callback that receives a username and a row position.
     */
    public interface ReviewActionListener {
        void onUserAction(String username, int position);
    }

    public class ReviewViewHolder extends RecyclerView.ViewHolder {
        public ReviewItemBinding binding;

        public ReviewViewHolder(ReviewItemBinding binding2) {
            super(binding2.getRoot());
            binding = binding2;
        }
    }

    /**
     * Empties the list and reports a full data change, since no item range is left to describe.
     */
    public void clearReviews() {
        reviews.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only the new range; for example 20 existing plus 10 new
     * reviews reports positions 20 to 29. A null list is ignored.
     */
    public void addReviews(ArrayList<ReviewEntity> list) {
        if (list != null) {
            int size = reviews.size();
            reviews.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewViewHolder((ReviewItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tour_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        ReviewEntity reviewEntity = reviews.get(position);
        reviewViewHolder.binding.dateView.setText(reviewEntity.getUser().getUsername());
        // DateFormatter formats the review time against the row's context, and the result passes
        // through ImageUtils.formatText before it is shown.
        reviewViewHolder.binding.subtitleView.setText(ImageUtils.formatText(new DateFormatter().format(reviewViewHolder.itemView.getContext(), reviewEntity.getTime())));
        reviewViewHolder.binding.titleView.setText(reviewEntity.getComment());
        reviewViewHolder.binding.ratingBar.setRating(reviewEntity.getRate());
        // The avatar URL is built from the author's picture name by getMediaUrl and loaded into
        // ivAvatar with avatar options, replacing any image from a recycled row.
        Glide.with(reviewViewHolder.itemView.getContext()).load(ImageUtils.getMediaUrl(reviewEntity.getUser().getPicture())).apply(ImageUtils.avatarOptions())
                .into(reviewViewHolder.binding.ivAvatar);
        // Listeners are recreated on every bind, so each one holds the current review rather than
        // the one a recycled row showed last.
        reviewViewHolder.binding.dateView.setOnClickListener(new DispatchClickListener(this, reviewEntity, 8));
        reviewViewHolder.binding.ivAvatar.setOnClickListener(new ActionClickListener(this, reviewEntity, 9));
        reviewViewHolder.binding.leftPanel.setOnClickListener(new MixedActionClickListener(this, reviewEntity, reviewViewHolder, 2));
        reviewViewHolder.binding.rightPanel.setOnClickListener(new ItemClickListener(this, reviewEntity, reviewViewHolder, 4));
        // The container is hidden on every bind.
        reviewViewHolder.binding.container.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }
}
