/*
 * Shows one book page in a fragment: a topic title, the page's Markdown text in a styled web view,
 * and up to five lists of attached resources, with a listen action shown only when the page has
 * audio. onCreateView parses the page JSON from the arguments, fills the views once and caches the
 * root view. Taps on images inside the Markdown are found by injected JavaScript and reported back
 * through a JavaScript bridge that opens the image full screen. Taps on list items go through
 * openEntity, which picks a navigator target from the entity type.
 */
package com.mivero.ui.prime.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.touch.DayOfWeek;
import prime.journey.JourneyAudioCallback;
import prime.journey.JourneyAudioController;
import prime.journey.JourneyAudioView;
import app.navigation.ScreenNavigator;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.prime.BookResourceEntity;
import com.mivero.domainv2.entities.common.prime.ContainedEntity;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.reader.adapter.ImageResourceAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

import util.Toasts;

import br.tiagohm.markdownview.css.InternalStyleSheet;
import br.tiagohm.markdownview.css.styles.Github;

/**
 * Page fragment that acts as the audio controller's view and as the touch listener of its own
 * Markdown view, so it can tell a tap from a scroll inside the text.
 */
public class PrimePageAudioFragment extends BaseFragment implements JourneyAudioView, View.OnTouchListener {

    @BindView(R.id.ll_media)
    public View llMedia;
    @BindView(R.id.ll_map)
    public View llMap;
    @BindView(R.id.ll_user)
    public View llUser;
    @BindView(R.id.ll_tour)
    public View llTour;
    @BindView(R.id.ll_place)
    public View llPlace;

    @BindView(R.id.rv_maps)
    public RecyclerView rvMaps;
    @BindView(R.id.rv_medias)
    public RecyclerView rvMedias;
    @BindView(R.id.rv_places)
    public RecyclerView rvPlaces;
    @BindView(R.id.rv_users)
    public RecyclerView rvUsers;
    @BindView(R.id.rv_tours)
    public RecyclerView rvTours;
    @BindView(R.id.tv_topic)
    public TextView tvTopic;
    @BindView(R.id.mv_text)
    public MarkdownView mvText;
    @BindView(R.id.ll_actions)
    public View llActions;

    /**
     * Inflated once and kept, so a later onCreateView returns the same tree without repeating the
     * setup.
     */
    public View rootView;


    /**
     * One adapter per resource kind; each is filled once from the parsed page and forwards item
     * clicks to openEntity.
     */
    public ImageResourceAdapter mediaAdapter = new ImageResourceAdapter();
    public ImageResourceAdapter mapAdapter = new ImageResourceAdapter();
    public ImageResourceAdapter userAdapter = new ImageResourceAdapter();
    public ImageResourceAdapter placeAdapter = new ImageResourceAdapter();
    public ImageResourceAdapter tourAdapter = new ImageResourceAdapter();

