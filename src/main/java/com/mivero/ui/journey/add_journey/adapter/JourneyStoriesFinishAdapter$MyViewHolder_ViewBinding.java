/*
 * Binds a story row for JourneyStoriesFinishAdapter.MyViewHolder. It looks up iv_media and
 * tv_title and stores them in the holder's ivMedia and tvText fields. It then attaches a click
 * listener to tv_remove that calls the holder's onRemoveClick. Each lookup throws if its view is
 * absent or of the wrong type.
 */
package com.mivero.ui.journey.add_journey.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JourneyStoriesFinishAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public View removeView;

    public JourneyStoriesFinishAdapter$MyViewHolder_ViewBinding(JourneyStoriesFinishAdapter.MyViewHolder holder, View view) {
        holder.ivMedia = Utils.castView(Utils.findRequiredView(view, R.id.iv_media, "field 'ivMedia'"), R.id.iv_media, "field 'ivMedia'", ImageView.class);
        holder.tvText = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvText'"), R.id.tv_title, "field 'tvText'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_remove, "method 'onRemoveClick'");
        this.removeView = view2;
        // The debouncing listener ignores repeated clicks in quick succession, so one tap gives
        // one onRemoveClick call and one dialog.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view) {
                holder.onRemoveClick();
            }
        });
    }
    @Override public void unbind() { }
}
