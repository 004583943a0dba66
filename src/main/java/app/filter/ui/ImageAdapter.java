/*
 * Shows bitmaps in ImageItemView cells and attaches a ProfileActionClickListener to each cell. The
 * count and the bound images both come from `bitmaps`, which the constructor leaves unset. The
 * caller must assign it before the RecyclerView queries the adapter.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import gallery.ImageItem;
import app.listeners4.ProfileActionClickListener;

public class ImageAdapter extends RecyclerView.Adapter
{
    public static interface ImageAdapterCallback
    {
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder
    {

        public ImageViewHolder(View view)
        {
            super(view);
        }
    }


    /**
     * Only `items` is stored here; `bitmaps` stays null until assigned from outside.
     */
    public ImageAdapter(Context context, List<ImageItem> list)
    {
        items = list;
    }

    @Override
	public int getItemCount()
    {
        // The count follows `bitmaps`, not `items`, so the two lists may differ in length without
        // affecting what is shown.
        return bitmaps.size();
    }

    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        ((ImageItemView)((ImageViewHolder)holder).itemView).setImage(bitmaps.get(i));
    }

    @Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // The cell is built with the parent's context, not the one passed to the constructor.
        ImageViewHolder imageviewholder = new ImageViewHolder(new ImageItemView(viewgroup.getContext()));
        ProfileActionClickListener profileactionclicklistener = new ProfileActionClickListener(this, imageviewholder, 10);
        imageviewholder.itemView.setOnClickListener(profileactionclicklistener);
        return imageviewholder;
    }

    public List<ImageItem> items;
    public ImageAdapterCallback clickListener;
    public ImageAdapterCallback callback;
    public List<Bitmap> bitmaps;

}
