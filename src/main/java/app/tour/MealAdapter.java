/*
 * Binds meal entries into two-text rows. The title is the day name followed by a colon and the
 * subtitle is the meal type text. The constructor replaces the field's empty default list with the
 * caller's list, held by reference.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.tour.MealEntity;

import app.databinding.TextPairBinding2;

import java.util.ArrayList;

public class MealAdapter extends RecyclerView.Adapter {

    public ArrayList<MealEntity> meals = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextPairBinding2 binding = TextPairBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MealViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MealViewHolder mealHolder = (MealViewHolder) holder;
        MealEntity item = meals.get(position);
        // A day name of "Day 1" is shown as "Day 1:".
        mealHolder.binding.titleView.setText(item.getDayNumberName() + ":");
        mealHolder.binding.subtitleView.setText(item.getMealTypeString());
    }

    @Override
    public int getItemCount() {
        return meals.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class MealViewHolder extends RecyclerView.ViewHolder {
        public MealViewHolder(TextPairBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public TextPairBinding2 binding;
    }

    /**
     * An empty list gives zero rows; the list must not be null, since the count and bind steps
     * both read it.
     */
    public MealAdapter(ArrayList<MealEntity> meals) {
        this.meals = meals;
    }

}
