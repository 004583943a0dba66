/*
 * Supplies the network API interfaces to the Dagger graph. Every provider except the no-auth one
 * reads the stored token from SharedPrefsRepository, hands it to ApiV2Client and creates the
 * requested interface from the returned client; the media provider uses the multipart client
 * method instead. The generated factories in this package call these static methods directly and
 * reject a null result. No provider carries a scope, so each injection repeats the token read and
 * the client lookup.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.BookmarkApi;
import com.mivero.apiv2.BusinessApi;
import com.mivero.apiv2.CheckinApi;
import com.mivero.apiv2.CommentApi;
import com.mivero.apiv2.HashtagApi;
import com.mivero.apiv2.LikeApi;
import com.mivero.apiv2.MediaApi;
import com.mivero.apiv2.MeetupApi;
import com.mivero.apiv2.ProfileApi;
import com.mivero.apiv2.QuestionApi;
import com.mivero.apiv2.RelationApi;
import com.mivero.apiv2.ReportApi;
import com.mivero.apiv2.SettingApi;
import com.mivero.apiv2.auth.NoAuthApi;
import com.mivero.apiv2.client.ApiV2Client;
import com.mivero.apiv2.client.ApiV2NoAuthClient;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.LogDropin;

import dagger.Provides;

@dagger.Module
public class ApiV2Module {

    /**
     * Static, so Dagger and the generated factory call it without a module instance. It takes no
     * repository and its result does not depend on any stored token; the label it logs,
     * provideAuthApi, matches the name of its factory class.
     */
    @Provides
    static NoAuthApi provideNoAuthApi() {
        LogDropin.logInjection("provideAuthApi");
        // ApiV2NoAuthClient.getClient takes no token, unlike the ApiV2Client.getClient calls
        // below.
        return ApiV2NoAuthClient.getClient().create(NoAuthApi.class);
    }

    /**
     * The token is read when this method runs, not when a request is sent, so an instance injected
     * earlier keeps whatever value getXAuth returned at that moment. The same holds for every
     * token-based provider below.
     */
    @Provides
    static BookmarkApi provideBookmarkApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideBookmarkApi");
        // Fetching the client and creating the interface happen on each call, because nothing in
        // this module caches the result.
        return ApiV2Client.getClient(repository.getXAuth()).create(BookmarkApi.class);
    }

    @Provides
    static BusinessApi provideBusinessApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideBusinessApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(BusinessApi.class);
    }

    @Provides
    static CheckinApi provideCheckinApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideCheckinApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(CheckinApi.class);
    }

    @Provides
    static CommentApi provideCommentApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideCommentApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(CommentApi.class);
    }

    @Provides
    static HashtagApi provideHashtagApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideHashtagApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(HashtagApi.class);
    }

    @Provides
    static LikeApi provideLikeApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideLikeApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(LikeApi.class);
    }

    /**
     * The only provider that goes through getMultipartClient, still with the same stored token, so
     * media calls are built from a separate client method than the rest of the APIs here.
     */
    @Provides
    static MediaApi provideMediaApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideMediaApi");
        return ApiV2Client.getMultipartClient(repository.getXAuth()).create(MediaApi.class);
    }

    @Provides
    static MeetupApi provideMeetupApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideMeetupApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(MeetupApi.class);
    }

    @Provides
    static ProfileApi provideProfileApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideProfileApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(ProfileApi.class);
    }

    @Provides
    static QuestionApi provideQuestionApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideQuestionApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(QuestionApi.class);
    }

    @Provides
    static RelationApi provideRelationApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideRelationApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(RelationApi.class);
    }

    @Provides
    static ReportApi provideReportApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideReportApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(ReportApi.class);
    }

    /**
     * Follows the same token-to-client path as the other authenticated providers.
     */
    @Provides
    static SettingApi provideSettingApi(SharedPrefsRepository repository) {
        LogDropin.logInjection("provideSettingApi");
        return ApiV2Client.getClient(repository.getXAuth()).create(SettingApi.class);
    }
}
