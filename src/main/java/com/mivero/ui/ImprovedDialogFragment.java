/*
 * Base dialog fragment that injects itself through the application's Dagger injector on attach.
 * Its show() falls back to a commit that allows state loss instead of throwing.
 */
package com.mivero.ui;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * A DialogFragment whose show() does not crash when the host has already saved its state: the
 * transaction is then committed allowing state loss.
 */
public class ImprovedDialogFragment extends DialogFragment {

    /** Lets the app's injector fill the presenter of the dialogs it has an injector for. */
    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        Context app = context.getApplicationContext();
        // Injection is skipped when the application has no support-fragment injector or when that
        // injector is not the dispatching kind. maybeInject itself does nothing for a dialog class
        // with no registered injector.
        if (app instanceof HasSupportFragmentInjector) {
            AndroidInjector<Fragment> injector = ((HasSupportFragmentInjector) app).supportFragmentInjector();
            if (injector instanceof DispatchingAndroidInjector) {
                ((DispatchingAndroidInjector<Fragment>) injector).maybeInject(this);
            }
        }
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle call uses them.
        super.onAttach(context);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // An IllegalStateException from show() means the host has already saved its state.
            // This fallback commit may be lost if the host is later restored.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }
}
