/*
 * Shows a list of journeys, each row with title, owner name, begin date, owner avatar and cover.
 * Binding a row also builds its popup menu and wires three listeners. JourneyClickListener handles
 * taps, JourneyMenuListener with kind 0 handles menu choices, and JourneyLongClickListener decides
 * whether the menu opens. The callback, prefs and userId fields must be set by whoever owns the
 * adapter before rows are bound or clicked, since bind reads prefs directly.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.EntityQueryCallback;
import formatting.DurationFormatter;
import app.databinding.ConstraintBinding;
import dates.DateFormatter;
import app.media2.ImageUtils;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;

import java.util.ArrayList;

public class JourneyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the backing list: getItemCount and onBindViewHolder both read it, and addJourneys
     * appends to it.
     */
    public ArrayList<JourneyEntity> journeys = new ArrayList();
    public EntityQueryCallback callback;
    public SharedPrefsRepository prefs;
    /**
     * Compared with the journey owner's id on long click; the end-journey check in bind uses
     * prefs.getMyUserId() instead.
     */
    public String userId;

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JourneyEntity journey = this.journeys.get(position);
        ((JourneyListAdapter.JourneyViewHolder) holder).binding.secondText.setText(journey.getTitle());
        ((JourneyListAdapter.JourneyViewHolder) holder).binding.thirdText.setText(journey.getOwner().getUsername());
        ((JourneyListAdapter.JourneyViewHolder) holder).binding.firstText.setText(new DateFormatter().format(holder.itemView.getContext(), journey.getBeginDate()));
        Glide.with(holder.itemView).load(ImageUtils.profilePictureUrl(journey.getOwner().getProfilePicture())).apply(ImageUtils.avatarRequestOptions()).into(((JourneyListAdapter.JourneyViewHolder) holder).binding.secondImage);
        // DurationFormatter.loadCover builds the cover request for the journey, and the cover
        // options are applied on top of it.
        DurationFormatter.loadCover(journey, Glide.with(holder.itemView))
                .apply(ImageUtils.coverRequestOptions())
                .into(((JourneyListAdapter.JourneyViewHolder) holder).binding.firstImage);
        holder.itemView.setOnClickListener(new JourneyClickListener(this, journey, position));
        View itemView = holder.itemView;
        // The menu listener receives this layout position, while the click listener above receives
        // the bind-time position argument.
        int pos = holder.getLayoutPosition();

        // A new popup menu is built on every bind, so the menu always matches the journey now
        // shown in this row.
        PopupMenu popupMenu = new PopupMenu(itemView.getContext(), itemView);
        MenuItem editItem = null;
        // End journey is offered only to the owner while the journey is not ended. For example, an
        // ended journey of the current user gets only the delete entry.
        if (!journey.isEnded() && journey.getOwner().getId().equals(prefs.getMyUserId()) && !journey.isEnded()) {
            editItem = popupMenu.getMenu().add(itemView.getContext().getString(R.string.end_journey));
        }
        // Delete is always added, whatever the owner or admin status.
        MenuItem deleteItem = popupMenu.getMenu().add(itemView.getContext().getString(R.string.delete_journey));
        // these checks add no menu items
        if (journey.getOwner().getId().equals(prefs.getMyUserId())) {
        }
        if (prefs.isAdmin()) {
        }
        if (prefs.isAdmin()) {
        }
        if (prefs.isAdmin()) {
        }
        if (prefs.isAdmin()) {
        }
        // deleteItem fills the listener's deleteItem slot and editItem its copyItem slot.
        popupMenu.setOnMenuItemClickListener(new JourneyMenuListener(this, null, journey, pos, deleteItem, null, null, null, editItem, null, null, 0));
        // The long-click listener only shows this prebuilt menu; it does not rebuild it.
        itemView.setOnLongClickListener(new JourneyLongClickListener(this, journey, popupMenu));
    }


    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching to the parent, because RecyclerView attaches rows
        // itself.
        ConstraintBinding constraintBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_home_journey, parent, false, null);
        return new JourneyListAdapter.JourneyViewHolder(constraintBinding);
    }

    public int getItemCount() {
        return this.journeys.size();
    }


    /**
     * A static holder that keeps the binding, so bind can reach the row's views directly.
     */
    public static class JourneyViewHolder extends RecyclerView.ViewHolder {
        public ConstraintBinding binding;

        public JourneyViewHolder(@NonNull ConstraintBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Appends a page of journeys; the caller notifies the inserted range. */
    public void addJourneys(java.util.ArrayList<JourneyEntity> items) {
        journeys.addAll(items);
    }
}
