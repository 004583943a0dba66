/*
 * Turns a list of tour entities into horizontally laid out RecyclerView rows, choosing one of four
 * card layouts from each tour's type. getItemViewType maps the tour type to a numeric code,
 * onCreateViewHolder inflates the matching view binding for that code, and onBindViewHolder picks
 * its branch by the holder's class and fills that card's views from the tour at the same position.
 * Every branch loads the image, rating, duration, price, dates, vehicle icon and booking status,
 * then installs a click listener bound to that tour. The public tours list is the only shared
 * state: every lookup reads it by position, and addTours grows it and notifies the adapter.
 */
package app.tour;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.enums.tour.PriceType;
import com.mivero.domainv2.entities.enums.tour.TourType;

import app.databinding.OldHorizontalItemBinding;
import app.databinding.TourHorizontalForeignItemBinding;
import app.databinding.TourHorizontalItemBinding;
import app.databinding.TourItemHorizontalBinding;

import app.media2.ImageUtils;

import app.callbacks.TourSelectCallback;

import app.social.action.Utils;
import app.messaging.UiHelper;

import app.listeners4.ActionClickListener;
import app.listeners4.FeedItemClickListener;
import app.ui.listeners4.ItemActionClickListener;
import app.ui.listeners4.MultiActionClickListener;

import formatting.DurationFormatter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each view holder class owns one binding type, so the branch in onBindViewHolder and the code
 * returned by getItemViewType must stay paired with the layout inflated in onCreateViewHolder.
 */
