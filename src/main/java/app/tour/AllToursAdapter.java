/*
 * Feeds a RecyclerView of tours, with an optional sort-and-filter header row followed by one of
 * four row layouts chosen by each tour's type. Tours are appended page by page through addTours,
 * which marks the header with a null entry at index 0. getItemViewType maps that null and each
 * TourType to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it field by field. The header holder is inflated once and reused, and its click listeners
 * are wired on its first bind only. Rows share bindBookingStatus and showItemMenu, and the
 * header's applySort writes the chosen sort order back into this adapter and, when asked, into
 * AllToursActivity to reload the list.
 */
package app.tour;

import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.enums.tour.PriceType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.tour.AllToursActivity;

import app.base.ClickActionListener;
import app.callbacks.CollectionItemCallback;
import app.callbacks.TourSelectCallback;
import app.callbacks2.ExpensiveSortTask;
import app.callbacks2.NewestSortTask;
import app.databinding.ItemTourIndepBinding;
import app.databinding.HorizontalTagsBinding;
import app.databinding.TourForeignItemBinding;
import app.databinding.TourItemBinding;
import app.databinding.TourOldItemBinding;
import app.listeners2.DispatchClickListener;
import app.listeners4.ActivityActionClickListener;
import app.listeners4.ListItemClickListener;
import app.media2.ImageUtils;
import app.messaging.UiHelper;
import app.social.action.Utils;
import app.ui.clicks.ClickDispatcher;
import formatting.DurationFormatter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * All state is public and held directly on the adapter, and the owning screen sets the
 * collaborators. sharedPrefs must be non-null whenever collectionStore is set. activityCallback
 * must be set before applySort is asked to update the activity.
 */
