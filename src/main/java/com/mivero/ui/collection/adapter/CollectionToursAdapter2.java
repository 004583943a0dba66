/*
 * Feeds a RecyclerView with one collection: a header row built from the CollectionEntity, then one
 * row per tour, with null entries turned into loading rows. Pages of entries arrive through
 * addTours, which appends them and reports only the inserted range. getItemViewType maps each
 * position to a code (1 for the header, 0 for loading, then 42, 41, 411 or 43 by tour type).
 * onCreateViewHolder inflates the matching binding and wraps it in a holder, and onBindViewHolder
 * fills that holder from the entry at its position. Every tour row ends with bindBookingOption for
 * its status label and showLongClickMenu for its long-press popup, while the header binding and
 * holder are built once and kept in fields.
 */
package com.mivero.ui.collection.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CollectionTourEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.enums.tour.PriceType;
import com.mivero.domainv2.entities.enums.tour.TourType;

import app.databinding.ItemTourIndepBinding;
import app.databinding.TopCollectionBinding;
import app.databinding.TourForeignItemBinding;
import app.databinding.TourItemBinding;
import app.databinding.TourOldItemBinding;

import app.listeners.ActionClickListener;
import app.callbacks.CollectionItemChangeCallback;
import app.business.menu.MultiTypeClickListener;
import app.collection.CollectionUtils;
import app.social.action.Utils;
import dates.DateFormatter;
import formatting.DurationFormatter;
import app.media2.ImageUtils;
import app.listeners4.ListItemClickListener;
import app.listeners4.ProfileActionClickListener;
import app.ui.listeners.ToursLongClickListener;
import app.ui.listeners.TourMenuItemListener;
import app.messaging.UiHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Position 0 is always treated as the header, but the header only gets content when the entry
 * stored there is null, so the first entry of tours acts as a placeholder. Later entries are
 * either tour rows or null loading rows.
 */