    public JourneyAudioController presenter;
    /**
     * Touch-down position in display-independent units, kept between the down and up events of one
     * gesture.
     */
    public float touchDownX;
    public float touchDownY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on the first call; when the fragment's view is created again the cached
        // tree is returned as it is.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.item_page_prime_audio, container, false);
            ButterKnife.bind(this, rootView);
            getArguments().getInt("size");
            Gson gson = new Gson();
            // The page arrives as a JSON string under the "page" argument and is rebuilt into a
            // PageEntity with Gson.
            PageEntity page = gson.fromJson(getArguments().getString("page"), PageEntity.class);
            ButterKnife.bind(this, rootView);
            // Points the controller at this fragment, so every presenter.view cast below yields
            // this same instance.
            presenter.view = this;
            tvTopic.setText(page.getTopic().getName());
            String markDown = page.getText();
            DayOfWeek day = DayOfWeek.DOMINGO;
            // Rules added after addMedia fall inside that media query until currentMediaQuery is
            // reset. The blocks are added in rising min-width order, so on a wide screen several
            // match and the last matching h1 colour wins; at 700px wide the 320, 481 and 641
            // blocks match and h1 is blue.
            InternalStyleSheet style = new Github();
            //fonts
            style.addFontFace("iransans_font", "condensed", "italic", "bold", "url('font/iransans_font.ttf')");
            // phone
            style.addMedia("screen and (min-width: 320px)");
            style.addRule("h1", "color: green");
            // leaving the media query block
            style.currentMediaQuery = "NO_MEDIA_QUERY";
            // Pfablet
            style.addMedia("screen and (min-width: 481px)");
            style.addRule("h1", "color: red");
            style.addRule("dir", "rtl");
            style.currentMediaQuery = "NO_MEDIA_QUERY";
            // ipad
            style.addMedia("screen and (min-width: 641px)");
            style.addRule("h1", "color: blue");
            style.currentMediaQuery = "NO_MEDIA_QUERY";
            style.addMedia("screen and (min-width: 961px)");
            style.addRule("h1", "color: yellow");
            style.currentMediaQuery = "NO_MEDIA_QUERY";
            // desktop
            style.addMedia("screen and (min-width: 1025px)");
            style.addRule("h1", "color: gray");
            style.currentMediaQuery = "NO_MEDIA_QUERY";
            // large screen
            style.addMedia("screen and (min-width: 1281px)");
            style.addRule("h1", "color: orange");
            style.currentMediaQuery = "NO_MEDIA_QUERY";
            mvText.addStyleSheet(style);
            mvText.loadMarkdown(markDown);
            // Registers the bridge under the name "imageClick", which the script injected in
            // onTouch calls when a tap lands on an element with a src.
            mvText.addJavascriptInterface(new JavascriptImageBridge(getActivity(), navigator), "imageClick");
            mvText.setOnTouchListener(this);
            rvMedias.setAdapter(mediaAdapter);
            rvMaps.setAdapter(mapAdapter);
            rvPlaces.setAdapter(placeAdapter);
            rvTours.setAdapter(tourAdapter);
            rvUsers.setAdapter(userAdapter);
            // Every list forwards its item clicks the same way, so the entity type alone decides
            // where the click leads.
            mediaAdapter.listener = (entityType, id, action) -> openEntity(this, entityType, id, action);
            mapAdapter.listener = (entityType, id, action) -> openEntity(this, entityType, id, action);
            tourAdapter.listener = (entityType, id, action) -> openEntity(this, entityType, id, action);
            placeAdapter.listener = (entityType, id, action) -> openEntity(this, entityType, id, action);
            userAdapter.listener = (entityType, id, action) -> openEntity(this, entityType, id, action);

            // Medias and maps are both wrapped with the MEDIA type, so clicks in either list open
            // the full-screen image.
            ArrayList<BookResourceEntity> medias = new ArrayList<>();
            for (MinimalMediaEntity media : page.getMedias()) {
                medias.add(new BookResourceEntity(EntityType.MEDIA, media, null));
            }
            PrimePageAudioFragment mediaView = (PrimePageAudioFragment) presenter.view;
            mediaView.llMedia.setVisibility(medias.size() > 0 ? View.VISIBLE : View.GONE);
            mediaView.mediaAdapter.addResources(medias);

            ArrayList<BookResourceEntity> maps = new ArrayList<>();
            for (MinimalMediaEntity map : page.getMaps()) {
                maps.add(new BookResourceEntity(EntityType.MEDIA, map, null));
            }
            PrimePageAudioFragment mapView = (PrimePageAudioFragment) presenter.view;
            mapView.llMap.setVisibility(maps.size() > 0 ? View.VISIBLE : View.GONE);
            mapView.mapAdapter.addResources(maps);

            ArrayList<BookResourceEntity> places = new ArrayList<>();
            ArrayList<BookResourceEntity> tours = new ArrayList<>();
            ArrayList<BookResourceEntity> users = new ArrayList<>();
            // Contained entities are sorted by type; the continue statements put each one in a
            // single list, and types other than BUSINESS, TOUR and USER are dropped.
            for (ContainedEntity contained : page.getContainedEntities()) {
                if (contained.getEntityType() == EntityType.BUSINESS) {
                    places.add(new BookResourceEntity(EntityType.BUSINESS, null, contained));
                    continue;
                }
                if (contained.getEntityType() == EntityType.TOUR) {
                    tours.add(new BookResourceEntity(EntityType.TOUR, null, contained));
                    continue;
                }
                if (contained.getEntityType() == EntityType.USER) {
                    users.add(new BookResourceEntity(EntityType.USER, null, contained));
                }
            }
            PrimePageAudioFragment placeView = (PrimePageAudioFragment) presenter.view;
            // A section is shown only when its list is non-empty.
            placeView.llPlace.setVisibility(places.size() > 0 ? View.VISIBLE : View.GONE);
            placeView.placeAdapter.addResources(places);
            PrimePageAudioFragment tourView = (PrimePageAudioFragment) presenter.view;
            tourView.llTour.setVisibility(tours.size() > 0 ? View.VISIBLE : View.GONE);
            tourView.tourAdapter.addResources(tours);
            PrimePageAudioFragment userView = (PrimePageAudioFragment) presenter.view;
            userView.llUser.setVisibility(users.size() > 0 ? View.VISIBLE : View.GONE);
            userView.userAdapter.addResources(users);

