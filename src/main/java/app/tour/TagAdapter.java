/*
 * Lists include tags followed by exclude tags in one RecyclerView, each row showing its text with
 * an include or exclude icon. Positions below the include count map to includes, and the rest map
 * to excludes offset by that count. The add methods notify insertions at the matching positions.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.ItemIncludesBinding;

import com.mivero.R;

import java.util.ArrayList;

public class TagAdapter extends RecyclerView.Adapter {


    /**
     * Shown first, at positions 0 through includes.size() - 1.
     */
    public ArrayList<String> includes = new ArrayList<>();
    public ArrayList<String> excludes = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_includes, parent, false);
        RelativeLayout layout = (RelativeLayout) view;
        // missingId tracks which required child is being checked, so the exception names the first
        // one that is absent, which is tv_text when the icon exists but the text does not.
        int missingId = R.id.iv_include;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_include);
        if (icon != null) {
            missingId = R.id.tv_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
            if (text != null) {
                ItemIncludesBinding binding = new ItemIncludesBinding(layout, layout, icon, text);
                return new TagViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TagViewHolder tagHolder = (TagViewHolder) holder;
        // With 3 includes and 2 excludes, position 4 binds excludes.get(1) with the exclude icon.
        if (position < includes.size()) {
            String text = includes.get(position);
            tagHolder.binding.tvText.setText(text);
            tagHolder.binding.ivInclude.setImageResource(R.drawable.ic_include);
        } else {
            String text = excludes.get(position - includes.size());
            tagHolder.binding.tvText.setText(text);
            tagHolder.binding.ivInclude.setImageResource(R.drawable.ic_exclude);
        }


    }

    @Override
    public int getItemCount() {
        return includes.size() + excludes.size();
    }

    public void addIncludes(ArrayList<String> includes) {

        // Null or empty input changes nothing and sends no notification.
        if (includes == null) return;
        if (includes.size() == 0) return;

        int itemCount = this.includes.size();
        this.includes.addAll(includes);
        // New includes go after the old ones but ahead of every exclude, so the exclude rows move
        // down by the added count.
        notifyItemRangeInserted(itemCount, includes.size());
    }

    public void addExcludes(ArrayList<String> exc) {

        if (exc == null) return;
        if (exc.size() == 0) return;
        // With 3 includes and 2 existing excludes, adding 4 notifies positions 5 through 8.
        int itemCount = this.excludes.size();
        excludes.addAll(exc);
        // excludes are shown after all includes
        notifyItemRangeInserted(includes.size() + itemCount, exc.size());
    }


    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public ItemIncludesBinding binding;

        public TagViewHolder(ItemIncludesBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Empties both lists and sends no change notification itself.
     */
    public void clearItems() {
        includes.clear();
        excludes.clear();
    }
}
