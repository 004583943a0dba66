/*
 * Maps a list of groups onto the flat positions RecyclerView uses, where each group is a title row
 * followed, while open, by one row per child. The open state lives in a boolean array indexed like
 * groups. getItemCount, getItemViewType and onBindViewHolder all derive the group and child from a
 * flat position through unflatten. Subclasses create and bind the two holder kinds. Group holders
 * get this adapter as their click listener, and onGroupClick flips the state and reports the
 * inserted or removed child rows.
 */
package com.mivero.ui.view.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.view.expandablerecyclerview.models.ExpandableGroup;
import com.mivero.ui.view.expandablerecyclerview.viewholders.ChildViewHolder;
import com.mivero.ui.view.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * A list of groups, each shown as a title row followed, while it is expanded, by one row per item.
 * All groups start collapsed; tapping a title toggles it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 1;

    protected final List<? extends ExpandableGroup> groups;
    /**
     * Sized once from the group count at construction, with every group closed.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            // With groups of 2, 3 and 1 items where the first and last are open, the count is 3 +
            // 1 + 2 = 6.
            count += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    /** {group index, child index or -1 for the title row} of a flat list position. */
    private int[] unflatten(int flatPos) {
        // Walks the groups, using one position for each title and then the open children. In the
        // example above, position 4 passes group 0 (its title and 2 children) and group 1 (title
        // only) and lands on group 2's title, giving {2, -1}; position 2 gives {0, 1}.
        int pos = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            if (pos == 0) {
                return new int[]{i, -1};
            }
            pos--;
            int children = expanded[i] ? groups.get(i).getItemCount() : 0;
            if (pos < children) {
                return new int[]{i, pos};
            }
            pos -= children;
        }
        // Reached only for positions at or past getItemCount.
        throw new IndexOutOfBoundsException("flat position " + flatPos);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type passed to the create methods is always TYPE_GROUP or TYPE_CHILD.
        return unflatten(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            // Holders are recycled, so the click listener is set once, when the holder is created.
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = unflatten(position);
        ExpandableGroup group = groups.get(index[0]);
        if (index[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            // A recycled group holder may still show another group's state, so expand or collapse
            // is called on every bind.
            if (expanded[index[0]]) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, index[1]);
        }
    }

    /** Toggles the group whose title is at flatPos; returns true when it is now expanded. */
    @Override
    public boolean onGroupClick(int flatPos) {
        // NO_POSITION arrives when the holder is no longer tied to an adapter position, and the
        // tap is then ignored.
        if (flatPos == RecyclerView.NO_POSITION) {
            return false;
        }
        // The children are the rows right after the title: opening a 3-item group whose title is
        // at 3 inserts rows 4 to 6, and closing it removes the same range.
        int groupIndex = unflatten(flatPos)[0];
        int children = groups.get(groupIndex).getItemCount();
        expanded[groupIndex] = !expanded[groupIndex];
        if (expanded[groupIndex]) {
            notifyItemRangeInserted(flatPos + 1, children);
        } else {
            notifyItemRangeRemoved(flatPos + 1, children);
        }
        return expanded[groupIndex];
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        // Found with indexOf, so equals decides the match; a group that is not in the list counts
        // as closed.
        int index = groups.indexOf(group);
        return index >= 0 && expanded[index];
    }
}
