/*
 * Fills the six view fields of ClipboardAdapter.PostViewHolder, the check-in row holder, from its
 * inflated row. ButterKnife.bind in the holder's constructor locates this class by its binary
 * name.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class ClipboardAdapter$PostViewHolder_ViewBinding implements Unbinder {

	/**
	 * The row layout must contain all six IDs with matching view classes. A missing ID makes
	 * findRequiredView throw, and a wrong class makes castView throw, so any layout edit has to
	 * keep tv_content and iv_post present.
	 */
	public ClipboardAdapter$PostViewHolder_ViewBinding(ClipboardAdapter.PostViewHolder target, View source) {
		target.tvClipboard = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_clipboard, "field 'tvClipboard'"), R.id.tv_clipboard, "field 'tvClipboard'", TextView.class);
		target.tvDesc = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
		target.tvInfo = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
		target.tvContent = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
		target.ivImage = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
		target.ivPost = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_post, "field 'ivPost'"), R.id.iv_post, "field 'ivPost'", ImageView.class);
	}

    /**
     * Unbinding clears nothing; the fields stay set for the holder's lifetime.
     */
    @Override public void unbind() { }
}
