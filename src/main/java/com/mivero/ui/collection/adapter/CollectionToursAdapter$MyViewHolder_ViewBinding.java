package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class CollectionToursAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The required iv_tour lookup and cast run before the throw. A layout without that view fails at
   * the lookup rather than at the throw.
   */
  public CollectionToursAdapter$MyViewHolder_ViewBinding(final CollectionToursAdapter.MyViewHolder target, View source) {
    ImageView ivTour = Utils.castView(Utils.findRequiredView(source, R.id.iv_tour, "field 'ivTour' and method 'onTourClick'"), R.id.iv_tour, "field 'ivTour'", ImageView.class);
    Objects.requireNonNull(target);
    // Binding never completes; the constructor always throws.
    throw null;
  }

  @Override
  public void unbind() {
    // Nothing is ever bound, since the constructor never returns.
  }
}
