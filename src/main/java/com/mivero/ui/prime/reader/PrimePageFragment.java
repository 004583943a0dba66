/*
 * Shows one reader page inside a fragment. It decodes the page from a JSON argument, puts the
 * topic in a title, renders the page text as Markdown in a web view with a width-dependent
 * stylesheet, and fills five lists of related items, hiding each empty section. Taps on list items
 * go to the navigator or presenter through openEntity. Taps on images in the rendered text go
 * through a script that reports the touched image's src to ImageClickBridge. The view is built
 * once and cached in rootView, so later onCreateView calls return it unchanged.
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
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import app.base.BaseFragment;
import app.navigation.ScreenNavigator;
import app.touch.WeekDay;

import prime.journey.JourneyPageCallback;
import prime.journey.JourneyPageController;
import prime.journey.JourneyPageView;

import java.util.ArrayList;

import util.Toasts;

import br.tiagohm.markdownview.css.InternalStyleSheet;
import br.tiagohm.markdownview.css.styles.Github;

public class PrimePageFragment extends BaseFragment implements JourneyPageView, View.OnTouchListener {
    /**
     * Page script reaches this object as window.imageClick, the name registered in onCreateView,
     * so the script built in onTouch can hand back the src of a tapped image.
     */
    public static class ImageClickBridge {
        public Activity activity;
        public ScreenNavigator callback;


        public ImageClickBridge(Activity activity, ScreenNavigator callback) {
            this.activity = activity;
            this.callback = callback;
        }

        /**
         * Only methods with this annotation can be called from page script, and the web view
         * invokes them on its own background thread rather than the main thread.
         */
        @JavascriptInterface
        public void click(String imageUrl) {
            Log.d("1111",imageUrl);
            // The URL received from the page script is passed straight to the navigator to open a
            // full-screen viewer.
            this.callback.openFullScreenImage(activity, imageUrl, false);
        }
    }

    /**
     * Position of the last ACTION_DOWN in density-independent units, compared against the
     * ACTION_UP position to tell a tap from a drag.
     */
    public float touchDownX, touchDownY;
    @BindView(R.id.ll_media)
    public View llMedia;
    @BindView(R.id.ll_map)
    public View llMap;
    @BindView(R.id.ll_user)
    public View llUser;
    @BindView(R.id.ll_place)
    public View llPlace;
    @BindView(R.id.ll_tour)
    public View llTour;

    @BindView(R.id.rv_maps)
    public RecyclerView rvMaps;
    @BindView(R.id.rv_medias)
    public RecyclerView rvMedias;
    @BindView(R.id.rv_places)
    public RecyclerView rvPlaces;
    @BindView(R.id.rv_tours)
    public RecyclerView rvTours;
    @BindView(R.id.rv_users)
    public RecyclerView rvUsers;

    @BindView(R.id.tv_topic)
    public TextView tvTopic;
    @BindView(R.id.mv_text)
    public MarkdownView mvText;

    public ImageResourceAdapter mediaAdapter;
    public ImageResourceAdapter mapAdapter;
    public ImageResourceAdapter userAdapter;
    public ImageResourceAdapter placeAdapter;
    public ImageResourceAdapter tourAdapter;

    /**
     * Must be set before onCreateView runs, since that method writes presenter.view and openEntity
     * reads its journeyRepository.
     */
    public JourneyPageController presenter;
    /**
     * Cached root view: once it is non-null, onCreateView only returns it.
     */
    public View rootView;

    {
        // The adapters are created with the fragment instance rather than in onCreateView, so they
        // exist before being attached and last as long as the cached rootView.
        mediaAdapter = new ImageResourceAdapter();
        mapAdapter = new ImageResourceAdapter();
        userAdapter = new ImageResourceAdapter();
        placeAdapter = new ImageResourceAdapter();
        tourAdapter = new ImageResourceAdapter();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below runs only on the first creation, so a repeated call keeps the bound
        // fields, listeners and list contents as they were.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.item_page_prime, container, false);
            ButterKnife.bind(this, rootView);
            getArguments().getInt("size");

            // Requires a "page" argument holding PageEntity JSON; if it is missing, Gson returns
            // null and the topic lookup below throws.
            PageEntity page = new Gson().fromJson(getArguments().getString("page"), PageEntity.class);
            ButterKnife.bind(this, rootView);
            // Points the presenter at this fragment as its JourneyPageView.
            presenter.view = this;

            tvTopic.setText(page.getTopic().getName());

            String rm = page.getText();
            WeekDay weekDay = WeekDay.DOMINGO;

            // Starts from the Github stylesheet, then adds a font face and one media block per
            // minimum screen width, each block giving h1 its own colour.
            InternalStyleSheet styleBuilder = new Github();
            styleBuilder.addFontFace("iransans_font", "condensed", "italic", "bold", "url('font/iransans_font.ttf')");
            styleBuilder.addMedia("screen and (min-width: 320px)");
            styleBuilder.addRule("h1", "color: green");
            // Resetting to "NO_MEDIA_QUERY" after each group ends that media query, so the next
            // addMedia starts a new block.
            styleBuilder.currentMediaQuery = "NO_MEDIA_QUERY";
            styleBuilder.addMedia("screen and (min-width: 481px)");
            styleBuilder.addRule("h1", "color: red");
            styleBuilder.addRule("dir", "rtl");
            styleBuilder.currentMediaQuery = "NO_MEDIA_QUERY";
            styleBuilder.addMedia("screen and (min-width: 641px)");
            styleBuilder.addRule("h1", "color: blue");
            styleBuilder.currentMediaQuery = "NO_MEDIA_QUERY";
            styleBuilder.addMedia("screen and (min-width: 961px)");
            styleBuilder.addRule("h1", "color: yellow");
            styleBuilder.currentMediaQuery = "NO_MEDIA_QUERY";
            styleBuilder.addMedia("screen and (min-width: 1025px)");
            styleBuilder.addRule("h1", "color: gray");
            styleBuilder.currentMediaQuery = "NO_MEDIA_QUERY";
            styleBuilder.addMedia("screen and (min-width: 1281px)");
            styleBuilder.addRule("h1", "color: orange");
            styleBuilder.currentMediaQuery = "NO_MEDIA_QUERY";


            // The stylesheet is added before loadMarkdown so that the page generated from the
            // Markdown includes it.
            mvText.addStyleSheet(styleBuilder);
            mvText.loadMarkdown(rm);
            // The size picked in the reader's font popup, as the adapter hands it to each page.
            setFontSize(getArguments().getInt("fontSize"));


            // Exposes ImageClickBridge as window.imageClick, the exact name the onTouch script
            // calls.
            mvText.addJavascriptInterface(new ImageClickBridge(getActivity(), navigator), "imageClick");
            // onTouch never consumes events, so the web view still receives them for scrolling and
            // links.
            mvText.setOnTouchListener(this);

            rvMedias.setAdapter(mediaAdapter);
            rvMaps.setAdapter(mapAdapter);
            rvPlaces.setAdapter(placeAdapter);
            rvTours.setAdapter(tourAdapter);
            rvUsers.setAdapter(userAdapter);

            // Every list sends its taps to openEntity; the position argument is not used there,
            // only the type and id.
            mediaAdapter.listener = (type, id, position) -> openEntity(this, type, id, position);

            mapAdapter.listener = (type, id, position) -> openEntity(this, type, id, position);

            tourAdapter.listener = (type, id, position) -> openEntity(this, type, id, position);

            placeAdapter.listener = (type, id, position) -> openEntity(this, type, id, position);

            userAdapter.listener = (type, id, position) -> openEntity(this, type, id, position);


            ArrayList<BookResourceEntity> medias = new ArrayList<>();
            for (MinimalMediaEntity media : page.getMedias()) {
                medias.add(new BookResourceEntity(EntityType.MEDIA, media, null));
            }
            // An empty list hides its section with GONE, but the adapter still receives the empty
            // list.
            llMedia.setVisibility(medias.size() > 0 ? View.VISIBLE : View.GONE);
            mediaAdapter.setItems(medias);

            ArrayList<BookResourceEntity> maps = new ArrayList<>();
            for (MinimalMediaEntity map : page.getMaps()) {
                // Maps are wrapped as EntityType.MEDIA just like media, so a tapped map opens in
                // the full-screen image viewer.
                maps.add(new BookResourceEntity(EntityType.MEDIA, map, null));
            }
            llMap.setVisibility(maps.size() > 0 ? View.VISIBLE : View.GONE);
            mapAdapter.setItems(maps);

            ArrayList<BookResourceEntity> places = new ArrayList<>();
            ArrayList<BookResourceEntity> tours = new ArrayList<>();
            ArrayList<BookResourceEntity> users = new ArrayList<>();
            // Contained entities are split by type into places, tours and users; an entity of any
            // other type is dropped and appears in no list.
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
            llPlace.setVisibility(places.size() > 0 ? View.VISIBLE : View.GONE);
            placeAdapter.setItems(places);
            llTour.setVisibility(tours.size() > 0 ? View.VISIBLE : View.GONE);
            tourAdapter.setItems(tours);
            llUser.setVisibility(users.size() > 0 ? View.VISIBLE : View.GONE);
            userAdapter.setItems(users);

            // Nothing to list: hide the details header as well
            if (medias.size() == 0 && maps.size() == 0 && places.size() == 0 && tours.size() == 0 && users.size() == 0) {
                rootView.findViewById(R.id.tv_details).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_details1).setVisibility(View.GONE);
                rootView.findViewById(R.id.view_details).setVisibility(View.GONE);
            }
        }

        return rootView;
    }

    /** Shows the page text at the given size. */
    public void setFontSize(int fontSize) {
        // Applies the size through the web view's settings as its default font size, not through
        // the stylesheet.
        mvText.getSettings().setDefaultFontSize(fontSize);
    }

    /**
     * Dispatches a list tap by type. MEDIA, CHECK_IN, BUSINESS, TOUR, USER and COLLECTION each
     * open a screen through the fragment's navigator. JOURNEY instead loads the journey through
     * the presenter's repository and leaves the result to JourneyPageCallback. A type with no case
     * does nothing, and a null type throws NullPointerException at the switch.
     */
    public static void openEntity(PrimePageFragment fragment, EntityType type, String id, int position) {
        switch (type) {
            case MEDIA:
                fragment.navigator.openFullScreenImage(fragment.getActivity(), id, true);
                break;
            case CHECK_IN:
                fragment.navigator.openCheckinById(fragment.getActivity(), id, true);
                break;
            case BUSINESS:
                fragment.navigator.openBusiness(fragment.getActivity(), id);
                break;
            case TOUR:
                // Every tour opens as DOMESTIC_PACKAGE, since the tapped item's own data is not
                // consulted.
                fragment.navigator.openTourWithType(fragment.getActivity(), id, TourType.DOMESTIC_PACKAGE);
                break;
            case JOURNEY:
                JourneyPageController presenter = fragment.presenter;
                presenter.journeyRepository.getJourney(id, new JourneyPageCallback(presenter));
                break;
            case USER:
                fragment.navigator.openUserProfile(fragment.getActivity(), id);
                break;
            case COLLECTION:
                fragment.navigator.openCollection(fragment.getActivity(), id);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The request callbacks here are left empty, so progress, retries, responses and failures
     * cause no visible change on this page.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onCancel() {
        // A cancelled request shows the server error toast and then finishes the hosting activity.
        Toasts.showMessage(getContext(), R.string.error_server);
        getActivity().finish();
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
    public boolean onTouch(View v, MotionEvent event) {
        // Raw event coordinates are in pixels; dividing by density gives the units stored in
        // touchDownX/Y and passed to document.elementFromPoint.
        float density = getResources().getDisplayMetrics().density;
        float x = event.getX() / density;
        float y = event.getY() / density;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = x;
            touchDownY = y;
        }
        // A short tap asks the page for the image under the finger
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float differenceX = Math.abs(x - touchDownX);
            float differenceY = Math.abs(y - touchDownY);
            // Tap tolerance: both offsets must stay under 10/density. On a density-2.0 screen that
            // limit is 5.0, so a lift 4 units right and 3 units down still counts as a tap.
            double differenceDp = 10.0 / density;
            if (differenceX < differenceDp && differenceY < differenceDp) {
                // The script looks up the element under the finger and calls
                // window.imageClick.click with its src, but only when that element has a src.
                String script = "javascript:(function(){var  obj=document.elementFromPoint(" + x + "," + y + ");if(obj.src!=null){ window.imageClick.click(obj.src);}})()";
                mvText.loadUrl(script);
            }
        }
        return false;
    }



}
