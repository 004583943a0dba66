/*
 * Shows a swipe-to-dismiss filter screen for tour searches and hands the user's choices back to
 * the calling screen as intent extras. onCreate reads the search fields and the previous choices
 * from JSON and primitive extras, binds the views and wires the listeners. The price state lives
 * in minPrice, maxPrice, priceLabel and isChangePricePicker. selectPriceRange, applyPriceRange and
 * the two text watchers keep that state in step with the two price fields and the range seekbar.
 * setupTermSpinner needs searchFields and term set before it runs. submitFilter checks the price
 * range against searchFields and, if it passes, writes every choice back under the same extra keys
 * and finishes.
 */
package com.mivero.ui.tour.filter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;
import com.mivero.views.crystalRangeSeekBar.widgets.CrystalRangeSeekbar;
import com.google.gson.Gson;

import app.ui.clicks.ClickDispatcher;

import app.forgotpass.FieldFocusListener;

import app.media2.ThousandsSeparatorWatcher;
import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;

import app.dispatch2.ClickRouter;

import app.base.ClickActionListener;

import app.touch.TouchHandler;

import app.tour.TermSpinnerAdapter;

import app.tour.detail.FocusTouchListener;
import app.tour.detail.ScreenCallbacks;

import app.media4.DispatchingClickListener;

import app.calendar.SelectedDate;

import app.base.BaseActivity;
import swipe.SwipeLayout;
import swipe.SwipeLayout.DragEdge;

import filters.LeaderFocusListener;
import filters.MaxPriceFocusListener;
import filters.MinPriceFocusListener;
import filters.TermSelectedListener;
import filters.TermTypeCheckedListener;

import scroll.ScrollChangeHandler;

public class TourFilterActivity extends BaseActivity {

    public NestedScrollView scrollView;
    public SwipeLayout slidingLayout;
    /**
     * Selected price bounds, in the same units as the searchFields prices. They start from
     * searchFields, are then replaced by the "minPrice"/"maxPrice" extras, and later change
     * through user edits or presets.
     */
    public long minPrice;
    public long maxPrice;
    /**
     * Label of the chosen preset price range. It is empty when no preset is in use, either because
     * none was picked or because the user typed a price.
     */
    public String priceLabel="";
    /**
     * Becomes true once the user edits a price field by hand and false when a preset is picked; it
     * is sent back in the result.
     */
    public boolean isChangePricePicker=false;
    public TextView tvLowerThanMillion, tvMoreThanFiveMillion, tvFromThreeToFive, tvFromOneToThree, tvStart, tvStartTitle, tvMinPrice, tvMaxPrice;
    /**
     * Fallback for the "beginDate" extra; a begin date is shown only when the extra is greater
     * than this.
     */
    public final static int DEFAULT_VALUE = 0;
    /**
     * Tour start date as read from the extra. It stays 0 when none was passed and is returned
     * unchanged in the result.
     */
    public long beginDate;
    public EditText etMinPrice, etMaxPrice, etLeader;
    public SearchFieldsResponse searchFields;
    public CrystalRangeSeekbar rangeSeekbar;
    public RadioGroup rgType;
    public RadioButton rbForeign, rbDomestic;
    public Spinner spTerms;
    /**
     * First term from the "terms" extra, or null when that list is empty. It decides the radio
     * button state and which term list the spinner shows.
     */
    public TermEntity term;

    /**
     * Hides the soft keyboard using the focused view's window token, then clears focus from all
     * three text fields, even when nothing had focus. The price watchers act only on a focused
     * field, so clearing focus keeps later setText calls made by code from being treated as user
     * edits.
     */
    public final void hideKeyboard() {
        // Hide the keyboard if a view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        etMaxPrice.clearFocus();
        etLeader.clearFocus();
        etMinPrice.clearFocus();
    }

