/*
 * Connects the edit activity's layout to its fields and click methods. The constructor finds each
 * required view by id, casts it to the field's type and assigns it, then attaches debouncing click
 * listeners that call onNewStoryClick and onEndJourneyClick. The two clickable views are kept in
 * fields so unbind can detach their listeners and release them.
 */
package com.mivero.ui.journey.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class JourneyEditActivity_ViewBinding implements Unbinder {
  public View newStoryView;
  public View endJourneyView;

  public JourneyEditActivity_ViewBinding(final JourneyEditActivity target, View view) {
    // findRequiredView throws when the id is missing and castView throws when the view has another
    // type, with the quoted field name in the message.
    target.rvStories = Utils.castView(Utils.findRequiredView(view, R.id.rv_stories, "field 'rvStories'"), R.id.rv_stories, "field 'rvStories'", RecyclerView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCount = Utils.castView(Utils.findRequiredView(view, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    newStoryView = Utils.findRequiredView(view, R.id.btn_new, "method 'onNewStoryClick'");
    // The debouncing listener ignores a second tap that arrives before the first one is handled,
    // so a double tap calls the method once.
    newStoryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewStoryClick();
      }
    });
    endJourneyView = Utils.findRequiredView(view, R.id.btn_end, "method 'onEndJourneyClick'");
    endJourneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndJourneyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // After this the fields are null, so unbind can run only once; a second call would throw.
    newStoryView.setOnClickListener(null);
    newStoryView = null;
    endJourneyView.setOnClickListener(null);
    endJourneyView = null;
  }
}
