/*
 * Feeds ThumbnailView cells from `bitmaps` and can report a fixed `count` larger than the loaded
 * list. Positions past the loaded bitmaps get a placeholder resource, so a strip can keep its full
 * length while images are still arriving.
 */
package app.filter.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter {
    public List<Bitmap> bitmaps;
    public int count;

    @Override
    public int getItemCount()
    {
        // Example: count 8 with 3 bitmaps shows images at positions 0 to 2 and placeholders at 3
        // to 7. A count of 0 or less falls back to the bitmap total. A positive count below the
        // bitmap total hides the extra bitmaps.
        if(count <= 0) return bitmaps.size();else
            return count;
    }

    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        int bitmapscount = bitmaps.size();
        ThumbnailView pictureView = (ThumbnailView) holder.itemView;

        // Positions past the loaded bitmaps show a placeholder
        if(i < bitmapscount){
            pictureView.setImage(bitmaps.get(i));
        } else {
            pictureView.setImageResource(R.drawable.picture_image_placeholder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // Views are never reused with a different type, so the cast in onBindViewHolder always
        // finds a ThumbnailView.
        PictureViewHolder pictureviewholder = new PictureViewHolder(new ThumbnailView(viewgroup.getContext()));
        return pictureviewholder;
    }

    public PictureAdapter()
    {
        bitmaps = new ArrayList();
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder
    {
        public PictureViewHolder(View rootView)
        {
            super(rootView);
        }
    }

}
