/*
 * Wraps a ClipboardDao so callers can add, list, search, delete and clear clipboard entries. Every
 * method forwards straight to the DAO with no caching or thread switching of its own, so each DAO
 * call runs on whatever thread calls the repository.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.ClipboardDao;
import com.mivero.domainv2.entities.common.ClipboardEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardRepository {
    private ClipboardDao clipboardDao;

    public final void addClipboard(ClipboardEntity clipboard) {
        Intrinsics.checkNotNull(clipboard, "clipboard");
        clipboardDao.insert(clipboard);
    }

    public final void clearClipboard() {
        clipboardDao.clear();
    }

    public final void deleteClipboard(int id) {
        clipboardDao.delete(id);
    }

    public final List<ClipboardEntity> getClipboards() {
        return clipboardDao.getClipboard();
    }

    public final List<ClipboardEntity> searchClipboards(String query) {
        Intrinsics.checkNotNull(query, "query");
        // Wraps the query in percent signs on both ends, so "abc" reaches the String-taking DAO
        // overload as "%abc%" rather than as the bare text.
        return clipboardDao.getClipboard("%" + query + '%');
    }

    public ClipboardRepository(ClipboardDao clipboardDao) {
        Intrinsics.checkNotNull(clipboardDao, "clipboardDao");
        this.clipboardDao = clipboardDao;
    }
}
