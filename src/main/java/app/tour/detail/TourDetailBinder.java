/*
 * Fills a tour detail screen from a ForeignIndependentEntity. bind copies the tour's photos,
 * ratings, dates, locations, rules, prices and booking state into the views of two generated
 * bindings, and activity.hasPendingRequest chooses between two sets of views for photos, tab
 * widths, lists and prices. bind also registers the tab listener and requests the map, and it
 * calls updateMap when the activity's map object already exists and has no markers. updateMap
 * places markers in route order from the origin back to the origin, centers the camera on the
 * destinations and asks the activity to fetch a route for each consecutive pair of points. The
 * binder shares the map object, the marker list and route fetching with the activity, and it keeps
 * the current photo and the zoom level across calls.
 */
package app.tour.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.DepartureLocationEntity;
import com.mivero.domainv2.entities.common.tour.DestinationLocationEntity;
import com.mivero.domainv2.entities.common.tour.ForeignIndependentEntity;
import com.mivero.domainv2.entities.common.tour.ReturnLocationEntity;
import com.mivero.domainv2.entities.common.tour.TransportationEntity;
import com.mivero.domainv2.entities.common.tour.XTourPriceEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.views.WorkaroundMapFragment;
import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.tabs.TabLayout;

import app.databinding.TourActivityBinding;
import app.databinding.TourDetailFullBinding;

import app.tour.TagAdapter;
import app.tour.TourPhotoAdapter;
import app.tour.TourTimingAdapter2;
import app.tour.DestinationAdapter;
import app.tour.TourPriceAdapter2;
import app.tour.details.TourNewPresenter;

import app.base.ClickActionListener;
import app.ui.clicks.ClickDispatcher;
import app.listeners5.ActionClickListener;
import app.listeners4.FeedItemClickListener;
import app.ui.listeners4.ItemActionClickListener;
import app.media2.ImageUtils;
import com.mivero.controller.utils.Util;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import banner.BannerItem;
import daypager.DayFragmentPagerAdapter;
import app.calendar.GridSpacingDecoration;
import app.pager.PageTransformers;
import app.markers.MarkerClickHandler;
import app.callbacks2.ActionRunnable;
import app.callbacks2.DialogPresenterCallback;
import app.callbacks2.DispatchRunnable;
import app.callbacks2.ExpensiveSortTask;
import app.callbacks2.NewestSortTask;
import app.callbacks2.ViewRunnable;
import app.dispatch2.ItemRunnable;
import app.dispatch2.PostRunnable;
import app.scroll.NestedScrollCallback;
import runnables.ScrollRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds references to the activity, both bindings and the presenter for its whole life, while the
 * tour field is replaced on every bind; the scroll and click helpers built here receive this
 * binder so they can reach the same views.
 */
public class TourDetailBinder {

    /**
     * Both tag adapters are created once and reused across bind calls, which is why bind clears
     * them before refilling them.
     */
    public final TagAdapter includesAdapter = new TagAdapter();
    public final TagAdapter excludesAdapter = new TagAdapter();
    /**
     * Zero means no zoom has been chosen yet; updateMap stores the level it uses here and reuses
     * it on later calls while the camera zoom stays at 3 or above.
     */
    public float zoomLevel = 0;
    /**
     * Index of the photo shown first; the thumbnail click listener set in bind updates it, and the
     * next bind passes it to the new TourPhotoAdapter.
     */
    public int currentPhoto = 0;
    public final TourDetailFullBinding binding;
    public final TourActivityBinding contentBinding;
    public final TourNewPresenter callbacks;

    public ForeignIndependentEntity tour;

    public final TourNewActivity activity;
    /**
     * Recreated on each bind in the hasPendingRequest branch; it is null until the first bind
     * takes that branch.
     */
    public TourPhotoAdapter photoAdapter;

    /**
     * Only stores references; no view is touched until bind is called.
     */
    public TourDetailBinder(TourNewActivity activity, ForeignIndependentEntity tour, TourDetailFullBinding binding, TourNewPresenter callbacks, TourActivityBinding contentBinding) {
        this.activity = activity;
        this.tour = tour;
        this.binding = binding;
        this.callbacks = callbacks;
        this.contentBinding = contentBinding;
    }