    /**
     * Highlights one preset price chip and applies its range; an item of "" or any other unmatched
     * name only resets the chips.
     */
    public final void selectPriceRange(String item) {
        // Each call first clears both price captions, unhighlights all four chips and empties
        // priceLabel, so at most one chip ends up highlighted.
        tvMinPrice.setText("");
        tvMaxPrice.setText("");
        tvMoreThanFiveMillion.setBackgroundResource(R.drawable.border_text_details_r8);
        tvMoreThanFiveMillion.setTextColor(getResources().getColor(R.color.text_details));
        tvLowerThanMillion.setBackgroundResource(R.drawable.border_text_details_r8);
        tvLowerThanMillion.setTextColor(getResources().getColor(R.color.text_details));
        tvFromThreeToFive.setBackgroundResource(R.drawable.border_text_details_r8);
        tvFromThreeToFive.setTextColor(getResources().getColor(R.color.text_details));
        tvFromOneToThree.setBackgroundResource(R.drawable.border_text_details_r8);
        tvFromOneToThree.setTextColor(getResources().getColor(R.color.text_details));
        priceLabel = "";
        // Only a real preset hides the keyboard and clears field focus before the fields are
        // rewritten. The focused-only watchers then skip these setText calls and do not undo the
        // highlight. A preset also marks the range as not typed by hand.
        if (!item.equals("")) {
            hideKeyboard();
            isChangePricePicker = false;

            long currentTime = System.currentTimeMillis();
        }
        switch (item) {
            case "tvMoreThanFiveMillion":
                tvMoreThanFiveMillion.setBackgroundResource(R.drawable.border_primary_shade02_r8);
                tvMoreThanFiveMillion.setTextColor(getResources().getColor(R.color.primary_shade02));
                // Runs from 5000000 up to the search maximum. applyPriceRange updates the fields,
                // the seekbar and the stored state in one step.
                applyPriceRange(5000000, searchFields.getMaxPrice(), "بیشتر از ۵ میلیون تومان");
                break;
            case "tvLowerThanMillion":
                tvLowerThanMillion.setBackgroundResource(R.drawable.border_primary_shade02_r8);
                tvLowerThanMillion.setTextColor(getResources().getColor(R.color.primary_shade02));
                // The lower bound is the smallest positive price from searchFields. The fields and
                // seekbar are set here and then set again by applyPriceRange with the same values.
                etMinPrice.setText(ImageUtils.formatPrice(searchFields.getMinPriceAboveZero()));
                etMaxPrice.setText(ImageUtils.formatPrice(1000000));
                rangeSeekbar.minValue = searchFields.getMinPriceAboveZero();
                rangeSeekbar.minStartValue = searchFields.getMinPriceAboveZero();
                rangeSeekbar.maxValue = 1000000;
                rangeSeekbar.maxStartValue = 1000000;
                rangeSeekbar.refresh();
                // getMinPriceAboveZero is narrowed to int because applyPriceRange takes an int
                // minimum.
                applyPriceRange((int) searchFields.getMinPriceAboveZero(), 1000000, "کمتر از ۱ میلیون تومان");
                break;
            case "tvFromThreeToFive":
                tvFromThreeToFive.setBackgroundResource(R.drawable.border_primary_shade02_r8);
                tvFromThreeToFive.setTextColor(getResources().getColor(R.color.primary_shade02));
                etMinPrice.setText(ImageUtils.formatPrice(3000000));
                etMaxPrice.setText(ImageUtils.formatPrice(5000000));
                rangeSeekbar.minValue = 3000000;
                rangeSeekbar.minStartValue = 3000000;
                rangeSeekbar.maxValue = 5000000;
                rangeSeekbar.maxStartValue = 5000000;
                rangeSeekbar.refresh();
                // Example: this leaves minPrice 3000000, maxPrice 5000000 and a non-empty
                // priceLabel; onCreate later matches that pair to highlight this chip again.
                applyPriceRange(3000000, 5000000, "۳ تا ۵ میلیون");

                break;
            case "tvFromOneToThree":
                tvFromOneToThree.setBackgroundResource(R.drawable.border_primary_shade02_r8);
                tvFromOneToThree.setTextColor(getResources().getColor(R.color.primary_shade02));
                etMinPrice.setText(ImageUtils.formatPrice(1000000));
                etMaxPrice.setText(ImageUtils.formatPrice(3000000));
                rangeSeekbar.minValue = 1000000;
                rangeSeekbar.minStartValue = 1000000;
                rangeSeekbar.maxValue = 3000000;
                rangeSeekbar.maxStartValue = 3000000;
                rangeSeekbar.refresh();
                applyPriceRange(1000000, 3000000, "۱ تا ۳ میلیون");

                break;
        }
    }

