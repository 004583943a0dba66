/*
 * Shows a business's photos in a full-screen swipeable gallery and loads more from the server as
 * the user nears the end of each page. onCreate looks the business up by the "tag" extra, fills
 * the gallery from MiveRoManager's photos and opens at the "start" index; if no business is found,
 * the screen closes at once. Paging is driven by onPageSelected, with loadingPhotos keeping one
 * request in flight and photoOffset advancing by 30 after each load. Users whose stored "is-admin"
 * preference is true get a menu that deletes the photo on screen.
 */
package com.mivero.ui.detail.fullscreen_photos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminPhotoDeleter;
import com.mivero.controller.api.business.BusinessPhotosGetter;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.MediaInfo;
import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.ScreenSlidePagerAdapter;
import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.ScrollGalleryView;

import java.util.ArrayList;
import java.util.List;

public class BannerActivity extends AppCompatActivity {

    private String tag;
    private int position;
    private ArrayList<PhotoEntity> photoEntities;
    private ScrollGalleryView scrollGalleryView;
    /**
     * Offset of the next page to request: it starts at 30 and grows by 30 in the load callback.
     */
    private int photoOffset=30;
    /**
     * True while a page request is running, so swipes during that time start no second request.
     */
    private boolean loadingPhotos;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An IllegalArgumentException thrown while handling the item is printed, and the event
        // still counts as handled.
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    this.finish();
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_images);
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        position = intent.getIntExtra("start", 0);
        MiveRoManager miveRoManager = MiveRoManager.getInstance(this);
        BusinessEntity businessEntity = miveRoManager.getBusinessByTag(tag);
        // The photos come from MiveRoManager's current list, not from the business entity; the
        // entity only decides whether the screen opens.
        if (businessEntity != null)
            photoEntities = miveRoManager.getPhotos();
        else {
            finish();
            // The return stops the rest of setup, which needs photoEntities.
            return;
        }

        setUpToolBar();
        final List<MediaInfo> infos = new ArrayList<>(photoEntities.size());
        // Each photo becomes a MediaInfo that loads its URL through PicasoImageLoader, in the same
        // order as photoEntities.
        for (final PhotoEntity drawable : photoEntities)
            infos.add(MediaInfo.mediaLoader(new PicasoImageLoader(drawable.getUrl())));

        miveRoManager.addBusiness(businessEntity);
        setUpGalleryView(miveRoManager, infos);
        setUpMoreOptions();

    }

    private void setUpMoreOptions() {
        final View moreOptionsButton = findViewById(R.id.more_option);

        SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false, so users without the stored flag never see the menu.
        boolean isAdmin=preferences.getBoolean("is-admin",false);
        if (isAdmin){
            moreOptionsButton.setVisibility(View.VISIBLE);
        moreOptionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(BannerActivity.this, moreOptionsButton);
                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.delete_menu, popup.getMenu());
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.delete:
                                deletePhoto();
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });
        }else
            moreOptionsButton.setVisibility(View.GONE);
    }

    /**
     * Deletes the photo at the pager's current index, taking its ID from photoEntities. The
     * callback only shows the returned text, and s + "" turns a null result into the text "null".
     */
    public void deletePhoto() {
        new AdminPhotoDeleter(this, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String s) {
                Toast.makeText(BannerActivity.this, s + "", Toast.LENGTH_SHORT).show();

            }
        }).execute(photoEntities.get(scrollGalleryView.getViewPager().getCurrentItem()).getId());
    }

    private void setUpGalleryView(final MiveRoManager miveRoManager, List<MediaInfo> infos) {
        scrollGalleryView = (ScrollGalleryView) findViewById(R.id.scroll_gallery_view);
        // Thumbnails are Util.dpToPx(80) pixels, and position is the "start" extra, which is 0
        // when absent.
        scrollGalleryView.setThumbnailSize(Util.dpToPx(80))
                .setZoom(true)
                .addBusinessTag(photoEntities)
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(infos)
                .setCurrentItem(position);

        scrollGalleryView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // A page load starts when position % 31 is 26 to 30. For example, positions 26 to 30
            // and 57 to 61 trigger it, while 31 or 40 do not.
            @Override
            public void onPageSelected(int position) {
                Log.d("tag55", position + "");
                // load the next page of photos when nearing the end of the loaded ones
                if (position % 31>25 && !loadingPhotos) {
                    // Set before the request starts and cleared in the overridden onPostExecute
                    // below.
                    loadingPhotos = true;
                    // The request sends the tag, the stored user ID or "0" when none is stored,
                    // the current offset, a page size of 30 and the cached session.
                    new BusinessPhotosGetter(new OnPostExecute<ArrayList<PhotoEntity>>() {
                        @Override
                        public void onPostExecute(ArrayList<PhotoEntity> photoEntities) {
                            final List<MediaInfo> infos = new ArrayList<>(photoEntities.size());
                            for (final PhotoEntity drawable : photoEntities)
                                infos.add(MediaInfo.mediaLoader(new PicasoImageLoader(drawable.getUrl())));

                            ScreenSlidePagerAdapter pagerAdapter= (ScreenSlidePagerAdapter) scrollGalleryView.getPagerAdapter();
                            // The new entities go to the adapter's list and their media to the
                            // gallery in the same order, so both grow together.
                            pagerAdapter.getPhotoEntities().addAll(photoEntities);
                            scrollGalleryView.addMedia(infos);
                            // The next request then asks for the following 30; for example, an
                            // offset of 30 becomes 60.
                            photoOffset+=30;
                        }
                    }, BannerActivity.this) {
                        @Override
                        protected void onPostExecute(ArrayList<PhotoEntity> photoEntities) {
                            // A failed load ends here too, so a later swipe can ask again.
                            loadingPhotos = false;
                            super.onPostExecute(photoEntities);
                        }
                    }.execute(tag, "".equals(getUserId()) ? "0" : getUserId(), String.valueOf(photoOffset), "30", miveRoManager.getCache("session"));
                }
            }

            @NonNull
            public String getUserId() {
                SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(BannerActivity.this);
                return preferences.getString("id","");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets a back-arrow navigation icon and an empty title; the home press it sends finishes the
     * activity in onOptionsItemSelected.
     */
    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(dr);
        setSupportActionBar(toolbar);
        setTitle("");
    }
}
