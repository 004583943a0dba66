/*
 * Feeds a RecyclerView with tour cards from a growing list of CollectionTourEntity items, where a
 * null item stands for a loading row. getItemViewType turns each position into a code (0 for null,
 * 42 for foreign tours, 411 for domestic independent tours, 41 otherwise), onCreateViewHolder maps
 * that code to a holder class, and onBindViewHolder picks its branch by holder class to fill the
 * matching binding. The three tour branches follow the same order of steps: image, rate, duration,
 * price, vehicle, dates, booking status through setBookingStatus, then a click listener. addTours
 * appends a page and notifies the inserted range so adapter positions stay in step with the list.
 */
package com.mivero.ui.collection.adapter;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionTourEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.enums.tour.PriceType;
import com.mivero.domainv2.entities.enums.tour.TourType;

import app.ui.listeners4.ItemActionClickListener;
import addbusiness.DispatchingClickListener;
import app.social.action.Utils;
import app.databinding.TourHorizontalForeignItemBinding;
import app.databinding.TourHorizontalItemBinding;
import app.databinding.TourItemHorizontalBinding;
import app.listeners4.FeedItemClickListener;
import formatting.DurationFormatter;
import app.media2.ImageUtils;
import app.messaging.UiHelper;

import java.util.ArrayList;
import java.util.Locale;

