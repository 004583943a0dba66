/*
 * Looks up the gallery's views and stores them in the activity's fields. It wires three kinds of
 * event to the activity: page selection on the pager goes to onPageChange, and clicks on the back
 * and expand views go to onBackClick and onExpandClick. Each view or listener that has to be
 * detached later is kept in a field of its own. unbind can then remove exactly what was added,
 * clear the activity's fields, and refuse to run twice.
 */
package com.mivero.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View pagerView;

  private ViewPager.OnPageChangeListener pagerPageChangeListener;

  private View tvBackView;

  private View ivExpandView;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pager, "field 'pager' and method 'onPageChange'");
    target.pager = Utils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
    pagerView = view;
    // Only onPageSelected is forwarded, so onPageChange runs once a page is selected, not on each
    // scroll step. The listener is added on the next line and saved for removal in unbind.
    pagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageChange(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerPageChangeListener);
    // ibGo is bound as a field but has no listener here.
    target.ibGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'ibGo'", TextView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom_sheet, "field 'bottomSheetLayout'", LinearLayout.class);
    target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rv_image_gallery, "field 'rvGallery'", RecyclerView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    // The back view has no field in the activity; it is kept here only so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expand, "method 'onExpandClick'");
    ivExpandView = view;
    // Debounced like the back view, so a quick double tap on expand toggles the sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once the bindings are
    // released.
    target.pager = null;
    target.ibGo = null;
    target.bottomSheetLayout = null;
    target.rvGallery = null;
    target.rlTopBar = null;
    target.tvName = null;
    target.ivProfile = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pagerPageChangeListener);
    // Removal needs the same listener instance that was added in the constructor, which is why it
    // was kept; both references are dropped afterwards.
    pagerPageChangeListener = null;
    pagerView = null;

    // Clearing the click listeners drops the views' references back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
