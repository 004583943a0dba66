/*
 * Provider that builds an AuthRepository from a SharedPrefsRepository provider and a Context
 * provider; create and newInstance offer the same construction without first holding a factory
 * instance.
 */
package com.mivero.domainv2.repositories;

import android.content.Context;

import com.mivero.domainv2.SharedPrefsRepository;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Provider {

    private final Provider<SharedPrefsRepository> repositoryProvider;
    private final Provider<Context> contextProvider;

    public AuthRepository_Factory(
            Provider<SharedPrefsRepository> repositoryProvider,
            Provider<Context> contextProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static AuthRepository_Factory create(
            Provider<SharedPrefsRepository> repositoryProvider,
            Provider<Context> contextProvider
    ) {
        return new AuthRepository_Factory(repositoryProvider, contextProvider);
    }

    public static AuthRepository newInstance(SharedPrefsRepository repository, Context context) {
        return new AuthRepository(repository, context);
    }

    /**
     * Calls both providers and constructs a new repository on every get, with no caching here; the
     * context comes from contextProvider, not from the preferences.
     */
    @Override public AuthRepository get() {
        return newInstance(repositoryProvider.get(), contextProvider.get());
    }
}
