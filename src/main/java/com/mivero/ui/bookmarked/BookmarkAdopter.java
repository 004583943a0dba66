/*
 * Binds a list of bookmarked items to rows built from the post_item layout. Each row shows the
 * item's name, category, address and review count, a rating face chosen from its score, and an
 * image that is center-cropped and given rounded corners once downloaded. Tapping a row opens
 * DetailActivity for that item. The list given to the constructor is kept by reference and read on
 * every bind and count.
 */
package com.mivero.ui.bookmarked;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.data.data_structures.BookmarkedItem;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.views.SquareImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class BookmarkAdopter extends RecyclerView.Adapter<BookmarkAdopter.ViewHolder> {

    private final Context context;
    private final ArrayList<BookmarkedItem> items;

    public BookmarkAdopter(Context context, ArrayList<BookmarkedItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View postItemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.post_item, parent, false);

        return new ViewHolder(postItemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final BookmarkedItem item = items.get(position);


        // The shared row layout has a user box that bookmark rows never show.
        holder.userBox.setVisibility(View.GONE);

        ImageLoader imageLoader = ImageLoader.getInstance();
        // The shared loader singleton is given a default configuration on every bind, not once for
        // the adapter, before the image is requested.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        imageLoader.displayImage(item.getImage(), holder.imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                // Cropping comes first so the rounded corners, radius 20, are cut on the cropped
                // image's edges rather than being trimmed away afterwards.
                bitmap = BitmapUtils.centerCropBitmap(bitmap);
                bitmap = BitmapUtils.getRoundedCornerBitmap(bitmap, 20);
                holder.imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        holder.title.setText(item.getName());
        holder.category.setText(item.getCategory());


        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                // The item is identified only by its tag under the key "tag", so whatever reads
                // this intent must use the same key.
                intent.putExtra("tag", item.getTag());
                context.startActivity(intent);
            }
        });


        holder.address.setText(item.getAddress());
        holder.rateNumber.setText("از " + item.getReviewCount() + " نظر ثبت شده");

        // Rows are recycled, so the rating row is made visible again here; without this a row
        // reused from a zero-score item would stay hidden.
        holder.ratingLayout.setVisibility(View.VISIBLE);

        // Only an exact score of 0.0 hides the rating; other scores are truncated, so 3.7 becomes
        // 3 and shows the three face.
        if (item.getScore() == 0.0) {
            holder.ratingLayout.setVisibility(View.GONE);
        } else {
            holder.ratingImage.setImageResource(getRateImage((int) item.getScore()));
        }

    }

    /**
     * Maps a whole rating 1 to 5 to its face drawable; any other value, such as 0 from a score of
     * 0.5 or 6, falls through the switch and keeps the default, the one face.
     */
    private int getRateImage(int rate) {
        int image = R.drawable.one;

        switch (rate) {
            case 1:
                image = R.drawable.one;
                break;
            case 2:
                image = R.drawable.two;
                break;
            case 3:
                image = R.drawable.three;
                break;

            case 4:
                image = R.drawable.four;
                break;

            case 5:
                image = R.drawable.five;
                break;

        }


        return image;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View ratingLayout;
        public ImageView ratingImage;
        public View mainView;
        public TextView title;
        public TextView rateNumber;
        public ImageView imageView;
        public TextView category;
        public View userBox;
        public SquareImageView profileImage;
        public TextView address;

        /**
         * Views are looked up once when the row is created so binding does not search the layout
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ratingLayout = itemView.findViewById(R.id.ratingLayout_below_map_post_item);
            ratingImage = (ImageView) itemView.findViewById(R.id.ratingFace);
            mainView = itemView.findViewById(R.id.mainView_app_bar_detail);
            title = (TextView) itemView.findViewById(R.id.title_below_map_post_item);
            rateNumber = (TextView) itemView.findViewById(R.id.reviewNumber_below_map_post_item);
            imageView = (ImageView) itemView.findViewById(R.id.image_below_map_post_item);
            category = (TextView) itemView.findViewById(R.id.category_content_detail);
            userBox = itemView.findViewById(R.id.userBox_adapter_simple_guide);
            profileImage = (SquareImageView) itemView.findViewById(R.id.profileImage_adopter_simple_guide);
            address = (TextView) itemView.findViewById(R.id.address_post_item);
        }
    }
}
