/*
 * Backs a strip of filter previews in which each cell pairs a FilterItem from
 * FilterItem.createFilterList with a bitmap at the same index. buildFilteredBitmaps renders one
 * source bitmap through every filter from createImageFilterList and appends the results to
 * `bitmaps`. It must run before binding, because onBindViewHolder reads `bitmaps` by position. The
 * cell at `selectedIndex` is drawn highlighted through FilterItemView.applySelection.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import filters.FilterItem;
import imagefilter.ImageFilter;
import app.business.menu.MultiTypeClickListener;
import render.FilterOutput;
import render.FilterSession;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter
{
    public static interface OnItemClickListener
    {

        public abstract void onItemClick(View view, int i, FilterItem filteritem);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder
    {

        public FilterViewHolder(View view)
        {
            super(view);
        }
    }


    public FilterAdapter(Context context, AppConfig config)
    {
        bitmaps = new ArrayList();
        this.context = context;
        settings = config;
        filters = FilterItem.createFilterList();
    }

    @Override
	public int getItemCount()
    {
        return filters.size();
    }

    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        FilterItemView filteritemview;
        FilterItem item;
        Bitmap bitmap;
        filteritemview = (FilterItemView)((FilterViewHolder)holder).itemView;
        item = filters.get(i);
        // Position i indexes both lists, while getItemCount counts only filters, so `bitmaps` must
        // hold at least as many entries as `filters`.
        bitmap = bitmaps.get(i);
        // A change to selectedIndex shows only once the affected cells are bound again.
        filteritemview.applySelection(i == selectedIndex);
        filteritemview.label.setText(item.getName());
        filteritemview.thumbnail.setImageBitmap(bitmap);
    }

    @Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        RecyclerView.ViewHolder holder = new FilterViewHolder(new FilterItemView(context, settings));
        holder.itemView.setOnClickListener(new MultiTypeClickListener(this, holder, 7));
        return holder;
    }

    /**
     * Appends one rendered bitmap per image filter. `bitmaps` is never cleared, so a second call
     * adds a second set after the first, and binding keeps using the first set. An empty filter
     * list adds nothing.
     */
    public void buildFilteredBitmaps(Context context, Bitmap bitmap)
    {
        List<ImageFilter> l = FilterItem.createImageFilterList(context);
        if(!l.isEmpty())
        {
            // The first filter only seeds the session; the loop below sets it again and renders it
            // like the others.
            ImageFilter imagefilter = l.get(0);
            FilterSession session = new FilterSession(imagefilter);
            session.setImage(bitmap, false);
            // The output is sized to the source bitmap, so every preview has the source's
            // dimensions.
            FilterOutput filteroutput = new FilterOutput(bitmap.getWidth(), bitmap.getHeight());
            filteroutput.setRenderer(session);

            // Render the source bitmap once through every filter
            for(ImageFilter imageFilter : l)
            {
                session.setFilter(imageFilter);
                Bitmap filtered = filteroutput.getBitmap();
                bitmaps.add(filtered);
                // Each filter is destroyed once its bitmap has been captured, and the session and
                // output are released only after the loop.
                imageFilter.destroy();
            }

            session.release();
            filteroutput.release();
        }
    }

    public Context context;
    public List<FilterItem> filters;
    /**
     * Defaults to 0, so the first cell shows as selected until this is changed.
     */
    public int selectedIndex;
    public AppConfig settings;
    public OnItemClickListener clickListener;
    public List<Bitmap> bitmaps;
}
