/*
 * RecyclerView adapter that shows one row per BookEntity from a finished search, followed by one
 * footer row inflated from a separate layout. Both row kinds share a single ViewHolder, whose
 * fields are null when their id is absent from the inflated layout. Book rows reuse a place-style
 * item layout: the price goes into the distance view, the author into the category view, and a tap
 * opens the detail page for the publisher's tag. The footer row is hidden when bound.
 */
package com.mivero.ui.event.event_business_page.book_search;

import android.app.Activity;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.data.data_structures.BookEntity;
import com.mivero.data.data_structures.PublisherEntity;
import com.mivero.ui.NavigateImp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

class BooksAdopter extends RecyclerView.Adapter<BooksAdopter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<BookEntity> entities;
    private final int offset = 50;
    private long lastTime;

    public BooksAdopter(Activity activity, ArrayList<BookEntity> entities) {
        this.activity = activity;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so positions run from 0 to entities.size(). For three
        // books, positions 0 to 2 are books and 3 is the footer.
        return entities.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        int layoutId = 0;
        // Type 0 inflates the book row and type 1 the footer. Because getItemCount stops at
        // entities.size(), getItemViewType yields only these two values.
        switch (viewType) {
            case 0:
                layoutId = R.layout.post_item;
                break;

            case 1:
                layoutId = R.layout.more_results;
                break;
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Dispatch follows getItemViewType, so each holder gets the binding that matches the
        // layout RecyclerView created it with.
        if (getItemViewType(position) == 0)
            setUpBookItem(viewHolder, position);
        else
            setUpShowMoreResultButton(viewHolder);
    }

    private void setUpShowMoreResultButton(final ViewHolder viewHolder) {
        // Setting the footer's itemView to GONE hides it, but it still counts in getItemCount.
        viewHolder.itemView.setVisibility(View.GONE);
        viewHolder.seeMoreResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MiveRoManager.getInstance(activity);
                // After one click the button stays disabled for the rest of that holder's use.
                viewHolder.seeMoreResult.setEnabled(false);
            }
        });
    }

    public void setUpBookItem(final ViewHolder viewHolder, int position) {
        final BookEntity entity = entities.get(position);
        // Visibility is set on every bind because holders are reused: the rating and ad image are
        // hidden and the distance view is shown.
        viewHolder.ratingLayout.setVisibility(View.GONE);
        viewHolder.adImage.setVisibility(View.GONE);
        // Each book must carry a publisher, since its tag drives navigation and its address and
        // title fill the address line.
        final PublisherEntity publisherEntity = entity.getPublisherEntity();
        viewHolder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toDetailPage(activity, publisherEntity.getTag());
            }
        });
        viewHolder.distance.setVisibility(View.VISIBLE);
        viewHolder.distance.setText(entity.getPrice());
        viewHolder.category.setText(entity.getAuthor());
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The image comes from a fixed drawable URI. On completion the bitmap is center-cropped,
        // then given corners of radius 20, and then set on the holder's image view.
        imageLoader.displayImage("drawable://2130837610", viewHolder.imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                Bitmap bitmap = BitmapUtils.centerCropBitmap(loadedImage);
                bitmap = BitmapUtils.getRoundedCornerBitmap(bitmap, 20);
                viewHolder.imageView.setImageBitmap(bitmap);

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        viewHolder.userBox.setVisibility(View.GONE);
        viewHolder.title.setText(entity.getTitle());
        // For an address "X" and publisher title "Y", this gives "X - " followed by the Persian
        // publisher prefix and "Y".
        viewHolder.address.setText(publisherEntity.getAddress() + " - " + "انتشارات " + publisherEntity.getTitle());
    }


    @Override
    public int getItemViewType(int position) {
        if (position < entities.size())
            return 0;
        else if (position == entities.size())
            return 1;
        return 2;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // profileImage is null when the inflated layout lacks its id, and such holders skip
        // clearing. Otherwise both images are cleared so a reused row does not show the previous
        // bitmap.
        if (holder.profileImage != null) {
            holder.profileImage.setImageBitmap(null);
            holder.imageView.setImageBitmap(null);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final View seeMoreResult;
        ImageView ratingBar, imageView, profileImage;
        View mainView, userBox,add,ratingLayout, adImage;
        TextView title, address, rateNumber, comment, category, distance;

        public ViewHolder(View v) {
            super(v);
            ratingBar = (ImageView) v.findViewById(R.id.ratingFace);
            mainView = v.findViewById(R.id.mainView_app_bar_detail);
            comment = (TextView) v.findViewById(R.id.comment_post_item);
            address = (TextView) v.findViewById(R.id.address_post_item);
            title = (TextView) v.findViewById(R.id.title_below_map_post_item);
            rateNumber = (TextView) v.findViewById(R.id.reviewNumber_below_map_post_item);
            imageView = (ImageView) v.findViewById(R.id.image_below_map_post_item);
            category = (TextView) v.findViewById(R.id.category_content_detail);
            userBox = v.findViewById(R.id.userBox_adapter_simple_guide);
            add = v.findViewById(R.id.add_add_a_place);
            profileImage = (ImageView) v.findViewById(R.id.profileImage_post_item);
            ratingLayout = v.findViewById(R.id.ratingLayout_below_map_post_item);
            distance = (TextView) v.findViewById(R.id.distance_below_map_post_item);
            adImage = v.findViewById(R.id.adImage);
            seeMoreResult = v.findViewById(R.id.more_results_button__more_result);
        }

    }

}
