/*
 * Builds SocialRepository objects for dependency injection from five providers covering check-ins,
 * comments, likes, hashtags and users. get() asks each provider once per call and passes the
 * results to newInstance, so each call yields a new SocialRepository. create is the static way to
 * build the factory itself.
 */
package com.mivero.domainv2.repositories;

import javax.inject.Provider;

import app.api.CheckinApi;
import app.api.CommentApi;
import app.api.HashtagApi;
import app.api.LikeApi;
import app.api.UserApi;

public final class SocialRepository_Factory implements Provider {
    private final Provider<CheckinApi> checkinApiProvider;
    private final Provider<CommentApi> commentApiProvider;
    private final Provider<LikeApi> likeApiProvider;
    private final Provider<HashtagApi> hashtagApiProvider;
    private final Provider<UserApi> profileApiProvider;

    public SocialRepository_Factory(Provider<CheckinApi> checkinApiProvider, Provider<CommentApi> commentApiProvider, Provider<LikeApi> likeApiProvider, Provider<HashtagApi> hashtagApiProvider, Provider<UserApi> profileApiProvider) {
        this.checkinApiProvider = checkinApiProvider;
        this.commentApiProvider = commentApiProvider;
        this.likeApiProvider = likeApiProvider;
        this.hashtagApiProvider = hashtagApiProvider;
        this.profileApiProvider = profileApiProvider;
    }

    @Override
    public SocialRepository get() {
        // Arguments are evaluated left to right, so the providers are asked in the order checkin,
        // comment, like, hashtag, profile, which also matches the parameters of newInstance.
        return newInstance(this.checkinApiProvider.get(), this.commentApiProvider.get(), this.likeApiProvider.get(), this.hashtagApiProvider.get(), this.profileApiProvider.get());
    }

    public static SocialRepository_Factory create(Provider<CheckinApi> checkinApiProvider, Provider<CommentApi> commentApiProvider, Provider<LikeApi> likeApiProvider, Provider<HashtagApi> hashtagApiProvider, Provider<UserApi> profileApiProvider) {

        return new SocialRepository_Factory(checkinApiProvider, commentApiProvider, likeApiProvider, hashtagApiProvider, profileApiProvider);
    }

    /**
     * Builds a repository directly from ready dependencies, skipping the providers, and forwards
     * them unchanged in the same five-argument order.
     */
    public static SocialRepository newInstance(CheckinApi checkinApi, CommentApi commentApi, LikeApi likeApi, HashtagApi hashtagApi, UserApi profileApi) {

        return new SocialRepository(checkinApi, commentApi, likeApi, hashtagApi, profileApi);
    }
}
