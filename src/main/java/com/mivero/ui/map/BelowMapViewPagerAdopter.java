/*
 * Runs a ViewPager adapter that shows one card per business under a map, in reverse list order,
 * and draws a route from the device location to a chosen business. Each card shows name, rating
 * face, vote count, an optional travel duration and the first photo, and a tap opens the detail
 * page. The drive and walk buttons store the card's business in currentBusinessEntity and call
 * route, which either starts an asynchronous Routing request with this adapter as listener or asks
 * the MapsFragment to find a location and retries. onRoutingSuccess writes the duration back into
 * that business, rebuilds every card, draws the polyline and fits the camera to start and end.
 */
package com.mivero.ui.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.NavigateImp;
import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class BelowMapViewPagerAdopter extends PagerAdapter implements RoutingListener {
    /**
     * Color resource ids for route polylines; onRoutingSuccess only ever reads index 0.
     */
    private static final int[] COLORS = new int[]{R.color.colorPrimaryDark,R.color.colorPrimary,R.color.colorAccent,R.color.white,R.color.primary_dark_material_light};
    private final Context context;
    private final ArrayList<BusinessEntity> mResources;
    private final LayoutInflater mLayoutInflater;
    private final MapsFragment mapsFragment;
    /**
     * Set by a route button just before routing and read in onRoutingSuccess to receive the
     * duration text; while null, a successful route stores no duration.
     */
    private BusinessEntity currentBusinessEntity;
    /**
     * Written by route from the current device location and read in onRoutingSuccess as one of the
     * two points for the camera bounds.
     */
    private LatLng start;
    private LatLng end;
    /**
     * When true at construction, the first card passed through setUpRoutButton starts a driving
     * route at once; it is cleared only after a request is started while online, so offline every
     * new card shows the toast again.
     */
    private boolean isRouting;
    /**
     * Request code sent with the GPS settings prompt so the result can be matched to this request.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;

    public BelowMapViewPagerAdopter(Context context, ArrayList<BusinessEntity> mResources, MapsFragment mapsFragment,boolean isRouting) {
        this.context = context;
        this.mLayoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mResources = mResources;
        this.mapsFragment = mapsFragment;
        this.isRouting = isRouting;
    }


    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, which is how a duration stored in onRoutingSuccess reaches its
        // card.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Maps a score of 2 to 5 to its face drawable; 1 and any other value, such as 0 or 7, fall
     * back to the first face. Callers truncate the score with an int cast, so 3.7 gives the face
     * for 3.
     */
    private int getRateImage(int score) {
        int imageId = R.drawable.one;
        switch (score) {
            case 2:
                imageId = R.drawable.two;
                break;
            case 3:
                imageId = R.drawable.three;
                break;
            case 4:
                imageId = R.drawable.four;
                break;
            case 5:
                imageId = R.drawable.five;
                break;
            case 1:
                break;
        }
        return imageId;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.below_map_post_item, container, false);
        View mainView = itemView.findViewById(R.id.mainView_app_bar_detail);
        View adImage = itemView.findViewById(R.id.adImage);
        // items are shown in reverse order
        final BusinessEntity businessEntity = mResources.get(mResources.size() - position - 1);
        setUpRoutButton(itemView, businessEntity);
        if (businessEntity != null) {
            if (businessEntity.isAd()) {
                adImage.setVisibility(View.VISIBLE);
            } else {
                adImage.setVisibility(View.GONE);
            }

            ImageView imageView = (ImageView) itemView.findViewById(R.id.image_below_map_post_item);
            ImageView distance = (ImageView) itemView.findViewById(R.id.distance_icon);
            TextView title = (TextView) itemView.findViewById(R.id.title_below_map_post_item);
            TextView duration = (TextView) itemView.findViewById(R.id.distance_below_map_post_item);
            if( businessEntity.getDuration() != null ){
                duration.setText(businessEntity.getDuration());
                duration.setVisibility(View.VISIBLE);
                distance.setVisibility(View.VISIBLE);
            }else {
                duration.setVisibility(View.GONE);
                distance.setVisibility(View.GONE);
            }

            TextView rateNumber = (TextView) itemView.findViewById(R.id.reviewNumber_below_map_post_item);
            ImageView ratingBar = (ImageView) itemView.findViewById(R.id.ratingFace);
            View ratingLayout = itemView.findViewById(R.id.ratingLayout_below_map_post_item);
            // A score of 0 hides the whole rating block; any other score keeps it visible with
            // face and vote count.
            if (businessEntity.getScore() == 0)
                ratingLayout.setVisibility(View.GONE);
            else {
                rateNumber.setText(String.valueOf(businessEntity.getVoteCount()));
                ratingBar.setImageResource(getRateImage((int) businessEntity.getScore()));
            }

            // Rounded corners of radius 20 px, with downloaded images cached on disk.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .displayer(new RoundedBitmapDisplayer(20))
                    .cacheOnDisc(true)
                    .build();
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The shared loader is initialised with a default configuration built from the context
            // before any image is requested.
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));

            final ArrayList<PhotoEntity> photoEntities = businessEntity.getPhotoEntities();
            // Only the first photo is shown; with no photos the image view keeps its inflated
            // content.
            if (photoEntities != null && !photoEntities.isEmpty())
                imageLoader.displayImage(photoEntities.get(0).getUrl(), imageView, options);

            title.setText(businessEntity.getName());
            ratingBar.setImageResource(getRateImage((int) businessEntity.getScore()));
            rateNumber.setText(String.valueOf(businessEntity.getVoteCount()));
            mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail page gets the same first-photo URL, or null when the business has
                    // no photos.
                    String photoUrl = photoEntities != null && !photoEntities.isEmpty() ? photoEntities.get(0).getUrl() : null;
                    new NavigateImp().toDetailPage(context, businessEntity.getTag(), photoUrl);
                }
            });
            // The page is attached to the container only for a non-null business; the view is
            // returned in both cases.
            container.addView(itemView);
        }

        return itemView;
    }

    /**
     * Wires the drive and walk buttons of one card to route toward that card's business, and
     * starts an automatic driving route when isRouting is set.
     */
    private void setUpRoutButton(View view, final BusinessEntity businessEntity) {
        View routeLayout = view.findViewById(R.id.rout_button_content_map);
        final View driveRouteButton = view.findViewById(R.id.drive_route);
        final View walkRouteButton = view.findViewById(R.id.walk_route);

        routeLayout.setVisibility(View.VISIBLE);
        driveRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembered so the duration from onRoutingSuccess is written to the business
                // whose button was pressed.
                currentBusinessEntity = businessEntity;
                mapsFragment.setRouting(true);
                // With GPS off, a listener on the fragment reruns the driving route once a
                // location is found; route is also called right away, and then the GPS settings
                // prompt is opened.
                if( SettingsUtils.isGPSOn(context,true) ){
                    route(AbstractRouting.TravelMode.DRIVING, businessEntity.getLatLng());
                }else{
                    mapsFragment.setOnRoutListner(new OnLocationFoundListener() {
                        @Override
                        public void onLocationFound() {
                            route(AbstractRouting.TravelMode.DRIVING, businessEntity.getLatLng());
                        }
                    });
                    route(AbstractRouting.TravelMode.DRIVING, businessEntity.getLatLng());
                    // The cast requires the adapter to be built with an Activity context; any
                    // other Context throws ClassCastException here.
                    SettingsUtils.requestGpsSettings((Activity) context,REQUEST_CHECK_SETTINGS);
                }
            }
        });
        walkRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentBusinessEntity = businessEntity;
                mapsFragment.setRouting(true);
                if (SettingsUtils.isGPSOn(context, true)) {
                    route(AbstractRouting.TravelMode.WALKING, businessEntity.getLatLng());
                } else {
                    mapsFragment.setOnRoutListner(new OnLocationFoundListener() {
                        @Override
                        public void onLocationFound() {
                            route(AbstractRouting.TravelMode.WALKING, businessEntity.getLatLng());
                        }
                    });
                    // Unlike the drive button, the walking route is only requested from the
                    // location-found listener when GPS is off.
                    SettingsUtils.requestGpsSettings((Activity) context, REQUEST_CHECK_SETTINGS);
                }
            }
        });

        if( isRouting ){
            mapsFragment.setOnRoutListner(new OnLocationFoundListener() {
                @Override
                public void onLocationFound() {
                    route(AbstractRouting.TravelMode.DRIVING, businessEntity.getLatLng());
                }
            });
            // The immediate request is only made when online; the listener registered above stays
            // in place either way.
            if(SettingsUtils.isOnline(context)){
                route(AbstractRouting.TravelMode.DRIVING, businessEntity.getLatLng());
                isRouting = false;
            }else {
                if( context != null )
                    Toast.makeText(context, "اتصال به اینترنت برقرار نیست." , Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * With a known device location and a non-null end, shows the progress bar and starts one
     * asynchronous request in the given mode with no alternatives and Persian text; results arrive
     * in onRoutingSuccess or onRoutingFailure. With no location it shows the location progress
     * bar, starts location finding and registers a listener that calls route again with the same
     * arguments.
     */
    public void route(AbstractRouting.TravelMode travelMode, LatLng end) {
        // Stored before any check so onRoutingSuccess can place the end point even when the
        // request was sent on a retry.
        this.end = end;
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        if( miveRoManager.getMyLocation() != null ) {
            start = new LatLng(miveRoManager.getMyLocation().getLatitude(), miveRoManager.getMyLocation().getLongitude());
            if (end != null) {
                // Hidden again in both onRoutingSuccess and onRoutingFailure.
                mapsFragment.getProgressBar().setVisibility(View.VISIBLE);
                Routing routing = new Routing.Builder()
                        .travelMode(travelMode)
                        .withListener(this)
                        .alternativeRoutes(false)
                        .waypoints(start, end)
                        .language("fa")
                        .build();
                routing.execute();
            }
        }else {
            mapsFragment.getLocationProgressBar().setVisibility(View.VISIBLE);
            mapsFragment.startLocationFinding();
            mapsFragment.setUpMyLocationUsingMap();
            if( context != null )
            Toast.makeText(context,R.string.finding_your_location,Toast.LENGTH_SHORT).show();
            mapsFragment.setOnLocationFoundListener(new OnLocationFoundListener() {
                @Override
                public void onLocationFound() {
                    // The retry uses the travel mode that was asked for.
                    route(travelMode, end);
                }
            });
        }

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the item layout to be a FrameLayout.
        container.removeView((FrameLayout) object);
    }


    @Override
    public void onRoutingFailure(RouteException e) {
        // Only the routing progress bar is hidden on failure; a null exception gets a generic
        // message.
        mapsFragment.getProgressBar().setVisibility(View.GONE);
        if (e != null) {
            if( context != null )
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            if( context != null )
            Toast.makeText(context, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(ArrayList<Route> route, int shortestRouteIndex) {
        // Both progress bars are hidden, since the request may have waited for a location first.
        mapsFragment.getProgressBar().setVisibility(View.GONE);
        mapsFragment.getLocationProgressBar().setVisibility(View.GONE);

        // Clears the previous route from the map before the new one is drawn.
        mapsFragment.cleanPreviousRout();


        if(!route.isEmpty() ){
            // Takes the first route; with alternativeRoutes(false) the request asks for a single
            // route.
            Route response = route.get(0);
            if( currentBusinessEntity != null )
                currentBusinessEntity.setDuration(" " + response.getDurationText());
            // Because getItemPosition returns POSITION_NONE, this rebuilds every card so the new
            // duration appears.
            notifyDataSetChanged();
            List<Polyline> polylines = new ArrayList<>();
            // 0 % COLORS.length is 0, so the line is drawn in COLORS[0] with width 10.
            int j = 0 % COLORS.length;
            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.color(context.getResources().getColor(COLORS[j]));
            polyOptions.width(10);
            polyOptions.addAll(response.getPoints());
            Polyline polyline = mapsFragment.getMap().addPolyline(polyOptions);
            polylines.add(polyline);
            mapsFragment.setPolylines(polylines);

            MarkerOptions options3 = new MarkerOptions();
            options3.position(end);

            // The marker icon is scaled to a 40 dp square, whatever the source bitmap's aspect
            // ratio.
            int height = Util.dpToPx(40);
            BitmapDrawable bitmapdraw=(BitmapDrawable)context.getResources().getDrawable(R.drawable.map_marker);
            Bitmap b=bitmapdraw.getBitmap();
            Bitmap smallMarker = Bitmap.createScaledBitmap(b, height , height , false);
            options3.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));
            Marker marker1 = mapsFragment.getMap().addMarker(options3);
            // The same options object is reused, so the second marker gets the same icon at the
            // start point.
            options3.position(start);
            Marker marker2 = mapsFragment.getMap().addMarker(options3);
            ArrayList<Marker> markers = new ArrayList<>();
            markers.add(marker1);
            markers.add(marker2);

            // the markers are removed again; only their positions are used for the camera bounds
            marker2.remove();
            marker1.remove();

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }
            // Bounds span start and end; the 90 px padding keeps both points away from the map
            // edges.
            LatLngBounds bounds = builder.build();
            int offset = 90;
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, offset);
            mapsFragment.getMap().animateCamera(cu);
        }else {
            // An empty route list only shows a short toast; map and camera stay as they are.
            Toast.makeText(context,"مسیری یافت نشد", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onRoutingCancelled() {

    }



}
