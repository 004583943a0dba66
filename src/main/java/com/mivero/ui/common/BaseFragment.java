/*
 * Fragments extending this get the shared Navigator field, filled by Dagger injection when they
 * attach; it is null before that.
 */
package com.mivero.ui.common;

import com.mivero.di.modules.utils.Navigator;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * Base of the Dagger-injected fragments: the navigator is set by BaseFragment_MembersInjector
 * when the fragment attaches.
 */
public abstract class BaseFragment extends DaggerFragment {

    @Inject
    public Navigator navigator;
}
