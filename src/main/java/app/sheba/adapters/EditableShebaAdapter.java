/*
 * Lists strings where at most one row at a time is in edit mode, tracked by selectedPosition.
 * Tapping a row's label runs EditableShebaClickListener, which moves selectedPosition and rebinds
 * the old and new rows. The selected row hides its label and shows an input field, a hint and a
 * primary border. Text typed into that field goes through ShebaTextWatcher, which writes the value
 * back into items with the "IR" prefix and updates the label. When editable is false the icon is
 * hidden, and a label tap only reports the item without changing the selection.
 */
package app.sheba.adapters;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import app.databinding.InputRowBinding;

import app.listeners.ActionClickListener;

import app.profile.feed.JourneyActionClickListener;

import java.util.ArrayList;

public class EditableShebaAdapter extends RecyclerView.Adapter {

    public ArrayList<String> items = new ArrayList<>();
    public ShebaEditListener listener;
    public ShebaSelectListener shebaAdapter;
    public boolean editable = true;
    /**
     * -1 matches no layout position, since positions start at 0, so initially every row shows its
     * plain label.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        InputRowBinding binding = (InputRowBinding)
                androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_editable_sheba, parent, false);
        return new EditableShebaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        EditableShebaViewHolder holder = (EditableShebaViewHolder) viewHolder;
        // Reads the item by the holder's layout position. The watchers and click listeners use the
        // same index, so they all address the same list entry.
        final String item = items.get(holder.getLayoutPosition());

        holder.binding.actionText.setText(item);

        // The field shows the value with "IR" removed. ShebaTextWatcher puts the prefix back in
        // front before storing the edit in items.
        holder.binding.inputField.setText(item.replace("IR",""));

        holder.binding.actionText.setOnClickListener(new EditableShebaClickListener(this, item, holder));

        // Only the selected row switches to edit mode. Every other row explicitly restores the
        // label and clears the border, because a recycled holder may still be showing edit mode
        // from a previously selected row.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.binding.actionText.setVisibility(View.GONE);
            holder.binding.hintText.setVisibility(View.VISIBLE);
            holder.binding.inputField.setVisibility(View.VISIBLE);
            holder.binding.rootLayout.setBackgroundResource(R.drawable.border_primary_r8);
        } else {
            holder.binding.actionText.setVisibility(View.VISIBLE);
            holder.binding.hintText.setVisibility(View.GONE);
            holder.binding.inputField.setVisibility(View.GONE);
            holder.binding.rootLayout.setBackground(null);
        }

        // The watcher from an earlier bind is removed before a new one is added, so each holder
        // keeps only one.
        if (holder.textWatcher != null) {
            holder.binding.inputField.removeTextChangedListener(holder.textWatcher);
        }
        holder.textWatcher = new ShebaTextWatcher(this,holder);
        holder.binding.inputField.addTextChangedListener(holder.textWatcher);

        // Nothing in this bind sets the icon back to visible.
        if (!editable) {
            holder.binding.iconImage.setVisibility(View.GONE);
        }

        holder.binding.iconImage.setOnClickListener(new JourneyActionClickListener(this, item, holder, 1));

        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 8));
    }

    /** Replaces the listed numbers and redraws the list. */
    public void setData(ArrayList<String> data) {
        // Clears before copying, so a null argument leaves the list empty rather than keeping old
        // entries.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Adds a number at the end of the list. */
    public void addItem(String item) {
        items.add(item);
        // Notifies only the new last index. With 2 entries before the call, index 2 is inserted.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Switches one row's warning look. When hasError is true it shows titleText and the warning
     * border. Otherwise it hides titleText and clears the background, which also removes a
     * selected row's primary border. Only NullPointerException is caught and printed, so a holder
     * of another type still throws ClassCastException.
     */
    public void setWarningState(RecyclerView.ViewHolder holder, boolean hasError) {
        try {
            if (hasError) {
                ((EditableShebaViewHolder) holder).binding.titleText.setVisibility(View.VISIBLE);
                ((EditableShebaViewHolder) holder).binding.rootLayout.setBackgroundResource(R.drawable.border_warning_r8);
            } else {
                ((EditableShebaViewHolder) holder).binding.titleText.setVisibility(View.GONE);
                ((EditableShebaViewHolder) holder).binding.rootLayout.setBackground(null);
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    public interface ShebaEditListener {

    }

    public interface ShebaSelectListener {
        void onShebaSelected(String sheba);
    }

    public static class EditableShebaViewHolder extends RecyclerView.ViewHolder {
        public InputRowBinding binding;
        /**
         * The watcher currently attached to this holder's inputField, kept so the next bind can
         * detach it before attaching a new one.
         */
        TextWatcher textWatcher;

        public EditableShebaViewHolder(InputRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
