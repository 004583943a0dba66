/*
 * Produces ProfileRepository objects for dependency injection from four providers: a
 * SharedPrefsRepository, a UserApi, a RelationApi and a SettingsApi. get() asks each provider once
 * per call and passes the results to newInstance, so each call creates a new ProfileRepository.
 * Whether its dependencies are shared depends on the providers.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.SharedPrefsRepository;

import javax.inject.Provider;

import app.api.RelationApi;
import app.api.SettingsApi;
import app.api.UserApi;

public final class ProfileRepository_Factory implements Provider {
    private final Provider<SharedPrefsRepository> repositoryProvider;
    private final Provider<UserApi> profileApiProvider;
    private final Provider<RelationApi> relationApiProvider;
    private final Provider<SettingsApi> settingApiProvider;

    public ProfileRepository_Factory(Provider<SharedPrefsRepository> repositoryProvider, Provider<UserApi> profileApiProvider, Provider<RelationApi> relationApiProvider, Provider<SettingsApi> settingApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileApiProvider = profileApiProvider;
        this.relationApiProvider = relationApiProvider;
        this.settingApiProvider = settingApiProvider;
    }

    @Override
    public ProfileRepository get() {
        // Dependencies are fetched left to right: preferences, user API, relation API, then
        // settings API. This order must match the parameters of newInstance.
        return newInstance(this.repositoryProvider.get(), this.profileApiProvider.get(), this.relationApiProvider.get(), this.settingApiProvider.get());
    }

    public static ProfileRepository_Factory create(Provider<SharedPrefsRepository> repositoryProvider, Provider<UserApi> profileApiProvider, Provider<RelationApi> relationApiProvider, Provider<SettingsApi> settingApiProvider) {

        return new ProfileRepository_Factory(repositoryProvider, profileApiProvider, relationApiProvider, settingApiProvider);
    }

    /**
     * A static path that skips the providers, for when the four dependencies already exist. It
     * forwards them in the same order to the ProfileRepository constructor.
     */
    public static ProfileRepository newInstance(SharedPrefsRepository repository, UserApi profileApi, RelationApi relationApi, SettingsApi settingApi) {

        return new ProfileRepository(repository, profileApi, relationApi, settingApi);
    }
}
