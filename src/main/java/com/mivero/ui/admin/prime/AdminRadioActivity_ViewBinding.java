/*
 * Connects an AdminRadioActivity to its inflated layout. The constructor looks up each view by id
 * under the given root and casts it to the type the activity's field expects. It assigns the view
 * to that field and attaches listeners that pass clicks and search-field edits to the activity's
 * handler methods. Every view that gets a listener is also kept in this object's own fields, and
 * unbind later detaches those click listeners and drops the references. The root must contain
 * every id looked up here, and the constructor runs before a single call to unbind.
 */
package com.mivero.ui.admin.prime;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.whynotimagecarousel.ImageCarousel;

public class AdminRadioActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds a view that was given a listener, so unbind can reach it. Views bound only
     * for display are assigned to the activity and not kept here.
     */
    public View ivAddCover;

    public View btnAdmin;

    public View btnPost;

    public View btnUser;

    public View btnBusiness;

    public View btnCollection;

    public View btnCompetition;

    public View btnJourney;

    public View btnTour;

    public View btnLink;

    public View btnAddSlider;

    public View tvAddCover;

    public View tvRemoveCover;

    public View etSearch;

    public View ivBack;

    public View llType;

    public View llChooseCamera;

    public View llChooseGallery;

    public View llProgress;

    /**
     * Lookups run in source order. findRequiredView throws IllegalStateException, naming the field
     * or method from its description string, when an id is missing. castView throws when the view
     * is not the requested class. Either failure stops binding partway, and views bound before
     * that point stay assigned on the activity.
     */
    public AdminRadioActivity_ViewBinding(final AdminRadioActivity target, View view) {
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view1;
        // llProgress is stored as a plain View without a cast, so any view type with this id
        // satisfies the binding.
        view1 = Utils.findRequiredView(view, R.id.ll_progress, "field 'llProgress' and method 'onProgressClick'");
        target.llProgress = view1;
        this.llProgress = view1;
        // ButterKnife's debouncing listener ignores further debounced clicks until the main thread
        // runs the re-enable it posts after a click. A fast double tap therefore calls
        // onProgressClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onProgressClick();
            }
        });
        target.carousel = Utils.castView(Utils.findRequiredView(view, R.id.carousel, "field 'carousel'"), R.id.carousel, "field 'carousel'", ImageCarousel.class);
        target.ctaSearch = Utils.castView(Utils.findRequiredView(view, R.id.cta_search, "field 'ctaSearch'"), R.id.cta_search, "field 'ctaSearch'", CallToActionLayout.class);
        target.ctaPickerLayout = Utils.castView(Utils.findRequiredView(view, R.id.cta_picker_layout, "field 'ctaPickerLayout'"), R.id.cta_picker_layout, "field 'ctaPickerLayout'", CallToActionLayout.class);
        target.ivCover = Utils.castView(Utils.findRequiredView(view, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
        View view2;
        // view2 is reused for three views in turn. Each one is copied into both the activity field
        // and this binding's field before the variable is reassigned.
        view2 = Utils.findRequiredView(view, R.id.tv_remove_cover, "field 'tvRemoveCover' and method 'onCoverRemove'");
        target.tvRemoveCover = Utils.castView(view2, R.id.tv_remove_cover, "field 'tvRemoveCover'", TextView.class);
        this.tvRemoveCover = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onCoverRemove();
            }
        });
        // Both the "add cover" text and the image below it open the same picker through
        // openPicker, so either tap gives the same result.
        view2 = Utils.findRequiredView(view, R.id.tv_add_cover, "field 'tvAddCover' and method 'openPicker'");
        target.tvAddCover = Utils.castView(view2, R.id.tv_add_cover, "field 'tvAddCover'", TextView.class);
        this.tvAddCover = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.openPicker();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.iv_add_cover, "field 'ivAddCover' and method 'openPicker'");
        // castView requires the iv_add_cover view to be a TextView, or a subclass of it, in the
        // inflated layout.
        target.ivAddCover = Utils.castView(view2, R.id.iv_add_cover, "field 'ivAddCover'", TextView.class);
        this.ivAddCover = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.openPicker();
            }
        });
        // These views are display-only: they are assigned to the activity with no listener and not
        // kept in this binding, so unbind does nothing with them.
        target.tvtoolbarType = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_type_text, "field 'tvtoolbarType'"), R.id.toolbar_type_text, "field 'tvtoolbarType'", TextView.class);
        target.tvType = Utils.castView(Utils.findRequiredView(view, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTypeFont = Utils.castView(Utils.findRequiredView(view, R.id.tv_type_icon, "field 'tvTypeFont'"), R.id.tv_type_icon, "field 'tvTypeFont'", TextView.class);
        target.progress = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
        View view3;
        // The description names both the field and its handler, so a missing et_search id reports
        // both in the exception.
        view3 = Utils.findRequiredView(view, R.id.et_search, "field 'etSearch' and method 'onSearchChanged'");
        target.etSearch = Utils.castView(view3, R.id.et_search, "field 'etSearch'", EditText.class);
        this.etSearch = view3;
        // Only onTextChanged forwards to the activity, and it runs on every edit, including
        // programmatic setText. castParam turns the CharSequence into an Editable, which an
        // EditText supplies. The before and after callbacks are empty.
        final TextWatcher etSearchTW = new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
                target.onSearchChanged(Utils.castParam(text, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after)
            {
            }

            public void afterTextChanged(Editable editable)
            {
            }
        };
        ((TextView) view3).addTextChangedListener(etSearchTW);
        // Each button below follows the same steps: look up the view, cast it to Button, store it
        // in both places, then route debounced clicks to the matching handler on the activity.
        view3 = Utils.findRequiredView(view, R.id.btn_admin, "field 'btnAdmin' and method 'onAdminClick'");
        target.btnAdmin = Utils.castView(view3, R.id.btn_admin, "field 'btnAdmin'", Button.class);
        this.btnAdmin = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onAdminClick();
            }
        });
        view3 = Utils.findRequiredView(view, R.id.btn_post, "field 'btnPost' and method 'onPostClick'");
        target.btnPost = Utils.castView(view3, R.id.btn_post, "field 'btnPost'", Button.class);
        this.btnPost = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onPostClick();
            }
        });
        view3 = Utils.findRequiredView(view, R.id.btn_business, "field 'btnBusiness' and method 'onBusinessClick'");
        target.btnBusiness = Utils.castView(view3, R.id.btn_business, "field 'btnBusiness'", Button.class);
        this.btnBusiness = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onBusinessClick();
            }
        });
        view3 = Utils.findRequiredView(view, R.id.btn_user, "field 'btnUser' and method 'onUserClick'");
        target.btnUser = Utils.castView(view3, R.id.btn_user, "field 'btnUser'", Button.class);
        this.btnUser = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onUserClick();
            }
        });
        view3 = Utils.findRequiredView(view, R.id.btn_collection, "field 'btnCollection' and method 'onCollectionClick'");
        target.btnCollection = Utils.castView(view3, R.id.btn_collection, "field 'btnCollection'", Button.class);
        this.btnCollection = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onCollectionClick();
            }
        });
        view3 = Utils.findRequiredView(view, R.id.btn_tour, "field 'btnTour' and method 'onTourClick'");
        target.btnTour = Utils.castView(view3, R.id.btn_tour, "field 'btnTour'", Button.class);
        this.btnTour = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onTourClick();
            }
        });
        view3 = Utils.findRequiredView(view, R.id.btn_journey, "field 'btnJourney' and method 'onJourneyClick'");
        target.btnJourney = Utils.castView(view3, R.id.btn_journey, "field 'btnJourney'", Button.class);
        this.btnJourney = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onJourneyClick();
            }
        });
        view3 = Utils.findRequiredView(view, R.id.btn_competition, "field 'btnCompetition' and method 'onCompetitionClick'");
        target.btnCompetition = Utils.castView(view3, R.id.btn_competition, "field 'btnCompetition'", Button.class);
        this.btnCompetition = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onCompetitionClick();
            }
        });
        // btnLink is the last plain Button. The slider button after the list needs the app's
        // LoadingTextButton type.
        view3 = Utils.findRequiredView(view, R.id.btn_link, "field 'btnLink' and method 'onLinkClick'");
        target.btnLink = Utils.castView(view3, R.id.btn_link, "field 'btnLink'", Button.class);
        this.btnLink = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onLinkClick();
            }
        });
        // The list is assigned to the activity only. It has no listener here, so it has no field
        // in this binding.
        target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view3 = Utils.findRequiredView(view, R.id.btn_add_slider, "field 'btnAddSlider' and method 'onAddSliderClick'");
        // The cast requires the btn_add_slider view in the layout to be a LoadingTextButton.
        target.btnAddSlider = Utils.castView(view3, R.id.btn_add_slider, "field 'btnAddSlider'", LoadingTextButton.class);
        this.btnAddSlider = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onAddSliderClick();
            }
        });
        // The camera, gallery, back and type views are bound only for their click handlers and are
        // never assigned to the activity. This binding's fields are the only references kept to
        // them.
        this.llChooseCamera = Utils.findRequiredView(view, R.id.ll_choose_camera, "method 'onCameraChooseClick'");
        this.llChooseCamera.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onCameraChooseClick();
            }
        });
        this.llChooseGallery = Utils.findRequiredView(view, R.id.ll_choose_gallery, "method 'onGalleryChooseClick'");
        this.llChooseGallery.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onGalleryChooseClick();
            }
        });
        this.ivBack = Utils.findRequiredView(view, R.id.iv_back, "method 'onBackClick'");
        this.ivBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onBackClick();
            }
        });
        // Tapping the type row opens the type search through onOpenTypeSearch, with the same
        // debouncing as the other clicks.
        this.llType = Utils.findRequiredView(view, R.id.ll_type, "method 'onOpenTypeSearch'");
        this.llType.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onOpenTypeSearch();
            }
        });
    }

    /**
     * Clears the click listener on each stored view and nulls the field. The activity's own fields
     * still point at their views afterwards. A second call throws NullPointerException because the
     * fields are already null.
     */
    public void unbind() {
        this.llProgress.setOnClickListener(null);
        this.llProgress = null;
        this.tvRemoveCover.setOnClickListener(null);
        this.tvRemoveCover = null;
        this.tvAddCover.setOnClickListener(null);
        this.tvAddCover = null;
        this.ivAddCover.setOnClickListener(null);
        this.ivAddCover = null;
        this.etSearch.setOnClickListener(null);
        this.etSearch = null;
        this.btnAdmin.setOnClickListener(null);
        this.btnAdmin = null;
        this.btnPost.setOnClickListener(null);
        this.btnPost = null;
        this.btnBusiness.setOnClickListener(null);
        this.btnBusiness = null;
        this.btnUser.setOnClickListener(null);
        this.btnUser = null;
        this.btnCollection.setOnClickListener(null);
        this.btnCollection = null;
        this.btnTour.setOnClickListener(null);
        this.btnTour = null;
        this.btnJourney.setOnClickListener(null);
        this.btnJourney = null;
        this.btnCompetition.setOnClickListener(null);
        this.btnCompetition = null;
        this.btnLink.setOnClickListener(null);
        this.btnLink = null;
        this.btnAddSlider.setOnClickListener(null);
        this.btnAddSlider = null;
        this.llChooseCamera.setOnClickListener(null);
        this.llChooseCamera = null;
        this.llChooseGallery.setOnClickListener(null);
        this.llChooseGallery = null;
        this.ivBack.setOnClickListener(null);
        this.ivBack = null;
        this.llType.setOnClickListener(null);
        this.llType = null;
    }
}
