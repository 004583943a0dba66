/*
 * Sets AddJourneyActivity's pager field to the ViewPager with id pager found under the given view,
 * throwing if it is missing or of another type. unbind clears it and throws when called again.
 */
package com.mivero.ui.journey.add_journey;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AddJourneyActivity_ViewBinding implements Unbinder {
  private AddJourneyActivity target;

  public AddJourneyActivity_ViewBinding(AddJourneyActivity target, View source) {
    this.target = target;

    target.pager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'", ViewPager.class);
  }

  public void unbind() {
    AddJourneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
