/*
 * Interface only, with no implementation here. Pages are addressed either by their own id or by
 * the prime id they belong to. audioDownloaded records a local file path against a page id.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import java.util.List;

/**
 * Pages of prime books with their downloaded audio.
 */
@Dao
public interface PageDao {

    void insert(PageEntity page);

    void insert(List<PageEntity> pages);

    void deletePages();

    void deletePages(String primeId);

    void deletePage(String id);

    void audioDownloaded(String pageId, String localPath);

    PageEntity getPage(String id);

    List<PageEntity> getPages(String primeId);

    List<PageEntity> getNotDownloadedPages(String primeId);
}
