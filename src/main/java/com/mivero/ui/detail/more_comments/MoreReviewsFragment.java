/*
 * Shows a business's reviews page by page in a RecyclerView. onCreate reads the "tag" and "toolbar
 * color" extras from the host intent and tints the status bar. setUpViews uses that color to build
 * the list and toolbar, so it needs onCreate to run first. onResume sends the first request while
 * nothing is loaded. Each response appends to one list backing a CommentsAdopter, and a scroll
 * listener asks for more once the user nears the end. The fields offset, loading and previousTotal
 * are shared between responses and scroll events so that a single request goes out per growth of
 * the list.
 */
package com.mivero.ui.detail.more_comments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.business.BusinessReviewGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;

import java.util.ArrayList;

public class MoreReviewsFragment extends BaseFragment {

    @NonNull
    public String getUserId() {
        // Returns an empty string when no id is stored; loadBusinessReviewsFromApi sends "0" in
        // that case.
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString("id", "");
    }

    /**
     * Sent as the third request argument; it starts at 10 and rises by 20 before each further
     * request, so the calls use 10, 30, 50 and so on.
     */
    protected int offset = 10;

    protected int visibleItemCount;
    protected int totalItemCount;
    protected int firstVisibleItem;
    protected int previousTotal;
    /**
     * Starts true, so the first scroll event only records the current item count in previousTotal,
     * for example 0 to 20, before any further request can go out.
     */
    protected boolean loading = true;
    /**
     * A new page is requested once total minus visible items is at most first visible position
     * plus this value; with 20 items and 6 on screen, that happens when position 9 is first
     * visible, since 14 <= 9 + 5.
     */
    protected int visibleThreshold = 5;
    /**
     * Stays null until the first response arrives; onResume uses null to mean nothing has been
     * loaded yet.
     */
    private ArrayList<ReviewEntity> reviewEntities;
    private String tag;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    protected ImprovedLinearLayoutManager layoutManager;

    /**
     * Read from the intent in onCreate, then used for the toolbar background and, darkened, for
     * the status bar.
     */
    private int color;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void setUpViews(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        layoutManager = new ImprovedLinearLayoutManager(getActivity(), ImprovedLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        int margin = Util.dpToPx(8);

        // The cast requires the list's parent to be a FrameLayout; the left and right margins of
        // 8dp are written into the existing params object.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.leftMargin = margin;
        lp.rightMargin = margin;

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        toolbar.setBackgroundColor(color);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(drawable);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        String title = "نظرات کاربران";

        SpannableString spannableString = new SpannableString(title);
        // The span covers the whole title, so every character is drawn in the named font asset.
        spannableString.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(spannableString);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getActivity().getIntent();
        tag = intent.getStringExtra("tag");
        // Falls back to colorPrimary when the starting intent has no color extra.
        color = intent.getIntExtra("toolbar color", getResources().getColor(R.color.colorPrimary));
        // setStatusBarColor exists only from Lollipop on, and the system-bar flag must be set for
        // that color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(darker(color));
        }

    }

    /**
     * Keeps hue and saturation and scales brightness by 0.8, so a value of 1.0 becomes 0.8 and the
     * status bar is a shade darker than the toolbar.
     */
    private int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);   // convert to hsv
        hsv[2] *= 0.8f;    // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network nothing is requested and reviewEntities stays null, so the next resume
        // tries again.
        if (reviewEntities == null && SettingsUtils.isNetworkAvailable(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            // Runs until a first page has arrived; returning to the screen later keeps the
            // reviews loaded so far instead of appending the current page again.
            loadBusinessReviewsFromApi();
        }
    }

    private void loadBusinessReviewsFromApi() {
        BusinessReviewGetter businessReviewGetter = new BusinessReviewGetter(new OnPostExecute<ArrayList<ReviewEntity>>() {
            @Override
            public void onPostExecute(ArrayList<ReviewEntity> result) {
                // A response that arrives after the fragment has left its activity is dropped,
                // because the adapter and views need that activity.
                if (getActivity() != null) {
                    // The first response installs the adapter over the list; each later page is
                    // appended to it, so the reviews shown and the scroll position stay.
                    if (reviewEntities == null) {
                        reviewEntities = new ArrayList<>();
                        recyclerView.setAdapter(new CommentsAdopter(getActivity(), reviewEntities));
                    }
                    // Inserting after the current end keeps rows already shown; with 20 loaded and
                    // 20 new, rows 20 to 39 are announced.
                    int start = reviewEntities.size();
                    reviewEntities.addAll(result);
                    recyclerView.getAdapter().notifyItemRangeInserted(start, result.size());
                    progressBar.setVisibility(View.GONE);

                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            visibleItemCount = recyclerView.getChildCount();
                            totalItemCount = layoutManager.getItemCount();
                            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                            // While a request is pending, the listener waits for the item count to
                            // rise above previousTotal, which shows that the page arrived, before
                            // it allows another request.
                            if (loading) {
                                if (totalItemCount > previousTotal) {
                                    loading = false;
                                    previousTotal = totalItemCount;
                                }
                            }
                            // Requests only when no request is pending and the end of the list is
                            // within visibleThreshold items of the screen.
                            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                                progressBar.setVisibility(View.VISIBLE);
                                // The offset grows before the request is built, so this request
                                // uses the next page.
                                offset += 20;
                                loadBusinessReviewsFromApi();
                                Log.i("tag!", "end called");
                                // Set again right after the request, so the scroll events that
                                // follow send nothing until the item count grows past
                                // previousTotal.
                                loading = true;
                            }
                        }
                    });
                }
            }
        }, getContext());
        // Arguments are the business tag, the user id or "0", the current offset, a fixed page
        // size of 20 and the cached session.
        businessReviewGetter.execute(tag, "".equals(getUserId()) ? "0" : getUserId(), String.valueOf(offset), "20", MiveRoManager.getInstance(getContext()).getCache("session"));
    }
}
