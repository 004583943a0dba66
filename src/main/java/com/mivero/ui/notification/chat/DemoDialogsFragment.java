/*
 * Shared base for the chat inbox fragment: subclasses create dialogsAdapter and handle row taps,
 * and all of them share one image loader.
 */
package com.mivero.ui.notification.chat;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivero.controller.chatkit.commons.ImageLoader;
import com.mivero.controller.chatkit.dialogs.DialogsListAdapter;
import com.mivero.ui.notification.chat.data.model.Dialog;

/** Base of the chat inbox: its adapter and avatar loading; a tapped row goes to onDialogClick. */
public abstract class DemoDialogsFragment extends Fragment implements DialogsListAdapter.OnDialogClickListener<Dialog> {

    /**
     * Loads the url into the given ImageView with Glide, which ties the request to that view's
     * lifecycle.
     */
    protected final ImageLoader imageLoader = (imageView, url) -> Glide.with(imageView).load(url).into(imageView);
    protected DialogsListAdapter<Dialog> dialogsAdapter;
}
