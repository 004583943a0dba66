/*
 * Feeds one RecyclerView that runs in one of two modes chosen by tourMode: a list of tour cards,
 * or a home feed of API tour strips, covers and category rows. In both modes a null entry in items
 * stands for a filter header. getItemViewType maps each entry to a numeric code,
 * onCreateViewHolder turns that code into a holder, and onBindViewHolder picks its branch from the
 * holder's class in tour mode or from the item's type in home mode, so the three must stay in
 * step. Nested tour lists are cached per position in apiAdapters, so an ApiHolder row starts its
 * load only on its first bind after clear(). The header's holder and TermsAdapter are made once
 * and reused, and getSelectedTermIds reads the filter choices from them.
 */
package com.mivero.ui.tour.adapter;

import app.social.action.Utils;

import android.os.Build;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.prime.CategoryEntity;
import com.mivero.domainv2.entities.common.prime.CoverEntity;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.enums.tour.PriceType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;
import com.mivero.ui.prime.adapter.CatPrimeAdapter;
import com.mivero.views.SeeAllButton;

import app.databinding.ItemTourIndepBinding;
import app.databinding.TourOldItemBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.FallbackItemBinding;
import app.databinding.TourItemBinding;
import app.databinding.TourForeignItemBinding;

import app.callbacks.SearchCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.SearchResultCallback;
import app.callbacks.TourSelectCallback;
import app.callbacks.TourDataCallback;
import app.callbacks.CollectionItemCallback;

import app.media2.ImageUtils;

import app.listeners2.DispatchClickListener;
import app.listeners4.ActionClickListener;
import app.listeners4.FeedItemClickListener;
import app.ui.listeners4.MultiActionClickListener;

import app.tour.TourAdapter;
import app.tour.MenuItemClickListener;
import app.tour.AdminLongClickListener;

import app.messaging.UiHelper;
import formatting.DurationFormatter;