    /**
     * Sets the foreign/domestic radio buttons and fills the term spinner from the current term. It
     * reads searchFields and term, so onCreate calls it only after both are set.
     */
    public final void setupTermSpinner() {

        /* radiogroup */
// Color when active (checked)
        ColorStateList activeColor = new ColorStateList(
                new int[][]{
                        new int[]{getResources().getColor(R.color.primary)}
                },
                new int[]{
                        getResources().getColor(R.color.primary)
                }
        );

// Color when inactive (unchecked)
        ColorStateList inactiveColor = new ColorStateList(
                new int[][]{
                        new int[]{getResources().getColor(R.color.gray_6)}
                },
                new int[]{
                        getResources().getColor(R.color.gray_6)
                }
        );
// Initial state: check the type of the selected term, or show all gray when none is selected
        if (term != null && term.getId() != 0) {

            if (!searchFields.isForeign(term)) {
                rbForeign.setChecked(false);
                rbDomestic.setChecked(true);
                rbForeign.setButtonTintList(inactiveColor);
                rbDomestic.setButtonTintList(activeColor);
            } else {
                rbForeign.setChecked(true);
                rbDomestic.setChecked(false);
                rbForeign.setButtonTintList(activeColor);
                rbDomestic.setButtonTintList(inactiveColor);
            }

        } else {
            rbForeign.setChecked(false);
            rbDomestic.setChecked(false);
            rbForeign.setButtonTintList(inactiveColor);
            rbDomestic.setButtonTintList(inactiveColor);
        }
        // The listener receives both tint lists so it can recolor the buttons the same way when
        // the user switches type.
        rgType.setOnCheckedChangeListener(new TermTypeCheckedListener(this, inactiveColor, activeColor));

        // The spinner list depends on the term: no term or a non-positive id shows all terms, a
        // foreign term shows the foreign terms, and any other term shows the domestic terms.
        if (term == null || term.getId() <= 0){
            TermSpinnerAdapter spinnerAdapter = new TermSpinnerAdapter(this, R.layout.term_spinner_item, searchFields.getAllTerms());
            spTerms.setAdapter(spinnerAdapter);
            spTerms.setOnItemSelectedListener(new TermSelectedListener(this, spinnerAdapter));

            if (term != null && term.getId() > 0) {
                for (int i = 0; i < searchFields.getAllTerms().length; i++) {
                    if (term.getId() == searchFields.getAllTerms()[i].getId()) {
                        spTerms.setSelection(i);

                    }
                }
            }
        } else if (searchFields.isForeign(term)) {

            TermSpinnerAdapter spinnerAdapter = new TermSpinnerAdapter(this, R.layout.term_spinner_item, searchFields.getForeignTerms());
            spTerms.setAdapter(spinnerAdapter);
            spTerms.setOnItemSelectedListener(new TermSelectedListener(this, spinnerAdapter));

            if (term != null && term.getId() > 0) {
                // Preselects the row whose id equals the term's; for example, term id 7 at index 2
                // of the foreign list gives setSelection(2). The loop does not stop at a match, so
                // with duplicate ids the last one wins.
                for (int i = 0; i < searchFields.getForeignTerms().length; i++) {
                    if (term.getId() == searchFields.getForeignTerms()[i].getId()) {
                        spTerms.setSelection(i);

                    }
                }
            }
        } else {
            TermSpinnerAdapter spinnerAdapter = new TermSpinnerAdapter(this, R.layout.term_spinner_item, searchFields.getDomesticTerms());
            spTerms.setAdapter(spinnerAdapter);
            spTerms.setOnItemSelectedListener(new TermSelectedListener(this, spinnerAdapter));

            if (term != null && term.getId() > 0) {
                // Same id lookup over the domestic list.
                for (int i = 0; i < searchFields.getDomesticTerms().length; i++) {
                    if (term.getId() == searchFields.getDomesticTerms()[i].getId()) {
                        spTerms.setSelection(i);
                    }
                }
            }
        }

    }

    /**
     * Writes a range in one place: to both text fields, to the seekbar's current and start values,
     * and to the stored minPrice, maxPrice and priceLabel. refresh() runs only after both seekbar
     * pairs are set. Example: (1000000, 3000000, label) shows both numbers formatted in the fields
     * and stores them as the selection.
     */
    public final void applyPriceRange(int min, long max, String label){
        etMinPrice.setText(ImageUtils.formatPrice(min));
        etMaxPrice.setText(ImageUtils.formatPrice(max));
        rangeSeekbar.minStartValue = rangeSeekbar.minValue = min;
        rangeSeekbar.maxStartValue = rangeSeekbar.maxValue = max;
        rangeSeekbar.refresh();
        minPrice = min;
        maxPrice = max;
        priceLabel = label;
    }

