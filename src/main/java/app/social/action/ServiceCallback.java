/*
 * A ResponseCallback over Object results that adds no methods; PagesDownloader holds one and casts
 * it to DownloadService.
 */
package app.social.action;

import app.network.callback.ResponseCallback;

public interface ServiceCallback extends ResponseCallback<Object> {
}
