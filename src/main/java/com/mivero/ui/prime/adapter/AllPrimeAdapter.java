/*
 * Shows a growing list of PrimeEntity items in a RecyclerView, each row with a fixed-size cover
 * image, a title and a type label. Callers append pages through addItems or empty the list through
 * clearItems, and the RecyclerView then calls onCreateViewHolder and onBindViewHolder for each
 * row. Taps on a row go to AllPrimeClickListener, and taps on the image go to onPrimeClick, which
 * reports the item id to listener. When showMenu is set, a long press on the image opens a popup
 * whose entries depend on which optional callbacks are set.
 */
package com.mivero.ui.prime.adapter;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.TagCountCallback;

import app.media2.ImageUtils;

import app.ui.adapter.PopupMenuLongClickListener;
import app.ui.adapter.PrimeMenuItemListener;

import java.util.ArrayList;

public class AllPrimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback listener;
    public CollectionItemCallback collectionListener;
    public TagCountCallback moveToTopListener;
    public EntitySelectCallback labelListener;
    /**
     * Pixel size applied to the cover image of every row in onBindViewHolder, replacing the size
     * the layout gives it.
     */
    public int width;
    public int height;
    /**
     * Read at bind time, so changing it affects only rows bound afterwards.
     */
    public boolean showMenu;

    public AllPrimeAdapter(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public ArrayList<PrimeEntity> items = new ArrayList<>();

    /**
     * Appends after the current end and announces only the new range. For example, with 10 items
     * and 5 new ones, positions 10 to 14 are inserted. A null list is ignored, and an empty list
     * notifies a zero-length range.
     */
    public void addItems(ArrayList<PrimeEntity> tmpItems) {
        if (tmpItems == null) return;
        int s = items.size();
        items.addAll(tmpItems);
        notifyItemRangeInserted(s, tmpItems.size());
    }

    public void clearItems() {
        items.clear();
        // Every row goes at once, so the full-change notification is used rather than a range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(n_2.inflate(viewGroup, R.layout.item_prime_all, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MyViewHolder primeHolder = (MyViewHolder) holder;
        // The image params are rewritten on every bind, so a recycled holder's image always takes
        // the adapter's current width and height.
        ViewGroup.LayoutParams params = primeHolder.ivPrime.getLayoutParams();
        params.height = this.height;
        params.width = this.width;
        primeHolder.ivPrime.setLayoutParams(params);

        PrimeEntity prime = items.get(i);

        RequestBuilder<Drawable> requestBuilder;

        // Without a cover a request is still built, so the same image options apply and the new
        // request into the view replaces the one a recycled holder was showing.
        if (prime.getCover() != null) {
            requestBuilder = n_2.loadPrimeCover(prime, Glide.with(primeHolder.itemView.getContext()));
        } else {
            requestBuilder = Glide.with(primeHolder.itemView.getContext()).load("");
        }
        requestBuilder
                .apply(ImageUtils.itemImageOptions())
                .into(primeHolder.ivPrime);

        primeHolder.tvName.setText(prime.getTitle());
        primeHolder.tvType.setText(prime.getTypeEnum().getFullText(primeHolder.itemView.getResources()));

        primeHolder.itemView.setOnClickListener(new AllPrimeClickListener(this, prime, primeHolder));

        // The popup is built anew on each bind and opened through the image's long-press listener.
        // An entry is added only when its callback is set, and otherwise the MenuItem reference
        // stays null and is passed to PrimeMenuItemListener that way, together with the position
        // read once at bind time.
        if (showMenu) {
            View view = primeHolder.ivPrime;
            int position = primeHolder.getAbsoluteAdapterPosition();
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

            MenuItem itemAddToCollection = null;

            MenuItem itemMoveToTop = null;
            MenuItem itemAddLabel = null;

            if (this.collectionListener != null)
                itemAddToCollection = popupMenu.getMenu().add(view.getContext().getString(R.string.add_to_collection));

            if (this.moveToTopListener != null)
                itemMoveToTop = popupMenu.getMenu().add("\u0628\u0631\u0648 \u0627\u0648\u0644");

            if (this.labelListener != null)
                itemAddLabel = popupMenu.getMenu().add(view.getContext().getString(R.string.add_label));


            popupMenu.setOnMenuItemClickListener(new PrimeMenuItemListener(this, itemAddToCollection,
                    prime, itemAddLabel, position, itemMoveToTop));
            view.setOnLongClickListener(new PopupMenuLongClickListener(popupMenu));
        }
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onPrimeClick() {
            // The item is looked up by layout position at tap time. ONLY_BOOK items are reported
            // as PRIME_ONLY_BOOK and every other type as PRIME, each along with the item id and
            // that position.
            if (items.get(getLayoutPosition()).getTypeEnum() == PrimeType.ONLY_BOOK) {
                listener.onEntityQueried(EntityType.PRIME_ONLY_BOOK, items.get(getLayoutPosition()).getId(), getLayoutPosition());
            } else {
                listener.onEntityQueried(EntityType.PRIME, items.get(getLayoutPosition()).getId(), getLayoutPosition());
            }
        }
    }
}
