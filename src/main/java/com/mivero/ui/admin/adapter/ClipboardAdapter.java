/*
 * Shows clipboard entries in an admin RecyclerView, using two row kinds. getItemViewType sends
 * CHECK_IN entries to type 0 and every other type to 1, and onCreateViewHolder and
 * onBindViewHolder branch on the same numbers. When a row binds, the entry's JSON payload is
 * parsed with Gson into the entity class matching its EntityType, using one of the TypeToken
 * subclasses. The row is then filled with text and a Glide image. Click listener objects receive
 * this adapter, the entities and an int selector, and reach the public listener fields through the
 * adapter, so the host must set those fields and businessRepository before rows bind or are
 * clicked.
 */
package com.mivero.ui.admin.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import addbusiness.DispatchingClickListener;
import app.collection.CollectionUtils;
import app.listeners4.ActionClickListener;
import app.listeners4.ActivityActionClickListener;
import app.listeners4.AdapterItemClickListener;
import app.listeners4.ClipboardActionClickListener;
import app.listeners4.ClipboardEntryLongClickListener;
import app.listeners4.ClipboardItemLongClickListener;
import app.listeners4.FeedItemClickListener;
import app.listeners4.ListItemClickListener;
import app.listeners4.MixedActionClickListener;
import app.listeners4.ProfileActionClickListener;
import app.listeners4.WalletActionClickListener;
import formatting.DurationFormatter;
import app.media2.ImageUtils;
import app.listeners2.DispatchClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ClipboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemActionListener actionListener;
    public LongClickListener longClickListener;
    /**
     * Read through the adapter by the click objects; EntityClickListener calls it for tour rows
     * without a null check, so it must be set before such a click.
     */
    public PostIdClickListener postIdListener;

    /**
     * Backing list, where RecyclerView positions are indices into it. Changing it through
     * clearEntities and addEntities keeps the notifications in step, while any direct change needs
     * its own notify call.
     */
    public ArrayList<ClipboardEntity> entities = new ArrayList<>();
    /**
     * Needed before any BUSINESS row binds, because onBindViewHolder calls getCategory on it with
     * no null check.
     */
    public BusinessRepository businessRepository;
    public boolean hasSelection = false;

    public ClipboardAdapter() {
    }

    /**
     * Returns early when the list is already empty, so no refresh is sent; otherwise the whole
     * list is redrawn.
     */
    public void clearEntities() {

        if (entities.size() == 0) return;
        entities.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range. For example, 5 existing plus 3 new gives
     * notifyItemRangeInserted(5, 3), which covers positions 5 to 7. An empty list returns without
     * notifying, and a null list throws on size().
     */
    public void addEntities(ArrayList<ClipboardEntity> list) {
        if (list.size() == 0) return;
        int position = entities.size();
        entities.addAll(list);
        notifyItemRangeInserted(position, list.size());
    }

    //*******************************************************************
    public class PostViewHolder extends RecyclerView.ViewHolder {
        /**
         * Check-in row holder (view type 0); adds post text and a post image to the common fields.
         */
        @BindView(R.id.tv_clipboard)
        public TextView tvClipboard;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_info)
        public TextView tvInfo;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.iv_post)
        public ImageView ivPost;

        /**
         * Binding must happen here, before onBindViewHolder reads any field.
         */
        public PostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for every non-check-in row (view type 1), which has no content text or post image.
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_clipboard)
        public TextView tvClipboard;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_info)
        public TextView tvInfo;
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //*******************************************************************
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 1 comes from getItemViewType for non-check-in entries; any other value, in practice 0,
        // gets the post layout.
        if (viewType == 1) {
            return new OtherViewHolder(n_2.inflate(parent, R.layout.admin_clipboard_item, parent, false));
        } else {
            return new PostViewHolder(n_2.inflate(parent, R.layout.admin_clipboard_item_post, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The holder's view type was produced by getItemViewType for this position, so the casts
        // below match the holder class.
        if (holder.getItemViewType() == 1) {
            OtherViewHolder viewHolder = (OtherViewHolder) holder;

            // Name and type label are set first; most cases below overwrite tvDesc with an
            // entity-specific line.
            final ClipboardEntity clipboardEntity = entities.get(position);
            viewHolder.tvClipboard.setText(clipboardEntity.getName());
            viewHolder.tvDesc.setText(clipboardEntity.getEntityType().getFullText());

            // The long click captures the position as it was at bind time.
            viewHolder.itemView.setOnLongClickListener(new ClipboardItemLongClickListener(this, clipboardEntity, position));
            // Holders are recycled and only the BUSINESS case tints the icon, so the filter is
            // reset here to keep a tint from leaking into another row type.
            viewHolder.ivImage.setColorFilter(null);
            switch (clipboardEntity.getEntityType()) {
                // No payload is parsed here. The pending Glide load, the image and the info click
                // are all cleared, so a recycled holder shows nothing from its previous row.
                case APP_PAGE:
                    viewHolder.itemView.setOnClickListener(new DispatchClickListener(this, clipboardEntity, 1));
                    viewHolder.tvInfo.setOnClickListener(null);
                    com.bumptech.glide.Glide.with(viewHolder.ivImage).clear(viewHolder.ivImage);
                    viewHolder.ivImage.setImageDrawable(null);
                    break;
                // The payload is a ProfileEntity; its picture goes through ImageUtils.imageUrl,
                // and the username replaces the type label.
                case USER:
                    Type premiumType = new ProfileTypeToken(this).getType();
                    ProfileEntity profile = new Gson().fromJson(clipboardEntity.getEntity(), premiumType);
                    com.bumptech.glide.Glide.with(viewHolder.ivImage).load(ImageUtils.imageUrl(profile.getProfilePicture())).apply(ImageUtils.thumbnailOptions()).into(viewHolder.ivImage);
                    viewHolder.tvDesc.setText(profile.getUsername());

                    viewHolder.itemView.setOnClickListener(new ClipboardActionClickListener(this, clipboardEntity, profile, 0));
                    viewHolder.tvInfo.setOnClickListener(new ActionClickListener(this, profile, 1));
                    break;
                // getItemViewType routes check-ins to type 0, so this branch is not reached for
                // them.
                case CHECK_IN:
                    break;
                case JOURNEY:
                    Type journeyType = new JourneyTypeToken(this).getType();
                    // DurationFormatter.loadJourneyImage builds the request from the Glide
                    // manager, and journeyOptions are applied to whatever it returns.
                    JourneyEntity journeyEntity = new Gson().fromJson(clipboardEntity.getEntity(), journeyType); DurationFormatter.loadJourneyImage(journeyEntity, com.bumptech.glide.Glide.with(viewHolder.ivImage)).apply(ImageUtils.journeyOptions()).into(viewHolder.ivImage);
                    viewHolder.tvDesc.setText(journeyEntity.getTitle());

                    viewHolder.itemView.setOnClickListener(new MixedActionClickListener(this, clipboardEntity, journeyEntity, 0));
                    viewHolder.tvInfo.setOnClickListener(new FeedItemClickListener(this, journeyEntity, 1));
                    break;
                // The icon is tinted main_blue with MULTIPLY, and it is the category icon that
                // businessRepository returns for the business's primary tag; that category is used
                // without a null check.
                case BUSINESS:
                    Type businessType = new BusinessTypeToken(this).getType();
                    BusinessEntity businessEntity = new Gson().fromJson(clipboardEntity.getEntity(), businessType);
                    viewHolder.ivImage.setColorFilter(androidx.core.content.ContextCompat.getColor(viewHolder.ivImage.getContext(), R.color.main_blue), PorterDuff.Mode.MULTIPLY);
                    com.bumptech.glide.Glide.with(viewHolder.ivImage).load(businessRepository.getCategory(businessEntity.getPrimaryTag()).getIcon()).apply(ImageUtils.iconOptions()).into(viewHolder.ivImage);
                    viewHolder.tvDesc.setText(businessEntity.getLocalName());

                    viewHolder.itemView.setOnClickListener(new AdapterItemClickListener(this, clipboardEntity, businessEntity, 1));
                    viewHolder.tvInfo.setOnClickListener(new DispatchingClickListener(this, businessEntity, 2));
                    break;
                // The price is stored as a string and parsed with Double.parseDouble, so text that
                // is not numeric throws NumberFormatException. For example, "1500" becomes
                // formatPrice(1500.0) followed by " T". The row click goes to EntityClickListener
                // with kind 1, which takes its non-zero branch.
                case TOUR:
                    Type tourType = new TourTypeToken(this).getType();
                    TourEntity tourEntity = new Gson().fromJson(clipboardEntity.getEntity(), tourType);
                    com.bumptech.glide.Glide.with(viewHolder.ivImage).load(tourEntity.getImageUrl()).apply(ImageUtils.thumbnailOptions()).into(viewHolder.ivImage);
                    viewHolder.tvDesc.setText(ImageUtils.formatPrice(Double.parseDouble(tourEntity.getPrice())) + " T");

                    viewHolder.itemView.setOnClickListener(new EntityClickListener(this, clipboardEntity, tourEntity, 1));
                    viewHolder.tvInfo.setOnClickListener(new ProfileActionClickListener(this, tourEntity, 0));
                    break;
                // Cover options are built inline: every variant is cached on disk, the memory
                // cache is skipped, the image is center-inside, and the same drawable serves as
                // placeholder and error image.
                case COLLECTION:
                    Type collectionType = new CollectionTypeToken(this).getType();
                    CollectionEntity collectionEntity = new Gson().fromJson(clipboardEntity.getEntity(), collectionType);
                    CollectionUtils.loadCover(collectionEntity, com.bumptech.glide.Glide.with(viewHolder.ivImage)).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(true).centerInside().error(R.drawable.youtopin_light).placeholder(R.drawable.youtopin_light)).into(viewHolder.ivImage);
                    viewHolder.tvDesc.setText(collectionEntity.getDescription());

                    viewHolder.itemView.setOnClickListener(new ClipboardActionClickListener(this, clipboardEntity, collectionEntity, 1));
                    viewHolder.tvInfo.setOnClickListener(new ListItemClickListener(this, collectionEntity, 0));
                    break;
                // The cover request comes from n_2.loadPrimeCover and gets iconOptions.
                case PRIME:
                    Type primeType = new PrimeTypeToken(this).getType();
                    PrimeEntity primeEntity = new Gson().fromJson(clipboardEntity.getEntity(), primeType);
                    n_2.loadPrimeCover(primeEntity, com.bumptech.glide.Glide.with(viewHolder.ivImage)).apply(ImageUtils.iconOptions()).into(viewHolder.ivImage);
                    viewHolder.tvDesc.setText(primeEntity.getDescription());

                    viewHolder.itemView.setOnClickListener(new WalletActionClickListener(this, clipboardEntity, primeEntity, 0));
                    viewHolder.tvInfo.setOnClickListener(new ActivityActionClickListener(this, primeEntity, 0));
                    break;
            }

        } else {
            // View type 0, meaning check-in posts, whose payload is always parsed as a
            // CheckinEntity.
            PostViewHolder viewHolder = (PostViewHolder) holder;

            final ClipboardEntity clipboardEntity = entities.get(position);
            viewHolder.tvClipboard.setText(clipboardEntity.getName());
            viewHolder.tvDesc.setText(clipboardEntity.getEntityType().getFullText());

            Type postType = new CheckinTypeToken(this).getType();
            CheckinEntity checkinEntity = new Gson().fromJson(clipboardEntity.getEntity(), postType);
            // The post image shows only the first media and is GONE when there is none, so the row
            // collapses. getMedias() must not be null.
            if (checkinEntity.getMedias().size() > 0) {
                viewHolder.ivPost.setVisibility(View.VISIBLE);
                com.bumptech.glide.RequestManager glideRequest = com.bumptech.glide.Glide.with(viewHolder.ivPost);
                DurationFormatter.loadMediaImage(checkinEntity.getMedias().get(0), glideRequest).apply(ImageUtils.postOptions()).into(viewHolder.ivPost);
            } else {
                viewHolder.ivPost.setVisibility(View.GONE);
            }
            viewHolder.tvContent.setText(checkinEntity.getDescription());
            // The business is read without a check. The journey title is added after " | " when
            // present, for example "Cafe | Summer trip".
            if (checkinEntity.getJourney() != null) {
                viewHolder.tvDesc.setText(checkinEntity.getBusiness().getLocalName() + " | " + checkinEntity.getJourney().getTitle());
            } else {
                viewHolder.tvDesc.setText(checkinEntity.getBusiness().getLocalName());
            }
            // The avatar is the check-in author's profile picture, not the business image.
            com.bumptech.glide.Glide.with(viewHolder.ivImage).load(ImageUtils.imageUrl(checkinEntity.getUser().getProfilePicture())).apply(ImageUtils.thumbnailOptions()).into(viewHolder.ivImage);

            viewHolder.itemView.setOnClickListener(new AdapterItemClickListener(this, clipboardEntity, checkinEntity, 0));
            viewHolder.tvInfo.setOnClickListener(new DispatchingClickListener(this, checkinEntity, 1));

            // Post rows use ClipboardEntryLongClickListener, while generic rows use
            // ClipboardItemLongClickListener; both capture the bind-time position.
            viewHolder.itemView.setOnLongClickListener(new ClipboardEntryLongClickListener(this, clipboardEntity, position));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // These two values must stay in step with the branches in onCreateViewHolder and
        // onBindViewHolder.
        if (entities.get(position).getEntityType() == EntityType.CHECK_IN) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * EntityClickListener supplies the id as the tour's getWpPostId() appended to "".
     */
    public interface PostIdClickListener {
        void onPostIdClick(ClipboardEntity clipboardEntity, String id);
    }

    public interface LongClickListener {
        void onLongClick(ClipboardEntity clipboardEntity, int position);
    }

    /**
     * One callback for each payload type that the rows parse.
     */
    public interface ItemActionListener {
        void onJourney(JourneyEntity journeyEntity);

        void onCheckin(CheckinEntity checkinEntity);

        void onBusiness(BusinessEntity businessEntity);

        void onTour(TourEntity tourEntity);

        void onCollection(CollectionEntity collectionEntity);

        void onPrime(PrimeEntity primeEntity);

        void onProfile(ProfileEntity profileEntity);
    }
}