    /**
     * Runs top to bottom as one pass over the tour, and every view it can hide is also made
     * visible again in the opposite branch, so rebinding a different tour on the same views leaves
     * no state from the last one. Accessors such as getTourDetails, getDepartureLocation and
     * getReturnLocation are dereferenced without checks, so they must not return null.
     */
    public void bind(ForeignIndependentEntity tour) {

        this.tour = tour;
        binding.cardTwentyFive.setVisibility(View.VISIBLE);


        // This flag picks which of two sets of photo views is used; the same flag later picks the
        // tab widths, the excludes list, the timing list and the price lists.
        if (activity.hasPendingRequest) {

            final ArrayList<String> photos = this.tour.getAllPhotoUrls();
            int initialPos = this.currentPhoto;


            photoAdapter = new TourPhotoAdapter(photos, initialPos);
            binding.listSix.setAdapter(photoAdapter);
            // With exactly one photo, a plain image replaces the banner and the thumbnail strip.
            // photos.get(currentPhoto) then needs currentPhoto to be 0, because the list holds a
            // single entry.
            if (photos.size() == 1) {
                binding.avatarOne.setVisibility(View.VISIBLE);
                binding.bannerOne.setVisibility(View.INVISIBLE);
                binding.cardOne.setVisibility(View.INVISIBLE);
                binding.cardSix.setVisibility(View.INVISIBLE);
                Glide.with(activity).load(photos.get(currentPhoto)).apply(ImageUtils.defaultOptions()).into(binding.avatarOne);
            } else {
                binding.avatarOne.setVisibility(View.GONE);
                binding.bannerOne.setVisibility(View.VISIBLE);
                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardSix.setVisibility(View.VISIBLE);
                binding.listSix.scrollTo(0, 0);
                // Tapping a thumbnail moves the banner to that page with animation and records the
                // position, so the next bind starts the thumbnail adapter there.
                photoAdapter.listener = (type, id, position) -> {
                    binding.bannerOne.setCurrentPosition(position, true);
                    currentPhoto = position;
                };

                View[] views = new View[1];

                ArrayList<BannerItem> data = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    data.add(new BannerItem(ImageUtils.resolveUrl(photos.get(i)), "", ""));
                }

                binding.bannerOne.setVisibility(View.VISIBLE);
                binding.bannerOne.setAdapter(new RotatedImageCarouselAdapter(this, data, views));
                binding.bannerOne.setInitPosition(0);
                // pageChangeListeners is appended to, not replaced, so each bind that reaches this
                // line adds one more listener to bannerOne.
                binding.bannerOne.pageChangeListeners.add(new BannerPageListener2(this));

                // The two arrow icons step the banner one page forward (+1) and one page back
                // (-1).
                binding.iconThree.setOnClickListener(new BannerStepListener(binding.bannerOne, 1));
                binding.iconOne.setOnClickListener(new BannerStepListener(binding.bannerOne, -1));
            }


        } else {
            // In this branch the photo count chooses the banner. Exactly one photo uses bannerTwo
            // without auto scroll; any other count, zero included, uses bannerOne with auto
            // scroll.
            final ArrayList<String> photos = this.tour.getAllPhotoUrls();

            View[] views = new View[1];

            ArrayList<BannerItem> data = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                data.add(new BannerItem(ImageUtils.resolveUrl(photos.get(i)), "", ""));
            }