public class AllToursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every row. When a header was requested, index 0 holds null, so position
     * lookups here treat the list as header plus tours and getItemCount includes the header.
     */
    public ArrayList<TourEntity> tours = new ArrayList<>();
    /**
     * The single header holder, created on the first request for view type 0 and returned on every
     * later request instead of inflating a new one.
     */
    public HeaderViewHolder headerHolder;
    /**
     * Current sort key. It is set to "newest" when the header first binds and overwritten by
     * applySort; only "expensive" and "newest" cause a sort task to be posted.
     */
    public String sortOrder;
    public TourSelectCallback tourSelectCallback;
    public FilterAdapter.FilterListener filterListener;
    /**
     * Set true on the header's first bind so that its listeners and tag adapter are attached once.
     * clearTours leaves it true, which works because the same cached and already wired header
     * holder is returned again.
     */
    public boolean headerInitialized = false;
    /**
     * Read only in showItemMenu, and only when collectionStore is non-null, to decide whether the
     * add-to-collection item is added.
     */
    public SharedPrefsRepository sharedPrefs;
    /**
     * When null, showItemMenu skips the admin check entirely and the popup gets no
     * add-to-collection item.
     */
    public CollectionItemCallback collectionStore;
    /**
     * Set by the owning screen; applySort casts it to AllToursActivity when it has to reload.
     */
    public ActivityCallback activityCallback;
    /**
     * Cached header binding. While it is non-null, onCreateViewHolder does not inflate a second
     * header layout.
     */
    public HorizontalTagsBinding headerBinding;
    /**
     * Tag adapter attached to the header's horizontal list on the header's first bind. Its
     * listener is replaced at that moment with one built around the header holder.
     */
    public FilterAdapter filterAdapter = new FilterAdapter();
    public TourListener tourListener;

    public AllToursAdapter() {
    }

    /** The screen that owns the list; the sort header reloads tours through it. */
    public interface ActivityCallback {
    }

    /** Marker type of the shared click dispatchers a screen may pass in for the list. */
    public interface TourClickListener {
    }

    /** Receives a tap on a tour row. */
    public interface TourListener {
        void onTourClick(TourEntity tour);
    }

    /**
     * Builds a fresh popup for one row and installs on the given view a long-press listener that
     * holds it, replacing any listener a previous bind of this recycled view set. The menu item
     * reference passed to the click listener is null when the item was not added. itemPosition is
     * the holder's layout position at bind time and can go stale if rows move before the long
     * press.
     */
    public final void showItemMenu(View view, TourEntity tour, int itemPosition) {
        MenuItem addToCollection = null;

        PopupMenu popup = new PopupMenu(view.getContext(), view);

        // collectionStore is checked first, so sharedPrefs is only read when a collection target
        // exists; with collectionStore set, a null sharedPrefs throws here.
        if (collectionStore != null && sharedPrefs.isAdmin()) {
            addToCollection = android.support.v4.media.a_2.addMenuItem(view, R.string.add_to_collection, popup.getMenu());
        }

        popup.setOnMenuItemClickListener(new TourCollectionMenuListener(this, addToCollection, tour, null, itemPosition));

        view.setOnLongClickListener(new AdminLongClickListener2(this, popup));
    }

    /**
     * Dispatches on the holder's class rather than on the view type: a null list entry means the
     * header, and each row holder type has its own block. Every block sets both the shown and the
     * hidden state of each optional view. Holders are recycled, so a view hidden for one tour
     * would otherwise stay hidden for the next tour bound into it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // addTours places a null only at index 0 and getItemViewType returns the header type for
        // it, so the holder reaching this branch is the HeaderViewHolder.
        if (tours.get(holder.getLayoutPosition()) == null) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

            // Runs once per adapter. Because the header holder is cached, listeners attached here
            // stay on the same views for all later binds, including after clearTours.
            if (!this.headerInitialized) {
                this.headerInitialized = true;
                // Default sort on first display. It is set without calling applySort, so no sort
                // task is posted and the chip colors stay as the layout defines them.
                this.sortOrder = "newest";

                viewHolder.binding.tagsList.setAdapter(this.filterAdapter);
                this.filterAdapter.listener = new MultiCallbackAdapter(viewHolder);
                // The root and the four sort chips each get a listener built around the header
                // holder, giving it access to the header's binding and to applySort.
                viewHolder.binding.rootLayout.setOnClickListener(new app.ui.listeners3.ActionClickListener(viewHolder, 18));
                viewHolder.binding.actionText.setOnClickListener(new ClickActionListener(viewHolder, 18));
                viewHolder.binding.subtitleText.setOnClickListener(new ClickDispatcher(viewHolder, 13));
                viewHolder.binding.titleText.setOnClickListener(new CheapestSortClickListener(viewHolder));
                viewHolder.binding.valueText.setOnClickListener(new app.listeners5.ActionClickListener(viewHolder, 27));
            }
        } else if (holder instanceof ForeignPackageViewHolder) {
            // Foreign package rows, which getItemViewType also uses for FOREIGN_INDEPENDENT tours.
            // Unlike the domestic package and fallback rows, this one supports structured price
            // info with an optional transport price.
            ForeignPackageViewHolder foreignPacHolder = (ForeignPackageViewHolder) holder;
            TourEntity tour = tours.get(position);

            androidx.fragment.app.n_2.loadTourImage(tour, Glide.with(foreignPacHolder.itemView.getContext())).into(foreignPacHolder.binding.tourImage);
            TextView titleLayoutHolder = foreignPacHolder.binding.nameText;
            TextView ownerTextView = foreignPacHolder.binding.rateText;
            View rootLayoutHolder = foreignPacHolder.binding.rateLayout;

            // Visibility follows the value bindTourRate returns, while the text below is built
            // from tour.getRate(). A returned zero hides the whole rate layout, so an unrated tour
            // shows no "0" badge.
            double rate = Utils.bindTourRate(tour, titleLayoutHolder);

            if (rate == 0) {
                rootLayoutHolder.setVisibility(View.GONE);
            } else {
                rootLayoutHolder.setVisibility(View.VISIBLE);
                // Fractional rates get one decimal and whole rates none: 4.5 gives "4.5" and 4.0
                // gives "4". Formatting with the default locale can produce the Arabic decimal
                // separator, which the replace turns into a dot; the %d case has no separator to
                // replace.
                if (tour.getRate() > (int)tour.getRate()) {
                    ownerTextView.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    ownerTextView.setText(String.format(Locale.getDefault(), "%d", (int)tour.getRate()));
                }
            }

            // Null, empty and "0" all count as no duration. Otherwise the formatter receives an
            // opening and a closing parenthesis along with the target view.
            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                foreignPacHolder.binding.durationText.setVisibility(View.GONE);
            } else {
                foreignPacHolder.binding.durationText.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("), ")", foreignPacHolder.binding.durationText);
            }

            TextView priceTextView;

            // The price area shows when structured price info exists, or when the plain price
            // string is neither empty nor "0". When price info is present, the plain price is not
            // read at all because of the short-circuit.
            if (tour.getPriceInfos() != null || (!tour.getPrice().equals("") && !tour.getPrice().equals("0"))) {
                // dateLayout follows the presence of price info: it is hidden here, where only the
                // plain formatted price shows, and shown in the branch below.
                if (tour.getPriceInfos() == null) {
                    foreignPacHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    foreignPacHolder.binding.priceText.setVisibility(View.VISIBLE);
                    foreignPacHolder.binding.dateLayout.setVisibility(View.GONE);
                    foreignPacHolder.binding.priceText.setText(androidx.appcompat.widget.a_2.formattedPrice(tour));
                } else {
                    foreignPacHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    foreignPacHolder.binding.priceText.setVisibility(View.VISIBLE);
                    foreignPacHolder.binding.dateLayout.setVisibility(View.VISIBLE);
                    TextView textView2Holder = foreignPacHolder.binding.priceText;
                    textView2Holder.setText(ImageUtils.formatPrice(tour.getPriceInfos().getPrice()));
                    TextView textView = foreignPacHolder.binding.priceCurrencyText;

                    // showPriceType fills the currency view and returns the type that picks the
                    // extra-price layout. DETERMINED shows a numeric transport price with its own
                    // currency. Any other type shows either nothing extra or a fixed label.
                    PriceType priceType = UiHelper.showPriceType(tour, textView);
                    if (priceType == PriceType.DETERMINED) {
                        foreignPacHolder.binding.priceExtraText.setVisibility(View.VISIBLE);
                        foreignPacHolder.binding.plusText.setVisibility(View.VISIBLE);
                        foreignPacHolder.binding.priceCurrencyExtraText.setVisibility(View.VISIBLE);
                        // setTextAppearance(int) exists only from API 23. On older devices the
                        // extra price keeps whatever appearance the layout or an earlier bind of
                        // this recycled view left.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            priceTextView = foreignPacHolder.binding.priceExtraText;
                            priceTextView.setTextAppearance(R.style.main_body_14_500);
                        }
                        TextView extraPriceText = foreignPacHolder.binding.priceExtraText;
                        extraPriceText.setText(ImageUtils.formatPrice(tour.getPriceInfos().getTransportationPrice()));
                        foreignPacHolder.binding.priceCurrencyExtraText.setText(androidx.activity.result.d_2.transportationCurrencyName(tour));
                    } else {
                        // This test reads the transportation price type from the price info
                        // directly, not the value showPriceType returned.
                        if (tour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            foreignPacHolder.binding.priceExtraText.setVisibility(View.GONE);
                            foreignPacHolder.binding.plusText.setVisibility(View.GONE);
                        } else {
                            foreignPacHolder.binding.priceExtraText.setVisibility(View.VISIBLE);
                            foreignPacHolder.binding.plusText.setVisibility(View.VISIBLE);
                            foreignPacHolder.binding.priceCurrencyExtraText.setVisibility(View.VISIBLE);
                            // A fixed Persian label replaces the numeric extra price when
                            // transport is neither determined nor included in the tour price, and
                            // it gets a different text style than the numeric case.
                            foreignPacHolder.binding.priceExtraText.setText("نرخ پرواز");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                priceTextView = foreignPacHolder.binding.priceExtraText;
                                priceTextView.setTextAppearance(R.style.main_body_14_400);
                            }
                        }
                        // Runs after both inner cases, so outside DETERMINED the extra currency
                        // text always ends hidden, even when it was just made visible.
                        foreignPacHolder.binding.priceCurrencyExtraText.setVisibility(View.GONE);
                    }
                }
            } else {
                // priceText goes INVISIBLE rather than GONE, so it still takes its space and the
                // row layout does not shift for tours without a price.
                foreignPacHolder.binding.priceCurrencyText.setVisibility(View.GONE);
                foreignPacHolder.binding.dateLayout.setVisibility(View.GONE);
                foreignPacHolder.binding.priceText.setVisibility(View.INVISIBLE);
            }

            // First pass at the vehicle icon. The transportation block further down sets
            // calendarIcon's visibility again, so that later block decides what finally shows.
            if (tour.getTransportation() != null) {
                foreignPacHolder.binding.calendarIcon.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null) {
                    android.support.v4.media.a_2.showVehicleIcon(tour, foreignPacHolder.binding.calendarIcon);
                } else {
                    foreignPacHolder.binding.calendarIcon.setVisibility(View.GONE);
                }
            } else {
                foreignPacHolder.binding.calendarIcon.setVisibility(View.GONE);
            }

            // In this holder only FOREIGN_INDEPENDENT can make this true, since
            // DOMESTIC_INDEPENDENT tours get view type 21 and another holder. Independent tours
            // show the independent label instead of a leader code.
            if (tour.getTourType() == TourType.DOMESTIC_INDEPENDENT || tour.getTourType() == TourType.FOREIGN_INDEPENDENT) {
                foreignPacHolder.binding.indepText.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.leaderCodeTitle.setVisibility(View.GONE);
                foreignPacHolder.binding.leaderCodeText.setVisibility(View.GONE);
            } else {
                foreignPacHolder.binding.indepText.setVisibility(View.GONE);
                if (tour.getLeaderId() == null || tour.getLeaderId().equals("")) {
                    foreignPacHolder.binding.leaderCodeTitle.setVisibility(View.GONE);
                    foreignPacHolder.binding.leaderCodeText.setVisibility(View.GONE);
                } else {
                    foreignPacHolder.binding.leaderCodeTitle.setVisibility(View.VISIBLE);
                    foreignPacHolder.binding.leaderCodeText.setVisibility(View.VISIBLE);
                    foreignPacHolder.binding.leaderCodeText.setText(tour.getLeaderIdPersian());
                }
            }

            // Null or empty departure dates hide the calendar text together with its dot, title
            // and dividers. The divider visibility set here is overwritten by the vehicle block
            // below.
            if (tour.getDepartureDatesDescription() == null || tour.getDepartureDatesDescription().equals("")) {
                foreignPacHolder.binding.calendarText.setVisibility(View.GONE);
                foreignPacHolder.binding.dotView.setVisibility(View.GONE);
                foreignPacHolder.binding.dateTitle.setVisibility(View.GONE);
                foreignPacHolder.binding.spaceRightDivider.setVisibility(View.GONE);
                foreignPacHolder.binding.divider.setVisibility(View.GONE);
            } else {
                foreignPacHolder.binding.calendarText.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.dotView.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.dateTitle.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.spaceRightDivider.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.divider.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.calendarText.setText(tour.getDepartureDatesDescription());
            }
            TextView dateTextView;
            // The begin date is tested only for emptiness, so the call is expected to return a
            // non-null string.
            if (tour.getBeginDateText().equals("")) {
                dateTextView = foreignPacHolder.binding.dateValue;
                dateTextView.setVisibility(View.GONE);
            } else {
                foreignPacHolder.binding.dateValue.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.dateValue.setText(tour.getBeginDateText());
            }

            // Final decision on the vehicle icon and divider, case by case. If transportation is
            // null and the vehicle is null or empty, both are hidden. If transportation is set,
            // the car icon is shown, and both are hidden when it is null. Otherwise the vehicle
            // string decides: a string containing one fixed Persian word, or equal to another
            // fixed label, hides both, and any other value shows the vehicle icon.
            if (tour.getTransportation() == null && (tour.getVehicle() == null || tour.getVehicle().equals(""))) {
                foreignPacHolder.binding.calendarIcon.setVisibility(View.GONE);
                foreignPacHolder.binding.divider.setVisibility(View.GONE);
            } else {
                foreignPacHolder.binding.calendarIcon.setVisibility(View.VISIBLE);
                foreignPacHolder.binding.divider.setVisibility(View.VISIBLE);

                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null) {
                        foreignPacHolder.binding.calendarIcon.setVisibility(View.GONE);
                        foreignPacHolder.binding.divider.setVisibility(View.GONE);
                    } else {
                        foreignPacHolder.binding.calendarIcon.setVisibility(View.VISIBLE);
                        foreignPacHolder.binding.divider.setVisibility(View.VISIBLE);
                        foreignPacHolder.binding.calendarIcon.setImageResource(tour.getCarIcon());
                    }
                } else {
                    if (tour.getVehicle().contains("ندارد") || tour.getVehicle().equals("پیاده روی")) {
                        foreignPacHolder.binding.calendarIcon.setVisibility(View.GONE);
                        foreignPacHolder.binding.divider.setVisibility(View.GONE);
                    } else {
                        foreignPacHolder.binding.calendarIcon.setVisibility(View.VISIBLE);
                        foreignPacHolder.binding.divider.setVisibility(View.VISIBLE);
                        foreignPacHolder.binding.calendarIcon.setImageResource(tour.getVehicleIcon());
                    }
                }
            }

            bindBookingStatus(foreignPacHolder.binding.statusText, tour);

            foreignPacHolder.itemView.setOnClickListener(new app.listeners4.ActionClickListener(this, tour, 15));

            // The long-press menu goes on the root view, with the holder's layout position at bind
            // time.
            showItemMenu(foreignPacHolder.binding.rootView, tour, foreignPacHolder.getLayoutPosition());
        } else if (holder instanceof DomesticPackageViewHolder) {
            // Domestic package rows. There is no structured price info here, only the plain price
            // string, and a class badge is chosen from the tour's term ids.
            DomesticPackageViewHolder domesticPackageHolder = (DomesticPackageViewHolder) holder;
            TourEntity tour = tours.get(position);

            androidx.fragment.app.n_2.loadTourImage(tour, Glide.with(domesticPackageHolder.itemView.getContext())).into(domesticPackageHolder.binding.ivTour);

            TextView textView = domesticPackageHolder.binding.tvName;
            double rate = Utils.bindTourRate(tour, textView);

            if (rate == 0) {
                domesticPackageHolder.binding.clRate.setVisibility(View.GONE);
            } else {
                domesticPackageHolder.binding.clRate.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int)tour.getRate()) {
                    domesticPackageHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    domesticPackageHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int)tour.getRate()));
                }
            }

            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                domesticPackageHolder.binding.tvDuration.setVisibility(View.GONE);
            } else {
                domesticPackageHolder.binding.tvDuration.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("), ")", domesticPackageHolder.binding.tvDuration);
            }

            // Only the plain price is consulted, and getPrice is dereferenced without a null
            // check, so it is expected to be non-null.
            if (!tour.getPrice().equals("") && !tour.getPrice().equals("0")) {
                domesticPackageHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvPrice.setVisibility(View.VISIBLE);
                androidx.activity.result.d_2.showPrice(tour, domesticPackageHolder.binding.tvPrice);
            } else {
                domesticPackageHolder.binding.tvPriceCurrency.setVisibility(View.GONE);
                domesticPackageHolder.binding.tvPrice.setVisibility(View.INVISIBLE);
            }

            if (tour.getLeaderId() == null || tour.getLeaderId().equals("")) {
                domesticPackageHolder.binding.tvLeaderCodeTitle.setVisibility(View.GONE);
                domesticPackageHolder.binding.tvLeaderCode.setVisibility(View.GONE);
            } else {
                domesticPackageHolder.binding.tvLeaderCodeTitle.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvLeaderCode.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvLeaderCode.setText(tour.getLeaderIdPersian());
            }

            TextView dateTextView;
            if (tour.getBeginDateText().equals("")) {
                dateTextView = domesticPackageHolder.binding.tvBeginDate;
                dateTextView.setVisibility(View.GONE);
            } else {
                domesticPackageHolder.binding.tvBeginDate.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvBeginDate.setText(tour.getBeginDateText());
            }

            // Same vehicle rules as the foreign row, but with no divider. A null transportation
            // with an empty vehicle hides the icon. A set transportation shows the car icon when
            // there is one. Otherwise the fixed Persian markers in the vehicle string hide it.
            if (tour.getTransportation() == null && (tour.getVehicle() == null || tour.getVehicle().equals(""))) {
                domesticPackageHolder.binding.ivVehicle.setVisibility(View.GONE);
            } else {
                domesticPackageHolder.binding.ivVehicle.setVisibility(View.VISIBLE);

                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null) {
                        domesticPackageHolder.binding.ivVehicle.setVisibility(View.GONE);
                    } else {
                        domesticPackageHolder.binding.ivVehicle.setImageResource(tour.getCarIcon());
                    }
                } else {
                    if (tour.getVehicle().contains("ندارد") || tour.getVehicle().equals("پیاده روی")) {
                        domesticPackageHolder.binding.ivVehicle.setVisibility(View.GONE);
                    } else {
                        domesticPackageHolder.binding.ivVehicle.setImageResource(tour.getVehicleIcon());
                    }
                }
            }

            bindBookingStatus(domesticPackageHolder.binding.tvStatus, tour);

            domesticPackageHolder.itemView.setOnClickListener(new ListItemClickListener(this, tour, 7));

            ImageView imageView;
            TextView tvStandardPlus;
            // Term ids are checked in a fixed order, 284 then 158 then 999, and the first match
            // picks the badge icon and its fixed Persian label. A tour carrying both 284 and 999
            // shows only the 284 badge. A null or non-matching list hides both badge icon and
            // text.
            if (tour.getTermIds() == null || !tour.getTermIds().contains(284)) {
                if (tour.getTermIds() == null || !tour.getTermIds().contains(158)) {
                    if (tour.getTermIds() == null || !tour.getTermIds().contains(999)) {
                        domesticPackageHolder.binding.ivStandardPlus.setVisibility(View.GONE);
                        domesticPackageHolder.binding.tvStandardPlus.setVisibility(View.GONE);
                    } else {
                        domesticPackageHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_special);
                        tvStandardPlus = domesticPackageHolder.binding.tvStandardPlus;
                        tvStandardPlus.setText("لوکس");
                        imageView = domesticPackageHolder.binding.ivStandardPlus;
                        imageView.setVisibility(View.VISIBLE);
                        domesticPackageHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
                    }
                } else {
                    domesticPackageHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_economy);
                    tvStandardPlus = domesticPackageHolder.binding.tvStandardPlus;
                    tvStandardPlus.setText("اقتصادی");
                    imageView = domesticPackageHolder.binding.ivStandardPlus;
                    imageView.setVisibility(View.VISIBLE);
                    domesticPackageHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
                }
            } else {
                domesticPackageHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_standard_plus2);
                tvStandardPlus = domesticPackageHolder.binding.tvStandardPlus;
                tvStandardPlus.setText("استاندارد پلاس");
                imageView = domesticPackageHolder.binding.ivStandardPlus;
                imageView.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
            }

            showItemMenu(domesticPackageHolder.binding.rootView, tour, domesticPackageHolder.getLayoutPosition());
        } else if (holder instanceof DomesticIndependentViewHolder) {
            // Domestic independent rows, view type 21, follow the foreign price logic, using
            // extraPriceLayout where the foreign row uses dateLayout. They add the shared Glide
            // options to the image request. They get a click listener but no item menu from
            // showItemMenu.
            DomesticIndependentViewHolder domesticIndalHolder = (DomesticIndependentViewHolder) holder;
            TourEntity tour = tours.get(position);

            androidx.fragment.app.n_2.loadTourImage(tour, Glide.with(domesticIndalHolder.itemView.getContext())).apply(ImageUtils.getGlideOptions())
                    .into(domesticIndalHolder.binding.tourImage);

            TextView titleLayoutHolder = domesticIndalHolder.binding.nameText;
            TextView ownerTextView = domesticIndalHolder.binding.rateText;
            View rootLayoutHolder = domesticIndalHolder.binding.rateLayout;

            // Same rate rules as the foreign row: zero hides the rate layout, and fractional rates
            // get one decimal with any Arabic decimal separator turned into a dot.
            double rate = Utils.bindTourRate(tour, titleLayoutHolder);

            if (rate == 0) {
                rootLayoutHolder.setVisibility(View.GONE);
            } else {
                rootLayoutHolder.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int)tour.getRate()) {
                    ownerTextView.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    ownerTextView.setText(String.format(Locale.getDefault(), "%d", (int)tour.getRate()));
                }
            }

            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                domesticIndalHolder.binding.durationText.setVisibility(View.GONE);
            } else {
                domesticIndalHolder.binding.durationText.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("), ")", domesticIndalHolder.binding.durationText);
            }

            TextView priceTextView;

            // Price info, when present, takes precedence, and the plain price string is read only
            // when price info is null.
            if (tour.getPriceInfos() != null || (!tour.getPrice().equals("") && !tour.getPrice().equals("0"))) {
                if (tour.getPriceInfos() == null) {
                    domesticIndalHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    domesticIndalHolder.binding.priceText.setVisibility(View.VISIBLE);
                    domesticIndalHolder.binding.extraPriceLayout.setVisibility(View.GONE);
                    domesticIndalHolder.binding.priceText.setText(androidx.appcompat.widget.a_2.formattedPrice(tour));
                } else {
                    domesticIndalHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                    domesticIndalHolder.binding.priceText.setVisibility(View.VISIBLE);
                    domesticIndalHolder.binding.extraPriceLayout.setVisibility(View.VISIBLE);
                    TextView textView2Holder = domesticIndalHolder.binding.priceText;
                    textView2Holder.setText(ImageUtils.formatPrice(tour.getPriceInfos().getPrice()));
                    TextView textView = domesticIndalHolder.binding.priceCurrencyText;

                    PriceType priceType = UiHelper.showPriceType(tour, textView);
                    if (priceType == PriceType.DETERMINED) {
                        domesticIndalHolder.binding.extraPriceText.setVisibility(View.VISIBLE);
                        domesticIndalHolder.binding.plusText.setVisibility(View.VISIBLE);
                        domesticIndalHolder.binding.extraPriceCurrencyText.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            priceTextView = domesticIndalHolder.binding.extraPriceText;
                            priceTextView.setTextAppearance(R.style.main_body_14_500);
                        }
                        TextView extraPriceText = domesticIndalHolder.binding.extraPriceText;
                        extraPriceText.setText(ImageUtils.formatPrice(tour.getPriceInfos().getTransportationPrice()));
                        domesticIndalHolder.binding.extraPriceCurrencyText.setText(androidx.activity.result.d_2.transportationCurrencyName(tour));
                    } else {
                        if (tour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            domesticIndalHolder.binding.extraPriceText.setVisibility(View.GONE);
                            domesticIndalHolder.binding.plusText.setVisibility(View.GONE);
                        } else {
                            domesticIndalHolder.binding.extraPriceText.setVisibility(View.VISIBLE);
                            domesticIndalHolder.binding.plusText.setVisibility(View.VISIBLE);
                            domesticIndalHolder.binding.extraPriceText.setText("نرخ پرواز");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                priceTextView = domesticIndalHolder.binding.extraPriceText;
                                priceTextView.setTextAppearance(R.style.main_body_14_400);
                            }
                        }
                        // Outside DETERMINED the extra currency is hidden after either inner case
                        // has run, so it never shows there.
                        domesticIndalHolder.binding.extraPriceCurrencyText.setVisibility(View.GONE);
                    }
                }
            } else {
                domesticIndalHolder.binding.priceCurrencyText.setVisibility(View.GONE);
                domesticIndalHolder.binding.extraPriceLayout.setVisibility(View.GONE);
                domesticIndalHolder.binding.priceText.setVisibility(View.INVISIBLE);
            }

            // Preliminary vehicle state. The block after the begin date sets vehicleImage again
            // together with its divider, so that block's result is what shows.
            if (tour.getTransportation() != null) {
                domesticIndalHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null) {
                    android.support.v4.media.a_2.showVehicleIcon(tour, domesticIndalHolder.binding.vehicleImage);
                } else {
                    domesticIndalHolder.binding.vehicleImage.setVisibility(View.GONE);
                }
            } else {
                domesticIndalHolder.binding.vehicleImage.setVisibility(View.GONE);
            }

            TextView dateTextView;
            if (tour.getBeginDateText().equals("")) {
                dateTextView = domesticIndalHolder.binding.beginDateText;
                dateTextView.setVisibility(View.GONE);
            } else {
                domesticIndalHolder.binding.beginDateText.setVisibility(View.VISIBLE);
                domesticIndalHolder.binding.beginDateText.setText(tour.getBeginDateText());
            }

            if (tour.getTransportation() == null && (tour.getVehicle() == null || tour.getVehicle().equals(""))) {
                domesticIndalHolder.binding.vehicleImage.setVisibility(View.GONE);
                domesticIndalHolder.binding.vehicleDivider.setVisibility(View.GONE);
            } else {
                domesticIndalHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                domesticIndalHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);

                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null) {
                        domesticIndalHolder.binding.vehicleImage.setVisibility(View.GONE);
                        domesticIndalHolder.binding.vehicleDivider.setVisibility(View.GONE);
                    } else {
                        domesticIndalHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                        domesticIndalHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
                        domesticIndalHolder.binding.vehicleImage.setImageResource(tour.getCarIcon());
                    }
                } else {
                    if (tour.getVehicle().contains("ندارد") || tour.getVehicle().equals("پیاده روی")) {
                        domesticIndalHolder.binding.vehicleImage.setVisibility(View.GONE);
                        domesticIndalHolder.binding.vehicleDivider.setVisibility(View.GONE);
                    } else {
                        domesticIndalHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
                        domesticIndalHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
                        domesticIndalHolder.binding.vehicleImage.setImageResource(tour.getVehicleIcon());
                    }
                }
            }

            bindBookingStatus(domesticIndalHolder.binding.statusText, tour);

            // No showItemMenu call follows for this row type, so independent rows get no
            // long-press menu from this adapter.
            domesticIndalHolder.itemView.setOnClickListener(new ActivityActionClickListener(this, tour, 9));
        } else {
            // Every remaining view type lands here: type 3 covers each tour type not mapped to 1,
            // 2 or 21. The cast relies on onCreateViewHolder's final else building an
            // OtherTourViewHolder for all of them.
            OtherTourViewHolder otherHolder = (OtherTourViewHolder) holder;
            TourEntity tour = tours.get(position);

            androidx.fragment.app.n_2.loadTourImage(tour, Glide.with(otherHolder.itemView.getContext())).into(otherHolder.binding.tourImage);
            TextView titleLayoutHolder = otherHolder.binding.nameText;
            TextView ownerTextView = otherHolder.binding.rateText;
            View rootLayoutHolder = otherHolder.binding.rateLayout;

            // Same rate and duration rules as the other rows; the price below uses only the plain
            // price string, as in the domestic package row.
            double rate = Utils.bindTourRate(tour, titleLayoutHolder);

            if (rate == 0) {
                rootLayoutHolder.setVisibility(View.GONE);
            } else {
                rootLayoutHolder.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int)tour.getRate()) {
                    ownerTextView.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    ownerTextView.setText(String.format(Locale.getDefault(), "%d", (int)tour.getRate()));
                }
            }

            if (tour.getDuration() == null || tour.getDuration().equals("") || tour.getDuration().equals("0")) {
                otherHolder.binding.durationText.setVisibility(View.GONE);
            } else {
                otherHolder.binding.durationText.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("), ")", otherHolder.binding.durationText);
            }

            if (!tour.getPrice().equals("") && !tour.getPrice().equals("0")) {
                otherHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
                otherHolder.binding.priceText.setVisibility(View.VISIBLE);
                androidx.activity.result.d_2.showPrice(tour, otherHolder.binding.priceText);
            } else {
                otherHolder.binding.priceCurrencyText.setVisibility(View.GONE);
                otherHolder.binding.priceText.setVisibility(View.INVISIBLE);
            }

            if (tour.getLeaderId() == null || tour.getLeaderId().equals("")) {
                otherHolder.binding.leaderCodeTitleText.setVisibility(View.GONE);
                otherHolder.binding.leaderCodeText.setVisibility(View.GONE);
            } else {
                otherHolder.binding.leaderCodeTitleText.setVisibility(View.VISIBLE);
                otherHolder.binding.leaderCodeText.setVisibility(View.VISIBLE);
                otherHolder.binding.leaderCodeText.setText(tour.getLeaderIdPersian());
            }

            TextView dateTextView;
            if (tour.getBeginDateText().equals("")) {
                dateTextView = otherHolder.binding.beginDateText;
                dateTextView.setVisibility(View.GONE);
            } else {
                otherHolder.binding.beginDateText.setVisibility(View.VISIBLE);
                otherHolder.binding.beginDateText.setText(tour.getBeginDateText());
            }

            // Vehicle rules match the domestic package row: no divider, and the vehicle string's
            // fixed Persian markers hide the icon when transportation is null.
            if (tour.getTransportation() == null && (tour.getVehicle() == null || tour.getVehicle().equals(""))) {
                otherHolder.binding.vehicleImage.setVisibility(View.GONE);
            } else {
                otherHolder.binding.vehicleImage.setVisibility(View.VISIBLE);

                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null) {
                        otherHolder.binding.vehicleImage.setVisibility(View.GONE);
                    } else {
                        otherHolder.binding.vehicleImage.setImageResource(tour.getCarIcon());
                    }
                } else {
                    if (tour.getVehicle().contains("ندارد") || tour.getVehicle().equals("پیاده روی")) {
                        otherHolder.binding.vehicleImage.setVisibility(View.GONE);
                    } else {
                        otherHolder.binding.vehicleImage.setImageResource(tour.getVehicleIcon());
                    }
                }
            }

            bindBookingStatus(otherHolder.binding.statusText, tour);

            otherHolder.itemView.setOnClickListener(new DispatchClickListener(this, tour, 12));

            // Difficulty is tested only for emptiness, so it is expected to be non-null. The shown
            // text comes from getDifficultyPersian rather than the raw value tested here.
            if (tour.getDifficulty().equals("")) {
                otherHolder.binding.difficultyLayout.setVisibility(View.GONE);
            } else {
                otherHolder.binding.difficultyLayout.setVisibility(View.VISIBLE);
                otherHolder.binding.difficultyText.setText(tour.getDifficultyPersian());
            }

            showItemMenu(otherHolder.binding.rootView, tour, otherHolder.getLayoutPosition());
        }
    }

    /**
     * Type 0 always returns the one cached header holder, inflating it on first use. Types 1, 2
     * and 21 get their specific layouts, and every other type, including 3, gets the older tour
     * layout. Returning the cached header means the list can show only one header at a time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == HeaderViewHolder.HEADER_VIEW_TYPE) {
            if (headerBinding == null) {
                headerBinding = HorizontalTagsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                headerHolder = new HeaderViewHolder(headerBinding);
            }

            return headerHolder;
        }

        RecyclerView.ViewHolder viewHolder;

        if (type == 1) {
            viewHolder = new ForeignPackageViewHolder(TourForeignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (type == 2) {
            viewHolder = new DomesticPackageViewHolder(TourItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (type == 21) {
            viewHolder = new DomesticIndependentViewHolder(ItemTourIndepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            viewHolder = new OtherTourViewHolder(TourOldItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return viewHolder;
    }

    /**
     * Appends a page of tours and notifies only the inserted range. The header placeholder is
     * added only when the adapter is empty at call time, and it goes into the caller's own list,
     * so the caller sees the null too. Example: an empty adapter given 10 tours with the header
     * flag ends with 11 entries and notifies range (0, 11); the next page of 10 notifies (11, 10).
     */
    public void addTours(ArrayList<TourEntity> tours, boolean useHeaderTours) {
        // A null page is ignored. An empty page with the header flag on an empty adapter still
        // inserts the header alone, notifying (0, 1).
        if (tours == null) {
            return;
        }

        int oldSize = this.tours.size();

        // A null entry at position 0 stands for the sort header row.
        if (this.tours.size() == 0 && useHeaderTours) {
            tours.add(0, null);
        }

        this.tours.addAll(tours);
        // tours.size() is read after the placeholder was added, so the notified count covers the
        // header as well.
        notifyItemRangeInserted(oldSize, tours.size());
    }

    /**
     * Also drops the header placeholder. The next addTours with the header flag puts it back, and
     * the header holder is reused with its listeners already attached.
     */
    public void clearTours() {
        this.tours.clear();
        notifyDataSetChanged();
    }

    /**
     * Compares the tour's booking option number with each BookingOption weight, and the first
     * match wins. Instant booking hides the label even though its text is still set. An unknown
     * option hides the view and returns before setText, leaving the previous tour's text in the
     * hidden view.
     */
    public final void bindBookingStatus(TextView textView, TourEntity tour) {
        int stringRes;
        if (tour.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            textView.setVisibility(View.VISIBLE);
            stringRes = R.string.expired;
        } else if (tour.getBookingOption() == BookingOption.INSTANT.getWeight()) {
            textView.setVisibility(View.GONE);
            stringRes = R.string.active;
        } else if (tour.getBookingOption() == BookingOption.DISCOUNT.getWeight()) {
            textView.setVisibility(View.VISIBLE);
            stringRes = R.string.off_tour;
        } else if (tour.getBookingOption() == BookingOption.LIMITED.getWeight()) {
            textView.setVisibility(View.VISIBLE);
            stringRes = R.string.limited;
        } else if (tour.getBookingOption() == BookingOption.SOLD_OUT.getWeight()) {
            textView.setVisibility(View.VISIBLE);
            stringRes = R.string.sold_out;
        } else {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(stringRes);
    }

    @Override
    public int getItemCount() {
        // Counts the header placeholder as a row when it is present.
        return this.tours.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 holding null is the header. Every other entry is dereferenced, so a null
        // anywhere else would throw.
        if (position == 0 && this.tours.get(0) == null) {
            return 0;
        }

        // Foreign package and foreign independent tours share type 1. Domestic package is 2 and
        // domestic independent 21. Everything else, including a null tour type, falls to 3.
        if (this.tours.get(position).getTourType() == TourType.FOREIGN_PACKAGE || this.tours.get(position).getTourType() == TourType.FOREIGN_INDEPENDENT) {
            return 1;
        } else if (this.tours.get(position).getTourType() == TourType.DOMESTIC_PACKAGE) {
            return 2;
        } else if (this.tours.get(position).getTourType() == TourType.DOMESTIC_INDEPENDENT) {
            return 21;
        } else {
            return 3;
        }
    }

    /**
     * Holder for the fallback layout used by view type 3 and any unmapped type. It exposes the
     * binding so onBindViewHolder can reach the views directly.
     */
    public static class OtherTourViewHolder extends RecyclerView.ViewHolder {
        public final TourOldItemBinding binding;

        public OtherTourViewHolder(TourOldItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class DomesticIndependentViewHolder extends RecyclerView.ViewHolder {
        public final ItemTourIndepBinding binding;

        public DomesticIndependentViewHolder(ItemTourIndepBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class DomesticPackageViewHolder extends RecyclerView.ViewHolder {
        public final TourItemBinding binding;

        public DomesticPackageViewHolder(TourItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Unlike the static holders above, this holder and HeaderViewHolder are inner classes, so each
     * instance carries a reference to its adapter.
     */
    public class ForeignPackageViewHolder extends RecyclerView.ViewHolder {
        public final TourForeignItemBinding binding;

        public ForeignPackageViewHolder(TourForeignItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holds the sort chips and the tag list. One instance serves the adapter's lifetime because
     * onCreateViewHolder caches it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Must equal the value getItemViewType returns for the null placeholder, which is the
         * literal 0.
         */
        public static final int HEADER_VIEW_TYPE = 0;

        public HorizontalTagsBinding binding;
        /**
         * Explicit reference to the enclosing adapter, so code holding only the header holder can
         * reach adapter state.
         */
        public final AllToursAdapter adapter = AllToursAdapter.this;

        public HeaderViewHolder(HorizontalTagsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Records the new sort order on the adapter and posts a sort task for the two known keys.
         * It then resets all four chips to the unselected style, and finally either reloads
         * through the activity or highlights actionText. Any key other than "expensive" or
         * "newest" posts nothing.
         */
        public final void applySort(String sortOrder, boolean shouldUpdateActivity) {
            AllToursAdapter.this.sortOrder = sortOrder;
            Handler handler;

            if (sortOrder.equals("expensive")) {
                // The no-argument Handler binds to the calling thread's Looper, so applySort must
                // run on a thread that has one. The posted task runs after this method returns, so
                // its effects come after the color reset below.
                handler = new Handler();
                handler.post(new ExpensiveSortTask(this, 14));
            } else if (sortOrder.equals("newest")) {
                handler = new Handler();
                handler.post(new NewestSortTask(this, 12));
            }

            // Every chip is reset before any highlight so that an earlier selection does not
            // persist; the colors for all four are resolved through actionText's context.
            binding.actionText.setBackgroundColor(binding.actionText.getContext().getResources().getColor(R.color.white));
            binding.actionText.setTextColor(binding.actionText.getContext().getResources().getColor(R.color.main_body));

            binding.subtitleText.setBackgroundColor(binding.actionText.getContext().getResources().getColor(R.color.white));
            binding.subtitleText.setTextColor(binding.actionText.getContext().getResources().getColor(R.color.main_body));

            binding.titleText.setBackgroundColor(binding.actionText.getContext().getResources().getColor(R.color.white));
            binding.titleText.setTextColor(binding.actionText.getContext().getResources().getColor(R.color.main_body));

            binding.valueText.setBackgroundColor(binding.actionText.getContext().getResources().getColor(R.color.white));
            binding.valueText.setTextColor(binding.actionText.getContext().getResources().getColor(R.color.main_body));

            // When the activity reloads, no chip is highlighted here. Otherwise only actionText
            // gets the highlighted background, whatever sortOrder was passed.
            if (shouldUpdateActivity) {
                // activityCallback must be the AllToursActivity; anything else throws a
                // ClassCastException here.
                AllToursActivity activity = (AllToursActivity) activityCallback;
                // The activity's field is set before applyFilters runs, so the activity holds the
                // new order during the reload as well as receiving it as an argument.
                activity.sortOrder = sortOrder;
                // The reload keeps the activity's current search text, price, term, date and
                // leader filters, and changes only the sort order.
                activity.applyFilters(activity.minPrice, activity.maxPrice, activity.filterCategory,
                        activity.terms, activity.beginDate, activity.leaderId, sortOrder, true);
            } else {
                // The highlight uses a drawable background with white text, the inverse of the
                // reset applied to all chips just above.
                binding.actionText.setBackgroundResource(R.drawable.rect_primary_shade02_r8);
                TextView textView = binding.actionText;
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.white));
            }
        }
    }
}
