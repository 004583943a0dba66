/*
 * Declares the reads and writes on the cached category table; the two Flowable queries emit again
 * whenever the table changes, while the others return once.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.CategoryEntity;
import io.reactivex.Flowable;
import java.util.List;

/**
 * The business categories cached from the API; an empty or missing parentId marks a root category.
 */
@Dao
public interface CategoryDao {

    /**
     * Writes all rows in one transaction, replacing any row that clashes on a key.
     */
    void insert(List<CategoryEntity> categories);

    // SELECT COUNT(*) FROM category
    int getCategoriesCount();

    // SELECT * FROM category WHERE parentId IS NULL OR parentId = ''
    Flowable<List<CategoryEntity>> getRootCategories();

    // SELECT * FROM category WHERE parentId = ?
    Flowable<List<CategoryEntity>> getCategories(String parentId);

    // SELECT * FROM category WHERE id = ?
    List<CategoryEntity> getCategory(String id);

    // SELECT * FROM category WHERE id = ? LIMIT 1
    CategoryEntity getOneCategory(String id);
}
