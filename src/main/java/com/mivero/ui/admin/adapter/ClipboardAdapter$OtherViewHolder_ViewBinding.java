/*
 * Fills the fields of ClipboardAdapter.OtherViewHolder from its inflated row. ButterKnife.bind in
 * the holder's constructor finds this class by its binary name and calls the constructor below.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class ClipboardAdapter$OtherViewHolder_ViewBinding implements Unbinder {

	/**
	 * Each field is looked up by ID in source and cast to its declared type. A layout that lacks
	 * one of these IDs makes findRequiredView throw, and a view of another class makes castView
	 * throw.
	 */
	public ClipboardAdapter$OtherViewHolder_ViewBinding(ClipboardAdapter.OtherViewHolder target, View source) {
		target.tvClipboard = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_clipboard, "field 'tvClipboard'"), R.id.tv_clipboard, "field 'tvClipboard'", TextView.class);
		target.tvDesc = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
		target.tvInfo = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
		target.ivImage = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
	}

    /**
     * Nothing is released here, so the holder keeps its view references.
     */
    @Override public void unbind() { }
}