            // nothing attached to this page: hide the details section
            if (medias.size() == 0 && maps.size() == 0 && places.size() == 0 && tours.size() == 0 && users.size() == 0) {
                PrimePageAudioFragment detailsView = (PrimePageAudioFragment) presenter.view;
                detailsView.rootView.findViewById(R.id.tv_details).setVisibility(View.GONE);
                detailsView.rootView.findViewById(R.id.tv_details1).setVisibility(View.GONE);
                detailsView.rootView.findViewById(R.id.view_details).setVisibility(View.GONE);
            }
            // The listen actions show only when the page audio has a non-null, non-empty media
            // name.
            if (page.getAudio().getMediaName() != null && !page.getAudio().getMediaName().equals("")) {
                llActions.setVisibility(View.VISIBLE);
            } else {
                llActions.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    /**
     * Dispatches on the entity type to the matching navigator screen; JOURNEY instead asks the
     * controller's repository to load the journey, with the result going to a JourneyAudioCallback
     * built on the controller. Types without a case do nothing.
     */
    public static void openEntity(PrimePageAudioFragment fragment, EntityType entityType, String id, int action) {
        switch (entityType) {

            case BUSINESS:
                fragment.navigator.openBusiness(fragment.getActivity(), id);
                break;
            case TOUR:
                fragment.navigator.openTourWithType(fragment.getActivity(), id, TourType.DOMESTIC_PACKAGE);
                break;
            case CHECK_IN:
                fragment.navigator.openCheckinById(fragment.getActivity(), id, true);
                break;
            case MEDIA:
                fragment.navigator.openFullScreenImage(fragment.getActivity(), id,true);
                break;
            case USER:
                fragment.navigator.openUser(fragment.getActivity(), id);
                break;
            case JOURNEY:
                fragment.presenter.journeyRepository.getJourney(id, new JourneyAudioCallback(fragment.presenter));
                break;
            case COLLECTION:
                fragment.navigator.openCollection(fragment.getActivity(), id);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are divided by the screen density to match the CSS pixel space that
        // document.elementFromPoint expects.
        final float density = getResources().getDisplayMetrics().density;
        final float x = event.getX() / density;
        final float y = event.getY() / density;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = x;
            touchDownY = y;
        }
        // a tap (hardly any movement) opens the image under the finger, if any
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final float dx = Math.abs(x - touchDownX);
            final float dy = Math.abs(y - touchDownY);
            // Both distances must stay under 10 / density. With density 2, a down at (200, 300) px
            // and an up at (208, 302) px give (100, 150) and (104, 151), so dx is 4 and dy is 1,
            // both under 5, and the gesture counts as a tap.
            if (dx < 10.0 / density && dy < 10.0 / density) {
                // Looks up the element under the tap point and calls the bridge with its src only
                // when it has one, so taps on plain text do nothing.
                String jsString = "javascript:(function(){"
                        + "var  obj=document.elementFromPoint(" + x + "," + y + ");"
                        + "if(obj.src!=null){ window.imageClick.click(obj.src);}"
                        + "})()";
                mvText.loadUrl(jsString);
            }
        }
        // Returning false leaves the web view to handle the event itself, so scrolling and link
        // clicks still work.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The click is wired by PrimePageAudioFragment_ViewBinding through a debouncing listener.
     */
    @OnClick(R.id.ll_listen)
    public void onListenClick() {
        // The book id and current pager position come from the hosting activity, which must be a
        // BookReaderActivity (the book reader) or the cast fails.
        navigator.openPlayBookAtPage(getActivity(), ((BookReaderActivity) getActivity()).bookId, (((BookReaderActivity) getActivity()).binding.pager.getCurrentItem()));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * A cancelled request shows the server error message and closes the whole hosting activity,
     * not just this page.
     */
    @Override
    public void onCancel() {
        Toasts.showMessage(getContext(),R.string.error_server);
        getActivity().finish();

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    public static class JavascriptImageBridge {
        public Activity activity;
        public ScreenNavigator navigator;

        public JavascriptImageBridge(Activity activity, ScreenNavigator navigator) {
            this.activity = activity;
            this.navigator = navigator;
        }

        @android.webkit.JavascriptInterface
        public void click(String resource) {
            Log.d("1111", resource);
            navigator.openFullScreenImage(activity, resource,false);
        }
    }
}
