/*
 * Presenter for hashtag search that sends a query, page size and offset to the social repository
 * and passes the returned hashtags to the view set by takeView and cleared by dropView. Server
 * errors go to the view's onServerError. convertEntities separately turns hashtag data into
 * generic search items.
 */
package com.mivero.presenter.search;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.HashtagDataEntity;
import com.mivero.domainv2.entities.common.SearchItemEntity;
import com.mivero.domainv2.entities.enums.SearchType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class SearchHashtagsPresenter implements SearchHashtagsContract.Presenter {
    SearchHashtagsContract.View view;
    private SocialRepository socialRepository;

    @Inject
    public SearchHashtagsPresenter(SharedPrefsRepository repository, AndroidUtils utils, SocialRepository socialRepository) {
        this.socialRepository = socialRepository;
    }

    /**
     * Each hashtag becomes a search item of type HASHTAG with empty strings for the other text
     * fields and "0" as the last value. A null input gives an empty list rather than null, so
     * callers can iterate without checking.
     */
    public ArrayList<SearchItemEntity> convertEntities(ArrayList<HashtagDataEntity> hashTags) {
        ArrayList<SearchItemEntity> entities = new ArrayList<>();

        if (hashTags != null) {
            for (HashtagDataEntity entity : hashTags) {
                entities.add(new SearchItemEntity(entity.getHashTag(), "", SearchType.HASHTAG, "", "0"));
            }
        }

        return entities;
    }

    @Override
    public void dropView() {
        view = null;

    }

    @Override
    public void searchHashtags(String query, int count, int offset) {
        // The view is passed so that a failed request reaches it and stops its progress.
        socialRepository.searchHashtag(query, count, offset, new ApiCallBack<SearchHashtagResponse>(view) {
            @Override
            public void onServerError(int code, @Nullable BaseResponse response) {
                // A server error reaches the view only while one is attached.
                if (view != null) view.onServerError();
            }

            @Override
            public void onSuccess(@Nullable SearchHashtagResponse response) {
                // A reply that arrives after dropView, or a null reply, is ignored.
                if (view == null || response == null) {
                    return;
                }
                view.onHashtagsReceived(response.getHashTags());
            }
        });
    }

    @Override
    public void takeView(SearchHashtagsContract.View view) {
        this.view = view;
    }
}
