/*
 * Shows a list of boards as user rows, each with the board user's name, username and avatar. The
 * host fills `boards`, for example through `addBoards`, and notifies the inserted range itself.
 * Each holder gets a root-layout click listener once, at creation. Each bind gives the whole row a
 * fresh listener that carries that row's user.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.home.adapter.SwitchClickListener;

import app.databinding.UserDynamicItemBinding;

import app.callbacks.UserSelectCallback;

import app.media2.ImageUtils;

import app.listeners3.AppCallbacks;

import app.ui.clicks.ClickDispatcher;

import java.util.ArrayList;

public class BoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppCallbacks userActionHandler;
    public UserSelectCallback actionListener;
    /**
     * Backing list read by position in `onBindViewHolder` and sized by `getItemCount`; entries and
     * their users must be non-null, because bind dereferences both with no check.
     */
    public ArrayList<BoardEntity> boards = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BoardViewHolder(UserDynamicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoardViewHolder userHolder = (BoardViewHolder) holder;
        BoardEntity board = boards.get(position);
        UserEntity user = board.getUser();
        // The name goes into `descriptionText` and the username into `dateText`, so the row's view
        // ids do not match what they show.
        userHolder.binding.descriptionText.setText(user.getName());
        userHolder.binding.dateText.setText(user.getUsername());
        com.bumptech.glide.Glide.with(userHolder.itemView)
                .load(user.getPicture())
                .apply(ImageUtils.avatarOptions())
                .into(userHolder.binding.iconImage);
        // Replaced on every bind, so a recycled row's listener always carries the user of the row
        // now shown, together with code 1.
        userHolder.itemView.setOnClickListener(new SwitchClickListener(this, user, 1));
    }

    public class BoardViewHolder extends RecyclerView.ViewHolder {
        public final BoardAdapter adapter = BoardAdapter.this;
        public UserDynamicItemBinding binding;

        public BoardViewHolder(UserDynamicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, not per bind, so this listener holds only the holder and code 2
            // and no row data.
            binding.rootLayout.setOnClickListener(new ClickDispatcher(this, 2));
        }
    }

    @Override
    public int getItemCount() {
        return boards.size();
    }

    /** Appends a page of board rows; the caller notifies the inserted range. */
    public void addBoards(java.util.ArrayList<BoardEntity> items) {
        boards.addAll(items);
    }
}