public class CollectionToursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnTourClickListener listener;

    /**
     * Backing list for every position; getItemCount returns its size. A null entry marks the
     * loading row, and each non-null entry's getTour() supplies the TourEntity that a tour holder
     * binds.
     */
    public ArrayList<CollectionTourEntity> tours = new ArrayList<>();

    /**
     * Holder for view type 0. onBindViewHolder has no branch for this class, so a loading row is
     * never filled per position.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTourClickListener {
    }

    /**
     * Appends one page of tours and reports only the new positions. A null argument is ignored and
     * nothing is notified.
     */
    public void addTours(ArrayList<CollectionTourEntity> newTours) {
        if (newTours == null) return;
        // Captured before adding so the notified range starts at the first new item, not at
        // position zero.
        int fromIndex = tours.size();
        tours.addAll(newTours);
        // A full page gets a trailing null item, shown as the loading row.
        if (newTours.size() == 25) tours.add(null);
        // Example: an empty list given 25 tours becomes 26 items (25 tours and a null), so the
        // range is (0, 26); given 10 tours it becomes 10 items and the range is (0, 10).
        notifyItemRangeInserted(fromIndex, tours.size() - fromIndex);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType codes come from getItemViewType: 0 is the loading row, 42 the card layout,
        // 411 the compact layout, and any other code, which in practice is 41, falls through to
        // the detailed layout.
        if (viewType==0) {
            return new LoadingViewHolder(androidx.fragment.app.n_2.inflate(parent, R.layout.item_loading, parent, false));
        }else
        if (viewType==42){
            return new TourCardViewHolder(TourHorizontalForeignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType==411) {
            return new CompactTourViewHolder(TourHorizontalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else
        return new DetailedTourViewHolder(TourItemHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        protected MyViewHolder() {
            super(null);
        }
    }

    /**
     * Maps the tour's booking option weight to the status label. The options are compared one at a
     * time, so the first matching weight decides; a weight that matches none only hides the view
     * and leaves whatever text it already had, which matters for recycled rows.
     */
    public final void setBookingStatus(TextView tvStatus, TourEntity tour) {
        if (tour.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText(R.string.expired);

        } else if (tour.getBookingOption() == BookingOption.INSTANT.getWeight()) {
            // INSTANT still sets a text but hides the label, so that text is never seen unless
            // something later makes the view visible.
            tvStatus.setVisibility(GONE);
            tvStatus.setText(R.string.active);

        } else if (tour.getBookingOption() == BookingOption.DISCOUNT.getWeight()) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText(R.string.off_tour);

        } else if (tour.getBookingOption() == BookingOption.LIMITED.getWeight()) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText(R.string.limited);

        } else if (tour.getBookingOption() == BookingOption.SOLD_OUT.getWeight()) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText(R.string.sold_out);

        } else {
            tvStatus.setVisibility(GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The branch is chosen by holder class, which onCreateViewHolder fixed from the view type.
        // tours.get(position) is therefore non-null in each tour branch, because null entries get
        // type 0 and a LoadingViewHolder.
        if (viewHolder instanceof TourCardViewHolder) {
            TourCardViewHolder holder = (TourCardViewHolder) viewHolder;

            TourEntity currentTour = tours.get(position).getTour();

            androidx.fragment.app.n_2.loadTourImage(currentTour, Glide.with(holder.itemView.getContext())).apply(ImageUtils.requestOptions()).into(holder.binding.ivTour);

            // The returned rate only decides whether the rate block shows; a rate of exactly 0
            // hides the whole block.
            double rate = Utils.bindTourRate(currentTour, holder.binding.tvName);
            if (rate == 0) holder.binding.clRate.setVisibility(View.GONE);
            else {
                holder.binding.clRate.setVisibility(View.VISIBLE);
                // Whole ratings lose their decimals and fractional ones keep one digit. Example:
                // 4.5 is greater than 4, so it prints as "4.5"; 4.0 is not greater than 4, so it
                // prints as "4". The replace turns the separator character in the literal into a
                // dot when the default locale's formatting produces it.
                if (currentTour.getRate() > (int) currentTour.getRate())
                    holder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", currentTour.getRate()).replace("٫", "."));
                else holder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) currentTour.getRate()));
            }

            // Duration is shown only when it is non-null, non-empty and not "0"; for example "3"
            // is shown and "0" is hidden.
            if ((currentTour.getDuration() != null) && !currentTour.getDuration().equals("") && !currentTour.getDuration().equals("0")) {
                holder.binding.tvDuration.setVisibility(VISIBLE);
                DurationFormatter.formatDuration(currentTour, Utils.newBuilder("("), ")", holder.binding.tvDuration);
            } else {
                holder.binding.tvDuration.setVisibility(GONE);
            }

            // && binds tighter than ||, so prices show when priceInfos exists, or when the plain
            // price is neither "" nor "0". With priceInfos null, getPrice() is dereferenced, so it
            // must be non-null in that case.
            if (currentTour.getPriceInfos() != null || !(currentTour.getPrice().equals("")) && !(currentTour.getPrice().equals("0"))) {
                // Without priceInfos only the plain formatted price is shown and the date block is
                // hidden; with priceInfos the base price, date block and a transportation part are
                // shown.
                if (currentTour.getPriceInfos() == null) {
                    holder.binding.tvPriceCurrency.setVisibility(VISIBLE);
                    holder.binding.tvPrice.setVisibility(VISIBLE);
                    holder.binding.clDate.setVisibility(GONE);
                    holder.binding.tvPrice.setText(androidx.appcompat.widget.a_2.formattedPrice(currentTour));
                } else {
                    holder.binding.tvPriceCurrency.setVisibility(VISIBLE);
                    holder.binding.tvPrice.setVisibility(VISIBLE);
                    holder.binding.clDate.setVisibility(VISIBLE);
                    holder.binding.tvPrice.setText(ImageUtils.formatPrice(currentTour.getPriceInfos().getPrice()));
                    // showPriceType both returns the price type and receives the currency view.
                    // DETERMINED shows a numeric transportation price; any other type either hides
                    // the extra part when it is included in the tour price, or shows a fixed text
                    // label in its place.
                    if (UiHelper.showPriceType(currentTour, holder.binding.tvPriceCurrency) == PriceType.DETERMINED) {
                        holder.binding.tvPriceExtra.setVisibility(VISIBLE);
                        holder.binding.tvPlus.setVisibility(VISIBLE);
                        holder.binding.tvPriceCurrencyExtra.setVisibility(VISIBLE);
                        // setTextAppearance(int) needs API 23 (M), so on older devices the extra
                        // price keeps its layout style.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            holder.binding.tvPriceExtra.setTextAppearance(R.style.main_body_14_500);
                        holder.binding.tvPriceExtra.setText(ImageUtils.formatPrice(currentTour.getPriceInfos().getTransportationPrice()));
                        holder.binding.tvPriceCurrencyExtra.setText(androidx.activity.result.d_2.transportationCurrencyName(currentTour));
                    } else {
                        if (currentTour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            holder.binding.tvPriceExtra.setVisibility(GONE);
                            holder.binding.tvPlus.setVisibility(GONE);

                        } else {
                            holder.binding.tvPriceExtra.setVisibility(VISIBLE);
                            holder.binding.tvPlus.setVisibility(VISIBLE);
                            holder.binding.tvPriceCurrencyExtra.setVisibility(VISIBLE);
                            holder.binding.tvPriceExtra.setText("نرخ پرواز");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                holder.binding.tvPriceExtra.setTextAppearance(R.style.main_body_14_400);
                        }
                        // Runs after the inner if, so in every non-DETERMINED case the extra
                        // currency is hidden, which overrides the VISIBLE set just above it.
                        holder.binding.tvPriceCurrencyExtra.setVisibility(GONE);
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the price's space in the layout, so the card
                // keeps the same shape when there is no price.
                holder.binding.tvPriceCurrency.setVisibility(GONE);
                holder.binding.tvPrice.setVisibility(INVISIBLE);
            }

            // Shows the vehicle icon only when a transportation value exists and a car icon is
            // available. The block further down repeats this check and its result is the one that
            // stands.
            if (currentTour.getTransportation() != null) {
                holder.binding.ivVehicle.setVisibility(VISIBLE);
                if (currentTour.getCarIcon() != null)
                    android.support.v4.media.a_2.showVehicleIcon(currentTour, holder.binding.ivVehicle);
                else holder.binding.ivVehicle.setVisibility(GONE);
            } else {
                holder.binding.ivVehicle.setVisibility(GONE);
            }

            // Independent tours, domestic or foreign, show the independent tag and never a leader
            // code; other tours show the leader code only when the id is non-null and non-empty.
            if (currentTour.getTourType() == TourType.DOMESTIC_INDEPENDENT || currentTour.getTourType() == TourType.FOREIGN_INDEPENDENT) {
                holder.binding.tvIndep.setVisibility(VISIBLE);
                holder.binding.tvLeaderCodeTitle.setVisibility(GONE);
                holder.binding.tvLeaderCode.setVisibility(GONE);

            } else {
                holder.binding.tvIndep.setVisibility(GONE);
                if (currentTour.getLeaderId() != null && !currentTour.getLeaderId().equals("")) {
                    holder.binding.tvLeaderCodeTitle.setVisibility(VISIBLE);
                    holder.binding.tvLeaderCode.setVisibility(VISIBLE);
                    holder.binding.tvLeaderCode.setText(currentTour.getLeaderIdPersian());

                } else {
                    holder.binding.tvLeaderCodeTitle.setVisibility(GONE);
                    holder.binding.tvLeaderCode.setVisibility(GONE);
                }
            }

            // The departure dates text controls its whole group, including the divider, but the
            // transportation block below sets the divider again, so the divider's final state
            // follows the transportation check.
            if (currentTour.getDepartureDatesDescription() != null && !currentTour.getDepartureDatesDescription().equals("")) {
                holder.binding.tvCalendar.setText(currentTour.getDepartureDatesDescription());
                holder.binding.tvCalendar.setVisibility(VISIBLE);
                holder.binding.viewDot.setVisibility(VISIBLE);
                holder.binding.tvDateTitle.setVisibility(VISIBLE);
                holder.binding.spaceRightDivider.setVisibility(VISIBLE);
                holder.binding.divider.setVisibility(VISIBLE);
            } else {
                holder.binding.tvCalendar.setVisibility(GONE);
                holder.binding.viewDot.setVisibility(GONE);
                holder.binding.tvDateTitle.setVisibility(GONE);
                holder.binding.spaceRightDivider.setVisibility(GONE);
                holder.binding.divider.setVisibility(GONE);
            }

            // getBeginDateText() is expected to be non-null here; an empty string hides the date.
            if (currentTour.getBeginDateText().equals(""))
                holder.binding.tvDate.setVisibility(GONE);
            else {
                holder.binding.tvDate.setText(currentTour.getBeginDateText());
                holder.binding.tvDate.setVisibility(VISIBLE);
            }

            setBookingStatus(holder.binding.tvStatus, currentTour);

            // Runs after the date block, so its divider visibility replaces the one set there. The
            // divider stays only when both a transportation value and a car icon exist.
            if (currentTour.getTransportation() != null) {
                holder.binding.ivVehicle.setVisibility(VISIBLE);
                holder.binding.divider.setVisibility(VISIBLE);
                if (currentTour.getCarIcon() != null) {
                    holder.binding.ivVehicle.setVisibility(VISIBLE);
                    holder.binding.divider.setVisibility(VISIBLE);
                    android.support.v4.media.a_2.showVehicleIcon(currentTour, holder.binding.ivVehicle);
                } else {
                    holder.binding.ivVehicle.setVisibility(GONE);
                    holder.binding.divider.setVisibility(GONE);
                }
            } else {
                holder.binding.ivVehicle.setVisibility(GONE);
                holder.binding.divider.setVisibility(GONE);
            }

            // Each layout passes its own constant code (5 here, 4 for compact, 2 for detailed)
            // with the adapter and tour to the click listener it uses.
            holder.itemView.setOnClickListener(new DispatchingClickListener(this, currentTour, 5));


        } else if (viewHolder instanceof CompactTourViewHolder) {
            CompactTourViewHolder holder = (CompactTourViewHolder) viewHolder;

            TourEntity currentTour = tours.get(position).getTour();


            androidx.fragment.app.n_2.loadTourImage(currentTour, Glide.with(holder.itemView.getContext())).apply(ImageUtils.requestOptions()).into(holder.binding.ivTour);

            // Same rate rule as the card layout: a rate of 0 hides the block and whole values
            // print without decimals.
            double rate = Utils.bindTourRate(currentTour, holder.binding.tvName);
            if (rate == 0) holder.binding.clRate.setVisibility(View.GONE);
            else {
                holder.binding.clRate.setVisibility(View.VISIBLE);
                if (currentTour.getRate() > (int) currentTour.getRate())
                    holder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", currentTour.getRate()).replace("٫", "."));
                else holder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) currentTour.getRate()));
            }

            if ((currentTour.getDuration() != null) && !currentTour.getDuration().equals("") && !currentTour.getDuration().equals("0")) {
                holder.binding.tvDuration.setVisibility(VISIBLE);
                DurationFormatter.formatDuration(currentTour, Utils.newBuilder("("), ")", holder.binding.tvDuration);
            } else {
                holder.binding.tvDuration.setVisibility(GONE);
            }

            // In this layout tvPlus holds the main price, tvName the transportation price or fixed
            // label, and tvPriceExtra the transportation currency. The show/hide logic is
            // otherwise the same as the card layout.
            if (currentTour.getPriceInfos() != null || !(currentTour.getPrice().equals("")) && !(currentTour.getPrice().equals("0"))) {
                if (currentTour.getPriceInfos() == null) {
                    holder.binding.tvPriceCurrency.setVisibility(VISIBLE);
                    holder.binding.tvPlus.setVisibility(VISIBLE);
                    holder.binding.clExtraPrice.setVisibility(GONE);
                    holder.binding.tvPlus.setText(androidx.appcompat.widget.a_2.formattedPrice(currentTour));
                } else {
                    holder.binding.tvPriceCurrency.setVisibility(VISIBLE);
                    holder.binding.tvPlus.setVisibility(VISIBLE);
                    holder.binding.clExtraPrice.setVisibility(VISIBLE);
                    holder.binding.tvPlus.setText(ImageUtils.formatPrice(currentTour.getPriceInfos().getPrice()));
                    if (UiHelper.showPriceType(currentTour, holder.binding.tvPriceCurrency) == PriceType.DETERMINED) {
                        holder.binding.tvName.setVisibility(VISIBLE);
                        holder.binding.tvPriceCurrencyExtra.setVisibility(VISIBLE);
                        holder.binding.tvPriceExtra.setVisibility(VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            holder.binding.tvName.setTextAppearance(R.style.main_body_14_500);
                        holder.binding.tvName.setText(ImageUtils.formatPrice(currentTour.getPriceInfos().getTransportationPrice()));
                        holder.binding.tvPriceExtra.setText(androidx.activity.result.d_2.transportationCurrencyName(currentTour));
                    } else {
                        if (currentTour.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                            holder.binding.tvName.setVisibility(GONE);
                            holder.binding.tvPriceCurrencyExtra.setVisibility(GONE);

                        } else {
                            holder.binding.tvName.setVisibility(VISIBLE);
                            holder.binding.tvPriceCurrencyExtra.setVisibility(VISIBLE);
                            holder.binding.tvName.setText("نرخ پرواز");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                holder.binding.tvName.setTextAppearance(R.style.main_body_14_400);
                        }
                        // Applies in every non-DETERMINED case, after the inner if, so the
                        // transportation currency is always hidden then.
                        holder.binding.tvPriceExtra.setVisibility(GONE);
                    }
                }
            } else {
                // INVISIBLE keeps the price slot's space when there is no price, as in the card
                // layout.
                holder.binding.tvPriceCurrency.setVisibility(GONE);
                holder.binding.tvPlus.setVisibility(INVISIBLE);
            }

            // The icon set here is overwritten by the block below, which also considers the
            // vehicle text and controls the divider.
            if (currentTour.getTransportation() != null) {
                holder.binding.ivVehicle.setVisibility(VISIBLE);
                if (currentTour.getCarIcon() != null)
                    android.support.v4.media.a_2.showVehicleIcon(currentTour, holder.binding.ivVehicle);
                else holder.binding.ivVehicle.setVisibility(GONE);
            } else {
                holder.binding.ivVehicle.setVisibility(GONE);
            }

            if (currentTour.getBeginDateText().equals(""))
                holder.binding.tvBeginDate.setVisibility(GONE);
            else {
                holder.binding.tvBeginDate.setText(currentTour.getBeginDateText());
                holder.binding.tvBeginDate.setVisibility(VISIBLE);
            }



            // Final vehicle state for this layout. A transportation value takes priority over the
            // vehicle text; only when it is null is the vehicle text used.
            if (currentTour.getTransportation() != null || (currentTour.getVehicle() != null && !currentTour.getVehicle().equals(""))) {
                holder.binding.ivVehicle.setVisibility(VISIBLE);
                holder.binding.dividerVehicle.setVisibility(VISIBLE);
                if (currentTour.getTransportation() != null) {
                    if (currentTour.getCarIcon() == null) {
                        holder.binding.ivVehicle.setVisibility(GONE);
                        holder.binding.dividerVehicle.setVisibility(GONE);
                    } else {
                        holder.binding.ivVehicle.setVisibility(VISIBLE);
                        holder.binding.dividerVehicle.setVisibility(VISIBLE);
                        // getCarIcon() is non-null here, so unboxing it to a resource id cannot
                        // fail on this path.
                        holder.binding.ivVehicle.setImageResource(currentTour.getCarIcon());
                    }
                } else {
                    // Vehicle text that contains the first fixed literal or equals the second
                    // hides the icon and divider; any other non-empty text shows getVehicleIcon().
                    if (currentTour.getVehicle().contains("ندارد") || currentTour.getVehicle().equals("پیاده روی")) {
                        holder.binding.ivVehicle.setVisibility(GONE);
                        holder.binding.dividerVehicle.setVisibility(GONE);
                    } else {
                        holder.binding.ivVehicle.setVisibility(VISIBLE);
                        holder.binding.dividerVehicle.setVisibility(VISIBLE);
                        holder.binding.ivVehicle.setImageResource(currentTour.getVehicleIcon());
                    }
                }
            } else {
                holder.binding.ivVehicle.setVisibility(GONE);
                holder.binding.dividerVehicle.setVisibility(GONE);
            }

            setBookingStatus(holder.binding.tvRate, currentTour);

            // FeedItemClickListener is used for this layout, where the other layouts use
            // DispatchingClickListener and ItemActionClickListener.
            holder.itemView.setOnClickListener(new FeedItemClickListener(this, currentTour, 4));


        } else if (viewHolder instanceof DetailedTourViewHolder) {
            DetailedTourViewHolder holder = (DetailedTourViewHolder) viewHolder;

            TourEntity currentTour = tours.get(position).getTour();


            androidx.fragment.app.n_2.loadTourImage(currentTour, Glide.with(holder.itemView.getContext())).apply(ImageUtils.requestOptions()).into(holder.binding.ivTour);

            // Same rate rule as the other layouts: 0 hides the block, whole values print without
            // decimals.
            double rate = Utils.bindTourRate(currentTour, holder.binding.tvName);
            if (rate == 0) {
                holder.binding.clRate.setVisibility(View.GONE);
            } else {
                holder.binding.clRate.setVisibility(View.VISIBLE);
                if (currentTour.getRate() > (int) currentTour.getRate())
                    holder.binding.tvRate.setText(String.format(Locale.getDefault(), "%.1f", currentTour.getRate()).replace("٫", "."));
                else holder.binding.tvRate.setText(String.format(Locale.getDefault(), "%d", (int) currentTour.getRate()));
            }

            if ((currentTour.getDuration() != null) && !currentTour.getDuration().equals("") && !currentTour.getDuration().equals("0")) {
                holder.binding.tvDuration.setVisibility(VISIBLE);
                DurationFormatter.formatDuration(currentTour, Utils.newBuilder("("), ")", holder.binding.tvDuration);
            } else {
                holder.binding.tvDuration.setVisibility(GONE);
            }

            // This layout ignores priceInfos and checks only the plain price, which must be
            // non-null; "" and "0" hide it. Hiding uses INVISIBLE so the price slot keeps its
            // space.
            if (!(currentTour.getPrice().equals("")) && !(currentTour.getPrice().equals("0"))) {

                holder.binding.tvPriceCurrency.setVisibility(VISIBLE);
                holder.binding.tvPrice.setVisibility(VISIBLE);
                androidx.activity.result.d_2.showPrice(currentTour, holder.binding.tvPrice);

            } else {
                holder.binding.tvPriceCurrency.setVisibility(GONE);
                holder.binding.tvPrice.setVisibility(INVISIBLE);
            }

            // Unlike the card layout, the leader code here does not depend on tour type; any
            // non-empty leader id is shown.
            if (currentTour.getLeaderId() != null && !currentTour.getLeaderId().equals("")) {
                holder.binding.tvLeaderCodeTitle.setVisibility(VISIBLE);
                holder.binding.tvLeaderCode.setVisibility(VISIBLE);
                holder.binding.tvLeaderCode.setText(currentTour.getLeaderIdPersian());

            } else {
                holder.binding.tvLeaderCodeTitle.setVisibility(GONE);
                holder.binding.tvLeaderCode.setVisibility(GONE);
            }

            if (currentTour.getBeginDateText().equals(""))
                holder.binding.tvBeginDate.setVisibility(GONE);
            else {
                holder.binding.tvBeginDate.setText(currentTour.getBeginDateText());
                holder.binding.tvBeginDate.setVisibility(VISIBLE);
            }

            // Same priority as the compact layout, but with a second divider that always matches
            // the first divider's visibility.
            if (currentTour.getTransportation() != null || (currentTour.getVehicle() != null && !currentTour.getVehicle().equals(""))) {
                holder.binding.ivVehicle.setVisibility(VISIBLE);
                holder.binding.dividerVehicle.setVisibility(VISIBLE);
                holder.binding.dividerVehicleAlt.setVisibility(VISIBLE);
                if (currentTour.getTransportation() != null) {
                    if (currentTour.getCarIcon() == null) {
                        holder.binding.ivVehicle.setVisibility(GONE);
                        holder.binding.dividerVehicle.setVisibility(GONE);
                        holder.binding.dividerVehicleAlt.setVisibility(GONE);
                    } else {
                        holder.binding.ivVehicle.setVisibility(VISIBLE);
                        holder.binding.dividerVehicle.setVisibility(VISIBLE);
                        holder.binding.dividerVehicleAlt.setVisibility(VISIBLE);
                        holder.binding.ivVehicle.setImageResource(currentTour.getCarIcon());
                    }
                } else {
                    // Vehicle text that contains the first fixed literal or equals the second
                    // hides the icon and both dividers.
                    if (currentTour.getVehicle().contains("ندارد") || currentTour.getVehicle().equals("پیاده روی")) {
                        holder.binding.ivVehicle.setVisibility(GONE);
                        holder.binding.dividerVehicle.setVisibility(GONE);
                        holder.binding.dividerVehicleAlt.setVisibility(GONE);
                    } else {
                        holder.binding.ivVehicle.setVisibility(VISIBLE);
                        holder.binding.dividerVehicle.setVisibility(VISIBLE);
                        holder.binding.dividerVehicleAlt.setVisibility(VISIBLE);
                        holder.binding.ivVehicle.setImageResource(currentTour.getVehicleIcon());
                    }
                }
            } else {
                holder.binding.ivVehicle.setVisibility(GONE);
                holder.binding.dividerVehicle.setVisibility(GONE);
                holder.binding.dividerVehicleAlt.setVisibility(GONE);
            }

            setBookingStatus(holder.binding.tvStatus, currentTour);

            holder.itemView.setOnClickListener(new ItemActionClickListener(this, currentTour, 2));

            // Term ids are checked in a fixed order (284, then 158, then 999) and the first match
            // sets the badge icon and text. Example: a tour with both 158 and 999 gets the 158
            // badge, and a null or non-matching list hides both views.
            if (currentTour.getTermIds() != null && currentTour.getTermIds().contains(284)) {
                holder.binding.ivCalendar.setImageResource(R.drawable.ic_standard_plus2);
                holder.binding.tvStandardPlus.setText("استاندارد پلاس");
                holder.binding.ivCalendar.setVisibility(VISIBLE);
                holder.binding.tvStandardPlus.setVisibility(VISIBLE);
            } else if (currentTour.getTermIds() != null && currentTour.getTermIds().contains(158)) {
                holder.binding.ivCalendar.setImageResource(R.drawable.ic_economy);
                holder.binding.tvStandardPlus.setText("اقتصادی");
                holder.binding.ivCalendar.setVisibility(VISIBLE);
                holder.binding.tvStandardPlus.setVisibility(VISIBLE);
            } else if (currentTour.getTermIds() != null && currentTour.getTermIds().contains(999)) {
                holder.binding.ivCalendar.setImageResource(R.drawable.ic_special);
                holder.binding.tvStandardPlus.setText("لوکس");
                holder.binding.ivCalendar.setVisibility(VISIBLE);
                holder.binding.tvStandardPlus.setVisibility(VISIBLE);
            } else {
                holder.binding.ivCalendar.setVisibility(GONE);
                holder.binding.tvStandardPlus.setVisibility(GONE);
            }

        }
    }

    /**
     * Null entries return 0 first, so getTour() is only called on real items. Example:
     * FOREIGN_PACKAGE returns 42, DOMESTIC_INDEPENDENT returns 411, and any other type, including
     * DOMESTIC types that are not independent, returns 41.
     */
    @Override
    public int getItemViewType(int position) {
        if (tours.get(position) == null) return 0;
        if (tours.get(position).getTour().getTourType()== TourType.FOREIGN_PACKAGE||tours.get(position).getTour().getTourType()== TourType.FOREIGN_INDEPENDENT) {
            return 42;
        } else if (tours.get(position).getTour().getTourType()== TourType.DOMESTIC_INDEPENDENT) {
            return 411;
        }else{
            return 41;
        }
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    /**
     * Holder for code 42, the foreign layout; its binding is kept so onBindViewHolder can reach
     * the named child views without lookups.
     */
    public static class TourCardViewHolder extends RecyclerView.ViewHolder {
        public final TourHorizontalForeignItemBinding binding;

        public TourCardViewHolder(TourHorizontalForeignItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for the fallback code 41, the detailed layout; it is the only one that shows the
     * term-id badge.
     */
    public static class DetailedTourViewHolder extends RecyclerView.ViewHolder {
        public final TourItemHorizontalBinding binding;

        public DetailedTourViewHolder(TourItemHorizontalBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for code 411. Its item view is the binding's cardRoot, not root, so clicks and
     * recycling apply to that card view.
     */
    public static class CompactTourViewHolder extends RecyclerView.ViewHolder {
        public final TourHorizontalItemBinding binding;

        public CompactTourViewHolder(TourHorizontalItemBinding binding) {
            super(binding.cardRoot);
            this.binding = binding;
        }
    }

}
