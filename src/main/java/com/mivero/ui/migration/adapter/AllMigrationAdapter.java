/*
 * Adapter for a growing list of PrimeEntity rows, each showing a cover image at the width and
 * height given to the constructor, a title and a type label. Items only grow through addItems or
 * are emptied through clearItems. Row clicks go to ImmigrationClickListener, and image clicks go
 * through the holder to migrationListener. When showMenu is set, the image also gets a long-press
 * listener holding a popup whose entries depend on which listener fields are non-null.
 */
package com.mivero.ui.migration.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;
import app.media2.ImageUtils;
import app.migration.menu.DismissOnLongClickListener;
import app.migration.menu.MigrationMenuClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import java.util.ArrayList;

public class AllMigrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PrimeEntity> items = new ArrayList<>();


    /**
     * Pixel size applied to every cover in onBindViewHolder; the constructor takes width first,
     * then height.
     */
    public int imageHeight,imageWidth;

    public CollectionItemCallback collectionListener;

    public EntitySelectCallback labelListener;

    public EntityQueryCallback migrationListener;



    public TagCountCallback moveToTopListener;

    public boolean showMenu;


    public AllMigrationAdapter( int width, int height) {
        this.imageHeight = height;
        this.imageWidth = width;

    }

    /**
     * null is ignored; new items go after the existing ones and only that range is announced, so 4
     * items plus 3 new notifies an insert at 4 of 3 items.
     */
    public void addItems(ArrayList<PrimeEntity> items) {
        if (items == null) return;

        int size = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(size,items.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prime_all, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllMigrationAdapter.MyViewHolder mHolder = (AllMigrationAdapter.MyViewHolder) holder;

        // Every cover is forced to the adapter-wide size, whatever the layout's own size for the
        // image.
        ViewGroup.LayoutParams lp = mHolder.ivPrime.getLayoutParams();
        lp.height = imageHeight;
        lp.width = imageWidth;
        mHolder.ivPrime.setLayoutParams(lp);

        PrimeEntity item = items.get(position);


        RequestBuilder<Drawable> builder;

        // Without a cover a request is still built, so the same default options are applied to the
        // image view either way.
        if (item.getCover() != null) {
            builder = Glide.with(holder.itemView.getContext()).load(item.getCover());
        } else {
            builder = Glide.with(holder.itemView.getContext()).asDrawable()
                        .load("");

        }

        builder.apply(ImageUtils.defaultOptions()).into(mHolder.ivPrime);



        mHolder.tvName.setText(item.getTitle());

        // getTypeEnum must return non-null here, since its text is read through the row's
        // resources.
        mHolder.tvType.setText(item.getTypeEnum().getFullText(mHolder.itemView.getResources()));

        // A new listener is created on each bind, carrying the current item and holder.
        mHolder.itemView.setOnClickListener(new ImmigrationClickListener(this, item,mHolder));

        // The holder's absolute adapter position is handed to the menu and from there to its click
        // listener.
        if(showMenu) {
            createMenu(mHolder.ivPrime, mHolder.getAbsoluteAdapterPosition(), item);
        }


    }

    /**
     * Adds one entry for each listener field that is set, so the menu has zero to three entries.
     * Entries whose listener is null stay null and are passed that way to
     * MigrationMenuClickListener, together with the item and position.
     */
    private void createMenu(View anchorView, int menuPosition, PrimeEntity prime) {
        PopupMenu popup = new PopupMenu(anchorView.getContext(), anchorView);
        MenuItem addToCollection = null;
        MenuItem addLabel = null;
        MenuItem moveToTop = null;

        if (this.collectionListener != null) {
            addToCollection = popup.getMenu().add(anchorView.getContext().getString(R.string.add_to_collection));
        }
        if (this.labelListener != null) {
            addLabel = popup.getMenu().add(anchorView.getContext().getString(R.string.add_label));
        }
        if (this.moveToTopListener != null) {
            // Unlike the other two entries, this label is a literal string rather than a string
            // resource.
            moveToTop = popup.getMenu().add("برو اول");
        }

        popup.setOnMenuItemClickListener(new MigrationMenuClickListener(this,addToCollection, prime, addLabel, menuPosition, moveToTop));
        anchorView.setOnLongClickListener(new DismissOnLongClickListener(popup));
    }







    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prime)
        public ImageView ivPrime;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;

        @BindView(R.id.rl_main)
        public View rlMain;
        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        /**
         * Looks up the item at the holder's layout position and reports its id and that position
         * to migrationListener as an IMMIGRATION entity; migrationListener must be set before the
         * image is clicked.
         */
        @OnClick(R.id.iv_prime)
        public void onPrimeClick() {
            migrationListener.onEntityQueried(
                    EntityType.IMMIGRATION
                    ,items.get(getLayoutPosition()).getId(),
                    getLayoutPosition());
        }

    }
}
