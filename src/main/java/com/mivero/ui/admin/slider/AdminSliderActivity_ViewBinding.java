/*
 * Connects an AdminSliderActivity to the views of a layout: for each required id it looks the view
 * up in source, casts it where the target keeps a typed field, and for views that trigger actions
 * installs a listener that calls the matching target method. Clicks go through ButterKnife's
 * DebouncingOnClickListener, and edits to the search box go through a TextWatcher to
 * onSearchChanged. The binding also keeps its own untyped reference to each view that received a
 * listener. All the work happens in the constructor, so the target's fields are ready as soon as
 * it returns.
 */
package com.mivero.ui.admin.slider;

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

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.whynotimagecarousel.ImageCarousel;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AdminSliderActivity_ViewBinding implements Unbinder {
    /**
     * Untyped references to each view that got a listener, kept alongside the typed fields set on
     * the target; views bound only as fields, such as the toolbar, carousel or rvList, have no
     * entry here.
     */
    public View llProgress;
    public View tvRemoveCover;
    public View tvAddCover;
    public View ivAddCover;
    public View etSearch;
    public View btnAdmin;
    public View btnPost;
    public View btnBusiness;
    public View btnUser;
    public View btnCollection;
    public View btnTour;
    public View btnJourney;
    public View btnCompetition;
    public View btnAppPage;
    public View btnLink;
    public View btnAddSlider;
    /**
     * These four views are bound to methods only; the target receives no field for them, so this
     * binding holds the only reference the constructor stores.
     */
    public View llChooseCamera;
    public View llChooseGallery;
    public View ivBack;
    public View llType;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws
     * IllegalStateException, and its message carries the quoted field or method description.
     * Fields are assigned one by one, so a failure midway leaves the target with the earlier
     * fields set and the later ones untouched. target is captured by the anonymous listeners
     * below, so every click reaches this same activity instance.
     */
    public AdminSliderActivity_ViewBinding(final AdminSliderActivity target, View source) {
        // Field-only binding: the view is found and cast in one expression, and no listener is
        // attached.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar,
                        "field 'toolbar'"),
                        R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // Reused for each view that needs both a field and a listener, so the one looked-up
        // instance is cast for the target and also stored here.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_progress,
                        "field 'llProgress' and method 'onProgressClick'");

        // llProgress is handed over uncast, so the target field receives the plain View.
        target.llProgress = view;
        this.llProgress = view;

        // The debouncing listener ignores a click that arrives before its re-enable post has run
        // on the main thread, so a fast double tap calls onProgressClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onProgressClick();
                    }
                }
        );

        // castView only checks that the found view is an ImageCarousel instance; no listener is
        // attached.
        target.carousel = Utils.castView(Utils.findRequiredView(source, R.id.carousel,
                        "field 'carousel'"),
                        R.id.carousel, "field 'carousel'", ImageCarousel.class);

        // Both call-to-action layouts are bound as plain fields; no listener is attached to either
        // of them here.
        target.ctaSearch = Utils.castView(Utils.findRequiredView(source, R.id.cta_search,
                        "field 'ctaSearch'"),
                        R.id.cta_search, "field 'ctaSearch'", CallToActionLayout.class);

        target.ctaPickerLayout = Utils.castView(Utils.findRequiredView(source, R.id.cta_picker_layout,
                        "field 'ctaPickerLayout'"),
                        R.id.cta_picker_layout, "field 'ctaPickerLayout'", CallToActionLayout.class);

        target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover,
                        "field 'ivCover'"),
                        R.id.iv_cover, "field 'ivCover'", ImageView.class);

        // From here on the pattern is: look the view up once, give the target a typed reference
        // via castView, keep the same instance untyped in this binding, then attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_remove_cover,
                        "field 'tvRemoveCover' and method 'onCoverRemove'");

        target.tvRemoveCover = Utils.castView(view, R.id.tv_remove_cover,
                        "field 'tvRemoveCover'", TextView.class);
        this.tvRemoveCover = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onCoverRemove();
                    }
                }
        );

        // The text link at tv_add_cover and the view at iv_add_cover both call openPicker, so a
        // tap on either opens the same picker.
        view = Utils.findRequiredView(source, R.id.tv_add_cover,
                        "field 'tvAddCover' and method 'openPicker'");

        target.tvAddCover = Utils.castView(view, R.id.tv_add_cover,
                        "field 'tvAddCover'", TextView.class);
        this.tvAddCover = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.openPicker();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.iv_add_cover,
                        "field 'ivAddCover' and method 'openPicker'");

        target.ivAddCover = Utils.castView(view, R.id.iv_add_cover,
                        "field 'ivAddCover'", TextView.class);
        this.ivAddCover = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.openPicker();
                    }
                }
        );

        // The field name and the id differ here: tvtoolbarType comes from toolbar_type_text, and
        // tvTypeFont below comes from tv_type_icon.
        target.tvtoolbarType = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_type_text,
                        "field 'tvtoolbarType'"),
                        R.id.toolbar_type_text, "field 'tvtoolbarType'", TextView.class);

        target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type,
                        "field 'tvType'"),
                        R.id.tv_type, "field 'tvType'", TextView.class);

        target.tvTypeFont = Utils.castView(Utils.findRequiredView(source, R.id.tv_type_icon,
                        "field 'tvTypeFont'"),
                        R.id.tv_type_icon, "field 'tvTypeFont'", TextView.class);

        target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress,
                        "field 'progress'"),
                        R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);

        // etSearch gets both a typed field and a text listener, not a click listener.
        view = Utils.findRequiredView(source, R.id.et_search,
                        "field 'etSearch' and method 'onSearchChanged'");

        target.etSearch = Utils.castView(view, R.id.et_search,
                        "field 'etSearch'", EditText.class);
        this.etSearch = view;

        // Only onTextChanged forwards; the before and after callbacks are left empty, so
        // onSearchChanged runs once per edit, including edits made through setText.
        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // castParam converts the CharSequence to the Editable that onSearchChanged takes,
                // and throws IllegalStateException naming both methods if the cast fails; an
                // EditText holds its text as an Editable, so the cast holds for this view.
                target.onSearchChanged(Utils.castParam(s, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);

        // The buttons from btnAdmin to btnLink each map to a handler of their own, one target
        // method per button; adding another button means adding both a field and a matching method
        // on the activity.
        view = Utils.findRequiredView(source, R.id.btn_admin,
                "field 'btnAdmin' and method 'onAdminClick'");

        target.btnAdmin = Utils.castView(view, R.id.btn_admin,
                        "field 'btnAdmin'", Button.class);
        this.btnAdmin = view;

        // Each button gets its own listener instance, so the handlers stay independent of one
        // another.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onAdminClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_post,
                "field 'btnPost' and method 'onPostClick'");

        target.btnPost = Utils.castView(view, R.id.btn_post,
                        "field 'btnPost'", Button.class);
        this.btnPost = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onPostClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_business,
                "field 'btnBusiness' and method 'onBusinessClick'");

        target.btnBusiness = Utils.castView(view, R.id.btn_business,
                        "field 'btnBusiness'", Button.class);
        this.btnBusiness = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onBusinessClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_user,
                "field 'btnUser' and method 'onUserClick'");

        target.btnUser = Utils.castView(view, R.id.btn_user,
                        "field 'btnUser'", Button.class);
        this.btnUser = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onUserClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_collection,
                "field 'btnCollection' and method 'onCollectionClick'");

        target.btnCollection = Utils.castView(view, R.id.btn_collection,
                        "field 'btnCollection'", Button.class);
        this.btnCollection = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onCollectionClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_tour,
                "field 'btnTour' and method 'onTourClick'");

        target.btnTour = Utils.castView(view, R.id.btn_tour,
                        "field 'btnTour'", Button.class);
        this.btnTour = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onTourClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_journey,
                "field 'btnJourney' and method 'onJourneyClick'");

        target.btnJourney = Utils.castView(view, R.id.btn_journey,
                        "field 'btnJourney'", Button.class);
        this.btnJourney = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onJourneyClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_competition,
                "field 'btnCompetition' and method 'onCompetitionClick'");

        target.btnCompetition = Utils.castView(view, R.id.btn_competition,
                        "field 'btnCompetition'", Button.class);
        this.btnCompetition = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onCompetitionClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_app_page,
                "field 'btnAppPage' and method 'onAppPageClick'");

        target.btnAppPage = Utils.castView(view, R.id.btn_app_page,
                        "field 'btnAppPage'", Button.class);
        this.btnAppPage = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onAppPageClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.btn_link,
                "field 'btnLink' and method 'onLinkClick'");

        target.btnLink = Utils.castView(view, R.id.btn_link,
                        "field 'btnLink'", Button.class);
        this.btnLink = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onLinkClick();
                    }
                }
        );

        // rvList receives no listener here; neither scrolling nor item taps are wired by this
        // binding.
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list,
                        "field 'rvList'"),
                        R.id.rv_list, "field 'rvList'", RecyclerView.class);

        // btnAddSlider must be a LoadingTextButton; castView makes binding fail for any other
        // class.
        view = Utils.findRequiredView(source, R.id.btn_add_slider,
                "field 'btnAddSlider' and method 'onAddSliderClick'");

        target.btnAddSlider = Utils.castView(view, R.id.btn_add_slider,
                    "field 'btnAddSlider'", LoadingTextButton.class);
        this.btnAddSlider = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onAddSliderClick();
                    }
                }
        );

        // Method-only binding: the description names no field, and nothing is assigned on the
        // target.
        view = Utils.findRequiredView(source, R.id.ll_choose_camera,
                        "method 'onCameraChooseClick'");

        this.llChooseCamera = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onCameraChooseClick();
                    }
                }
        );

        view = Utils.findRequiredView(source, R.id.ll_choose_gallery,
                        "method 'onGalleryChooseClick'");

        this.llChooseGallery = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onGalleryChooseClick();
                    }
                }
        );

        // The back view is wired the same way, so a tap on it reaches onBackClick through the
        // debouncing listener.
        view = Utils.findRequiredView(source, R.id.iv_back,
                        "method 'onBackClick'");

        this.ivBack = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onBackClick();
                    }
                }
        );

        // A tap on the ll_type row opens the type search through onOpenTypeSearch; like the other
        // method-only views, the target keeps no handle to it.
        view = Utils.findRequiredView(source, R.id.ll_type,
                        "method 'onOpenTypeSearch'");

        this.llType = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onOpenTypeSearch();
                    }
                }
        );
    }

    /**
     * Releases nothing: the target's fields, the references here and all the listeners stay as the
     * constructor set them.
     */
    public void unbind() {
    }
}