public class CollectionToursAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TourClickListener listener;
    /**
     * Backing list for every row, nulls included; getItemCount returns its size. Any change made
     * to it outside addTours has to be followed by the matching notify call, or the RecyclerView
     * falls out of step with the list.
     */
    public final ArrayList<CollectionTourEntity> tours = new ArrayList<>();
    /**
     * Source of the header's title, creator, date, cover and description. onBindViewHolder
     * dereferences it and its creator without null checks, so both must be set before the header
     * binds.
     */
    public CollectionEntity collection;
    /**
     * Only checked for null here: when set, the long-press menu may get the delete entry, subject
     * to the admin check in showLongClickMenu.
     */
    public CollectionItemChangeCallback currentUser;
    /**
     * Read only when currentUser is non-null, so it must be assigned whenever currentUser is, or
     * showLongClickMenu throws on the isAdmin call.
     */
    public SharedPrefsRepository prefsRepository;

    /**
     * The list starts empty and rows appear only after addTours. The header row gets content only
     * if the first entry passed in is null.
     */
    public CollectionToursAdapter2(CollectionEntity collection) {
        this.collection = collection;
    }

    /**
     * Appends one page and notifies just the inserted range, so rows already on screen are not
     * rebound. A null page is ignored, and an empty page adds nothing and reports an empty range
     * at the old end.
     */
    public void addTours(ArrayList<CollectionTourEntity> tours) {
        if (tours == null) return;
        // Captured before any add, so it serves both as the start of the inserted range and as the
        // base for its length.
        int oldListSize = this.tours.size();
        this.tours.addAll(tours);
        // a full page gets a trailing null entry, shown as the loading row
        if (tours.size() == 25) {
            this.tours.add(null);
        }
        // The count reported is every row added, the extra null row included. For example, with 10
        // old rows and a full page of 25, the list grows to 36 and 26 inserts are reported
        // starting at 10.
        notifyItemRangeInserted(oldListSize, this.tours.size() - oldListSize);
    }

    /**
     * Builds a popup menu anchored at the row's root view and hands it to a long-click listener;
     * the menu is not shown here. TourMenuItemListener receives this adapter, null, the tour, the
     * optional delete item and the row position.
     */
    public final void showLongClickMenu(View component, TourEntity tour, int position) {
        final PopupMenu mpopup = new PopupMenu(component.getContext(), component);

        // Stays null unless the delete entry is added; TourMenuItemListener receives it either
        // way.
        MenuItem deleteFromCollection = null;
        // currentUser is tested first, so prefsRepository is only touched for a set user.
        if (currentUser != null && prefsRepository.isAdmin()) {
            deleteFromCollection = android.support.v4.media.a_2.addMenuItem(component, R.string.delete_from_collection, mpopup.getMenu());
        }

        // The position is the holder's layout position at bind time and stays fixed in the
        // listener until the row is bound again.
        mpopup.setOnMenuItemClickListener(new TourMenuItemListener(this, null, tour, deleteFromCollection, position));
        // Runs on every bind, so each rebind replaces the view's previous long-click listener and
        // popup.
        component.setOnLongClickListener(new ToursLongClickListener(this, mpopup));
    }

    /**
     * Dispatches on the holder's class, not on the view type code. Each tour branch reads the tour
     * at position, decides visibility on every bind because a recycled holder still carries the
     * last tour's state, then wires the click listener and the long-press menu.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This branch uses the layout position, while the tour branches use the position argument.
        // A TopViewHolder whose entry is a tour matches no branch and is left as it is. A
        // LoadingViewHolder matches no branch either, so loading rows receive no binding.
        if (tours.get(holder.getLayoutPosition()) == null && holder instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            TopCollectionBinding binding = topViewHolder.binding;
            // The regex removes line breaks from the title, so "Summer\nTrip" becomes
            // "SummerTrip".
            binding.nameText.setText(collection.getTitle().replaceAll("\\n", ""));
            binding.userText.setText(collection.getCreator().getUsername());
            binding.dateText.setText(new DateFormatter().formatDate(binding.publisherLayout.getContext(), collection.getCreationDate()));
            RequestManager requestManager = Glide.with(binding.publisherLayout.getContext());
            // CollectionUtils.loadCover builds the request from the collection, and the cover
            // options are applied before it targets coverImage.
            CollectionUtils.loadCover(collection, requestManager).apply(ImageUtils.coverOptions()).into(binding.coverImage);
            // The creator's profile picture goes through ImageUtils.imageUrl and the avatar
            // options before loading into userImage.
            Glide.with(binding.publisherLayout.getContext())
                    .load(ImageUtils.imageUrl(collection.getCreator().getProfilePicture()))
                    .apply(ImageUtils.avatarOptions())
                    .into(binding.userImage);
            binding.descriptionText.setText(collection.getDescription());
            // The description view is hidden only when the text is null or empty. It is never set
            // back to visible, which is harmless only because the header holder is never recycled
            // for another collection.
            if (collection.getDescription() == null || collection.getDescription().equals("")) {
                binding.descriptionText.setVisibility(View.GONE);
            }
        } else if (holder instanceof ForeignTourViewHolder) {
            // Row for FOREIGN_PACKAGE and FOREIGN_INDEPENDENT tours (type 42). Among the tour rows
            // it alone handles the departure dates description and the independent label.
            ForeignTourViewHolder mViewHolder = (ForeignTourViewHolder) holder;

            // getTour() is called without a null check. Null entries never get here, because they
            // map to the header or loading types, whose holders match no tour branch.
            TourEntity tour = tours.get(position).getTour();
            RequestManager mRequestManager = Glide.with(holder.itemView.getContext());
            androidx.fragment.app.n_2.loadTourImage(tour, mRequestManager).into(mViewHolder.binding.tourImage);

            // A zero result from bindTourRate hides the rate block; any other result shows it and
            // writes the tour's own rate into it.
            if (Utils.bindTourRate(tour, mViewHolder.binding.nameText) == 0) {
                mViewHolder.binding.rateLayout.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.rateLayout.setVisibility(View.VISIBLE);
                // Fractional rates keep one decimal and whole rates drop it: 4.5 shows as "4.5"
                // and 4.0 as "4". The default locale may produce the Arabic decimal separator,
                // which is swapped for a period.
                if (tour.getRate() > (int) tour.getRate())
                    mViewHolder.binding.rateText.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                else
                    mViewHolder.binding.rateText.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));
            }

            // Duration counts as absent when it is null, empty or the string "0". Otherwise
            // DurationFormatter writes it into the view using a builder started with "(" and the
            // closing ")".
            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                mViewHolder.binding.durationText.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.durationText.setVisibility(View.VISIBLE);
                DurationFormatter.setDurationText(tour, Utils.newBuilder("("), ")", mViewHolder.binding.durationText);
            }

            // A price block appears when priceInfos exists, or when the flat price is neither
            // empty nor "0". getPrice() is only consulted when priceInfos is null, and then it
            // must not be null. For example, null priceInfos with price "0" falls to the final
            // else.
            if (tour.getPriceInfos() != null || (!tour.getPrice().equals("") && !tour.getPrice().equals("0"))) {
                // Without priceInfos only the flat formatted price shows, and dateLayout stays
                // hidden; dateLayout is shown only in the priceInfos case below.
                if (tour.getPriceInfos() == null) {
                    mViewHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.priceText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.dateLayout.setVisibility(View.GONE);

                    mViewHolder.binding.priceText.setText(androidx.appcompat.widget.a_2.formattedPrice(tour));
                } else {
                    mViewHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.priceText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.dateLayout.setVisibility(View.VISIBLE);

                    // Once priceInfos exists, the amount shown comes from it rather than from the
                    // flat price.
                    mViewHolder.binding.priceText.setText(ImageUtils.formatPrice(tour.getPriceInfos().getPrice()));

                    // showPriceType writes into the currency view and returns a PriceType.
                    // DETERMINED adds plusText and the transportation price with its currency
                    // name. Otherwise the extra part is dropped when transportation is included in
                    // the tour price, or else replaced by a fixed label.
                    if (UiHelper.showPriceType(tour, mViewHolder.binding.priceCurrencyText) == PriceType.DETERMINED) {
                        mViewHolder.binding.priceExtraText.setVisibility(View.VISIBLE);
                        mViewHolder.binding.plusText.setVisibility(View.VISIBLE);
                        mViewHolder.binding.priceCurrencyExtraText.setVisibility(View.VISIBLE);

                        // setTextAppearance(int) exists only from API 23, so on older devices the
                        // text keeps its current style.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            mViewHolder.binding.priceExtraText.setTextAppearance(R.style.main_body_14_500);
                        mViewHolder.binding.priceExtraText.setText(ImageUtils.formatPrice(tour.getPriceInfos().getTransportationPrice()));
                        mViewHolder.binding.priceCurrencyExtraText.setText(androidx.activity.result.d_2.transportationCurrencyName(tour));
                    } else {
                        // Whichever way this if/else goes, the extra currency view ends up hidden
                        // by the line after it.
                        if (tour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            mViewHolder.binding.priceExtraText.setVisibility(View.GONE);
                            mViewHolder.binding.plusText.setVisibility(View.GONE);
                        } else {
                            mViewHolder.binding.priceExtraText.setVisibility(View.VISIBLE);
                            mViewHolder.binding.plusText.setVisibility(View.VISIBLE);
                            mViewHolder.binding.priceCurrencyExtraText.setVisibility(View.VISIBLE);
                            // A fixed label stands in for an amount here, styled with
                            // main_body_14_400 instead of the 500 style used for a determined
                            // price.
                            mViewHolder.binding.priceExtraText.setText("نرخ پرواز");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                mViewHolder.binding.priceExtraText.setTextAppearance(R.style.main_body_14_400);
                        }

                        mViewHolder.binding.priceCurrencyExtraText.setVisibility(View.GONE);
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the price view's space in the layout when there
                // is nothing to show.
                mViewHolder.binding.priceCurrencyText.setVisibility(View.GONE);
                mViewHolder.binding.dateLayout.setVisibility(View.GONE);
                mViewHolder.binding.priceText.setVisibility(View.INVISIBLE);
            }

            // The icon stays visible only when the tour has both transportation and a car icon; in
            // that case showVehicleIcon is given the tour and the view.
            if (tour.getTransportation() != null) {
                mViewHolder.binding.calendarIcon.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null)
                    android.support.v4.media.a_2.showVehicleIcon(tour, mViewHolder.binding.calendarIcon);
                else
                    mViewHolder.binding.calendarIcon.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.calendarIcon.setVisibility(View.GONE);
            }

            // Independent tours show the independent label and never a leader code. Other tours
            // show the leader code only for a non-empty leaderId, with the text taken from
            // getLeaderIdPersian().
            if (tour.getTourType() == TourType.DOMESTIC_INDEPENDENT || tour.getTourType() == TourType.FOREIGN_INDEPENDENT) {
                mViewHolder.binding.indepText.setVisibility(View.VISIBLE);
                mViewHolder.binding.leaderCodeTitle.setVisibility(View.GONE);
                mViewHolder.binding.leaderCodeText.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.indepText.setVisibility(View.GONE);
                if (tour.getLeaderId() == null || tour.getLeaderId().equals("")) {
                    mViewHolder.binding.leaderCodeTitle.setVisibility(View.GONE);
                    mViewHolder.binding.leaderCodeText.setVisibility(View.GONE);
                } else {
                    mViewHolder.binding.leaderCodeTitle.setVisibility(View.VISIBLE);
                    mViewHolder.binding.leaderCodeText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.leaderCodeText.setText(tour.getLeaderIdPersian());
                }
            }

            // A missing or empty departure description hides the calendar text along with its dot,
            // title and both dividers; the five views are always shown or hidden together.
            if (tour.getDepartureDatesDescription() == null || tour.getDepartureDatesDescription().equals("")) {
                mViewHolder.binding.calendarText.setVisibility(View.GONE);

                mViewHolder.binding.dotView.setVisibility(View.GONE);
                mViewHolder.binding.dateTitle.setVisibility(View.GONE);
                mViewHolder.binding.spaceRightDivider.setVisibility(View.GONE);
                mViewHolder.binding.divider.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.calendarText.setVisibility(View.VISIBLE);
                mViewHolder.binding.calendarText.setText(tour.getDepartureDatesDescription());

                mViewHolder.binding.dotView.setVisibility(View.VISIBLE);
                mViewHolder.binding.dateTitle.setVisibility(View.VISIBLE);
                mViewHolder.binding.spaceRightDivider.setVisibility(View.VISIBLE);
                mViewHolder.binding.divider.setVisibility(View.VISIBLE);
            }
            // getBeginDateText() is compared directly, so it must not return null; an empty value
            // hides dateValue.
            if (tour.getBeginDateText().equals("")) {
                mViewHolder.binding.dateValue.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.dateValue.setText(tour.getBeginDateText());
                mViewHolder.binding.dateValue.setVisibility(View.VISIBLE);
            }

            if (tour.getTransportation() != null) {
                mViewHolder.binding.calendarIcon.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null)
                    android.support.v4.media.a_2.showVehicleIcon(tour, mViewHolder.binding.calendarIcon);
                else
                    mViewHolder.binding.calendarIcon.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.calendarIcon.setVisibility(View.GONE);
            }

            // The status label comes from the tour's booking option; see bindBookingOption.
            bindBookingOption(mViewHolder.binding.statusText, tour);

            // Foreign rows click through ProfileActionClickListener with this adapter, the tour
            // and 1.
            mViewHolder.itemView.setOnClickListener(new ProfileActionClickListener(this, tour, 1));

            showLongClickMenu(mViewHolder.binding.rootView, tour, mViewHolder.getLayoutPosition());
        } else if (holder instanceof DomesticPackageViewHolder) {
            // Row for DOMESTIC_PACKAGE tours (type 41). It uses only the flat price, checks the
            // vehicle text as well as transportation, and shows a class badge chosen from the
            // tour's term ids.
            DomesticPackageViewHolder mViewHolder = (DomesticPackageViewHolder) holder;

            TourEntity tour = tours.get(position).getTour();
            RequestManager mRequestManager = Glide.with(holder.itemView.getContext());
            androidx.fragment.app.n_2.loadTourImage(tour, mRequestManager).into(mViewHolder.binding.tourImage);

            if (Utils.bindTourRate(tour, mViewHolder.binding.tvName) == 0) {
                mViewHolder.binding.clRate.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.clRate.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int) tour.getRate())
                    mViewHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                else
                    mViewHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));
            }

            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                mViewHolder.binding.tvDuration.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.tvDuration.setVisibility(View.VISIBLE);
                DurationFormatter.setDurationText(tour, Utils.newBuilder("("), ")", mViewHolder.binding.tvDuration);
            }

            // Only the flat price is used here, so getPrice() must be non-null. Empty or "0" hides
            // the currency and keeps the price's space with INVISIBLE.
            if (tour.getPrice().equals("") || tour.getPrice().equals("0")) {
                mViewHolder.binding.tvPriceCurrency.setVisibility(View.GONE);
                mViewHolder.binding.tvPrice.setVisibility(View.INVISIBLE);
            } else {
                mViewHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                mViewHolder.binding.tvPrice.setVisibility(View.VISIBLE);

                androidx.activity.result.d_2.showPrice(tour, mViewHolder.binding.tvPrice);
            }
            // The leader title and code are shown or hidden together, depending only on whether
            // leaderId is non-empty.
            if (tour.getLeaderId() == null || tour.getLeaderId().equals("")) {
                mViewHolder.binding.tvLeaderCodeTitle.setVisibility(View.GONE);
                mViewHolder.binding.tvLeaderCode.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.tvLeaderCodeTitle.setVisibility(View.VISIBLE);
                mViewHolder.binding.tvLeaderCode.setVisibility(View.VISIBLE);
                mViewHolder.binding.tvLeaderCode.setText(tour.getLeaderIdPersian());
            }
            if (tour.getBeginDateText().equals("")) {
                mViewHolder.binding.tvBeginDate.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.tvBeginDate.setText(tour.getBeginDateText());
                mViewHolder.binding.tvBeginDate.setVisibility(View.VISIBLE);
            }
            // The icon is considered when the tour has transportation or a non-empty vehicle
            // string, and transportation wins: its car icon is used, or the view is hidden if
            // there is none. Otherwise the vehicle string is checked against two fixed texts
            // (containment for the first, exact equality for the second). Either match hides the
            // icon, and any other string shows getVehicleIcon().
            if (tour.getTransportation() != null || (tour.getVehicle() != null && !tour.getVehicle().equals(""))) {
                mViewHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null)
                        mViewHolder.binding.ivVehicle.setVisibility(View.GONE);
                    else
                        mViewHolder.binding.ivVehicle.setImageResource(tour.getCarIcon());
                } else {
                    if (tour.getVehicle().contains("ندارد")
                            || tour.getVehicle().equals("پیاده روی"))
                        mViewHolder.binding.ivVehicle.setVisibility(View.GONE);
                    else
                        mViewHolder.binding.ivVehicle.setImageResource(tour.getVehicleIcon());
                }
            } else {
                mViewHolder.binding.ivVehicle.setVisibility(View.GONE);
            }

            bindBookingOption(mViewHolder.binding.tvStatus, tour);

            // Rows of this type click through MultiTypeClickListener, unlike the other tour types.
            mViewHolder.itemView.setOnClickListener(new MultiTypeClickListener(this, tour, 1));


            // Term ids are tested in the fixed order 284, 158, 999, and the first hit picks the
            // badge icon and text. A tour holding both 158 and 999 gets the 158 badge. A null
            // list, or one with none of the three, hides both badge views.
            if (tour.getTermIds() != null && tour.getTermIds().contains(284)) {
                mViewHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_standard_plus2);
                mViewHolder.binding.tvStandardPlus.setText("استاندارد پلاس");
                mViewHolder.binding.ivStandardPlus.setVisibility(View.VISIBLE);
                mViewHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
            } else if (tour.getTermIds() != null && tour.getTermIds().contains(158)) {
                mViewHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_economy);
                mViewHolder.binding.tvStandardPlus.setText("اقتصادی");
                mViewHolder.binding.ivStandardPlus.setVisibility(View.VISIBLE);
                mViewHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
            } else if (tour.getTermIds() != null && tour.getTermIds().contains(999)) {
                mViewHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_special);
                mViewHolder.binding.tvStandardPlus.setText("لوکس");
                mViewHolder.binding.ivStandardPlus.setVisibility(View.VISIBLE);
                mViewHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.binding.ivStandardPlus.setVisibility(View.GONE);
                mViewHolder.binding.tvStandardPlus.setVisibility(View.GONE);
            }

            showLongClickMenu(mViewHolder.binding.rootView, tour, mViewHolder.getLayoutPosition());
        } else if (holder instanceof DomesticIndependentViewHolder) {
            // Row for DOMESTIC_INDEPENDENT tours (type 411). Its price rules match the foreign
            // row, with extraPriceLayout in place of dateLayout, and it has a vehicle divider
            // instead of leader code and date description views.
            DomesticIndependentViewHolder mViewHolder = (DomesticIndependentViewHolder) holder;

            TourEntity tour = tours.get(position).getTour();
            RequestManager mRequestManager = Glide.with(holder.itemView.getContext());
            androidx.fragment.app.n_2.loadTourImage(tour, mRequestManager).into(mViewHolder.binding.tourImage);

            if (Utils.bindTourRate(tour, mViewHolder.binding.nameText) == 0) {
                mViewHolder.binding.rateLayout.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.rateLayout.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int) tour.getRate())
                    mViewHolder.binding.rateText.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                else
                    mViewHolder.binding.rateText.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));
            }
            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                mViewHolder.binding.durationText.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.durationText.setVisibility(View.VISIBLE);
                DurationFormatter.setDurationText(tour, Utils.newBuilder("("), ")", mViewHolder.binding.durationText);
            }

            if (tour.getPriceInfos() != null || (!tour.getPrice().equals("") && !tour.getPrice().equals("0"))) {
                if (tour.getPriceInfos() == null) {
                    mViewHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.priceText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.extraPriceLayout.setVisibility(View.GONE);

                    mViewHolder.binding.priceText.setText(androidx.appcompat.widget.a_2.formattedPrice(tour));
                } else {

                    mViewHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.priceText.setVisibility(View.VISIBLE);
                    mViewHolder.binding.extraPriceLayout.setVisibility(View.VISIBLE);

                    mViewHolder.binding.priceText.setText(ImageUtils.formatPrice(tour.getPriceInfos().getPrice()));

                    if (UiHelper.showPriceType(tour, mViewHolder.binding.priceCurrencyText) == PriceType.DETERMINED) {
                        mViewHolder.binding.extraPriceText.setVisibility(View.VISIBLE);
                        mViewHolder.binding.plusText.setVisibility(View.VISIBLE);
                        mViewHolder.binding.extraPriceCurrencyText.setVisibility(View.VISIBLE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            mViewHolder.binding.extraPriceText.setTextAppearance(R.style.main_body_14_500);
                        mViewHolder.binding.extraPriceText.setText(ImageUtils.formatPrice(tour.getPriceInfos().getTransportationPrice()));
                        mViewHolder.binding.extraPriceCurrencyText.setText(androidx.activity.result.d_2.transportationCurrencyName(tour));
                    } else {
                        if (tour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            mViewHolder.binding.extraPriceText.setVisibility(View.GONE);
                            mViewHolder.binding.plusText.setVisibility(View.GONE);
                        } else {
                            mViewHolder.binding.extraPriceText.setVisibility(View.VISIBLE);
                            mViewHolder.binding.plusText.setVisibility(View.VISIBLE);
                            mViewHolder.binding.extraPriceText.setText("نرخ پرواز");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                mViewHolder.binding.extraPriceText.setTextAppearance(R.style.main_body_14_400);
                        }

                        mViewHolder.binding.extraPriceCurrencyText.setVisibility(View.GONE);
                    }
                }
            } else {
                mViewHolder.binding.priceCurrencyText.setVisibility(View.GONE);
                mViewHolder.binding.extraPriceLayout.setVisibility(View.GONE);
                mViewHolder.binding.priceText.setVisibility(View.INVISIBLE);
            }

            // The fuller vehicle block further down sets vehicleImage again, so its outcome is the
            // one that remains.
            if (tour.getTransportation() != null) {
                mViewHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null)
                    android.support.v4.media.a_2.showVehicleIcon(tour, mViewHolder.binding.vehicleImage);
                else
                    mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
            }

            // An empty begin date hides beginDateText; getBeginDateText() must be non-null.
            if (tour.getBeginDateText().equals("")) {
                mViewHolder.binding.beginDateText.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.beginDateText.setText(tour.getBeginDateText());
                mViewHolder.binding.beginDateText.setVisibility(View.VISIBLE);
            }

            // Same selection rules as the domestic package row. vehicleDivider always ends with
            // the same visibility as vehicleImage, in every branch below.
            if (tour.getTransportation() != null || (tour.getVehicle() != null && !tour.getVehicle().equals(""))) {
                mViewHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                mViewHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null) {
                        mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
                        mViewHolder.binding.vehicleDivider.setVisibility(View.GONE);
                    } else {
                        mViewHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                        mViewHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
                        mViewHolder.binding.vehicleImage.setImageResource(tour.getCarIcon());
                    }
                } else {
                    if (tour.getVehicle().contains("ندارد") || tour.getVehicle().equals("پیاده روی")) {
                        mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
                        mViewHolder.binding.vehicleDivider.setVisibility(View.GONE);
                    } else {
                        mViewHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                        mViewHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
                        mViewHolder.binding.vehicleImage.setImageResource(tour.getVehicleIcon());
                    }
                }
            } else {
                mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
                mViewHolder.binding.vehicleDivider.setVisibility(View.GONE);
            }

            bindBookingOption(mViewHolder.binding.statusText, tour);

            // Domestic independent rows click through ActionClickListener with the tour and 1.
            mViewHolder.itemView.setOnClickListener(new ActionClickListener(this, tour, 1));

            showLongClickMenu(mViewHolder.binding.rootView, tour, mViewHolder.getLayoutPosition());
        } else if (holder instanceof OtherTourViewHolder) {
            // Fallback row for any tour type not mapped to 42, 41 or 411 (type 43). It uses the
            // flat price and the same vehicle rules as the package row, and it adds a difficulty
            // block.
            OtherTourViewHolder mViewHolder = (OtherTourViewHolder) holder;

            TourEntity tour = tours.get(position).getTour();
            RequestManager mRequestManager = Glide.with(holder.itemView.getContext());
            androidx.fragment.app.n_2.loadTourImage(tour, mRequestManager).into(mViewHolder.binding.tourImage);

            if (Utils.bindTourRate(tour, mViewHolder.binding.nameText) == 0) {
                mViewHolder.binding.rateLayout.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.rateLayout.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int) tour.getRate())
                    mViewHolder.binding.rateText.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                else
                    mViewHolder.binding.rateText.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));
            }
            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                mViewHolder.binding.durationText.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.durationText.setVisibility(View.VISIBLE);
                DurationFormatter.setDurationText(tour, Utils.newBuilder("("), ")", mViewHolder.binding.durationText);
            }
            if (tour.getPrice().equals("") || tour.getPrice().equals("0")) {
                mViewHolder.binding.priceCurrencyText.setVisibility(View.GONE);
                mViewHolder.binding.priceText.setVisibility(View.INVISIBLE);
            } else {
                mViewHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                mViewHolder.binding.priceText.setVisibility(View.VISIBLE);

                androidx.activity.result.d_2.showPrice(tour, mViewHolder.binding.priceText);
            }

            if (tour.getLeaderId() == null || tour.getLeaderId().equals("")) {
                mViewHolder.binding.leaderCodeTitleText.setVisibility(View.GONE);
                mViewHolder.binding.leaderCodeText.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.leaderCodeTitleText.setVisibility(View.VISIBLE);
                mViewHolder.binding.leaderCodeText.setVisibility(View.VISIBLE);
                mViewHolder.binding.leaderCodeText.setText(tour.getLeaderIdPersian());
            }
            if (tour.getBeginDateText().equals("")) {
                mViewHolder.binding.beginDateText.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.beginDateText.setText(tour.getBeginDateText());
                mViewHolder.binding.beginDateText.setVisibility(View.VISIBLE);
            }
            if (tour.getTransportation() != null || (tour.getVehicle() != null && !tour.getVehicle().equals(""))) {
                mViewHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null)
                        mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
                    else
                        mViewHolder.binding.vehicleImage.setImageResource(tour.getCarIcon());
                } else {
                    if (tour.getVehicle().contains("ندارد")
                            || tour.getVehicle().equals("پیاده روی"))
                        mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
                    else
                        mViewHolder.binding.vehicleImage.setImageResource(tour.getVehicleIcon());
                }
            } else {
                mViewHolder.binding.vehicleImage.setVisibility(View.GONE);
            }

            bindBookingOption(mViewHolder.binding.statusText, tour);

            // The only branch that passes 3 to its click listener.
            mViewHolder.itemView.setOnClickListener(new ListItemClickListener(this, tour, 3));

            // getDifficulty() must be non-null. An empty value hides the block; otherwise
            // getDifficultyPersian() supplies the text.
            if (tour.getDifficulty().equals("")) {
                mViewHolder.binding.difficultyLayout.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.difficultyLayout.setVisibility(View.VISIBLE);
                mViewHolder.binding.difficultyText.setText(tour.getDifficultyPersian());
            }

            showLongClickMenu(mViewHolder.binding.rootView, tour, mViewHolder.getLayoutPosition());
        }
    }

    /**
     * Maps the tour's integer booking option to the status label by comparing it with each
     * BookingOption weight in turn, so the first equal weight wins. INSTANT sets the active text
     * but hides the view. A value matching none of the five weights also hides it, leaving
     * whatever text the recycled view last had.
     */
    public final void bindBookingOption(TextView status, TourEntity tour) {
        if (tour.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            status.setVisibility(View.VISIBLE);
            status.setText(R.string.expired);
        } else if (tour.getBookingOption() == BookingOption.INSTANT.getWeight()) {
            status.setVisibility(View.GONE);
            status.setText(R.string.active);
        } else if (tour.getBookingOption() == BookingOption.DISCOUNT.getWeight()) {
            status.setVisibility(View.VISIBLE);
            status.setText(R.string.off_tour);
        } else if (tour.getBookingOption() == BookingOption.LIMITED.getWeight()) {
            status.setVisibility(View.VISIBLE);
            status.setText(R.string.limited);
        } else if (tour.getBookingOption() == BookingOption.SOLD_OUT.getWeight()) {
            status.setVisibility(View.VISIBLE);
            status.setText(R.string.sold_out);
        } else
            status.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets the header code whatever the entry holds. Later nulls map to 0, the
        // loading row. Either foreign type maps to 42, DOMESTIC_PACKAGE to 41,
        // DOMESTIC_INDEPENDENT to 411 and anything else to 43. For [null, foreign tour, domestic
        // package, null] the codes are 1, 42, 41, 0. Non-null entries must hold a non-null tour.
        if (position == 0) return 1;
        if (tours.get(position) == null) return 0;
        if (tours.get(position).getTour().getTourType() == TourType.FOREIGN_PACKAGE ||
                tours.get(position).getTour().getTourType() == TourType.FOREIGN_INDEPENDENT) return 42;
        if (tours.get(position).getTour().getTourType() == TourType.DOMESTIC_PACKAGE) return 41;
        if (tours.get(position).getTour().getTourType() == TourType.DOMESTIC_INDEPENDENT) return 411;
        return 43;
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, so the header placeholder and any loading row each take a
        // row.
        return tours.size();
    }

    /**
     * Cached header holder, built once by onCreateViewHolder and returned for every later request
     * for the header type.
     */
    public TopViewHolder topViewHolder;
    /**
     * Becomes non-null once the header is inflated, and its presence is what makes
     * onCreateViewHolder skip inflation.
     */
    public TopCollectionBinding topBinding;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header layout is inflated only on the first request for type 1; every later request
        // gets the same cached holder instance back.
        if (viewType == 1) {
            if (topBinding == null) {
                View view = androidx.fragment.app.n_2.inflate(parent, R.layout.collection_top_view, parent, false);

                // each required child is looked up; the first missing one is reported by its id
                int missingId = R.id.iv_cover;
                // missingId is moved ahead before each lookup, so it always names the child that
                // failed. If tv_desc is absent, for example, missingId is R.id.tv_desc when the
                // chain stops.
                ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                if (coverImage != null) {
                    missingId = R.id.iv_user;
                    ImageView userImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_user);
                    if (userImage != null) {
                        // The inflated root is cast to LinearLayout and passed twice to
                        // TopCollectionBinding: once as its root and once as a further layout
                        // argument.
                        LinearLayout rootLayout = (LinearLayout) view;
                        missingId = R.id.rl_publisher;
                        RelativeLayout publisherLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_publisher);
                        if (publisherLayout != null) {
                            missingId = R.id.tv_date;
                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                            if (dateText != null) {
                                missingId = R.id.tv_date_title;
                                TextView dateTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date_title);
                                if (dateTitleText != null) {
                                    missingId = R.id.tv_desc;
                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                    if (descriptionText != null) {
                                        missingId = R.id.tv_name;
                                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                        if (nameText != null) {
                                            missingId = R.id.tv_text;
                                            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
                                            if (text != null) {
                                                missingId = R.id.tv_user;
                                                TextView userText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user);
                                                if (userText != null) {
                                                    // The binding and the holder are stored in fields
                                                    // before returning, which lets the next header
                                                    // request skip inflation.
                                                    topBinding = new TopCollectionBinding(rootLayout, coverImage, userImage, rootLayout,
                                                            publisherLayout, dateText, dateTitleText, descriptionText, nameText, text, userText);
                                                    topViewHolder = new TopViewHolder(topBinding);

                                                    return topViewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup came back null; getResourceName turns the remembered
                // id into its resource name for the exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                return topViewHolder;
            }
        } else if (viewType == 0) {
            //loading the next pages
            View view = androidx.fragment.app.n_2.inflate(parent, R.layout.item_loading_vertical, parent, false);
            // onBindViewHolder never fills loading rows, so the inflated layout shows as it is.
            return new LoadingViewHolder(view);
        }
        if (viewType == 0) {
            View vg = androidx.fragment.app.n_2.inflate(parent, R.layout.item_loading_vertical, parent, false);
            return new LoadingViewHolder(vg);
        }
        // Each tour type inflates its own generated binding against parent without attaching it.
        // Any code other than 42, 41 or 411 falls to the generic layout, matching the 43 that
        // getItemViewType returns.
        if (viewType == 42) {
            TourForeignItemBinding binding = TourForeignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ForeignTourViewHolder(binding);
        } else if (viewType == 41) {
            TourItemBinding binding = TourItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DomesticPackageViewHolder(binding);
        } else if (viewType == 411) {
            ItemTourIndepBinding binding = ItemTourIndepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DomesticIndependentViewHolder(binding);
        } else {
            TourOldItemBinding binding = TourOldItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new OtherTourViewHolder(binding);
        }
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the enclosing adapter. It
     * exposes the header binding that onBindViewHolder fills.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        public TopCollectionBinding binding;

        public TopViewHolder(TopCollectionBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Its ivLocation field is assigned by CollectionToursAdapter2$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLocation;

        protected MyViewHolder() {
            super(null);
        }
    }

    /**
     * Keeps the foreign-row binding so onBindViewHolder can reach its views; the binding's root
     * view becomes the item view.
     */
    public static class ForeignTourViewHolder extends RecyclerView.ViewHolder {
        public final TourForeignItemBinding binding;

        public ForeignTourViewHolder(TourForeignItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Keeps the domestic-independent binding, whose root view becomes the item view.
     */
    public static class DomesticIndependentViewHolder extends RecyclerView.ViewHolder {
        public final ItemTourIndepBinding binding;

        public DomesticIndependentViewHolder(ItemTourIndepBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Keeps the domestic-package binding, whose root view becomes the item view.
     */
    public static class DomesticPackageViewHolder extends RecyclerView.ViewHolder {
        public final TourItemBinding binding;

        public DomesticPackageViewHolder(TourItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Keeps the binding for the fallback tour layout, whose root view becomes the item view.
     */
    public static class OtherTourViewHolder extends RecyclerView.ViewHolder {
        public final TourOldItemBinding binding;

        public OtherTourViewHolder(TourOldItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Wraps the loading layout; ButterKnife.bind runs against this holder and its item view.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Type of the public listener field; it declares no methods.
     */
    public interface TourClickListener {
    }
}
