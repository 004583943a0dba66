/*
 * Connects an AdminBroadcastActivity to its inflated layout. The constructor looks up each
 * required view by id under the given root and casts it to the type of the activity field it
 * fills. It then attaches debounced click listeners or text watchers that call the activity's
 * handler methods. Every view that gets a listener is also kept in a field of this object, along
 * with the two TextWatcher instances, so unbind can later detach exactly those listeners. unbind
 * nulls the activity's view fields, removes the listeners and clears the stored references; a
 * second call throws. A missing id or a view of the wrong class makes the constructor throw before
 * binding completes.
 */
package com.mivero.ui.admin.broadcast;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.crystalRangeSeekBar.widgets.CrystalRangeSeekbar;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements Unbinder, so the activity can hold this one object and release every binding it made
 * through a single unbind call.
 */
public class AdminBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; non-null from construction until unbind, which sets it to null and uses
   * that null to detect a repeated call.
   */
  private AdminBroadcastActivity target;

  /**
   * Each public View field below holds the exact view that received a click listener or watcher,
   * so unbind can detach it without looking the id up again; all of them are null after unbind.
   */
  public View ivTakeView;

  public View tvTakeView;

  public View btnSubmitView;

  public View etSearchView;

  /**
   * Kept so unbind can hand this same instance to removeTextChangedListener, which removes only
   * the watcher object that was added.
   */
  private TextWatcher etSearchViewTextWatcher;

  public View btnAdminView;

  public View btnPostView;

  public View btnBusinessView;

  public View btnUserView;

  public View btnCollectionView;

  public View btnTourView;

  public View btnJourneyView;

  public View btnCompetitionView;

  public View btnAppPageView;

  /**
   * tvTypeView and ivIdView both carry listeners that call onOpenTypeSearch; each needs its own
   * field because unbind detaches them one by one.
   */
  public View tvTypeView;

  /**
   * rlTourView and rlExcelView point to the same objects as target.rlTour and target.rlExcel, and
   * stay set here until unbind clears both sides.
   */
  public View rlTourView;

  public View rlExcelView;

  public View tvLoveView;

  public View tvAdventureView;

  public View tvLuxuryView;

  public View tvFestivalView;

  public View tvHistoricalView;

  public View tvBeachesView;

  public View tvTravelingView;

  public View tvExcitingView;

  public View tvCitiesView;

  public View tvOneView;

  public View tvTourView;

  public View tvProducerView;

  public View tvTravelerView;

  public View etSearchTourView;

  /**
   * Paired with etSearchTourView the same way the first watcher is paired with etSearchView.
   */
  private TextWatcher etSearchTourViewTextWatcher;

  /**
   * ivIdView through ivAddMobileView hold views that never get a field on the activity, so these
   * fields are their only references inside the binding.
   */
  public View ivIdView;

  public View ivBackView;

  public View llChooseCameraView;

  public View llChooseGalleryView;

  public View llBackView;

  public View ivAddMobileView;

  /**
   * Binding runs in one pass in the order below; if a lookup or cast throws partway, the activity
   * fields and listeners set up to that point stay in place, and no Unbinder is returned to undo
   * them.
   */
  public AdminBroadcastActivity_ViewBinding(AdminBroadcastActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field or stored reference and a
    // listener.
    View view;
    // Plain field bindings: findRequiredView throws IllegalStateException quoting the description
    // string when the id is missing, and castView throws when the view is not an instance of the
    // given class.
    target.ivUser = Utils.castView(Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser'"), R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUser = Utils.castView(Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'", TextView.class);
    // The description names both the field and the handler, so a failure message points at both
    // bindings made from this view.
    view = Utils.findRequiredView(source, R.id.iv_take, "field 'ivTake' and method 'openPicker'");
    target.ivTake = Utils.castView(view, R.id.iv_take, "field 'ivTake'", ImageView.class);
    ivTakeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely and forwards the
    // rest to doClick, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the constructor parameter target, not the field, so clearing this.target
        // in unbind does not stop this listener; only removing it from the view does.
        target.openPicker();
      }
    });
    // tv_take calls the same openPicker handler as iv_take, so either view opens the picker.
    view = Utils.findRequiredView(source, R.id.tv_take, "field 'tvTake' and method 'openPicker'");
    target.tvTake = Utils.castView(view, R.id.tv_take, "field 'tvTake'", TextView.class);
    tvTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPicker();
      }
    });
    // btnSubmit is cast to the custom LoadingTextButton class; castView fails if the layout
    // declares a different view class at btn_submit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    // The three SocialAutoCompleteTextView inputs are bound as fields only; this binder attaches
    // no listeners to them.
    target.etTitle = Utils.castView(Utils.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'", SocialAutoCompleteTextView.class);
    target.etLink = Utils.castView(Utils.findRequiredView(source, R.id.et_link, "field 'etLink'"), R.id.et_link, "field 'etLink'", SocialAutoCompleteTextView.class);
    target.etText = Utils.castView(Utils.findRequiredView(source, R.id.et_text, "field 'etText'"), R.id.et_text, "field 'etText'", SocialAutoCompleteTextView.class);
    // toolbar and toolbarType are cast to the AndroidX Toolbar class, so a platform
    // android.widget.Toolbar at either id would fail the cast.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarType = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_type, "field 'toolbarType'"), R.id.toolbar_type, "field 'toolbarType'", Toolbar.class);
    target.ctaPickerLayout = Utils.castView(Utils.findRequiredView(source, R.id.cta_picker_layout, "field 'ctaPickerLayout'"), R.id.cta_picker_layout, "field 'ctaPickerLayout'", CallToActionLayout.class);
    target.ctaSearch = Utils.castView(Utils.findRequiredView(source, R.id.cta_search, "field 'ctaSearch'"), R.id.cta_search, "field 'ctaSearch'", CallToActionLayout.class);
    target.ctaSearchTour = Utils.castView(Utils.findRequiredView(source, R.id.cta_search_tour, "field 'ctaSearchTour'"), R.id.cta_search_tour, "field 'ctaSearchTour'", CallToActionLayout.class);
    target.rvPictures = Utils.castView(Utils.findRequiredView(source, R.id.rv_pictures, "field 'rvPictures'"), R.id.rv_pictures, "field 'rvPictures'", RecyclerView.class);
    // llProgress is assigned without castView, so any View subclass at this id is accepted; the
    // same holds for llRequest, rlFavorite, rlScore, rlAbility, rlState, rlOnePerson, rlTour and
    // rlExcel.
    target.llProgress = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged forwards; the other two callbacks are empty, so onSearchChanged runs once
    // per edit with the text as it stands after the change.
    etSearchViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam casts the CharSequence to Editable and throws IllegalStateException naming
        // both methods if it is not one; an EditText passes its Editable here.
        target.onSearchChanged(Utils.castParam(s, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchViewTextWatcher);
    // The nine buttons from btn_admin to btn_app_page each call their own handler, and none of
    // those handlers is shared with another view.
    view = Utils.findRequiredView(source, R.id.btn_admin, "field 'btnAdmin' and method 'onAdminClick'");
    target.btnAdmin = Utils.castView(view, R.id.btn_admin, "field 'btnAdmin'", Button.class);
    btnAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdminClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onPostClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPostClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business, "field 'btnBusiness' and method 'onBusinessClick'");
    target.btnBusiness = Utils.castView(view, R.id.btn_business, "field 'btnBusiness'", Button.class);
    btnBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBusinessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user, "field 'btnUser' and method 'onUserClick'");
    target.btnUser = Utils.castView(view, R.id.btn_user, "field 'btnUser'", Button.class);
    btnUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onCollectionClick'");
    target.btnCollection = Utils.castView(view, R.id.btn_collection, "field 'btnCollection'", Button.class);
    btnCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tour, "field 'btnTour' and method 'onTourClick'");
    target.btnTour = Utils.castView(view, R.id.btn_tour, "field 'btnTour'", Button.class);
    btnTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_journey, "field 'btnJourney' and method 'onJourneyClick'");
    target.btnJourney = Utils.castView(view, R.id.btn_journey, "field 'btnJourney'", Button.class);
    btnJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJourneyClick();
      }
    });
    // btn_link sits among the click-bound buttons but is bound as a field only, with no listener
    // attached here.
    target.btnLink = Utils.castView(Utils.findRequiredView(source, R.id.btn_link, "field 'btnLink'"), R.id.btn_link, "field 'btnLink'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_competition, "field 'btnCompetition' and method 'onCompetitionClick'");
    target.btnCompetition = Utils.castView(view, R.id.btn_competition, "field 'btnCompetition'", Button.class);
    btnCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompetitionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_app_page, "field 'btnAppPage' and method 'onAppPageClick'");
    target.btnAppPage = Utils.castView(view, R.id.btn_app_page, "field 'btnAppPage'", Button.class);
    btnAppPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppPageClick();
      }
    });
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // onOpenTypeSearch is also bound to iv_id further down, so tapping either view runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onOpenTypeSearch'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenTypeSearch();
      }
    });
    target.tvId = Utils.castView(Utils.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
    target.llRequest = Utils.findRequiredView(source, R.id.ll_request, "field 'llRequest'");
    target.rlFavorite = Utils.findRequiredView(source, R.id.rl_favorite, "field 'rlFavorite'");
    target.rlScore = Utils.findRequiredView(source, R.id.rl_score, "field 'rlScore'");
    target.rlAbility = Utils.findRequiredView(source, R.id.rl_ability, "field 'rlAbility'");
    target.rlState = Utils.findRequiredView(source, R.id.rl_state, "field 'rlState'");
    // rlTour calls onTourShowClick, which is distinct from onTourClick on btn_tour and
    // onTourTvClick on tv_tour: three separate handlers.
    view = Utils.findRequiredView(source, R.id.rl_tour, "field 'rlTour' and method 'onTourShowClick'");
    target.rlTour = view;
    rlTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTourShowClick();
      }
    });
    target.rlOnePerson = Utils.findRequiredView(source, R.id.rl_one_person, "field 'rlOnePerson'");
    target.etOnePerson = Utils.castView(Utils.findRequiredView(source, R.id.et_one_person, "field 'etOnePerson'"), R.id.et_one_person, "field 'etOnePerson'", EditText.class);
    target.rvExcelUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_excel_users, "field 'rvExcelUsers'"), R.id.rv_excel_users, "field 'rvExcelUsers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_excel, "field 'rlExcel' and method 'onExcelClick'");
    target.rlExcel = view;
    rlExcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExcelClick();
      }
    });
    target.tvExcelName = Utils.castView(Utils.findRequiredView(source, R.id.tv_excel_name, "field 'tvExcelName'"), R.id.tv_excel_name, "field 'tvExcelName'", TextView.class);
    // The range seek bar, its min and max labels and the group spinner get no listeners in this
    // binder.
    target.rsbBroadcast = Utils.castView(Utils.findRequiredView(source, R.id.rsb_broadcast, "field 'rsbBroadcast'"), R.id.rsb_broadcast, "field 'rsbBroadcast'", CrystalRangeSeekbar.class);
    target.tvMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_min, "field 'tvMin'"), R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvMax = Utils.castView(Utils.findRequiredView(source, R.id.tv_max, "field 'tvMax'"), R.id.tv_max, "field 'tvMax'", TextView.class);
    target.spGroup = Utils.castView(Utils.findRequiredView(source, R.id.sp_group, "field 'spGroup'"), R.id.sp_group, "field 'spGroup'", Spinner.class);
    // The thirteen text views from tv_love to tv_traveler each get their own debounced listener,
    // and each calls a handler no other view uses.
    view = Utils.findRequiredView(source, R.id.tv_love, "field 'tvLove' and method 'onLoveClick'");
    target.tvLove = Utils.castView(view, R.id.tv_love, "field 'tvLove'", TextView.class);
    tvLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adventure, "field 'tvAdventure' and method 'onAdventureClick'");
    target.tvAdventure = Utils.castView(view, R.id.tv_adventure, "field 'tvAdventure'", TextView.class);
    tvAdventureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdventureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_luxury, "field 'tvLuxury' and method 'onLuxuryClick'");
    target.tvLuxury = Utils.castView(view, R.id.tv_luxury, "field 'tvLuxury'", TextView.class);
    tvLuxuryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLuxuryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_festival, "field 'tvFestival' and method 'onFestivalClick'");
    target.tvFestival = Utils.castView(view, R.id.tv_festival, "field 'tvFestival'", TextView.class);
    tvFestivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFestivalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_historical, "field 'tvHistorical' and method 'onHistoricalClick'");
    target.tvHistorical = Utils.castView(view, R.id.tv_historical, "field 'tvHistorical'", TextView.class);
    tvHistoricalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoricalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beaches, "field 'tvBeaches' and method 'onBeachesClick'");
    target.tvBeaches = Utils.castView(view, R.id.tv_beaches, "field 'tvBeaches'", TextView.class);
    tvBeachesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBeachesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traveling, "field 'tvTraveling' and method 'onTravelingClick'");
    target.tvTraveling = Utils.castView(view, R.id.tv_traveling, "field 'tvTraveling'", TextView.class);
    tvTravelingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTravelingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exciting, "field 'tvExciting' and method 'onExcitingClick'");
    target.tvExciting = Utils.castView(view, R.id.tv_exciting, "field 'tvExciting'", TextView.class);
    tvExcitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExcitingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cities, "field 'tvCities' and method 'onCitiesClick'");
    target.tvCities = Utils.castView(view, R.id.tv_cities, "field 'tvCities'", TextView.class);
    tvCitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCitiesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onOneClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tour, "field 'tvTour' and method 'onTourTvClick'");
    target.tvTour = Utils.castView(view, R.id.tv_tour, "field 'tvTour'", TextView.class);
    tvTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTourTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_producer, "field 'tvProducer' and method 'onProducerClick'");
    target.tvProducer = Utils.castView(view, R.id.tv_producer, "field 'tvProducer'", TextView.class);
    tvProducerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProducerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traveler, "field 'tvTraveler' and method 'onTravelerClick'");
    target.tvTraveler = Utils.castView(view, R.id.tv_traveler, "field 'tvTraveler'", TextView.class);
    tvTravelerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTravelerClick();
      }
    });
    target.rvStates = Utils.castView(Utils.findRequiredView(source, R.id.rv_states, "field 'rvStates'"), R.id.rv_states, "field 'rvStates'", RecyclerView.class);
    target.rvTours = Utils.castView(Utils.findRequiredView(source, R.id.rv_tours, "field 'rvTours'"), R.id.rv_tours, "field 'rvTours'", RecyclerView.class);
    // Works like the etSearch watcher but forwards to onTourChanged; its text must likewise be an
    // Editable.
    view = Utils.findRequiredView(source, R.id.et_search_tour, "field 'etSearchTour' and method 'onTourChanged'");
    target.etSearchTour = Utils.castView(view, R.id.et_search_tour, "field 'etSearchTour'", EditText.class);
    etSearchTourView = view;
    etSearchTourViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTourChanged(Utils.castParam(s, "onTextChanged", 0, "onTourChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTourViewTextWatcher);
    // The activity field etTourTitle is filled from the id tv_tour_title and cast to TextView, so
    // that field's declared type must accept a TextView.
    target.etTourTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_tour_title, "field 'etTourTitle'"), R.id.tv_tour_title, "field 'etTourTitle'", TextView.class);
    // The remaining bindings are method-only: these views are never stored on the activity, only
    // in this object's fields so unbind can detach them, and their descriptions name just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_id, "method 'onOpenTypeSearch'");
    ivIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenTypeSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // Camera and gallery choices call separate handlers, both distinct from openPicker on iv_take
    // and tv_take.
    view = Utils.findRequiredView(source, R.id.ll_choose_camera, "method 'onCameraChooseClick'");
    llChooseCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraChooseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_gallery, "method 'onGalleryChooseClick'");
    llChooseGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryChooseClick();
      }
    });
    // ll_back calls onBackTourClick, a different handler from onBackClick on iv_back.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackTourClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackTourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_mobile, "method 'onAddMobileClick'");
    ivAddMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMobileClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local before it is cleared, so the rest of the method can still
    // reach the activity.
    AdminBroadcastActivity target = this.target;
    // A null field means unbind already ran; throwing here stops a second pass from calling
    // setOnClickListener on the View fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor put on the activity; method-only views were never
    // assigned there and need no entry.
    target.ivUser = null;
    target.tvUser = null;
    target.ivTake = null;
    target.tvTake = null;
    target.btnSubmit = null;
    target.etTitle = null;
    target.etLink = null;
    target.etText = null;
    target.toolbar = null;
    target.toolbarType = null;
    target.ctaPickerLayout = null;
    target.ctaSearch = null;
    target.ctaSearchTour = null;
    target.rvPictures = null;
    target.llProgress = null;
    target.progress = null;
    target.etSearch = null;
    target.btnAdmin = null;
    target.btnPost = null;
    target.btnBusiness = null;
    target.btnUser = null;
    target.btnCollection = null;
    target.btnTour = null;
    target.btnJourney = null;
    target.btnLink = null;
    target.btnCompetition = null;
    target.btnAppPage = null;
    target.rvList = null;
    target.tvType = null;
    target.tvId = null;
    target.llRequest = null;
    target.rlFavorite = null;
    target.rlScore = null;
    target.rlAbility = null;
    target.rlState = null;
    target.rlTour = null;
    target.rlOnePerson = null;
    target.etOnePerson = null;
    target.rvExcelUsers = null;
    target.rlExcel = null;
    target.tvExcelName = null;
    target.rsbBroadcast = null;
    target.tvMin = null;
    target.tvMax = null;
    target.spGroup = null;
    target.tvLove = null;
    target.tvAdventure = null;
    target.tvLuxury = null;
    target.tvFestival = null;
    target.tvHistorical = null;
    target.tvBeaches = null;
    target.tvTraveling = null;
    target.tvExciting = null;
    target.tvCities = null;
    target.tvOne = null;
    target.tvTour = null;
    target.tvProducer = null;
    target.tvTraveler = null;
    target.rvStates = null;
    target.rvTours = null;
    target.etSearchTour = null;
    target.etTourTitle = null;

    // Each listener is removed before its reference is dropped; the listeners hold the activity,
    // so leaving them attached would keep calling its handlers after unbind.
    ivTakeView.setOnClickListener(null);
    ivTakeView = null;
    tvTakeView.setOnClickListener(null);
    tvTakeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchViewTextWatcher);
    // The watcher has already been removed by the saved instance just above; only then is the
    // reference cleared.
    etSearchViewTextWatcher = null;
    etSearchView = null;
    btnAdminView.setOnClickListener(null);
    btnAdminView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    btnBusinessView.setOnClickListener(null);
    btnBusinessView = null;
    btnUserView.setOnClickListener(null);
    btnUserView = null;
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    btnTourView.setOnClickListener(null);
    btnTourView = null;
    btnJourneyView.setOnClickListener(null);
    btnJourneyView = null;
    btnCompetitionView.setOnClickListener(null);
    btnCompetitionView = null;
    btnAppPageView.setOnClickListener(null);
    btnAppPageView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    rlTourView.setOnClickListener(null);
    rlTourView = null;
    rlExcelView.setOnClickListener(null);
    rlExcelView = null;
    tvLoveView.setOnClickListener(null);
    tvLoveView = null;
    tvAdventureView.setOnClickListener(null);
    tvAdventureView = null;
    tvLuxuryView.setOnClickListener(null);
    tvLuxuryView = null;
    tvFestivalView.setOnClickListener(null);
    tvFestivalView = null;
    tvHistoricalView.setOnClickListener(null);
    tvHistoricalView = null;
    tvBeachesView.setOnClickListener(null);
    tvBeachesView = null;
    tvTravelingView.setOnClickListener(null);
    tvTravelingView = null;
    tvExcitingView.setOnClickListener(null);
    tvExcitingView = null;
    tvCitiesView.setOnClickListener(null);
    tvCitiesView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTourView.setOnClickListener(null);
    tvTourView = null;
    tvProducerView.setOnClickListener(null);
    tvProducerView = null;
    tvTravelerView.setOnClickListener(null);
    tvTravelerView = null;
    ((TextView) etSearchTourView).removeTextChangedListener(etSearchTourViewTextWatcher);
    etSearchTourViewTextWatcher = null;
    etSearchTourView = null;
    ivIdView.setOnClickListener(null);
    ivIdView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llChooseCameraView.setOnClickListener(null);
    llChooseCameraView = null;
    llChooseGalleryView.setOnClickListener(null);
    llChooseGalleryView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    // After this last pair, this.target and every View and TextWatcher field of this object are
    // null, so the binder keeps no reference to the activity or its views.
    ivAddMobileView.setOnClickListener(null);
    ivAddMobileView = null;
  }
}
