/*
 * Binds the title editor's views and clicks. Each required view is found by id and cast to its
 * field type, and four clickable views get debouncing listeners. iv_submit and ll_submit both call
 * onSelectedMedia, so a tap on either one submits; ll_gallery starts a gallery pick and tv_cancel
 * removes the cover. The clickable views are kept in fields so unbind can remove their listeners.
 */
package com.mivero.ui.journey.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingImageButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class JourneyEditTitleActivity_ViewBinding implements Unbinder {
  public View submitIconView;
  public View submitView;
  public View galleryView;
  public View cancelView;

  public JourneyEditTitleActivity_ViewBinding(final JourneyEditTitleActivity target, View view) {
    target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCover = Utils.castView(Utils.findRequiredView(view, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    View view2;
    // A single lookup serves both the ivSubmit field and the click handler, so the same view
    // object is cast and also kept in submitIconView.
    view2 = Utils.findRequiredView(view, R.id.iv_submit, "field 'ivSubmit' and method 'onSelectedMedia'");
    target.ivSubmit = Utils.castView(view2, R.id.iv_submit, "field 'ivSubmit'", LoadingImageButton.class);
    submitIconView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedMedia();
      }
    });
    target.etTitle = Utils.castView(Utils.findRequiredView(view, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvCover = Utils.castView(Utils.findRequiredView(view, R.id.tv_cover, "field 'tvCover'"), R.id.tv_cover, "field 'tvCover'", TextView.class);
    // rlCover is declared as a plain View, so no cast is needed.
    target.rlCover = Utils.findRequiredView(view, R.id.rl_cover, "field 'rlCover'");
    submitView = Utils.findRequiredView(view, R.id.ll_submit, "method 'onSelectedMedia'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedMedia();
      }
    });
    // Tapping ll_gallery calls onGalleryChooseClick, which starts the gallery pick through the
    // permission request.
    galleryView = Utils.findRequiredView(view, R.id.ll_gallery, "method 'onGalleryChooseClick'");
    galleryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryChooseClick();
      }
    });
    // Tapping tv_cancel calls onCancelCoverClick, which removes the cover.
    cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancelCoverClick'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelCoverClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the listeners and these references are dropped; the activity's bound fields keep their
    // views.
    submitIconView.setOnClickListener(null);
    submitIconView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
