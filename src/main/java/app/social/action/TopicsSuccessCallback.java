/*
 * On success, stores the prime's topics as Gson JSON and then starts prime paging from offset 0 in
 * batches of 10. isPrime is true here, so ProgressEvents are posted. Only onSuccess is overridden
 * in this class.
 */
package app.social.action;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.prime.TopicResponse;
import com.google.gson.Gson;

public class TopicsSuccessCallback extends ApiCallback {
    public final PagesDownloader downloader;
    public final String primeId;
    public final int pageCount;

    public TopicsSuccessCallback(PagesDownloader downloader, String primeId, int pageCount) {
        this.downloader = downloader;
        this.primeId = primeId;
        this.pageCount = pageCount;
    }

    @Override
    public void onSuccess(Object obj) {
        TopicResponse response = (TopicResponse) obj;
        downloader.primeRepository.insertTopics(primeId, new Gson().toJson(response.getTopics()));
        downloader.downloadPages(primeId, 0, 10, pageCount, true);
    }
}
