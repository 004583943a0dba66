/*
 * Starts the migration paging of a prime's pages, with isPrime false, from offset 0 in batches of
 * 10. On success it first stores the topic list as Gson JSON. A forbidden error skips storing the
 * topics but still starts paging the same way, so the pages are fetched in both cases.
 */
package app.social.action;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.TopicResponse;
import com.google.gson.Gson;

public class TopicsMigrationCallback extends ApiCallback {
    public final PagesDownloader downloader;
    public final String primeId;
    public final int pageCount;

    public TopicsMigrationCallback(PagesDownloader downloader, String primeId, int pageCount) {
        this.downloader = downloader;
        this.primeId = primeId;
        this.pageCount = pageCount;
    }

    @Override
    public void onForbiddenError(BaseResponse baseResponse) {
        downloader.downloadPages(primeId, 0, 10, pageCount, false);
    }

    @Override
    public void onSuccess(Object obj) {
        TopicResponse response = (TopicResponse) obj;
        downloader.primeRepository.insertTopics(primeId, new Gson().toJson(response.getTopics()));
        downloader.downloadPages(primeId, 0, 10, pageCount, false);
    }
}
