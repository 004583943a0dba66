package com.mivero.domainv2.repositories;

import com.mivero.domainv2.SharedPrefsRepository;

import yt.a_2;

import app.api.RelationApi;
import app.api.SettingsApi;
import app.api.UserApi;

/**
 * Each call to get() resolves all four providers and builds a new ProfileRepository from them.
 */
public final class ProfileRepository_Factory implements a_2 {
    private final a_2<SharedPrefsRepository> repositoryProvider;
    private final a_2<UserApi> profileApiProvider;
    private final a_2<RelationApi> relationApiProvider;
    private final a_2<SettingsApi> settingApiProvider;

    public ProfileRepository_Factory(a_2<SharedPrefsRepository> repositoryProvider, a_2<UserApi> profileApiProvider, a_2<RelationApi> relationApiProvider, a_2<SettingsApi> settingApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileApiProvider = profileApiProvider;
        this.relationApiProvider = relationApiProvider;
        this.settingApiProvider = settingApiProvider;
    }

    @Override
    public ProfileRepository get() {
        // The arguments must stay in the constructor's order: preferences, user API, relation API,
        // then settings API. Reordering two APIs of the same shape would still compile if their
        // types matched.
        return newInstance(this.repositoryProvider.get(), this.profileApiProvider.get(), this.relationApiProvider.get(), this.settingApiProvider.get());
    }

    public static ProfileRepository_Factory create(a_2<SharedPrefsRepository> repositoryProvider, a_2<UserApi> profileApiProvider, a_2<RelationApi> relationApiProvider, a_2<SettingsApi> settingApiProvider) {

        return new ProfileRepository_Factory(repositoryProvider, profileApiProvider, relationApiProvider, settingApiProvider);
    }

    public static ProfileRepository newInstance(SharedPrefsRepository repository, UserApi profileApi, RelationApi relationApi, SettingsApi settingApi) {

        return new ProfileRepository(repository, profileApi, relationApi, settingApi);
    }
}
