/*
 * Declares the reads and bulk insert for cached collections. Only getCategory returns a plain
 * list; the other reads return an RxJava Single that the caller subscribes to.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.CollectionEntity;
import io.reactivex.Single;
import java.util.List;

/**
 * Collections cached from the API, searchable by title and status.
 */
@Dao
public interface CollectionDao {

    /**
     * Stores the whole list in one call.
     */
    void insert(List<CollectionEntity> collectionList);

    List<CollectionEntity> getCategory(String id);

    Single<List<CollectionEntity>> getCollections();

    Single<List<CollectionEntity>> searchCollectionsAsc(String title, int status);

    Single<List<CollectionEntity>> searchCollectionsDesc(String title, int status);
}
