/*
 * Lists the active tour filters as rows. Each item's type decides how its name is turned into a
 * label, and tapping a row hands the item to an ItemClickListener. Callers fill the public items
 * list directly.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.persian.PersianCalendar;
import dates.PersianDate;
import app.media2.ImageUtils;
import app.viewholders.ItemClickListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.FilterItemEntity;

import java.util.ArrayList;
import java.util.Locale;

public class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Binding and getItemCount read this list directly, so changes made by callers need an adapter
     * notification to appear.
     */
    public ArrayList<FilterItemEntity> items = new ArrayList<>();
    public FilterListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tour_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FilterViewHolder myHolder = (FilterViewHolder) holder;
        FilterItemEntity filterItem = items.get(position);

        // A priceLabel item and a terms item both show the name unchanged, and types outside the
        // listed branches set no text at all.
        if (!filterItem.getType().equals("priceLabel")) {

            // Price types require a name that parses as a double, otherwise parseDouble throws.
            // The label places fixed text before and after the formatted price.
            if (filterItem.getType().equals("minPrice"))
                myHolder.label.setText("از " + ImageUtils.formatPrice(Double.parseDouble(filterItem.getName())) + " تومان");
            else if (filterItem.getType().equals("maxPrice"))
                myHolder.label.setText("تا " + ImageUtils.formatPrice(Double.parseDouble(filterItem.getName())) + " تومان");
            else if (filterItem.getType().equals("beginDate")) {
                // For beginDate the name must hold a long timestamp. pc.month must be a valid
                // index into MONTH_NAMES.
                PersianCalendar pc = new PersianCalendar(Long.parseLong(filterItem.getName()));
                // The day is formatted with the default locale's digits, so day 7 at month index 2
                // shows the day followed by MONTH_NAMES[2].
                myHolder.label.setText("از " + String.format(Locale.getDefault(), "%d", pc.day) + " " + PersianDate.MONTH_NAMES[pc.month]);
            } else if (filterItem.getType().equals("leaderId"))
                myHolder.label.setText("لیدر" + filterItem.getName());
            else if (filterItem.getType().equals("terms"))
                myHolder.label.setText(filterItem.getName());

        } else
            myHolder.label.setText(filterItem.getName());

        // The listener is rebuilt on every bind, so a recycled row reports its current item.
        myHolder.itemView.setOnClickListener(new ItemClickListener(this, myHolder, filterItem, 1));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner, non-static holder that wraps the single label TextView of the tour_filter_item
     * layout.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);

            label = itemView.findViewById(R.id.tv_filter);

        }
    }

    /**
     * Callback type for a tapped filter item.
     */
    public interface FilterListener {
        public void onFilterClick(FilterItemEntity filterItemEntity);
    }
}