    /**
     * Binds the views, builds the seekbar thumbs, restores state from the intent extras and wires
     * the listeners. The "searchFields", "priceLabel", "leaderId" and "terms" extras are read with
     * no default, so the caller supplies them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_filter);

        etLeader = findViewById(R.id.et_leader);

        etMinPrice = findViewById(R.id.et_min_price);
        etMaxPrice = findViewById(R.id.et_max_price);
        scrollView = findViewById(R.id.nsv_main);
        ImageView ivClose = findViewById(R.id.iv_close);
        rangeSeekbar = findViewById(R.id.rsb_tours);
        RelativeLayout rlStart = findViewById(R.id.rl_start);
        tvLowerThanMillion = findViewById(R.id.tv_lower_than_million);
        tvMoreThanFiveMillion = findViewById(R.id.tv_more_than_five_million);
        tvFromThreeToFive = findViewById(R.id.tv_from_three_to_five);
        tvFromOneToThree = findViewById(R.id.tv_from_one_to_three);
        tvStartTitle = findViewById(R.id.tv_start_title2);
        tvStart = findViewById(R.id.tv_start);
        tvMaxPrice = findViewById(R.id.tv_max_price);
        tvMinPrice = findViewById(R.id.tv_min_price);
        TextView tvClear = findViewById(R.id.tv_clear);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        spTerms = findViewById(R.id.sp_terms);
        Spinner spDifficulty = findViewById(R.id.sp_difficulty);

        rbForeign = findViewById(R.id.rb_foreign);
        rbDomestic = findViewById(R.id.rb_domestic);
        rgType = findViewById(R.id.rg_type);


        // Draws thumb_price_slider onto a 64x64 ARGB bitmap and uses that one bitmap for both
        // thumbs in the normal and pressed states. If any step throws, for example when the
        // drawable cannot be loaded, the catch converts thumb_price2 instead.
        try {
            int size = ImageUtils.scale;
            Drawable vectorDrawable = ContextCompat.getDrawable(this, R.drawable.thumb_price_slider);
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, 64, 64);
            vectorDrawable.draw(canvas);

            rangeSeekbar.leftThumb = bitmap;
            rangeSeekbar.rightThumb = bitmap;

            rangeSeekbar.leftThumbPushDown = bitmap;
            rangeSeekbar.rightThumbPushDown = bitmap;

        } catch (Exception e) {
            rangeSeekbar.leftThumb = rangeSeekbar.drawableToBitmap(ContextCompat.getDrawable(rangeSeekbar.getContext(), R.drawable.thumb_price2));
            rangeSeekbar.rightThumb = rangeSeekbar.drawableToBitmap(ContextCompat.getDrawable(rangeSeekbar.getContext(), R.drawable.thumb_price2));
            rangeSeekbar.leftThumbPushDown = rangeSeekbar.drawableToBitmap(ContextCompat.getDrawable(rangeSeekbar.getContext(), R.drawable.thumb_price2));
            rangeSeekbar.rightThumbPushDown = rangeSeekbar.drawableToBitmap(ContextCompat.getDrawable(rangeSeekbar.getContext(), R.drawable.thumb_price2));

        }

        rangeSeekbar.borderSpace = 8.0F;
        etLeader.setOnFocusChangeListener(new FieldFocusListener(this, 1));
        slidingLayout = findViewById(R.id.swipe);
        slidingLayout.setDragEdge(DragEdge.TOP);
        ivClose.setOnClickListener(new ActionClickListener(this, 20));
        // Parses the search fields the caller passed as JSON. Every price default, preset bound,
        // validation limit and term list below comes from this object, so it is read before any of
        // them.
        searchFields = new Gson().fromJson(getIntent().getStringExtra("searchFields"), SearchFieldsResponse.class);

        // The thousands-separator watchers are added before the sync watchers below, so they are
        // registered first on each field.
        etMinPrice.addTextChangedListener(new ThousandsSeparatorWatcher(etMinPrice));
        etMaxPrice.addTextChangedListener(new ThousandsSeparatorWatcher(etMaxPrice));

        // Each of the four preset chips gets a listener from its own class with its own numeric
        // code; the click handling lives in those classes.
        tvLowerThanMillion.setOnClickListener(new ClickActionListener(this, 19));

        tvMoreThanFiveMillion.setOnClickListener(new ClickDispatcher(this, 14));

        tvFromThreeToFive.setOnClickListener(new app.listeners5.ClickDispatcher(this, 18));

        tvFromOneToThree.setOnClickListener(new app.listeners5.ActionClickListener(this, 28));

        etMinPrice.setOnFocusChangeListener(new MinPriceFocusListener(this, 0));
        etMaxPrice.setOnFocusChangeListener(new MaxPriceFocusListener(this, 0));
        // When the user edits the minimum, this reads both fields back into the seekbar and into
        // minPrice/maxPrice. It also clears any error icons and any preset highlight, and marks
        // the range as picked by hand.
        etMinPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reacts only while this field has focus, so text written by code (presets,
                // restored state) does not count as a user edit.
                if (etMinPrice.isFocused()) {
                    etMinPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    etMaxPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    rangeSeekbar.minStartValue = rangeSeekbar.minValue = ImageUtils.parsePrice(etMinPrice.getText().toString());
                    rangeSeekbar.maxStartValue = rangeSeekbar.maxValue = ImageUtils.parsePrice(etMaxPrice.getText().toString());

                    rangeSeekbar.refresh();
                    minPrice = ImageUtils.parsePrice(etMinPrice.getText().toString());
                    maxPrice = ImageUtils.parsePrice(etMaxPrice.getText().toString());

                    if (etMinPrice.isFocused()) {
                        // Passing "" unhighlights all chips and clears priceLabel without touching
                        // the edit fields, so this watcher is not fired again.
                        selectPriceRange("");
                    }
                    isChangePricePicker = true;
                }
            }
        });
        // Same as the minimum watcher, for the maximum field, with the same focus guard and the
        // same resets.
        etMaxPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etMaxPrice.isFocused()) {
                    etMinPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    etMaxPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    rangeSeekbar.minStartValue = rangeSeekbar.minValue = ImageUtils.parsePrice(etMinPrice.getText().toString());
                    rangeSeekbar.maxStartValue = rangeSeekbar.maxValue = ImageUtils.parsePrice(etMaxPrice.getText().toString());
                    rangeSeekbar.refresh();
                    minPrice = ImageUtils.parsePrice(etMinPrice.getText().toString());
                    maxPrice = ImageUtils.parsePrice(etMaxPrice.getText().toString());

                    if (etMaxPrice.isFocused()) {
                        selectPriceRange("");
                    }
                    isChangePricePicker = true;

                }
            }
        });
        etLeader.setOnFocusChangeListener(new LeaderFocusListener(this));
        // Defaults taken from searchFields; the lines below replace them with the caller's values
        // when present.
        minPrice = searchFields.getMinPriceAboveZero();
        maxPrice = searchFields.getMaxPrice();

        etMinPrice.setText(ImageUtils.formatPrice(searchFields.getMinPriceAboveZero()));
        etMaxPrice.setText(ImageUtils.formatPrice(searchFields.getMaxPrice()));

        // rangeMin/rangeMax and the initial values give the seekbar its full span from the search
        // fields. This is separate from the selected values that minValue/maxValue hold.
        rangeSeekbar.rangeMin = rangeSeekbar.initialMinValue = searchFields.getMinPriceAboveZero();

        rangeSeekbar.rangeMax = rangeSeekbar.initialMaxValue = searchFields.getMaxPrice();

        // The seekbar callbacks, its touch handler and the remaining click and scroll listeners
        // are handled by separate classes that each receive this activity.
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new ScreenCallbacks(this));

        rangeSeekbar.setOnRangeSeekbarChangeListener(new ClickRouter(this, 28));
        rangeSeekbar.setOnTouchListener(new FocusTouchListener(this, 1));
        rlStart.setOnClickListener(new ActionClickListener2(this, 18));
        tvClear.setOnClickListener(new ClickDispatcher3(this, 17));
        tvSubmit.setOnClickListener(new DispatchingClickListener(this, 16));

        scrollView.setOnScrollChangeListener(new ScrollChangeHandler(this, 3));

        // Restores the caller's previous range and falls back to searchFields when the extras are
        // absent. A stored maximum of 0 also falls back to the search maximum.
        minPrice = getIntent().getLongExtra("minPrice", searchFields.getMinPriceAboveZero());
        maxPrice = getIntent().getLongExtra("maxPrice", searchFields.getMaxPrice());
        if (maxPrice == 0) {
            maxPrice = searchFields.getMaxPrice();
        }

        isChangePricePicker = getIntent().getBooleanExtra("isChangePricePicker", false);

        // A non-empty previous label means a preset was in use, so the preset whose exact min/max
        // pair matches is applied again. For example, min 1000000 and max 3000000 re-select
        // tvFromOneToThree. Otherwise the restored custom range is written straight to the seekbar
        // and the fields.
        if (!getIntent().getStringExtra("priceLabel").equals("")) {

            if (minPrice == searchFields.getMinPrice() && maxPrice == 1000000) {

                selectPriceRange("tvLowerThanMillion");
            } else if (minPrice == 1000000 && maxPrice == 3000000) {

                selectPriceRange("tvFromOneToThree");
            } else if (minPrice == 3000000 && maxPrice == 5000000) {

                selectPriceRange("tvFromThreeToFive");
            } else if (minPrice == 5000000 && maxPrice == searchFields.getMaxPrice()) {

                selectPriceRange("tvMoreThanFiveMillion");
            }
        } else {
            rangeSeekbar.minStartValue = rangeSeekbar.minValue = minPrice;
            rangeSeekbar.maxStartValue = rangeSeekbar.maxValue = maxPrice;
            rangeSeekbar.refresh();

            etMinPrice.setText(ImageUtils.formatPrice(minPrice));
            etMaxPrice.setText(ImageUtils.formatPrice(maxPrice));
        }

        // A begin date is shown only when the extra is positive. The day number is formatted with
        // the default locale and joined with the month name from SelectedDate.
        if (getIntent().getLongExtra("beginDate", DEFAULT_VALUE) > 0) {
            beginDate = getIntent().getLongExtra("beginDate", DEFAULT_VALUE);
            SelectedDate date = new SelectedDate(beginDate);
            tvStartTitle.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.VISIBLE);
            tvStart.setText(String.format(Locale.getDefault(), "%d", date.day) + " " + date.monthName());

        }

        // The previous leader text is restored only when it is non-empty.
        if (!getIntent().getStringExtra("leaderId").equals(""))
            etLeader.setText(getIntent().getStringExtra("leaderId"));

        // Terms arrive as a JSON list and only the first is kept as the current term; an empty
        // list leaves term null.
        ArrayList<TermEntity> tempTerms = new Gson().fromJson(getIntent().getStringExtra("terms"), new TermListTypeToken(this).getType());
        if (tempTerms.size() > 0) term = tempTerms.get(0);

        setupTermSpinner();
        spTerms.setOnTouchListener(new TouchHandler(this, 1));

    }


    /**
     * Checks the chosen price range and, if it is valid, returns every choice to the caller and
     * finishes. isClear is passed through as given.
     */
    public final void submitFilter(boolean isClear) {

        // Error icons from an earlier attempt are removed first, so only the current failure is
        // marked.
        etMinPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        etMaxPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The checks run in order and stop at the first failure, which leaves the screen open. A
        // minimum below the search floor marks the minimum field, a maximum above the search
        // ceiling marks the maximum field, and min above max marks both. Example: within bounds,
        // min 6000000 and max 5000000 marks both fields.
        if (minPrice < searchFields.getMinPriceAboveZero()) {
            etMinPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_red, 0, 0, 0);
            return;
        } else if (maxPrice > searchFields.getMaxPrice()) {
            etMaxPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_red, 0, 0, 0);

            return;
        } else if (minPrice > maxPrice) {
            etMinPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_red, 0, 0, 0);
            etMaxPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_red, 0, 0, 0);
            return;
        }

        // The term list holds the current term only when its id is positive; otherwise it is sent
        // as an empty JSON list.
        ArrayList<TermEntity> terms = new ArrayList<>();
        if (term.getId() > 0) terms.add(term);

        Intent intent = new Intent();
        // The extras use the same keys onCreate reads, so passing this result back when the screen
        // is reopened restores the same state.
        intent.putExtra("searchFields", new Gson().toJson(searchFields));
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("maxPrice", maxPrice);
        intent.putExtra("isChangePricePicker", isChangePricePicker);
        intent.putExtra("priceLabel", priceLabel);
        intent.putExtra("terms", new Gson().toJson(terms));
        intent.putExtra("beginDate", beginDate);
        intent.putExtra("isClear", isClear);
        intent.putExtra("leaderId", etLeader.getText().toString());
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animations are set right after the back handling, so they apply to this
        // screen's exit.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

}