import app.viewholders.ItemViewHolder;
import app.viewholders.LayoutViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class HomeTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Mixed list. Null marks the header; every other entry must be a TourEntity when tourMode is
   * true or a HomeItemEntity when it is false, because the view-type and bind code cast them
   * without checks.
   */
  public final ArrayList<Object> items = new ArrayList<>();
  /**
   * Nested list adapters keyed by adapter position. An ApiHolder row creates its TourAdapter and
   * starts loading only when this map has no adapter for its position. Cover and category rows
   * store null here to drop any adapter left from an earlier row at that position.
   */
  public HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> apiAdapters = new HashMap<>();
  /**
   * Built on the first header bind that finds searchFields set, and stays null until then.
   * getSelectedTermIds treats null as no selection.
   */
  public TermsAdapter termsAdapter;
  /**
   * Must be set whenever collectionManager is non-null, since showItemMenu calls isAdmin on it
   * only in that case.
   */
  public SharedPrefsRepository prefsRepository;
  /**
   * When non-null, it enables the add-to-collection menu entry for admins. It is also passed to
   * ItemViewHolder.bindEntity.
   */
  public CollectionItemCallback collectionManager;
  /**
   * Supplies the header's terms. Changes made after the TermsAdapter is built do not reach the
   * header.
   */
  public SearchFieldsResponse searchFields;
  /**
   * Given as the listener to each TourAdapter on every bind, and passed to
   * ItemViewHolder.bindEntity.
   */
  public TourSelectCallback searchCallback;
  /**
   * Asked to start a search when an ApiHolder row first gets its TourAdapter, so it must be
   * non-null before such a row binds.
   */
  public SearchCallback apiLoader;
  public TourAdapterListener listener;
  /**
   * Passed to ItemViewHolder.bindEntity for rows of view type 112.
   */
  public SearchResultCallback termCallback;
  public EntityQueryCallback itemCallback;
  /**
   * Passed to ItemViewHolder.bindEntity together with termCallback.
   */
  public TourDataCallback tourCallback;
  /**
   * The single header holder returned for every view-type 0 request, so its rvLabels keeps the
   * TermsAdapter across rebinds.
   */
  public HeaderHolder headerHolder;

  /**
   * Selects between tour cards built from TourEntity items and home rows built from HomeItemEntity
   * items. Changing it without replacing items makes the casts in getItemViewType and
   * onBindViewHolder fail.
   */
  public boolean tourMode;


  /**
   * Collects the ids of terms marked selected, in the order of termsAdapter.terms. It returns a
   * new empty list when the header has not built its adapter, for example when searchFields was
   * still null on every header bind so far.
   */
  public ArrayList<Integer> getSelectedTermIds(){
    if(termsAdapter == null) return new ArrayList<>();
    ArrayList<Integer> selectedIds = new ArrayList<>();
    for (TermEntity term : termsAdapter.terms) {
      if (term.getSelected()) {
        selectedIds.add(term.getId());
      }
    }
    return selectedIds;
  }

  /**
   * Rebuilds the popup for a card on each bind, so a recycled view gets the menu, tour and
   * position of its current item rather than the previous one.
   */
  public final void showItemMenu(View v, TourEntity item, int position) {
    PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
    MenuItem admin = null;
    // The add-to-collection entry exists only when a collection manager is set and the user is an
    // admin. Otherwise admin stays null, and MenuItemClickListener receives null for it.
    if (collectionManager != null && prefsRepository.isAdmin()) {
      admin = android.support.v4.media.a_2.addMenuItem(v, R.string.add_to_collection, popupMenu.getMenu());
    }

    // The listener gets this adapter, the optional admin item, the tour, a null argument and the
    // card's position.
    popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this, admin, item, null, position));

    // Replaces any long-click listener that an earlier bind set on this view, tying the press to
    // this popup.
    v.setOnLongClickListener(new AdminLongClickListener(this,popupMenu));

  }


  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder rawHolder, int position) {
    // LayoutViewHolder rows, such as the fallback made for view type -1, get nothing bound.
    if (rawHolder instanceof LayoutViewHolder) return;
    // A null entry is the header; its view type 0 always yields the cached HeaderHolder.
    if (items.get(position) == null) {
      HeaderHolder holder = (HeaderHolder) rawHolder;
      // The TermsAdapter is built once. If searchFields is still null here, a later header bind
      // builds it; once it is built, later binds leave the labels as they are.
      if (searchFields != null && termsAdapter == null) {
        termsAdapter = new TermsAdapter(searchFields.getTerms());
        holder.rvLabels.setAdapter(termsAdapter);
        termsAdapter.selectionListener = new HeaderSelectionListener(holder);
      }
    } else if (tourMode) {
      // Foreign package and foreign independent tours, view type 42, share this card.
      if (rawHolder instanceof ForeignTourHolder) {
        ForeignTourHolder foreignHolder = (ForeignTourHolder) rawHolder;
        final TourEntity domesticModel = (TourEntity) items.get(position);


        // n_2.loadTourImage takes the tour and a Glide request manager for this card's context;
        // the request it returns targets tourImage.
        n_2.loadTourImage(domesticModel, Glide
            .with(foreignHolder.itemView.getContext())).into(foreignHolder.binding.tourImage);

        // When Utils.bindTourRate, given the name view, returns 0, the rating block is hidden.
        // Otherwise the rate is printed below.
        if (Utils.bindTourRate(domesticModel, foreignHolder.binding.nameText) == 0)
          foreignHolder.binding.rateLayout.setVisibility(View.GONE);
        else {
          foreignHolder.binding.rateLayout.setVisibility(View.VISIBLE);
          if (domesticModel.getRate() > (int) domesticModel.getRate()) {
            foreignHolder.binding.rateText.setText(String.format(Locale.getDefault(),"%.1f", domesticModel.getRate()).replace("\u066b","."));
          } else {
            foreignHolder.binding.rateText.setText(String.format(Locale.getDefault(),"%d", (int) domesticModel.getRate()));
          }
        }

        // Duration shows only when it is non-null, non-empty and not "0".
        // DurationFormatter.appendDuration gets a builder from Utils.newBuilder("(") and the
        // closing ")".
        if (domesticModel.getDuration() != null && !domesticModel.getDuration().equals("") && !domesticModel.getDuration().equals("0")) {
          foreignHolder.binding.durationText.setVisibility(View.VISIBLE);
          DurationFormatter.appendDuration(
              domesticModel,Utils.newBuilder("("), ")", foreignHolder.binding.durationText);
        } else {
          foreignHolder.binding.durationText.setVisibility(View.GONE);
        }

        // The price block shows when structured priceInfos exist, or when the plain price string
        // is neither "" nor "0". Because || short-circuits, getPrice is read only when priceInfos
        // is null.
        if (domesticModel.getPriceInfos() != null ||
            (!domesticModel.getPrice().equals("") && !domesticModel.getPrice().equals("0"))) {
          // Without priceInfos, only the single formatted price is shown and the extra-price row
          // is hidden.
          if (domesticModel.getPriceInfos() == null) {
            foreignHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
            foreignHolder.binding.priceText.setVisibility(View.VISIBLE);
            foreignHolder.binding.extraPriceLayout.setVisibility(View.GONE);
            foreignHolder.binding.priceText.setText(androidx.appcompat.widget.a_2.formattedPrice(domesticModel));
          } else {
            foreignHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
            foreignHolder.binding.priceText.setVisibility(View.VISIBLE);
            foreignHolder.binding.extraPriceLayout.setVisibility(View.VISIBLE);

            // With priceInfos, the main price comes from priceInfos.getPrice, and the extra row
            // carries the transportation details.
            foreignHolder.binding.priceText.setText(ImageUtils
                .formatPrice(domesticModel.getPriceInfos().getPrice()));

            // UiHelper.showPriceType receives the currency view, and the PriceType it returns
            // picks the extra row. DETERMINED shows the formatted transportation price with its
            // currency name.
            if (UiHelper.showPriceType(domesticModel, foreignHolder.binding.priceCurrencyText) == PriceType.DETERMINED) {
              foreignHolder.binding.priceExtraText.setVisibility(View.VISIBLE);
              foreignHolder.binding.plusText.setVisibility(View.VISIBLE);
              foreignHolder.binding.priceCurrencyExtraText.setVisibility(View.VISIBLE);
              // TextView.setTextAppearance(int) exists only from API 23, so older devices keep the
              // layout's own style.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreignHolder.binding.priceExtraText.setTextAppearance(R.style.main_body_14_500);
              }
              foreignHolder.binding.priceExtraText.setText(ImageUtils
                  .formatPrice(domesticModel.getPriceInfos().getTransportationPrice()));
              foreignHolder.binding.priceCurrencyExtraText.setText(androidx.activity.result.d_2.transportationCurrencyName(domesticModel));
            } else {
              // For other types, a transportation price counted in the tour price hides the plus
              // sign and the extra text. Any other transportation type shows a fixed label in the
              // lighter 400 style.
              if (domesticModel.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                foreignHolder.binding.priceExtraText.setVisibility(View.GONE);
                foreignHolder.binding.plusText.setVisibility(View.GONE);
              } else{
                foreignHolder.binding.priceExtraText.setVisibility(View.VISIBLE);
                foreignHolder.binding.plusText.setVisibility(View.VISIBLE);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  foreignHolder.binding.priceExtraText.setTextAppearance(R.style.main_body_14_400);
                }
                foreignHolder.binding.priceExtraText.setText("\u0646\u0631\u062e \u067e\u0631\u0648\u0627\u0632");
              }

              // Neither non-DETERMINED case prints a transportation amount, so the extra currency
              // is hidden in both.
              foreignHolder.binding.priceCurrencyExtraText.setVisibility(View.GONE);


            }
          }
        } else {
          // With no price, priceText goes INVISIBLE rather than GONE, so it keeps its space while
          // the currency and extra row disappear.
          foreignHolder.binding.priceCurrencyText.setVisibility(View.GONE);
          foreignHolder.binding.extraPriceLayout.setVisibility(View.GONE);
          foreignHolder.binding.priceText.setVisibility(View.INVISIBLE);
        }

        // The vehicle icon needs both transportation data and a car icon; if either is missing,
        // the icon is hidden.
        if (domesticModel.getTransportation() != null) {
          foreignHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
          if (domesticModel.getCarIcon() != null)
            android.support.v4.media.a_2.showVehicleIcon(domesticModel,foreignHolder.binding.vehicleImage);
          else {
            foreignHolder.binding.vehicleImage.setVisibility(View.GONE);
          }
        } else {
          foreignHolder.binding.vehicleImage.setVisibility(View.GONE);
        }

        // Independent tours show the independent tag in place of the leader code.
        if (domesticModel.getTourType() == TourType.DOMESTIC_INDEPENDENT || domesticModel.getTourType() == TourType.FOREIGN_INDEPENDENT) {
          foreignHolder.binding.indepText.setVisibility(View.VISIBLE);
          foreignHolder.binding.leaderCodeTitle.setVisibility(View.GONE);
          foreignHolder.binding.leaderCodeText.setVisibility(View.GONE);
        } else {
          foreignHolder.binding.indepText.setVisibility(View.GONE);

          // The leader code shows only for a non-empty id, displayed through getLeaderIdPersian.
          if (domesticModel.getLeaderId() != null && !domesticModel.getLeaderId().equals("")) {
            foreignHolder.binding.leaderCodeTitle.setVisibility(View.VISIBLE);
            foreignHolder.binding.leaderCodeText.setVisibility(View.VISIBLE);
            foreignHolder.binding.leaderCodeText.setText(domesticModel.getLeaderIdPersian());
          } else {
            foreignHolder.binding.leaderCodeTitle.setVisibility(View.GONE);
            foreignHolder.binding.leaderCodeText.setVisibility(View.GONE);
          }
        }

        // calendarText's visibility must be settled before the next lines copy it, so the dot,
        // title, spacer and divider appear and vanish together with the departure dates.
        if(domesticModel.getDepartureDatesDescription() != null && !domesticModel.getDepartureDatesDescription().equals("")){
          foreignHolder.binding.calendarText.setText(domesticModel.getDepartureDatesDescription());
          foreignHolder.binding.calendarText.setVisibility(View.VISIBLE);
        } else{
          foreignHolder.binding.calendarText.setVisibility(View.GONE);
        }
        foreignHolder.binding.dotView.setVisibility(foreignHolder.binding.calendarText.getVisibility());
        foreignHolder.binding.dateTitle.setVisibility(foreignHolder.binding.calendarText.getVisibility());
        foreignHolder.binding.spaceRightDivider.setVisibility(foreignHolder.binding.calendarText.getVisibility());
        foreignHolder.binding.divider.setVisibility(foreignHolder.binding.calendarText.getVisibility());

        // شروع تور
        if (domesticModel.getBeginDateText().equals("")) {
          foreignHolder.binding.dateValue.setVisibility(View.GONE);
        } else {
          // getBeginDateText must be non-null, since equals is called on it directly; a non-empty
          // value is shown as given.
          foreignHolder.binding.dateValue.setText(domesticModel.getBeginDateText());
          foreignHolder.binding.dateValue.setVisibility(View.VISIBLE);
        }

        if (domesticModel.getTransportation() != null) {
          foreignHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
          if (domesticModel.getCarIcon() != null)
            android.support.v4.media.a_2.showVehicleIcon(domesticModel,foreignHolder.binding.vehicleImage);
          else {
            foreignHolder.binding.vehicleImage.setVisibility(View.GONE);
          }
        } else {
          foreignHolder.binding.vehicleImage.setVisibility(View.GONE);
        }

        // bindStatus sets the visibility for every booking option, so a recycled card does not
        // keep an old status.
        bindStatus(foreignHolder.binding.statusText, domesticModel);

        // The click listener gets this adapter, the tour and the fixed code 14; the other card
        // types pass their own codes.
        foreignHolder.itemView.setOnClickListener(new ActionClickListener(this,domesticModel,14));

        // getLayoutPosition is read at bind time, so the menu records the position this card holds
        // in the current layout.
        showItemMenu(foreignHolder.binding.rootView, domesticModel, foreignHolder.getLayoutPosition());

      } else if (rawHolder instanceof DomesticPackageHolder) {
        //Package Tour for Domestic
        DomesticPackageHolder packageHolder = (DomesticPackageHolder) rawHolder;
        // Domestic package tours, view type 41, use TourItemBinding, whose views have different
        // field names from the foreign card.
        final TourEntity domesticModel = (TourEntity) items.get(position);


        n_2.loadTourImage(domesticModel, Glide
            .with(packageHolder.itemView.getContext())).into(packageHolder.binding.ivTour);

        if (Utils.bindTourRate(domesticModel, packageHolder.binding.tvName) == 0)
          packageHolder.binding.clRate.setVisibility(View.GONE);
        else {
          packageHolder.binding.clRate.setVisibility(View.VISIBLE);
          if (domesticModel.getRate() > (int) domesticModel.getRate()) {
            packageHolder.binding.tvRate.setText(String.format(Locale.getDefault(),"%.1f", domesticModel.getRate()).replace("\u066b","."));
          } else {
            packageHolder.binding.tvRate.setText(String.format(Locale.getDefault(),"%d", (int) domesticModel.getRate()));
          }
        }

        if (domesticModel.getDuration() != null && !domesticModel.getDuration().equals("") && !domesticModel.getDuration().equals("0")) {
          packageHolder.binding.tvDuration.setVisibility(View.VISIBLE);
          DurationFormatter.appendDuration(
              domesticModel,Utils.newBuilder("("), ")", packageHolder.binding.tvDuration);
        } else {
          packageHolder.binding.tvDuration.setVisibility(View.GONE);
        }

        // This card has no priceInfos path. The price shows only when the plain string is neither
        // "" nor "0", and d_2.showPrice fills tvPrice.
        if (!domesticModel.getPrice().equals("") && !domesticModel.getPrice().equals("0")) {
          packageHolder.binding.tvPriceCurrency.setVisibility(View.VISIBLE);
          packageHolder.binding.tvPrice.setVisibility(View.VISIBLE);
          androidx.activity.result.d_2.showPrice(domesticModel, packageHolder.binding.tvPrice);
        } else {
          packageHolder.binding.tvPriceCurrency.setVisibility(View.GONE);
          packageHolder.binding.tvPrice.setVisibility(View.INVISIBLE);
        }

        if (domesticModel.getLeaderId() != null && !domesticModel.getLeaderId().equals("")) {
          packageHolder.binding.tvLeaderCodeTitle.setVisibility(View.VISIBLE);
          packageHolder.binding.tvLeaderCode.setVisibility(View.VISIBLE);
          packageHolder.binding.tvLeaderCode.setText(domesticModel.getLeaderIdPersian());
        } else {
          packageHolder.binding.tvLeaderCodeTitle.setVisibility(View.GONE);
          packageHolder.binding.tvLeaderCode.setVisibility(View.GONE);
        }

        if (domesticModel.getBeginDateText().equals("")) {
          packageHolder.binding.tvBeginDate.setVisibility(View.GONE);
        } else {
          packageHolder.binding.tvBeginDate.setText(domesticModel.getBeginDateText());
          packageHolder.binding.tvBeginDate.setVisibility(View.VISIBLE);
        }

        // The icon shows when transportation is set or a non-empty vehicle string exists. When
        // both are present, transportation wins.
        if (domesticModel.getTransportation() != null || (domesticModel.getVehicle() != null && !domesticModel.getVehicle().equals(""))) {
          packageHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
          if (domesticModel.getTransportation() != null) {
            // A null getCarIcon hides the icon, so setImageResource is called only with a present
            // resource.
            if (domesticModel.getCarIcon() == null)
              packageHolder.binding.ivVehicle.setVisibility(View.GONE);
            else
              packageHolder.binding.ivVehicle.setImageResource(domesticModel.getCarIcon());
          } else {
            // Vehicle strings that contain the first escaped text, or equal the second, hide the
            // icon. Any other string maps to a drawable through getVehicleIcon.
            if (domesticModel.getVehicle().contains("\u0646\u062f\u0627\u0631\u062f") ||
                domesticModel.getVehicle().equals("\u067e\u06cc\u0627\u062f\u0647 \u0631\u0648\u06cc"))
              packageHolder.binding.ivVehicle.setVisibility(View.GONE);
            else
              packageHolder.binding.ivVehicle.setImageResource(domesticModel.getVehicleIcon());
          }

        } else {
          packageHolder.binding.ivVehicle.setVisibility(View.GONE);
        }

        bindStatus(packageHolder.binding.tvStatus, domesticModel);

        // Code 11 goes to DispatchClickListener along with this adapter and the tour.
        packageHolder.itemView.setOnClickListener(new DispatchClickListener(this,domesticModel,11));

        // Badge checks run in the order 284, 158, 999, and the first id found wins. A tour with
        // term ids [158, 999] gets the ic_economy badge; a tour with none of them, or null term
        // ids, has both badge views hidden.
        if (domesticModel.getTermIds() != null && domesticModel.getTermIds().contains(284)) {
          packageHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_standard_plus2);
          packageHolder.binding.tvStandardPlus.setText("\u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f \u067e\u0644\u0627\u0633");
          packageHolder.binding.ivStandardPlus.setVisibility(View.VISIBLE);
          packageHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
        } else if (domesticModel.getTermIds() != null && domesticModel.getTermIds().contains(158)) {
          packageHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_economy);
          packageHolder.binding.tvStandardPlus.setText("\u0627\u0642\u062a\u0635\u0627\u062f\u06cc");
          packageHolder.binding.ivStandardPlus.setVisibility(View.VISIBLE);
          packageHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
        } else if (domesticModel.getTermIds() != null && domesticModel.getTermIds().contains(999)) {
          packageHolder.binding.ivStandardPlus.setImageResource(R.drawable.ic_special);
          packageHolder.binding.tvStandardPlus.setText("\u0644\u0648\u06a9\u0633");
          packageHolder.binding.ivStandardPlus.setVisibility(View.VISIBLE);
          packageHolder.binding.tvStandardPlus.setVisibility(View.VISIBLE);
        } else {
          packageHolder.binding.ivStandardPlus.setVisibility(View.GONE);
          packageHolder.binding.tvStandardPlus.setVisibility(View.GONE);
        }

        // Same popup setup as the other cards, keyed to this card's root view.
        showItemMenu(packageHolder.binding.rootView, domesticModel, packageHolder.getLayoutPosition());

      } else if (rawHolder instanceof DomesticIndependentHolder) {
        // independent Tour for Domestic
        DomesticIndependentHolder domesticIndependentHolder = (DomesticIndependentHolder) rawHolder;
        // Domestic independent tours, view type 411, use ItemTourIndepBinding and the same
        // priceInfos logic as the foreign card, under their own field names.
        final TourEntity domesticModel = (TourEntity) items.get(position);

        n_2.loadTourImage(domesticModel, Glide
            .with(domesticIndependentHolder.itemView.getContext())).into(domesticIndependentHolder.binding.tourImage);

        if (Utils.bindTourRate(domesticModel, domesticIndependentHolder.binding.nameText) == 0)
          domesticIndependentHolder.binding.rateLayout.setVisibility(View.GONE);
        else {
          domesticIndependentHolder.binding.rateLayout.setVisibility(View.VISIBLE);
          if (domesticModel.getRate() > (int) domesticModel.getRate()) {
            domesticIndependentHolder.binding.rateText.setText(String.format(Locale.getDefault(),"%.1f", domesticModel.getRate()).replace("\u066b","."));
          } else {
            domesticIndependentHolder.binding.rateText.setText(String.format(Locale.getDefault(),"%d", (int) domesticModel.getRate()));
          }
        }

        if (domesticModel.getDuration() != null && !domesticModel.getDuration().equals("") && !domesticModel.getDuration().equals("0")) {
          domesticIndependentHolder.binding.durationText.setVisibility(View.VISIBLE);
          DurationFormatter.appendDuration(
              domesticModel,Utils.newBuilder("("), ")", domesticIndependentHolder.binding.durationText);
        } else {
          domesticIndependentHolder.binding.durationText.setVisibility(View.GONE);
        }

        // قیمت تور
        if (domesticModel.getPriceInfos() != null ||
            (!domesticModel.getPrice().equals("") && !domesticModel.getPrice().equals("0"))) {
          if (domesticModel.getPriceInfos() == null) {
            domesticIndependentHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
            domesticIndependentHolder.binding.priceText.setVisibility(View.VISIBLE);
            domesticIndependentHolder.binding.extraPriceLayout.setVisibility(View.GONE);
            domesticIndependentHolder.binding.priceText.setText(androidx.appcompat.widget.a_2.formattedPrice(domesticModel));
          } else {
            domesticIndependentHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
            domesticIndependentHolder.binding.priceText.setVisibility(View.VISIBLE);
            domesticIndependentHolder.binding.extraPriceLayout.setVisibility(View.VISIBLE);

            domesticIndependentHolder.binding.priceText.setText(ImageUtils
                .formatPrice(domesticModel.getPriceInfos().getPrice()));

            if (UiHelper.showPriceType(domesticModel, domesticIndependentHolder.binding.priceCurrencyText) == PriceType.DETERMINED) {
              domesticIndependentHolder.binding.extraPriceText.setVisibility(View.VISIBLE);
              domesticIndependentHolder.binding.plusText.setVisibility(View.VISIBLE);
              domesticIndependentHolder.binding.extraPriceCurrencyText.setVisibility(View.VISIBLE);
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                domesticIndependentHolder.binding.extraPriceText.setTextAppearance(R.style.main_body_14_500);
              }
              domesticIndependentHolder.binding.extraPriceText.setText(ImageUtils
                  .formatPrice(domesticModel.getPriceInfos().getTransportationPrice()));
              domesticIndependentHolder.binding.extraPriceCurrencyText.setText(androidx.activity.result.d_2.transportationCurrencyName(domesticModel));
            } else {
              if (domesticModel.getPriceInfos().getTransportationPriceType() == PriceType.INCLUDED_IN_TOUR_PRICE) {
                domesticIndependentHolder.binding.extraPriceText.setVisibility(View.GONE);
                domesticIndependentHolder.binding.plusText.setVisibility(View.GONE);
              } else{
                domesticIndependentHolder.binding.extraPriceText.setVisibility(View.VISIBLE);
                domesticIndependentHolder.binding.plusText.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  domesticIndependentHolder.binding.extraPriceText.setTextAppearance(R.style.main_body_14_400);
                }
                domesticIndependentHolder.binding.extraPriceText.setText("\u0646\u0631\u062e \u067e\u0631\u0648\u0627\u0632");
              }

              domesticIndependentHolder.binding.extraPriceCurrencyText.setVisibility(View.GONE);
            }
          }
        } else {
          domesticIndependentHolder.binding.priceCurrencyText.setVisibility(View.GONE);
          domesticIndependentHolder.binding.extraPriceLayout.setVisibility(View.GONE);
          domesticIndependentHolder.binding.priceText.setVisibility(View.INVISIBLE);
        }

        // A fuller vehicle check below also drives vehicleDivider; the later block sets the final
        // state of vehicleImage.
        if (domesticModel.getTransportation() != null) {
          domesticIndependentHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
          if (domesticModel.getCarIcon() != null)
            android.support.v4.media.a_2.showVehicleIcon(domesticModel,domesticIndependentHolder.binding.vehicleImage);
          else {
            domesticIndependentHolder.binding.vehicleImage.setVisibility(View.GONE);
          }
        } else {
          domesticIndependentHolder.binding.vehicleImage.setVisibility(View.GONE);
        }

        if (domesticModel.getBeginDateText().equals("")) {
          domesticIndependentHolder.binding.beginDateText.setVisibility(View.GONE);
        } else {
          domesticIndependentHolder.binding.beginDateText.setText(domesticModel.getBeginDateText());
          domesticIndependentHolder.binding.beginDateText.setVisibility(View.VISIBLE);
        }

        // Sets the final vehicle state. With no transportation but a plain vehicle string, for
        // example, the icon comes from getVehicleIcon, even though the block above hid it. The
        // divider always matches the icon's visibility.
        if (domesticModel.getTransportation() != null || (domesticModel.getVehicle() != null && !domesticModel.getVehicle().equals(""))) {
          domesticIndependentHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
          domesticIndependentHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
          if (domesticModel.getTransportation() != null) {
            if (domesticModel.getCarIcon() == null){
              domesticIndependentHolder.binding.vehicleImage.setVisibility(View.GONE);
              domesticIndependentHolder.binding.vehicleDivider.setVisibility(View.GONE);
            }
            else {
              domesticIndependentHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
              domesticIndependentHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
              domesticIndependentHolder.binding.vehicleImage.setImageResource(domesticModel.getCarIcon());
            }
          } else {
            if (domesticModel.getVehicle().contains("\u0646\u062f\u0627\u0631\u062f") ||
                domesticModel.getVehicle().equals("\u067e\u06cc\u0627\u062f\u0647 \u0631\u0648\u06cc")) {
              domesticIndependentHolder.binding.vehicleImage.setVisibility(View.GONE);
              domesticIndependentHolder.binding.vehicleDivider.setVisibility(View.GONE);
            }
            else {
              domesticIndependentHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
              domesticIndependentHolder.binding.vehicleDivider.setVisibility(View.VISIBLE);
              domesticIndependentHolder.binding.vehicleImage.setImageResource(domesticModel.getVehicleIcon());
            }
          }

        } else {
          domesticIndependentHolder.binding.vehicleImage.setVisibility(View.GONE);
          domesticIndependentHolder.binding.vehicleDivider.setVisibility(View.GONE);
        }

        bindStatus(domesticIndependentHolder.binding.statusText, domesticModel);

        // Code 7 goes to MultiActionClickListener.
        domesticIndependentHolder.itemView.setOnClickListener(
            new MultiActionClickListener(this, domesticModel, 7)
        );

        showItemMenu(domesticIndependentHolder.binding.rootView, domesticModel, domesticIndependentHolder.getLayoutPosition());

      } else {
        //Tour Old Type
        OtherTourHolder otherTourHolder = (OtherTourHolder) rawHolder;
        // Any remaining tour type, view type 43, lands here with the older card layout, which also
        // shows difficulty.
        final TourEntity domesticModel = (TourEntity) items.get(position);


        n_2.loadTourImage(domesticModel, Glide
            .with(otherTourHolder.itemView.getContext())).into(otherTourHolder.binding.tourImage);

        if (Utils.bindTourRate(domesticModel, otherTourHolder.binding.nameText) == 0)
          otherTourHolder.binding.rateLayout.setVisibility(View.GONE);
        else {
          otherTourHolder.binding.rateLayout.setVisibility(View.VISIBLE);
          if (domesticModel.getRate() > (int) domesticModel.getRate()) {
            otherTourHolder.binding.rateText.setText(String.format(Locale.getDefault(),"%.1f", domesticModel.getRate()).replace("\u066b","."));
          } else {
            otherTourHolder.binding.rateText.setText(String.format(Locale.getDefault(),"%d", (int) domesticModel.getRate()));
          }
        }

        if (domesticModel.getDuration() != null && !domesticModel.getDuration().equals("") && !domesticModel.getDuration().equals("0")) {
          otherTourHolder.binding.durationText.setVisibility(View.VISIBLE);
          DurationFormatter.appendDuration(
              domesticModel,Utils.newBuilder("("), ")", otherTourHolder.binding.durationText);
        } else {
          otherTourHolder.binding.durationText.setVisibility(View.GONE);
        }

        // As on the package card, only the plain price string decides whether a price shows.
        if (!domesticModel.getPrice().equals("") && !domesticModel.getPrice().equals("0")) {
          otherTourHolder.binding.priceCurrencyText.setVisibility(View.VISIBLE);
          otherTourHolder.binding.priceText.setVisibility(View.VISIBLE);
          androidx.activity.result.d_2.showPrice(domesticModel, otherTourHolder.binding.priceText);
        } else {
          otherTourHolder.binding.priceCurrencyText.setVisibility(View.GONE);
          otherTourHolder.binding.priceText.setVisibility(View.INVISIBLE);
        }

        if (domesticModel.getLeaderId() != null && !domesticModel.getLeaderId().equals("")) {
          otherTourHolder.binding.leaderCodeTitleText.setVisibility(View.VISIBLE);
          otherTourHolder.binding.leaderCodeText.setVisibility(View.VISIBLE);
          otherTourHolder.binding.leaderCodeText.setText(domesticModel.getLeaderIdPersian());
        } else {
          otherTourHolder.binding.leaderCodeTitleText.setVisibility(View.GONE);
          otherTourHolder.binding.leaderCodeText.setVisibility(View.GONE);
        }

        if (domesticModel.getBeginDateText().equals("")) {
          otherTourHolder.binding.beginDateText.setVisibility(View.GONE);
        } else {
          otherTourHolder.binding.beginDateText.setText(domesticModel.getBeginDateText());
          otherTourHolder.binding.beginDateText.setVisibility(View.VISIBLE);
        }

        if (domesticModel.getTransportation() != null || (domesticModel.getVehicle() != null && !domesticModel.getVehicle().equals(""))) {
          otherTourHolder.binding.vehicleImage.setVisibility(View.VISIBLE);
          if (domesticModel.getTransportation() != null) {
            if (domesticModel.getCarIcon() == null)
              otherTourHolder.binding.vehicleImage.setVisibility(View.GONE);
            else
              otherTourHolder.binding.vehicleImage.setImageResource(domesticModel.getCarIcon());
          } else {
            if (domesticModel.getVehicle().contains("\u0646\u062f\u0627\u0631\u062f") ||
                domesticModel.getVehicle().equals("\u067e\u06cc\u0627\u062f\u0647 \u0631\u0648\u06cc"))
              otherTourHolder.binding.vehicleImage.setVisibility(View.GONE);
            else
              otherTourHolder.binding.vehicleImage.setImageResource(domesticModel.getVehicleIcon());
          }

        } else {
          otherTourHolder.binding.vehicleImage.setVisibility(View.GONE);
        }

        bindStatus(otherTourHolder.binding.statusText, domesticModel);

        // Code 13 goes to FeedItemClickListener.
        otherTourHolder.itemView.setOnClickListener(
            new FeedItemClickListener(this, domesticModel, 13)
        );


        // getDifficulty must be non-null. A non-empty value shows the difficulty row through
        // getDifficultyPersian.
        if (domesticModel.getDifficulty().equals("")) {
          otherTourHolder.binding.difficultyLayout.setVisibility(View.GONE);
        } else {
          otherTourHolder.binding.difficultyLayout.setVisibility(View.VISIBLE);
          otherTourHolder.binding.difficultyText.setText(domesticModel.getDifficultyPersian());
        }

        showItemMenu(otherTourHolder.binding.rootView, domesticModel, otherTourHolder.getLayoutPosition());

      }
    } else {
      // home items: API tour lists, covers and categories
      if (((HomeItemEntity) items.get(position)).getItemType() == ItemType.API && android.support.v4.media.a_2.produces((HomeItemEntity) items.get(position), "TourDto[]") && ((HomeItemEntity) items.get(position)).getApi().getAddress().endsWith("terms=284")){
        // TourDto[] API rows whose address ends with "terms=284" got view type 112, so the holder
        // here is an ItemViewHolder. It binds the API entity itself, using the loaders, the shared
        // apiAdapters map and this position.
        if (apiAdapters.get(position) == null) {
          apiAdapters.put(position, null);
        }
        ( ( ItemViewHolder ) rawHolder ).bindEntity(
            ((HomeItemEntity) items.get(position)).getApi(),
            apiLoader,apiAdapters,searchCallback,collectionManager,termCallback,tourCallback,position
        );
      } else if (((HomeItemEntity) items.get(position)).getItemType() == ItemType.API && android.support.v4.media.a_2.produces((HomeItemEntity) items.get(position), "TourDto[]")) {

        if (apiAdapters.get(position) == null) {
          apiAdapters.put(position, null);
        }

        // Other TourDto[] API rows got view type 111 and an ApiHolder with a see-all button and a
        // nested list.
        ApiHolder apiHolder = (ApiHolder) rawHolder;

        final APiEntity item = ((HomeItemEntity) items.get(position)).getApi();

        final SearchCallback loader = apiLoader;
        final HashMap<Integer, RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters = apiAdapters;

        // The lookups below use getLayoutPosition rather than the bind position, both for the item
        // check and as the cache key.
        if (android.support.v4.media.a_2.produces((HomeItemEntity) items.get(apiHolder.getLayoutPosition()), "TourDto[]")) {
          TourAdapter listAdapter;
          apiHolder.sabTour.setVisibility(View.VISIBLE);
          // On the first bind for this position, a TourAdapter is created, cached, tagged with the
          // API address and attached. apiLoader is then asked to start the search with the
          // address, the query, the fixed values 0 and 10, the row position and the local name.
          // Later binds reuse the cached adapter and start no new request until clear() empties
          // the map.
          if (adapters.get(apiHolder.getLayoutPosition()) == null) {
            listAdapter = new TourAdapter();
            adapters.put(apiHolder.getLayoutPosition(), listAdapter);
            listAdapter.query = item.getAddress();
            apiHolder.rvList.setAdapter(listAdapter);

            loader.onSearchStarted(
                item.getAddress(), item.getQuery(), 0, 10,
                apiHolder.getLayoutPosition(), item.getLocalName()
            );
          } else {
            listAdapter = ( TourAdapter ) adapters.get(apiHolder.getLayoutPosition());
            apiHolder.rvList.setAdapter(listAdapter);
          }
          apiHolder.sabTour.setText(item.getLocalName());
          apiHolder.sabTour.seeAllView.setOnClickListener(
              new ApiClickListener(apiHolder, item)
          );

          // Set on every bind, new or cached, so the current searchCallback reaches a reused
          // adapter.
          listAdapter.listener = searchCallback;
        }


      } else if (((HomeItemEntity) items.get(position)).getItemType() == ItemType.COVER) {
        // Storing null drops any adapter that an earlier API row cached at this position. An API
        // row that later binds here will create and load a new one.
        apiAdapters.put(position, null);
        CoverHolder coverHolder = (CoverHolder) rawHolder;

        final CoverEntity item = ((HomeItemEntity) items.get(position)).getCover();
        // The cover URL comes from ImageUtils.getMediaUrl on the media name and loads with the
        // shared ImageUtils options.
        Glide.with(coverHolder.ivCover.getContext())
            .load(ImageUtils.getMediaUrl(item.getMedia().getMediaName())).apply(ImageUtils.getImageOptions()).
            into(coverHolder.ivCover);

        coverHolder.itemView.setOnClickListener(new CoverClickListener(coverHolder, item));

      } else if (((HomeItemEntity) items.get(position)).getItemType() == ItemType.CATEGORIES) {
        apiAdapters.put(position, null);
        CatHolder catHolder = (CatHolder) rawHolder;

        // A fresh CatPrimeAdapter is built on every bind, attached, and then filled with this
        // row's categories.
        final ArrayList<CategoryEntity> categories = ((HomeItemEntity) items.get(position)).getCategories();
        CatPrimeAdapter adapter = new CatPrimeAdapter();
        catHolder.rvList.setAdapter(adapter);
        adapter.addItems(categories);
        adapter.listener = null;
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent,
      int viewType
  ) {
    // Codes must match getItemViewType: 0 is the header, 42, 41, 411 and 43 are tour cards, 111 is
    // ApiHolder, 112 is ItemViewHolder, 2 is the cover and 3 the categories. Anything else, such
    // as -1, becomes a LayoutViewHolder, which onBindViewHolder skips.
    if (viewType == 0) {
      // The header holder is inflated once and returned for every later request, so its
      // TermsAdapter survives.
      if (headerHolder == null){
        View v = n_2.inflate(parent,R.layout.dynamic_item_tour_header, parent, false);
        headerHolder = new HeaderHolder(v);
      }
      return headerHolder;
    } if (viewType == 42) {
      // attachToRoot is false because RecyclerView adds each item view to the parent itself.
      final TourForeignItemBinding binding = TourForeignItemBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ForeignTourHolder(binding);
    } else if (viewType == 41) {
      final TourItemBinding binding = TourItemBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new DomesticPackageHolder(binding);
    } else if (viewType == 411) {

      final ItemTourIndepBinding binding = ItemTourIndepBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);

      return new DomesticIndependentHolder(binding);

    } else if (viewType == 43) {

      final TourOldItemBinding binding = TourOldItemBinding
          .inflate(LayoutInflater.from(parent.getContext()), parent, false);

      return new OtherTourHolder(binding);
    } else if (viewType == 111) {
      View v = n_2.inflate(parent,R.layout.dynamic_item_tour_list, parent, false);
      return new ApiHolder(v);
    } else if (viewType == 112) {
      final ListScreenBinding2 binding = ListScreenBinding2.inflate(
          LayoutInflater.from(parent.getContext()), parent, false
      );
      return new ItemViewHolder(binding);
    } else if (viewType == 2) {
      View v = n_2.inflate(parent,R.layout.item_prime_cover, parent, false);
      return new CoverHolder(v);
    } else if (viewType == 3) {
      View v = n_2.inflate(parent,R.layout.item_prime_cats, parent, false);
      return new CatHolder(v);
    }

    final FallbackItemBinding binding = FallbackItemBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new LayoutViewHolder(binding);
  }

  /**
   * Empties the cached nested adapters along with the items. API rows bound after new items arrive
   * therefore create fresh TourAdapters and start new loads. The header holder and termsAdapter
   * are kept.
   */
  public void clear() {
    apiAdapters.clear();
    items.clear();
    notifyDataSetChanged();
  }

  /**
   * Maps the tour's booking option weight to a status label. ENQUIRE, DISCOUNT, LIMITED and
   * SOLD_OUT show their strings; INSTANT sets its text but stays hidden; any unmatched weight
   * hides the view and leaves its text unchanged.
   */
  public final void bindStatus(TextView tvStatus, TourEntity model){
    if (model.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
      tvStatus.setVisibility(View.VISIBLE);
      tvStatus.setText(R.string.expired);

    } else if (model.getBookingOption() == BookingOption.INSTANT.getWeight()){
      tvStatus.setVisibility(View.GONE);
      tvStatus.setText(R.string.active);
    }else if(model.getBookingOption() == BookingOption.DISCOUNT.getWeight()){
      tvStatus.setVisibility(View.VISIBLE);
      tvStatus.setText(R.string.off_tour);
    }else if(model.getBookingOption() == BookingOption.LIMITED.getWeight()){
      tvStatus.setVisibility(View.VISIBLE);
      tvStatus.setText(R.string.limited);
    }else if(model.getBookingOption() == BookingOption.SOLD_OUT.getWeight()){
      tvStatus.setVisibility(View.VISIBLE);
      tvStatus.setText(R.string.sold_out);
    }else{
      tvStatus.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A null entry always maps to the header code 0, before tourMode is checked.
    if (items.get(position) == null) return 0;
    else if (tourMode) {
      // Both foreign tour types share code 42, domestic package is 41 and domestic independent
      // 411. Every other type, a null tour type included, gets 43.
      if (( ( TourEntity ) items.get(position) ).getTourType() == TourType.FOREIGN_PACKAGE || ( ( TourEntity ) items.get(position) ).getTourType() == TourType.FOREIGN_INDEPENDENT) {
        return 42;
      } else if (( ( TourEntity ) items.get(position) ).getTourType() == TourType.DOMESTIC_PACKAGE) {
        return 41;
      } else if (( ( TourEntity ) items.get(position) ).getTourType() == TourType.DOMESTIC_INDEPENDENT) {
        return 411;
      } else {
        return 43;
      }
    } else {
      // In home mode, a TourDto[] API row is 112 when its address ends with "terms=284" and 111
      // otherwise; an address ending "terms=2840" gets 111. Covers are 2, categories 3, and
      // anything else is -1.
      if (((HomeItemEntity) items.get(position)).getItemType() == ItemType.API && android.support.v4.media.a_2.produces((HomeItemEntity) items.get(position), "TourDto[]")) {
        if (((HomeItemEntity) items.get(position)).getApi().getAddress().endsWith("terms=284"))
          return 112;
        return 111;
      } else if (((HomeItemEntity) items.get(position)).getItemType() == ItemType.COVER) {
        return 2;
      } else if (((HomeItemEntity) items.get(position)).getItemType() == ItemType.CATEGORIES) {
        return 3;
      }
      return -1;
    }
  }

  public interface TourAdapterListener {
  }

  /**
   * Holds ivLocation, which its ViewBinding class fills from iv_location.
   */
  public class TourHolder extends RecyclerView.ViewHolder {
    ImageView ivLocation;

    protected TourHolder() {
      super(null);
    }
  }

  /**
   * Holder for view type 42. It keeps the generated binding, so the bind code reaches each view
   * through a field instead of an id lookup.
   */
  public static class ForeignTourHolder extends RecyclerView.ViewHolder {

    public final TourForeignItemBinding binding;

    public ForeignTourHolder(@NonNull TourForeignItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }

  /**
   * Holder for view type 41, built around TourItemBinding.
   */
  public static class DomesticPackageHolder extends RecyclerView.ViewHolder {

    public final TourItemBinding binding;

    public DomesticPackageHolder(@NonNull TourItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }

  /**
   * Holder for view type 43, built around TourOldItemBinding.
   */
  public static class OtherTourHolder extends RecyclerView.ViewHolder {

    public final TourOldItemBinding binding;

    public OtherTourHolder(@NonNull TourOldItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }

  /**
   * Holder for view type 411, built around ItemTourIndepBinding.
   */
  public static class DomesticIndependentHolder extends RecyclerView.ViewHolder {

    public final ItemTourIndepBinding binding;

    public DomesticIndependentHolder(@NonNull ItemTourIndepBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }

  /**
   * An inner class rather than a static one, so it reaches the enclosing adapter through
   * tourAdapter.
   */
  public class HeaderHolder extends RecyclerView.ViewHolder {
    public final HomeTourAdapter tourAdapter = HomeTourAdapter.this;

    @BindView(R.id.rv_labels)
    public RecyclerView rvLabels;


    public HeaderHolder(@NonNull View itemView) {
      super(itemView);
      // ButterKnife.bind uses HomeTourAdapter$HeaderHolder_ViewBinding, which fills rvLabels or
      // throws if rv_labels is absent.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for view type 2; ButterKnife fills ivCover during construction.
   */
  public class CoverHolder extends RecyclerView.ViewHolder {
    public final HomeTourAdapter tourAdapter = HomeTourAdapter.this;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;

    public CoverHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for view type 3; ButterKnife fills tvTitle and rvList during construction.
   */
  public class CatHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public CatHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for view type 111: the see-all button and the list that receives this position's cached
   * TourAdapter.
   */
  public class ApiHolder extends RecyclerView.ViewHolder {
    public final HomeTourAdapter tourAdapter = HomeTourAdapter.this;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.sab_tour)
    public SeeAllButton sabTour;

    public ApiHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
