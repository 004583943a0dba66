/*
 * Declares storage for copied items: add one, delete one or all, and list them, optionally
 * filtered by name, highest id first.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import java.util.List;

/**
 * Items the user copied inside the app, newest first.
 */
@Dao
public interface ClipboardDao {

    /**
     * An entity with id 0 is added as a new row; any other id replaces the row with that id.
     */
    void insert(ClipboardEntity clipboard);

    // DELETE FROM clipboard
    void clear();

    // DELETE FROM clipboard WHERE id = ?
    void delete(int id);

    // SELECT * FROM clipboard ORDER BY id DESC
    List<ClipboardEntity> getClipboard();

    // SELECT * FROM clipboard WHERE name LIKE ? ORDER BY id DESC
    List<ClipboardEntity> getClipboard(String query);
}