            InfiniteBannerView infiniteImageCarousel;
            if (data.size() == 1) {
                DisplayMetrics dm = binding.bannerOne.getContext().getResources().getDisplayMetrics();
                int deviceWidth = dm.widthPixels;
                // The banner height is 90% of the screen width divided by 1.777, truncated to an
                // int; for example, a width of 1080 px gives 1080 * 0.9 = 972, and 972 / 1.777 ≈
                // 546.99, so the height is 546 px.
                int deviceHeight = (int) (deviceWidth * .9 / 1.777);
                // Both banners get the same height, so the hidden bannerOne still reserves the
                // same space as the visible bannerTwo.
                binding.bannerTwo.getLayoutParams().height = deviceHeight;
                binding.bannerOne.getLayoutParams().height = deviceHeight;

                // INVISIBLE rather than GONE keeps bannerOne in the layout at the height just set.
                binding.bannerOne.setVisibility(View.INVISIBLE);
                binding.bannerTwo.setVisibility(View.VISIBLE);
                binding.bannerTwo.setAdapter(new ImageCarouselAdapter(this, data, views));

                binding.bannerTwo.setAutoScroll(false);
                binding.bannerTwo.setPageTransformer(PageTransformers.SINGLE);

                infiniteImageCarousel = binding.bannerTwo;
            } else {

                DisplayMetrics dm = binding.bannerOne.getContext().getResources().getDisplayMetrics();
                int deviceWidth = dm.widthPixels;
                int deviceHeight = (int) (deviceWidth * .9 / 1.777);
                binding.bannerOne.getLayoutParams().height = deviceHeight;

                binding.bannerOne.setVisibility(View.VISIBLE);
                binding.bannerTwo.setVisibility(View.GONE);
                binding.bannerOne.setAdapter(new ImageCarouselAdapterAlt(this, data, views));

                binding.bannerOne.setAutoScroll(true);
                binding.bannerOne.setPageTransformer(PageTransformers.CAROUSEL);

                infiniteImageCarousel = binding.bannerOne;
            }
            infiniteImageCarousel.setInitPosition(0);
            // The page indicator is shown only for two or more photos, with one page per photo,
            // and the selection listener on bannerOne keeps it in step with the carousel.
            if (data.size() < 2) {
                binding.pageIndicator.setVisibility(View.GONE);
            } else {
                binding.pageIndicator.setVisibility(View.VISIBLE);
                binding.pageIndicator.setPageCount(data.size());
                binding.bannerOne.pageChangeListeners.add(new BannerSelectionListener(this));
                binding.pageIndicator.setCurrentPage(0, false);
            }

        }

        if (activity.hasPendingRequest) {
            // Gives tabs 0 to 7 fixed widths in dp. Any tab past index 7 keeps its layout params,
            // which are set back unchanged.
            int countTabs = this.binding.tabsTwo.getTabCount();
            for (int i = 0; i < countTabs; i++) {

                // The casts require the TabLayout's first child to be a LinearLayout holding one
                // LinearLayout per tab, in tab order.
                LinearLayout tabTemp = (LinearLayout) ((LinearLayout) this.binding.tabsTwo.getChildAt(0)).getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabTemp.getLayoutParams();

                if (i == 0)
                    layoutParams.width = Util.dpToPx(84);
                else if (i == 1)
                    layoutParams.width = Util.dpToPx(130);

                else if (i == 2)
                    layoutParams.width = Util.dpToPx(111);
                else if (i == 3)
                    layoutParams.width = Util.dpToPx(64);
                else if (i == 4)
                    layoutParams.width = Util.dpToPx(74);
                else if (i == 5)
                    layoutParams.width = Util.dpToPx(119);
                else if (i == 6)
                    layoutParams.width = Util.dpToPx(167);
                else if (i == 7)
                    layoutParams.width = Util.dpToPx(106);
                // Setting the params again makes the view apply the width changed in place above.
                tabTemp.setLayoutParams(layoutParams);

            }
        }


        binding.labelTwenty.setText(tour.getNamePersian());
        binding.priceOne.setText(tour.getLeaderNumber());

        // With at least one rating, the rating card shows the vote count and the score. With none,
        // only priceSix is shown in that area.
        if (tour.getRateCount() > 0) {
            binding.cardSeven.setVisibility(View.VISIBLE);
            binding.priceFour.setVisibility(View.GONE);
            binding.cardTwelve.setVisibility(View.GONE);
            binding.priceSix.setVisibility(View.GONE);
            binding.labelFive.setText(activity.getString(R.string.tour_rate2, tour.getRateCount()));
            binding.priceThree.setText(activity.getString(R.string.vote, tour.getRateCount()));
            // A whole-number rate prints without decimals (4.0 gives "4"). Any other rate prints
            // with one decimal in the default locale (4.25 gives "4.3"), and replace swaps that
            // locale's decimal sign for a dot.
            if (tour.getRate() == ((int) tour.getRate()))
                binding.priceFive.setText(String.valueOf((int) tour.getRate()));
            else
                binding.priceFive.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
        } else {

            binding.cardSeven.setVisibility(View.GONE);
            binding.cardTwelve.setVisibility(View.GONE);
            binding.priceFour.setVisibility(View.GONE);
            binding.priceSix.setVisibility(View.VISIBLE);

        }


        // Unlike priceFive, priceTwo always shows one decimal, so a rate of 4.0 reads "4.0" here.
        // priceFour and cardTwelve end up hidden whatever the rate count.
        if (tour.getRateCount() > 0) {
            binding.priceFour.setVisibility(View.GONE);
            binding.cardTwelve.setVisibility(View.GONE);
            binding.priceThree.setText(activity.getString(R.string.vote, tour.getRateCount()));
            binding.priceTwo.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("٫", "."));
        } else {
            binding.cardTwelve.setVisibility(View.GONE);
            binding.priceFour.setVisibility(View.GONE);
        }

        // A tour with a single departure date shows that date directly and hides cardFive. With
        // several dates, labelSeven shows the dates description, labelEleven shows the first date
        // and cardThirteen becomes clickable with action code 24.
        if (tour.getTourDetails().getTourDatesCapacityDetails().size() == 1) {
            binding.cardFive.setVisibility(View.GONE);
            binding.labelEight.setText("تاریخ رفت:");
            binding.labelSeven.setText(tour.getTourDetails().getTourDateCapacityDetailsTarget(0).getPersianDepartureDate());
        } else {
            binding.cardFive.setVisibility(View.VISIBLE);
            binding.labelEight.setText("زمان تور:");
            binding.labelSeven.setText(tour.getDepartureDatesDescription());
            binding.labelEleven.setText(tour.getTourDetails().getTourDateCapacityDetailsTarget(0).getPersianDepartureDate());
            binding.cardThirteen.setOnClickListener(new ActionClickListener(this, 24));
        }


        this.binding.subtitleSix.setText(tour.getTourDetails().getDepartureLocation().getFullAddress());

        // Destination names are joined into one line with the separator string; an empty list
        // gives an empty label.
        this.binding.labelNine.setText(TextUtils.join("، ", tour.getTourDetails().getDestinationLocationName()));

        // The accommodation card is shown only when the foreign accommodation list has entries.
        if (tour.getTourDetails().getDestinationLocationAccommodationsForeign().size() == 0) {
            this.binding.cardTwenty.setVisibility(View.GONE);

        } else {
            this.binding.cardTwenty.setVisibility(View.VISIBLE);
            this.binding.subtitleSeven.setText(TextUtils.join("، ", tour.getTourDetails().getDestinationLocationAccommodationsForeign()));
        }

        // With no transportations a fixed text is shown instead of an empty label.
        if (tour.getTourDetails().getTransportations().size() == 0) {
            this.binding.labelFour.setText("ندارد");
        } else {
            this.binding.labelFour.setText(TextUtils.join("، ", tour.getTourDetails().getTransportations()));
        }
        // The icon comes from the departure's transportation when there is one; otherwise the bus
        // drawable is used.
        if (tour.getTourDetails().getDepartureLocation().getTransportation() != null) {
            this.binding.iconTwo.setImageResource(tour.getTourDetails().getDepartureLocation().getTransportation().getCarIcon());
        } else
            this.binding.iconTwo.setImageResource(R.drawable.bus);


        this.binding.labelTwo.setText(activity.getString(R.string.age_range, tour.getAgeRange().getFrom(), tour.getAgeRange().getTo()));

        // FROM_HTML_MODE_COMPACT is a compile-time int constant, so reading it does not depend on
        // the device's API level; only the two-argument fromHtml below needs API 24 (N).
        int flag = Html.FROM_HTML_MODE_COMPACT;

        // Newlines are turned into <br/> first, because HTML parsing treats a raw newline as
        // ordinary white space and the line breaks would be lost.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            this.binding.subtitleFive.setText(Html.fromHtml(tour.getTourDescription().replaceAll("\n", "<br/>"), flag));
            this.binding.subtitleOne.setText(Html.fromHtml(tour.getTermsAndConditions().replaceAll("\n", "<br/>"), flag));
        } else {
            this.binding.subtitleFive.setText(Html.fromHtml(tour.getTourDescription().replaceAll("\n", "<br/>")));
            this.binding.subtitleOne.setText(Html.fromHtml(tour.getTermsAndConditions().replaceAll("\n", "<br/>")));
        }


        // The country rules card is hidden when the rules are null or empty; otherwise the rules
        // go through the same newline-to-<br> HTML path.
        if (tour.getCountryRules() == null || tour.getCountryRules().equals("")) {
            this.binding.cardFour.setVisibility(View.GONE);
        } else {
            this.binding.cardFour.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                this.binding.labelSix.setText(Html.fromHtml(tour.getCountryRules().replaceAll("\n", "<br>"), flag));

            else
                this.binding.labelSix.setText(Html.fromHtml(tour.getCountryRules().replaceAll("\n", "<br>")));

        }


        // The cancellation rules are always shown and are not checked for null, unlike the country
        // rules above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            this.binding.labelThree.setText(Html.fromHtml(tour.getCancellationRules().replaceAll("\n", "<br>"), flag));
        else
            this.binding.labelThree.setText(Html.fromHtml(tour.getCancellationRules().replaceAll("\n", "<br>")));


        // With zero nights, the days-only format string is used; otherwise the format string gets
        // the night count and then the day count, in that order.
        if (tour.getDurationDetail().getNightCounter() == 0)
            this.binding.labelTen.setText(String.format(Locale.getDefault(), activity.getString(R.string.duration_details_just_dat), tour.getDurationDetail().getDaysCounter()));
        else
            this.binding.labelTen.setText(String.format(Locale.getDefault(), activity.getString(R.string.duration_details), tour.getDurationDetail().getNightCounter(), tour.getDurationDetail().getDaysCounter()));


        // Clearing first keeps a rebind from adding the new tour's items after the old ones.
        includesAdapter.clearItems();
        excludesAdapter.clearItems();
        this.binding.listTwo.setAdapter(includesAdapter);

        includesAdapter.addIncludes(tour.getIncludes());

        // In this layout the excludes get their own list. Otherwise they are appended to
        // includesAdapter after the includes, so listTwo shows both.
        if (activity.hasPendingRequest) {
            this.binding.listOne.setAdapter(excludesAdapter);
            excludesAdapter.addExcludes(tour.getExcludes());
        } else
            includesAdapter.addExcludes(tour.getExcludes());


        // The timing adapter goes to listEight or listSeven by the same flag; TimingItemListener
        // receives this binder for item clicks.
        final TourTimingAdapter2 timingAdapter = new TourTimingAdapter2(tour.getTourDetails(), new TimingItemListener(this));
        if (activity.hasPendingRequest)
            this.binding.listEight.setAdapter(timingAdapter);
        else this.binding.listSeven.setAdapter(timingAdapter);

        setupTabListener();
        // The Handler binds to the looper of the calling thread, so the task runs on that thread
        // one second after bind, with code 11.
        new Handler().postDelayed(new ExpensiveSortTask(this, 11), 1000);


        DayFragmentPagerAdapter pageAdapter = tour.getTourDetails().getAccommodationData(activity.getSupportFragmentManager(), tour.getTourType());
        pageAdapter.getCount();


        // With no accommodation pages, the fourth tab (index 3) and the whole pager section are
        // hidden. getTabAt(3) returns null when tabsTwo has fewer than four tabs, and then
        // tab.view throws.
        int pageCount = pageAdapter.getCount();
        if (pageCount == 0) {
            TabLayout.Tab tab = this.binding.tabsTwo.getTabAt(3);
            tab.view.setVisibility(View.GONE);
            this.binding.tabsOne.setVisibility(View.GONE);
            this.binding.pagerView.setVisibility(View.GONE);
            this.binding.labelOne.setVisibility(View.GONE);
        } else {
            TabLayout.Tab tab = this.binding.tabsTwo.getTabAt(3);
            tab.view.setVisibility(View.VISIBLE);
            this.binding.tabsOne.setVisibility(View.VISIBLE);
            this.binding.pagerView.setVisibility(View.VISIBLE);
            this.binding.labelOne.setVisibility(View.VISIBLE);
        }

        // The pager adapter wraps the accommodation pages, tabsOne takes its tabs from the pager,
        // and the last page is selected at the start.
        this.binding.pagerView.addOnPageChangeListener(new EmptyPageChangeListener2(this));
        this.binding.pagerView.setAdapter(new TourTabsPagerAdapter(this, activity.getSupportFragmentManager(), pageAdapter));
        this.binding.tabsOne.setupWithViewPager(this.binding.pagerView);
        this.binding.pagerView.setCurrentItem(pageAdapter.getCount() - 1);


        // Walks the tab strip inside tabsOne and gives every TextView in every tab the font loaded
        // from the assets; this has to run after setupWithViewPager, which creates those tab
        // views.
        final ViewGroup vg = (ViewGroup) binding.tabsOne.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "iransans_font.ttf");
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
        DepartureLocationEntity departure = tour.getTourDetails().getDepartureLocation();
        // The assert states that a departure location is required; Android runs with assertions
        // off, so it checks nothing at runtime, and a null departure fails at the next
        // dereference.
        assert departure != null;
        // The station join card appears only when the departure has a transit stop whose
        // transportation allows joining there; the title is the stop's name followed by a colon.
        if (departure.getTransit() != null && departure.getTransit().getTransportation().getCanJoin()) {
            binding.cardFifteen.setVisibility(View.VISIBLE);

            TransportationEntity transportation = null;
            transportation = departure.getTransit().getTransportation();
            binding.titleOne.setText(departure.getTransit().getLocation().getName() + ":");
            // When the adult, child and infant deductions are equal, one line covers them all:
            // zero gives the no-price text and any other amount gives the price text, for example
            // 50000 for all three gives one line with 50000 formatted.
            if (transportation.getAdultDeductionAmount() == transportation.getChildDeductionAmount() &&
                    transportation.getChildDeductionAmount() == transportation.getInfantDeductionAmount() &&
                    transportation.getAdultDeductionAmount() == transportation.getInfantDeductionAmount()) {

                //same prices
                binding.titleFive.setVisibility(View.VISIBLE);
                binding.cardNineteen.setVisibility(View.GONE);

                if (transportation.getAdultDeductionAmount() == 0) {
                    binding.titleFive.setText(activity.getString(R.string.tour_station_join_without_price));


                } else {
                    binding.titleFive.setText(activity.getString(R.string.tour_station_join, ImageUtils.formatPrice((transportation.getAdultDeductionAmount()))));
                }
            } else {
                binding.titleFive.setVisibility(View.GONE);
                binding.cardNineteen.setVisibility(View.VISIBLE);

                //            adult
                if (transportation.getAdultDeductionAmount() > 0 && transportation.getChildDeductionAmount() == 0 && transportation.getInfantDeductionAmount() == 0) {

                    binding.titleSix.setText(activity.getString(R.string.tour_station_join_with_price, ImageUtils.formatPrice((transportation.getAdultDeductionAmount()))));
                    binding.cardSixteen.setVisibility(View.GONE);
                    binding.cardSeventeen.setVisibility(View.GONE);
                    binding.cardEighteen.setVisibility(View.GONE);

                } else {
                    // Mixed case: each age row is shown only for a non-zero amount. For example,
                    // adult 100, child 50 and infant 0 show the adult and child rows and hide the
                    // infant row.
                    binding.titleSix.setText(R.string.tour_station_join_title);
                    if (transportation.getAdultDeductionAmount() == 0) {
                        binding.cardSixteen.setVisibility(View.GONE);
                    } else {
                        binding.cardSixteen.setVisibility(View.VISIBLE);
                        binding.titleTwo.setText(ImageUtils.formatPrice((transportation.getAdultDeductionAmount())));
                    }
                    if (transportation.getChildDeductionAmount() == 0) {
                        binding.cardSeventeen.setVisibility(View.GONE);
                    } else {
                        binding.cardSeventeen.setVisibility(View.VISIBLE);
                        binding.titleThree.setText(ImageUtils.formatPrice((transportation.getChildDeductionAmount())));
                    }
                    if (transportation.getInfantDeductionAmount() == 0) {
                        binding.cardEighteen.setVisibility(View.GONE);
                    } else {
                        binding.cardEighteen.setVisibility(View.VISIBLE);
                        binding.titleFour.setText(ImageUtils.formatPrice((transportation.getInfantDeductionAmount())));
                    }

                }
            }
        } else {
            binding.cardFifteen.setVisibility(View.GONE);
        }
        binding.labelThirteen.setText(departure.getCity().getName());
        if (departure.getTransportation() != null) {
            // The transport line reads "type - description" and is blanked when the departure has
            // no transportation, so a rebind does not keep the old text.
            binding.labelSixteen.setText(departure.getTransportation().getTransportationType().getName() + " - " + departure.getTransportation().getTransportationDescription());
        } else {
            binding.labelSixteen.setText("");
        }
        // The transit row and its divider show only when the departure has a transit stop.
        if (departure.getTransit() == null) {
            binding.dividerThree.setVisibility(View.GONE);
            binding.cardNine.setVisibility(View.GONE);
        } else {
            binding.dividerThree.setVisibility(View.VISIBLE);
            binding.cardNine.setVisibility(View.VISIBLE);
            binding.labelFourteen.setText(departure.getTransit().getLocation().getName());
            binding.labelFifteen.setText(departure.getTransit().getTransportation().getTransportationType().getName() + " - " + departure.getTransit().getTransportation().getTransportationDescription());
        }

        binding.listThree.setAdapter(new DestinationAdapter(tour.getTourDetails().getDestinationLocations()));

        ReturnLocationEntity returnDeparture = tour.getTourDetails().getReturnLocation();
        // Like the departure assert, this checks nothing at runtime on Android; the return
        // location is dereferenced right after.
        assert returnDeparture != null;
        // The return section follows the departure's pattern: the transit row and divider show
        // only with a return transit, and the return city is always shown.
        if (returnDeparture.getTransit() == null) {
            binding.cardTen.setVisibility(View.GONE);
            binding.dividerFour.setVisibility(View.GONE);
        } else {
            binding.cardTen.setVisibility(View.VISIBLE);
            binding.dividerFour.setVisibility(View.VISIBLE);
            binding.labelEighteen.setText(tour.getTourDetails().getReturnLocation().getTransit().getLocation().getName());
            binding.labelNineteen.setText(tour.getTourDetails().getReturnLocation().getTransit().getTransportation().getTransportationType().getName() + " - " + tour.getTourDetails().getReturnLocation().getTransit().getTransportation().getTransportationDescription());
        }
        binding.labelSeventeen.setText(tour.getTourDetails().getReturnLocation().getCity().getName());


        ArrayList<XTourPriceEntity> arrayList = tour.getAdultPrices();
        if (activity.hasPendingRequest) {
            // The spacing decoration is added only while the list has none, so repeated binds do
            // not stack spacing.
            if (this.binding.listTen.getItemDecorationCount() < 1) {
                this.binding.listTen.addItemDecoration(new GridSpacingDecoration(12, 2), -1);
            }
            this.binding.listTen.setAdapter(new TourPriceAdapter2(arrayList));
        } else this.binding.listNine.setAdapter(new TourPriceAdapter2(arrayList));

        arrayList = tour.getOtherPrices();


        // The extra prices heading and its list are hidden when there are no extra prices;
        // otherwise the list chosen by the flag gets its own adapter, and listFive gets the same
        // one-time decoration guard as listTen.
        if (arrayList.size() == 0) {
            this.binding.subtitleFour.setVisibility(View.GONE);
            if (activity.hasPendingRequest)
                this.binding.listFive.setVisibility(View.GONE);
            else this.binding.listFour.setVisibility(View.GONE);
        } else {
            this.binding.subtitleFour.setVisibility(View.VISIBLE);

            if (activity.hasPendingRequest) {
                this.binding.listFive.setVisibility(View.VISIBLE);
                if (this.binding.listFive.getItemDecorationCount() < 1) {
                    this.binding.listFive.addItemDecoration(new GridSpacingDecoration(12, 2), -1);
                }
                this.binding.listFive.setAdapter(new TourPriceAdapter2(arrayList));
            } else {

                this.binding.listFour.setVisibility(View.VISIBLE);

                this.binding.listFour.setAdapter(new TourPriceAdapter2(arrayList));
            }
        }

        this.binding.tagsTwo.setTags(tour.getNecessaryDocumentsItemsTag(activity));

        this.binding.tagsOne.setTags(tour.getNecessaryItemsTag(activity));

        // onTabSelected later replaces this listener through the same setter with one that only
        // toggles swipe refresh.
        contentBinding.scrollView.setScrollViewListener(new ScrollTabSyncListener(this));


        // Set visible here, then hidden again below for tours that are not instant booking.
        contentBinding.bookButton.setVisibility(View.VISIBLE);

        // Instant booking shows the book button and the main price. Any other booking option hides
        // the button, keeps the price view's space with INVISIBLE, and shows the request label.
        if (tour.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption() == BookingOption.INSTANT.getWeight()) {

            contentBinding.bookButton.setVisibility(View.VISIBLE);
            contentBinding.secondaryLabel.setVisibility(View.GONE);
            contentBinding.requestLabel.setVisibility(View.GONE);
            contentBinding.priceText.setVisibility(View.VISIBLE);

            // setTextAppearance(int) exists from API 23 (M); older devices keep the price text's
            // current appearance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentBinding.priceText.setTextAppearance(R.style.main_body_16_500);
            }

            contentBinding.priceText.setText(tour.getMainPrice());
        } else {
            contentBinding.bookButton.setVisibility(View.GONE);
            contentBinding.secondaryLabel.setVisibility(View.GONE);
            contentBinding.priceText.setVisibility(View.INVISIBLE);
            contentBinding.requestLabel.setVisibility(View.VISIBLE);
        }
        contentBinding.bookButton.setOnClickListener(new ClickActionListener(this, 16));
        final SupportMapFragment map = (SupportMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // requireNonNull throws if the layout has no fragment with this id. Passing the activity
        // to getMapAsync means the activity is the OnMapReadyCallback that receives the map.
        Objects.requireNonNull(map).getMapAsync(activity);

        // The sub-leader card is hidden when there is no sub-leader. When there is one, a missing
        // or empty photo leaves the avatar INVISIBLE, so the layout does not move.
        if (tour.getSubLeaderInfo() == null) {
            binding.cardTwentyThree.setVisibility(View.GONE);
        } else {
            binding.cardTwentyThree.setVisibility(View.VISIBLE);
            binding.subtitleThree.setText(tour.getSubLeaderInfo().getNickName());
            if (tour.getSubLeaderInfo().getProfilePhoto() == null || tour.getSubLeaderInfo().getProfilePhoto().equals(""))
                binding.avatarTwo.setVisibility(View.INVISIBLE);
            else {
                binding.avatarTwo.setVisibility(View.VISIBLE);
                Glide.with(activity).load(ImageUtils.resolveUrl(tour.getSubLeaderInfo().getProfilePhoto())).apply(ImageUtils.profileOptions()).into(binding.avatarTwo);
            }
        }
        binding.cardTwo.setOnClickListener(new ClickDispatcher(this, 11));
        binding.cardThree.setOnClickListener(new app.listeners5.ClickDispatcher(this, 16));
        // updateMap dereferences activity.subscription at once, so it is called only when that map
        // object exists; an empty marker list is the condition for drawing.
        if (activity.subscription != null && activity.markers.size() == 0) {
            updateMap();
        }

        // Runs last, after all views hold the new tour's data.
        activity.setClickListeners();
    }

    /**
     * Builds three parallel lists (marker options, waypoints and route colors) in route order:
     * origin, optional departure station, each destination in list order, optional return station,
     * then the origin again as the end. For example, two destinations and no stations give four
     * points: origin, d1, d2, origin.
     */
    public void updateMap() {

        // Uses subscription before the tour null check, so the map object must be non-null even
        // when no tour is set.
        activity.subscription.getUiSettings().setAllGesturesEnabled(true);

        if (tour != null) {


            ArrayList<MarkerOptions> markers = new ArrayList<>();
            ArrayList<LatLng> waypoints = new ArrayList<>();
            ArrayList<Integer> waypointTypes = new ArrayList<>();
            MarkerOptions markerOptionsSrc = new MarkerOptions();
            LatLng latLng = tour.getTourDetails().getDepartureLocation().getLatLng();
            markerOptionsSrc.position(latLng);
            markerOptionsSrc.draggable(false);
            markerOptionsSrc.visible(true);
            markerOptionsSrc.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.origin_on_map_icon));

            markers.add(markerOptionsSrc);
            waypoints.add(latLng);
            waypointTypes.add(R.color.primary);
            activity.subscription.addMarker(markerOptionsSrc);
            MarkerOptions markerOptionsTransit = null;
            LatLng latLngTransit = null;
            if (tour.getTourDetails().getDepartureLocation().getTransit() != null) {
                latLngTransit = tour.getTourDetails().getDepartureLocation().getTransit().getLatLng();

                markerOptionsTransit = new MarkerOptions();
                markerOptionsTransit.position(latLngTransit);
                markerOptionsTransit.draggable(false);
                markerOptionsTransit.visible(true);
                markerOptionsTransit.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.station_icon_map));
                markers.add(markerOptionsTransit);

                activity.subscription.addMarker(markerOptionsTransit);
                waypoints.add(latLngTransit);
                waypointTypes.add(R.color.notice);
            }

            ArrayList<LatLng> destinations = new ArrayList<>();

            for (int i = 0; i < tour.getTourDetails().getDestinationLocations().size(); i++) {

                DestinationLocationEntity d = tour.getTourDetails().getDestinationLocations().get(i);
                LatLng latLngDst = d.getLatLng();

                MarkerOptions markerOptionsDst = new MarkerOptions();
                markerOptionsDst.position(latLngDst);
                markerOptionsDst.draggable(false);
                markerOptionsDst.visible(true);


                BitmapDescriptor markerIcon = null;

                // A single destination gets the plain destination icon; with several, each one
                // gets a marker drawn from a layout and numbered from 1 in list order.
                if (tour.getTourDetails().getDestinationLocations().size() == 1)
                    markerIcon = activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.destination_on_map_icon);
                else {

                    // Numbered marker rendered from a layout into a bitmap
                    LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View markerView = mInflater.inflate(R.layout.view_custom_marker, null);
                    TextView tvItem = (TextView) markerView.findViewById(R.id.tv_item);
                    if (tour.getTourDetails().getDestinationLocations().size() == 1)
                        tvItem.setVisibility(View.GONE);
                    else tvItem.setText(String.valueOf(i + 1));


                    // UNSPECIFIED lets the marker layout take its natural size; laying it out at
                    // that size gives it bounds, and it is then drawn into a bitmap of exactly
                    // those dimensions.
                    int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    markerView.measure(measuredWidth, measuredHeight);
                    markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                    markerView.buildDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvasHue = new Canvas(bitmap);
                    canvasHue.drawColor(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);

                    Drawable bgDrawable = markerView.getBackground();
                    if (bgDrawable != null)
                        bgDrawable.draw(canvasHue);
                    markerView.draw(canvasHue);
                    markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                }
                markerOptionsDst.icon(markerIcon);

                markers.add(markerOptionsDst);
                waypoints.add(d.getLatLng());
                waypointTypes.add(R.color.second_color);
                destinations.add(d.getLatLng());
                activity.subscription.addMarker(markerOptionsDst);
            }

            // When the return passes the same station as the departure, that station's marker is reused
            MarkerOptions markerOptionsTransitReturn = markerOptionsTransit;

            ReturnLocationEntity returnLoc = tour.getTourDetails().getReturnLocation();
            assert returnLoc != null;

            LatLng latLngTransitReturn = latLngTransit;
            if (returnLoc.getTransit() != null) {

                // A new station marker is built unless the departure has a transit with the same
                // location id. In that case the departure station's options are reused, and they
                // are still added to the map and waypoints again, so the route passes back through
                // that point.
                if (tour.getTourDetails().getDepartureLocation().getTransit() == null || !((tour.getTourDetails().getDepartureLocation().getTransit().getLocationId() == tour.getTourDetails().getReturnLocation().getTransit().getLocationId()))) {
                    latLngTransitReturn = tour.getTourDetails().getReturnLocation().getTransit().getLatLng();
                    markerOptionsTransitReturn = new MarkerOptions();
                    markerOptionsTransitReturn.position(latLngTransitReturn);
                    markerOptionsTransitReturn.draggable(false);
                    markerOptionsTransitReturn.visible(true);
                    markerOptionsTransitReturn.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.station_icon_map));
                }
                markers.add(markerOptionsTransitReturn);
                activity.subscription.addMarker(markerOptionsTransitReturn);
                waypoints.add(latLngTransitReturn);
                waypointTypes.add(R.color.notice);


            }

            MarkerOptions markerOptionsDstReturn = new MarkerOptions();

            // The trip ends where it started, so the last point reuses the departure location's
            // coordinates with the origin icon.
            LatLng latLngDstReturn = tour.getTourDetails().getDepartureLocation().getLatLng();
            markerOptionsDstReturn.position(latLngDstReturn);
            markerOptionsDstReturn.draggable(false);
            markerOptionsDstReturn.visible(true);
            markerOptionsDstReturn.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.origin_on_map_icon));
            markers.add(markerOptionsDstReturn);
            activity.subscription.addMarker(markerOptionsDstReturn);
            waypoints.add(latLngDstReturn);
            waypointTypes.add(R.color.primary);


            // The bounds cover only the destinations. Sorting the latitudes and longitudes on
            // their own gives the minimum and maximum of each, for example latitudes {35.7, 29.6}
            // sort to 29.6 and 35.7, even when those corners come from different destinations. At
            // least one destination is required, because indexing empty arrays throws.
            double lats[] = new double[destinations.size()];
            double longs[] = new double[destinations.size()];

            for (int i = 0; i < destinations.size(); i++) {

                lats[i] = destinations.get(i).latitude;
                longs[i] = destinations.get(i).longitude;

            }

            Arrays.sort(lats);
            Arrays.sort(longs);

            double neLat = lats[0];
            double neLon = longs[0];
            double swLat = lats[destinations.size() - 1];
            double swLon = longs[destinations.size() - 1];

            LatLng ne = new LatLng(neLat, neLon);
            LatLng sw = new LatLng(swLat, swLon);

            LatLngBounds bounds = new LatLngBounds(ne, sw);

            // Zoom choice: a camera zoom below 3 becomes 3; otherwise a stored level above zero
            // wins over the camera's. For example, the first call with camera zoom 2 uses and
            // stores 3, and a later call with camera zoom 10 still uses the stored 3.
            float zoom = activity.subscription.getCameraPosition().zoom;
            if (zoom < 3) zoom = 3;
            else if (this.zoomLevel > 0) zoom = this.zoomLevel;
            this.zoomLevel = zoom;

            activity.subscription.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), zoom));

            // One route request per consecutive pair of waypoints, colored by the target point's
            // color. Only the last segment, back to the origin, gets false and -.5; the others get
            // true and .5. Any exception stops the remaining requests and is only printed.
            try {
                for (int i = 0; i < markers.size(); i++) {
                    if (i != markers.size() - 1) {
                        if (i == markers.size() - 2)
                            activity.fetchRoute(waypoints.get(i), waypoints.get(i + 1), waypointTypes.get(i + 1), false, -.5);
                        else activity.fetchRoute(waypoints.get(i), waypoints.get(i + 1), waypointTypes.get(i + 1), true, .5);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            activity.subscription.setOnMarkerClickListener(MarkerClickHandler.INSTANCE);

        }
        // Runs even when tour is null. While the fragment reports 0, the scroll view is told not
        // to intercept touches so map gestures reach the map; any other value gives touches back
        // to the scroll view.
        WorkaroundMapFragment map = (WorkaroundMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(map).touchListener = val -> {
            if (val == 0) {
                contentBinding.scrollView.requestDisallowInterceptTouchEvent(true);
            } else contentBinding.scrollView.requestDisallowInterceptTouchEvent(false);
        };

    }


    /**
     * Tapping a tab disables swipe refresh until the page scrolls back to the top, posts a scroll
     * task when no scroll is running, and posts a task chosen by the tab's position.
     */
    public final void setupTabListener() {

        TabLayout tabs = this.binding.tabsTwo;
        TabLayout.OnTabSelectedListener listener = new TabListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Replaces the scroll listener installed by bind, so after the first tab selection
                // scrolling only toggles swipe refresh, which is enabled exactly at scroll Y 0.
                contentBinding.scrollView.setScrollViewListener(new NestedScrollCallback() {
                    @Override
                    public void onScrollChanged(int mScrollX, int mScrollY, int oldX, int oldY) {
                        Log.d("onScrollChanged", "mScrollY:" + mScrollY);
                        Log.d("swRefresh", "2-" + (mScrollY == 0));
                        contentBinding.swipeRefresh.setEnabled(mScrollY == 0);
                    }

                    @Override
                    public void onScrollEnabledChanged(boolean val) {

                    }
                });
                contentBinding.swipeRefresh.setEnabled(false);
                if (!contentBinding.scrollView.scrollTracker.scrolling) {
                    binding.tabsTwo.post(new PostRunnable(this, 10));
                }
                // Positions 0 to 6 each post their own task with its code; position 7 and above
                // post nothing here. Inside this anonymous class, this is the TabListener and not
                // the binder.
                int tabIndex = tab.getPosition();
                if (tabIndex == 0) {
                    binding.subtitleTwo.post(new DialogPresenterCallback(this, 10));
                } else if (tabIndex == 1) {
                    binding.labelTwelve.post(new ScrollRunnable(this, 11));
                } else if (tabIndex == 2) {
                    binding.subtitleTwo.post(new ExpensiveSortTask(this, 12));
                } else if (tabIndex == 3) {
                    binding.subtitleTwo.post(new NewestSortTask(this, 9));
                } else if (tabIndex == 4) {
                    binding.subtitleTwo.post(new DispatchRunnable(this, 11));
                } else if (tabIndex == 5) {
                    binding.subtitleTwo.post(new ActionRunnable(this, 12));
                } else if (tabIndex == 6) {
                    binding.subtitleTwo.post(new ItemRunnable(this, 8));
                }


                // Unlike the posts above, this task gets the binder itself and runs half a second
                // after the selection, whatever the tab.
                new Handler().postDelayed(new ViewRunnable(TourDetailBinder.this, 12), 500);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };

        // addOnTabSelectedListener adds the listener only when it is not registered yet.
        tabs.addOnTabSelectedListener(listener);
        contentBinding.scrollView.setSmoothScrollingEnabled(true);
    }

    // Wraps an index into [0, max); -1 when there is nothing to wrap into
    public final int wrapIndex(int max, int i) {

        if (max == 0) {
            return -1;
        } else {
            // Non-negative i is reduced with %. For negative i, (i + 1) % max + max - 1 gives the
            // positive remainder: with max 5, i = -1 gives 0 + 4 = 4, and i = -7 gives -1 + 4 = 3;
            // i = 7 gives 2.
            return i >= 0 ? i % max : (i + 1) % max + max - 1;
        }


    }

    /**
     * The tab listener of setupTabListener; the scroll tasks it posts reach this binder through outer.
     */
    public abstract class TabListener implements TabLayout.OnTabSelectedListener {
        public final TourDetailBinder outer = TourDetailBinder.this;
    }
}