public class TourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read by position in getItemViewType, onBindViewHolder and getItemCount; if it
     * is changed from outside without a matching notify call, the adapter's positions no longer
     * match its contents.
     */
    public ArrayList<TourEntity> tours = new ArrayList<>();
    public TourSelectCallback listener;
    public String query = null;

    /**
     * Appends rather than replaces, so rows already shown keep their positions and only the new
     * range is announced. For example, with 5 tours present and 3 added, startPosition is 5 and
     * the adapter is told that 3 items were inserted at 5. A null list returns without any
     * notification; an empty list notifies a zero-length range.
     */
    public void addTours(ArrayList<TourEntity> addTours) {
        if (addTours == null)
            return;
        int startPosition = tours.size();
        tours.addAll(addTours);
        notifyItemRangeInserted(startPosition, addTours.size());
    }

    /**
     * Turns the code from getItemViewType into a holder: 0 is the foreign card, 1 the domestic
     * package card, 11 the domestic independent card, and any other value, including 2, falls
     * through to the old layout. Each inflate passes false for attachToParent because RecyclerView
     * attaches the item view itself.
     */
    @NonNull

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            TourHorizontalForeignItemBinding binding = TourHorizontalForeignItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ForeignPackageHolder(binding);
        } else if (viewType == 1) {
            TourItemHorizontalBinding binding = TourItemHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new DomesticPackageHolder(binding);
        } else if (viewType == 11) {
            TourHorizontalItemBinding binding = TourHorizontalItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new DomesticIndependentHolder(binding);
        }

        // The fallback inflates by layout resource id and then binds the result, instead of
        // calling the binding's inflate method, so the binding's layout must match
        // dynamic_item_tour_horizontal_old.
        return new OldHorizontalHolder(
                OldHorizontalItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_item_tour_horizontal_old, parent, false))
        );
    }


    /**
     * Dispatches on the holder's class, not on the view type. Holders are recycled between rows,
     * so each branch sets visibility on both sides of every condition; a view left untouched would
     * keep the state of whatever tour the holder showed before. Each branch reads the tour from
     * the same position it is binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ForeignPackageHolder) {
            ForeignPackageHolder foreignPackageHolder = (ForeignPackageHolder) holder;
            TourEntity tour = tours.get(position);
            // Glide shows the placeholder until the image loads; into() on the ImageView replaces
            // any request still pending from the row this view showed before.
            Glide.with(foreignPackageHolder.itemView.getContext()).load(tour.getImageUrl()).placeholder(ImageUtils.placeholder()).into(foreignPackageHolder.binding.ivTour);
            // The rating block is hidden whenever bindTourRate returns 0; any other result shows
            // it and writes the number below.
            if (Utils.bindTourRate(tour, foreignPackageHolder.binding.tvName) == 0) {
                foreignPackageHolder.binding.clRate.setVisibility(View.GONE);
            } else {
                foreignPackageHolder.binding.clRate.setVisibility(View.VISIBLE);
                // Whole ratings print without decimals and fractional ones with one decimal. For
                // example, 4.5 is greater than (int) 4.5 = 4 and prints "4.5", while 4.0 is not
                // greater than 4 and prints "4". The replace turns the Arabic decimal separator,
                // which some default locales produce, into a period.
                if (tour.getRate() > (int) tour.getRate()) {
                    foreignPackageHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    foreignPackageHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));

                }
            }

            // Duration is shown only when the string is non-null, non-empty and not "0";
            // DurationFormatter writes the parenthesised text straight into tvDuration.
            if (tour.getDuration() != null && !tour.getDuration().equals("") && !tour.getDuration().equals("0")) {
                foreignPackageHolder.binding.tvDuration.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("),")", foreignPackageHolder.binding.tvDuration);
            } else {
                foreignPackageHolder.binding.tvDuration.setVisibility(View.GONE);
            }
            // With no priceInfos and an empty or "0" price string, the price is hidden. tvPrice
            // becomes INVISIBLE rather than GONE, so it still keeps its space in the layout.
            // getPrice() is dereferenced here, so it must not return null when priceInfos is null.
            if (tour.getPriceInfos() == null && (tour.getPrice().equals("") || tour.getPrice().equals("0"))) {
                foreignPackageHolder.binding.tvPriceCurrency.setVisibility(View.GONE);
                foreignPackageHolder.binding.tvPrice.setVisibility(View.INVISIBLE);
            } else {
                // Without priceInfos the raw price string is shown as it is, and the clDate
                // container is hidden.
                if (tour.getPriceInfos() == null) {
                    foreignPackageHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                    foreignPackageHolder.binding.tvPrice.setVisibility(View.VISIBLE);
                    foreignPackageHolder.binding.clDate.setVisibility(View.GONE);
                    foreignPackageHolder.binding.tvPrice.setText(tour.getPrice());
                } else {
                    // With priceInfos the amount comes from the structured price, and
                    // UiHelper.showPriceType is given the currency view and returns the PriceType
                    // that decides how the extra transportation price is shown.
                    foreignPackageHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                    foreignPackageHolder.binding.tvPrice.setVisibility(View.VISIBLE);
                    foreignPackageHolder.binding.clDate.setVisibility(View.VISIBLE);
                    foreignPackageHolder.binding.tvPrice.setText(ImageUtils.formatPrice(tour.getPriceInfos().getPrice()));
                    PriceType showTransTypePrice = UiHelper.showPriceType(tour, foreignPackageHolder.binding.tvPriceCurrency);

                    // For any type other than DETERMINED there is no amount to show: if
                    // transportation is included in the tour price, the plus sign and extra text
                    // are hidden; otherwise a fixed label is shown in the 400 style. In both cases
                    // the extra currency view ends up GONE.
                    if (showTransTypePrice != PriceType.DETERMINED) {
                        if (tour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            foreignPackageHolder.binding.tvPriceExtra.setVisibility(View.GONE);
                            foreignPackageHolder.binding.tvPlus.setVisibility(View.GONE);
                        } else {
                            foreignPackageHolder.binding.tvPriceExtra.setVisibility(View.VISIBLE);
                            foreignPackageHolder.binding.tvPlus.setVisibility(View.VISIBLE);
                            foreignPackageHolder.binding.tvPriceCurrencyExtra.setVisibility(View.VISIBLE);
                            foreignPackageHolder.binding.tvPriceExtra.setText("نرخ پرواز");
                            // TextView.setTextAppearance(int) exists only from API 23, so older
                            // devices keep the style set in the layout.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                foreignPackageHolder.binding.tvPriceExtra.setTextAppearance(R.style.main_body_14_400);
                            }
                        }
                        foreignPackageHolder.binding.tvPriceCurrencyExtra.setVisibility(View.GONE);
                    } else {
                        // A DETERMINED type shows the transportation price as a formatted amount
                        // next to its own currency text, styled with main_body_14_500 instead of
                        // the label style.
                        foreignPackageHolder.binding.tvPriceExtra.setVisibility(View.VISIBLE);
                        foreignPackageHolder.binding.tvPlus.setVisibility(View.VISIBLE);
                        foreignPackageHolder.binding.tvPriceCurrencyExtra.setVisibility(View.VISIBLE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            foreignPackageHolder.binding.tvPriceExtra.setTextAppearance(R.style.main_body_14_500);
                        }
                        foreignPackageHolder.binding.tvPriceExtra.setText(ImageUtils.formatPrice(tour.getPriceInfos().getTransportationPrice()));
                        foreignPackageHolder.binding.tvPriceCurrencyExtra.setText(androidx.activity.result.d_2.transportationCurrencyName(tour));
                    }
                }
            }

            // The vehicle icon ends up visible only when the tour has both a transportation value
            // and a car icon resource.
            if (tour.getTransportation() != null) {
                foreignPackageHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null) {
                    foreignPackageHolder.binding.ivVehicle.setImageResource(tour.getCarIcon());
                } else {
                    foreignPackageHolder.binding.ivVehicle.setVisibility(View.GONE);
                }
            } else {
                foreignPackageHolder.binding.ivVehicle.setVisibility(View.GONE);
            }
            // Independent tour types show the tvIndep marker and always hide the leader code.
            // Other types show the leader code only for a non-empty leaderId, taking the text from
            // getLeaderIdPersian.
            if (tour.getTourType() == TourType.DOMESTIC_INDEPENDENT || tour.getTourType() == TourType.FOREIGN_INDEPENDENT) {
                foreignPackageHolder.binding.tvIndep.setVisibility(View.VISIBLE);
                foreignPackageHolder.binding.tvLeaderCodeTitle.setVisibility(View.GONE);
                foreignPackageHolder.binding.tvLeaderCode.setVisibility(View.GONE);
            } else {
                foreignPackageHolder.binding.tvIndep.setVisibility(View.GONE);
                if (tour.getLeaderId() != null && !tour.getLeaderId().equals("")) {
                    foreignPackageHolder.binding.tvLeaderCodeTitle.setVisibility(View.VISIBLE);
                    foreignPackageHolder.binding.tvLeaderCode.setVisibility(View.VISIBLE);
                    foreignPackageHolder.binding.tvLeaderCode.setText(tour.getLeaderIdPersian());
                } else {
                    foreignPackageHolder.binding.tvLeaderCodeTitle.setVisibility(View.GONE);
                    foreignPackageHolder.binding.tvLeaderCode.setVisibility(View.GONE);
                }
            }

            // The departure description hides or shows five views together: the calendar text, the
            // dot, the date title, the right spacing and the divider.
            if (tour.getDepartureDatesDescription() == null || tour.getDepartureDatesDescription().equals("")) {
                foreignPackageHolder.binding.tvCalendar.setVisibility(View.GONE);
                foreignPackageHolder.binding.viewDot.setVisibility(View.GONE);
                foreignPackageHolder.binding.tvDateTitle.setVisibility(View.GONE);
                foreignPackageHolder.binding.spaceRightDivider.setVisibility(View.GONE);
                foreignPackageHolder.binding.divider.setVisibility(View.GONE);

            } else {
                foreignPackageHolder.binding.tvCalendar.setText(tour.getDepartureDatesDescription());
                foreignPackageHolder.binding.tvCalendar.setVisibility(View.VISIBLE);

                foreignPackageHolder.binding.viewDot.setVisibility(View.VISIBLE);
                foreignPackageHolder.binding.tvDateTitle.setVisibility(View.VISIBLE);
                foreignPackageHolder.binding.spaceRightDivider.setVisibility(View.VISIBLE);
                foreignPackageHolder.binding.divider.setVisibility(View.VISIBLE);

            }
            // getBeginDateText() is compared directly, so it must not be null; an empty string
            // hides tvDate.
            if (tour.getBeginDateText().equals("")) {
                foreignPackageHolder.binding.tvDate.setVisibility(View.GONE);
            } else {
                foreignPackageHolder.binding.tvDate.setText(tour.getBeginDateText());
                foreignPackageHolder.binding.tvDate.setVisibility(View.VISIBLE);
            }
            if (tour.getTransportation() != null) {
                foreignPackageHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null) {
                    foreignPackageHolder.binding.ivVehicle.setImageResource(tour.getCarIcon());
                } else {
                    foreignPackageHolder.binding.ivVehicle.setVisibility(View.GONE);
                }
            } else {
                foreignPackageHolder.binding.ivVehicle.setVisibility(View.GONE);
            }
            // Called by every branch, so the status badge follows the same booking-option rules on
            // every card.
            bindBookingOption(foreignPackageHolder.binding.tvStatus, tour);
            // A new listener is created on every bind so that it captures this row's tour; it
            // replaces the listener the recycled view held for its previous row.
            foreignPackageHolder.itemView.setOnClickListener(new FeedItemClickListener(TourAdapter.this, tour, 14));
        } else if (holder instanceof DomesticPackageHolder) {
            DomesticPackageHolder domesticPackageHolder = (DomesticPackageHolder) holder;
            // The domestic package card has no extra-price section: its price comes only from the
            // price string.
            TourEntity tour = tours.get(position);
            Glide.with(domesticPackageHolder.itemView.getContext()).load(tour.getImageUrl()).placeholder(ImageUtils.placeholder()).into(domesticPackageHolder.binding.ivTour);
            if (Utils.bindTourRate(tour, domesticPackageHolder.binding.tvName) == 0) {
                domesticPackageHolder.binding.clRate.setVisibility(View.GONE);
            } else {
                domesticPackageHolder.binding.clRate.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int) tour.getRate()) {
                    domesticPackageHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    domesticPackageHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));

                }
            }

            if (tour.getDuration() != null && !tour.getDuration().equals("") && !tour.getDuration().equals("0")) {
                domesticPackageHolder.binding.tvDuration.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("),")", domesticPackageHolder.binding.tvDuration);
            } else {
                domesticPackageHolder.binding.tvDuration.setVisibility(View.GONE);
            }
            // Same empty or "0" rule as the other cards, but priceInfos is not consulted here at
            // all.
            if (tour.getPrice().equals("") || tour.getPrice().equals("0")) {
                domesticPackageHolder.binding.tvPriceCurrency.setVisibility(View.GONE);
                domesticPackageHolder.binding.tvPrice.setVisibility(View.INVISIBLE);
            } else {

                domesticPackageHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvPrice.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvPrice.setText(tour.getPrice());
            }
            // Unlike the foreign card, this card shows the leader code whenever leaderId is
            // non-empty, without checking the tour type.
            if (tour.getLeaderId() != null && !tour.getLeaderId().equals("")) {
                domesticPackageHolder.binding.tvLeaderCodeTitle.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvLeaderCode.setVisibility(View.VISIBLE);
                domesticPackageHolder.binding.tvLeaderCode.setText(tour.getLeaderIdPersian());

            } else {
                domesticPackageHolder.binding.tvLeaderCodeTitle.setVisibility(View.GONE);
                domesticPackageHolder.binding.tvLeaderCode.setVisibility(View.GONE);
            }
            if (tour.getBeginDateText().equals("")) {
                domesticPackageHolder.binding.tvBeginDate.setVisibility(View.GONE);
            } else {
                domesticPackageHolder.binding.tvBeginDate.setText(tour.getBeginDateText());
                domesticPackageHolder.binding.tvBeginDate.setVisibility(View.VISIBLE);
            }

            // Both vehicle dividers follow the icon's visibility so that no separator is left
            // without a neighbour.
            bindTransportation(tour, domesticPackageHolder.binding.ivVehicle, domesticPackageHolder.binding.dividerVehicle, domesticPackageHolder.binding.dividerVehicleAlt);
            bindBookingOption(domesticPackageHolder.binding.tvStatus, tour);
            domesticPackageHolder.itemView.setOnClickListener(new ActionClickListener(TourAdapter.this, tour, 16));

            // The tier badge's icon and label share one visibility value, v, which starts GONE and
            // becomes VISIBLE only when a term id matches. The checks run in order 284, 158, 999
            // and the first hit wins; for example, term ids containing both 158 and 999 get the
            // 158 icon and label.
            int v = View.GONE;
            ImageView imageView = domesticPackageHolder.binding.ivCalendar;
            TextView tvTourType = domesticPackageHolder.binding.tvStandardPlus;
            if (tour.getTourType() != TourType.DOMESTIC_INDEPENDENT) {
                if (tour.getTermIds() != null && tour.getTermIds().contains(284)) {
                    imageView.setImageResource(R.drawable.ic_standard_plus2);
                    tvTourType.setText("استاندارد پلاس");
                    v = View.VISIBLE;
                } else if (tour.getTermIds() != null && tour.getTermIds().contains(158)) {
                    imageView.setImageResource(R.drawable.ic_economy);
                    tvTourType.setText("اقتصادی");
                    v = View.VISIBLE;
                } else if (tour.getTermIds() != null && tour.getTermIds().contains(999)) {
                    imageView.setImageResource(R.drawable.ic_special);
                    tvTourType.setText("لوکس");
                    v = View.VISIBLE;
                }
            }
            imageView.setVisibility(v);
            tvTourType.setVisibility(v);
        } else if (holder instanceof DomesticIndependentHolder) {
            // The domestic independent card repeats the foreign card's price logic, but its
            // extra-price views sit inside clExtraPrice instead of clDate.
            DomesticIndependentHolder domesticIndependentHolder = (DomesticIndependentHolder) holder;
            TourEntity tour = tours.get(position);

            Glide.with(domesticIndependentHolder.itemView.getContext()).load(tour.getImageUrl()).placeholder(ImageUtils.placeholder()).into(domesticIndependentHolder.binding.ivTour);
            if (Utils.bindTourRate(tour, domesticIndependentHolder.binding.tvName) == 0) {
                domesticIndependentHolder.binding.clRate.setVisibility(View.GONE);
            } else {
                domesticIndependentHolder.binding.clRate.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int) tour.getRate()) {
                    domesticIndependentHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    domesticIndependentHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));

                }
            }


            if (tour.getDuration() != null && !tour.getDuration().equals("") && !tour.getDuration().equals("0")) {
                domesticIndependentHolder.binding.tvDuration.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("),")", domesticIndependentHolder.binding.tvDuration);
            } else {
                domesticIndependentHolder.binding.tvDuration.setVisibility(View.GONE);
            }
            // Hides the price only when neither priceInfos nor a usable price string is present;
            // tvPrice stays INVISIBLE so it keeps its space.
            if (tour.getPriceInfos() == null && (tour.getPrice().equals("") || tour.getPrice().equals("0"))) {
                domesticIndependentHolder.binding.tvPriceCurrency.setVisibility(View.GONE);
                domesticIndependentHolder.binding.tvPrice.setVisibility(View.INVISIBLE);
            } else {
                if (tour.getPriceInfos() == null) {
                    domesticIndependentHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                    domesticIndependentHolder.binding.tvPrice.setVisibility(View.VISIBLE);
                    domesticIndependentHolder.binding.clExtraPrice.setVisibility(View.GONE);
                    domesticIndependentHolder.binding.tvPrice.setText(tour.getPrice());
                } else {
                    domesticIndependentHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                    domesticIndependentHolder.binding.tvPrice.setVisibility(View.VISIBLE);

                    domesticIndependentHolder.binding.clExtraPrice.setVisibility(View.VISIBLE);

                    domesticIndependentHolder.binding.tvPrice.setText(ImageUtils.formatPrice(tour.getPriceInfos().getPrice()));
                    PriceType showTransTypePrice = UiHelper.showPriceType(tour, domesticIndependentHolder.binding.tvPriceCurrency);

                    // Outside DETERMINED, the extra text is either hidden (transportation
                    // included) or set to the fixed label, and the extra currency view is always
                    // GONE afterwards.
                    if (showTransTypePrice != PriceType.DETERMINED) {
                        if (tour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            domesticIndependentHolder.binding.tvPriceExtra.setVisibility(View.GONE);
                            domesticIndependentHolder.binding.tvPlus.setVisibility(View.GONE);
                        } else {
                            domesticIndependentHolder.binding.tvPriceExtra.setVisibility(View.VISIBLE);
                            domesticIndependentHolder.binding.tvPlus.setVisibility(View.VISIBLE);
                            domesticIndependentHolder.binding.tvPriceExtra.setText("نرخ پرواز");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                domesticIndependentHolder.binding.tvPriceExtra.setTextAppearance(R.style.main_body_14_400);
                            }

                        }
                        domesticIndependentHolder.binding.tvPriceCurrencyExtra.setVisibility(View.GONE);
                    } else {
                        // The DETERMINED case shows the transportation amount and its currency, as
                        // on the foreign card.
                        domesticIndependentHolder.binding.tvPriceExtra.setVisibility(View.VISIBLE);
                        domesticIndependentHolder.binding.tvPlus.setVisibility(View.VISIBLE);
                        domesticIndependentHolder.binding.tvPriceCurrencyExtra.setVisibility(View.VISIBLE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            domesticIndependentHolder.binding.tvPriceExtra.setTextAppearance(R.style.main_body_14_500);
                        }
                        domesticIndependentHolder.binding.tvPriceExtra.setText(ImageUtils.formatPrice(tour.getPriceInfos().getTransportationPrice()));
                        domesticIndependentHolder.binding.tvPriceCurrencyExtra.setText(androidx.activity.result.d_2.transportationCurrencyName(tour));
                    }
                }
            }
            // The vehicle visibility set here is set again by bindTransportation below, whose
            // result is the one that remains.
            if (tour.getTransportation() != null) {
                domesticIndependentHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
                if (tour.getCarIcon() != null) {
                    domesticIndependentHolder.binding.ivVehicle.setImageResource(tour.getCarIcon());
                } else {
                    domesticIndependentHolder.binding.ivVehicle.setVisibility(View.GONE);
                }
            } else {
                domesticIndependentHolder.binding.ivVehicle.setVisibility(View.GONE);
            }
            if (tour.getBeginDateText().equals("")) {
                domesticIndependentHolder.binding.tvBeginDate.setVisibility(View.GONE);
            } else {
                domesticIndependentHolder.binding.tvBeginDate.setText(tour.getBeginDateText());
                domesticIndependentHolder.binding.tvBeginDate.setVisibility(View.VISIBLE);
            }
            // Passes null as the alternate divider; bindTransportation checks for null before
            // touching it.
            bindTransportation(tour, domesticIndependentHolder.binding.ivVehicle, domesticIndependentHolder.binding.dividerVehicle, null);
            bindBookingOption(domesticIndependentHolder.binding.tvStatus, tour);
            // The click listener captures this row's tour and is replaced on every bind.
            domesticIndependentHolder.itemView.setOnClickListener(new ItemActionClickListener(TourAdapter.this, tour, 10));
        } else {
            // Every other holder is an OldHorizontalHolder, because onCreateViewHolder creates
            // only these four classes and returns this one for every other code.
            OldHorizontalHolder oldHorizontalHolder = (OldHorizontalHolder) holder;
            TourEntity tour = tours.get(position);
            Glide.with(oldHorizontalHolder.itemView.getContext()).load(tour.getImageUrl()).placeholder(ImageUtils.placeholder()).into(oldHorizontalHolder.binding.ivTour);
            if (Utils.bindTourRate(tour, oldHorizontalHolder.binding.tvName) == 0) {
                oldHorizontalHolder.binding.clRate.setVisibility(View.GONE);
            } else {
                oldHorizontalHolder.binding.clRate.setVisibility(View.VISIBLE);
                if (tour.getRate() > (int) tour.getRate()) {
                    oldHorizontalHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
                } else {
                    oldHorizontalHolder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) tour.getRate()));

                }
            }


            if (tour.getDuration() != null && !tour.getDuration().equals("") && !tour.getDuration().equals("0")) {
                oldHorizontalHolder.binding.tvDuration.setVisibility(View.VISIBLE);
                DurationFormatter.format(tour, Utils.newBuilder("("),")", oldHorizontalHolder.binding.tvDuration);
            } else {
                oldHorizontalHolder.binding.tvDuration.setVisibility(View.GONE);
            }

            // The old card reads only the price string, in the same way as the domestic package
            // card.
            if (tour.getPrice().equals("") || tour.getPrice().equals("0")) {
                oldHorizontalHolder.binding.tvPriceCurrency.setVisibility(View.GONE);
                oldHorizontalHolder.binding.tvPrice.setVisibility(View.INVISIBLE);
            } else {
                oldHorizontalHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
                oldHorizontalHolder.binding.tvPrice.setVisibility(View.VISIBLE);
                oldHorizontalHolder.binding.tvPrice.setText(tour.getPrice());
            }
            if (tour.getLeaderId() != null && !tour.getLeaderId().equals("")) {
                oldHorizontalHolder.binding.tvLeaderCodeTitle.setVisibility(View.VISIBLE);
                oldHorizontalHolder.binding.tvLeaderCode.setVisibility(View.VISIBLE);
                oldHorizontalHolder.binding.tvLeaderCode.setText(tour.getLeaderIdPersian());

            } else {
                oldHorizontalHolder.binding.tvLeaderCodeTitle.setVisibility(View.GONE);
                oldHorizontalHolder.binding.tvLeaderCode.setVisibility(View.GONE);
            }
            if (tour.getBeginDateText().equals("")) {
                oldHorizontalHolder.binding.tvBeginDate.setVisibility(View.GONE);
            } else {
                oldHorizontalHolder.binding.tvBeginDate.setText(tour.getBeginDateText());
                oldHorizontalHolder.binding.tvBeginDate.setVisibility(View.VISIBLE);
            }

            // The vehicle icon comes from two sources. When transportation is present, the car
            // icon decides, and it is hidden if that icon is null. When transportation is null, a
            // non-empty vehicle string decides: it hides the icon if the string contains the first
            // listed text or equals the second, and otherwise uses getVehicleIcon(). With no
            // transportation and an empty or null vehicle, the icon is hidden.
            if ((tour.getTransportation() != null) || (tour.getVehicle() != null && !tour.getVehicle().equals(""))) {
                oldHorizontalHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
                if (tour.getTransportation() != null) {
                    if (tour.getCarIcon() == null) {
                        oldHorizontalHolder.binding.ivVehicle.setVisibility(View.GONE);
                    } else {
                        oldHorizontalHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
                        oldHorizontalHolder.binding.ivVehicle.setImageResource(tour.getCarIcon());
                    }
                } else {
                    if (tour.getVehicle().contains("ندارد") || tour.getVehicle().equals("پیاده روی")) {
                        oldHorizontalHolder.binding.ivVehicle.setVisibility(View.GONE);
                    } else {
                        oldHorizontalHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
                        oldHorizontalHolder.binding.ivVehicle.setImageResource(tour.getVehicleIcon());
                    }
                }
            } else {
                oldHorizontalHolder.binding.ivVehicle.setVisibility(View.GONE);
            }
            bindBookingOption(oldHorizontalHolder.binding.tvStatus, tour);
            // The listener is built from the adapter, the bound tour and the integer 8; a new one
            // replaces the previous row's listener on each bind.
            oldHorizontalHolder.itemView.setOnClickListener(new MultiActionClickListener(TourAdapter.this, tour, 8));
        }
    }

    /**
     * The row count is the size of the backing list, so it changes only through addTours or direct
     * edits to tours.
     */
    @Override
    public int getItemCount() {
        return tours.size();
    }

    // 0: foreign tours, 1: domestic package, 11: domestic independent, 2: any other type
    @Override
    public int getItemViewType(int position) {
        // Computed fresh from the tour type on every call. Both foreign types share code 0 and the
        // foreign card, so independent foreign tours are told apart only inside that card through
        // tvIndep. Any other type, including null, returns 2 and gets the old card. A new code
        // needs a matching branch in onCreateViewHolder.
        if (tours.get(position).getTourType() == TourType.FOREIGN_PACKAGE || tours.get(position).getTourType() == TourType.FOREIGN_INDEPENDENT) {
            return 0;
        } else if (tours.get(position).getTourType() == TourType.DOMESTIC_PACKAGE) {
            return 1;
        } else if (tours.get(position).getTourType() == TourType.DOMESTIC_INDEPENDENT) {
            return 11;
        }
        return 2;
    }

    /**
     * Compares the tour's integer booking option against each BookingOption's weight, first match
     * wins. Discount, limited and sold out show the badge with their own string; instant and any
     * unmatched value leave it GONE. For instant, the active text is still written into the hidden
     * view.
     */
    public final void bindBookingOption(TextView tvStatus, TourEntity tour) {
        if (tour.getBookingOption() == BookingOption.INSTANT.getWeight()) {
            tvStatus.setVisibility(View.GONE);
            tvStatus.setText(R.string.active);
        } else if (tour.getBookingOption() == BookingOption.DISCOUNT.getWeight()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(R.string.off_tour);
        } else if (tour.getBookingOption() == BookingOption.LIMITED.getWeight()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(R.string.limited);
        } else if (tour.getBookingOption() == BookingOption.SOLD_OUT.getWeight()) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(R.string.sold_out);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the icon and its dividers in step and shows them only when the tour has both
     * transportation and a car icon. A null transportation hides everything, and a null car icon
     * hides everything again after the first step has shown it. dividerVehicleAlt is optional and
     * skipped when null; dividerVehicle must not be null.
     */
    public final void bindTransportation(TourEntity tour, ImageView ivVehicle, View dividerVehicle, View dividerVehicleAlt) {
        if (tour.getTransportation() == null) {
            ivVehicle.setVisibility(View.GONE);
            dividerVehicle.setVisibility(View.GONE);
            if (dividerVehicleAlt != null) dividerVehicleAlt.setVisibility(View.GONE);
        } else {
            ivVehicle.setVisibility(View.VISIBLE);
            dividerVehicle.setVisibility(View.VISIBLE);
            if (dividerVehicleAlt != null) dividerVehicleAlt.setVisibility(View.VISIBLE);

            if (tour.getCarIcon() == null) {
                ivVehicle.setVisibility(View.GONE);
                dividerVehicle.setVisibility(View.GONE);
                if (dividerVehicleAlt != null) dividerVehicleAlt.setVisibility(View.GONE);
            } else {
                ivVehicle.setVisibility(View.VISIBLE);
                dividerVehicle.setVisibility(View.VISIBLE);
                if (dividerVehicleAlt != null) dividerVehicleAlt.setVisibility(View.VISIBLE);
                // The icon resource is set only in the case where it is non-null, so the int
                // unboxing here cannot hit a null.
                ivVehicle.setImageResource(tour.getCarIcon());
            }
        }

    }

    /**
     * Holds the binding for the fallback card so that onBindViewHolder reaches its views through
     * fields instead of looking them up on every bind.
     */
    public class OldHorizontalHolder extends RecyclerView.ViewHolder {
        public final OldHorizontalItemBinding binding;

        public OldHorizontalHolder(@NonNull OldHorizontalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Holder for code 1, built only for DOMESTIC_PACKAGE tours.
     */
    public class DomesticPackageHolder extends RecyclerView.ViewHolder {
        public final TourItemHorizontalBinding binding;

        public DomesticPackageHolder(@NonNull TourItemHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Holder for code 11, built only for DOMESTIC_INDEPENDENT tours.
     */
    public class DomesticIndependentHolder extends RecyclerView.ViewHolder {
        public final TourHorizontalItemBinding binding;

        public DomesticIndependentHolder(@NonNull TourHorizontalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Holder for code 0, shared by foreign package and foreign independent tours.
     */
    public class ForeignPackageHolder extends RecyclerView.ViewHolder {
        public final TourHorizontalForeignItemBinding binding;

        public ForeignPackageHolder(@NonNull TourHorizontalForeignItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
