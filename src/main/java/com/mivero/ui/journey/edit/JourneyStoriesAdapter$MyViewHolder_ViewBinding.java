package com.mivero.ui.journey.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

/**
 * Binding for the story holder; the constructor can never finish normally.
 */
public class JourneyStoriesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public JourneyStoriesAdapter$MyViewHolder_ViewBinding(final JourneyStoriesAdapter$MyViewHolder target, View view) {
    // The media view is looked up but never stored.
    ImageView mediaView = Utils.castView(Utils.findRequiredView(view, R.id.iv_media, "field 'ivMedia'"), R.id.iv_media, "field 'ivMedia'", ImageView.class);
    // The holder has no field to receive the media view, so binding always fails here
    throw null;
  }

  @Override
  public void unbind() {
  }
}
