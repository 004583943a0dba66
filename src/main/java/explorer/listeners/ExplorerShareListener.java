/*
 * Handles copying a check-in to the clipboard and choosing an entity in the explorer. The check-in
 * is stored together with its business's local name and a JSON copy of itself. An entity choice
 * opens the labels dialog.
 */
package explorer.listeners;

import app.callbacks.CheckinCallback;
import app.callbacks.EntitySelectCallback;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.explorer.ExplorerFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ExplorerShareListener implements CheckinCallback, EntitySelectCallback {

    public final int type;
    public final ExplorerFragment fragment;

    public ExplorerShareListener(ExplorerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckinSelected(CheckinEntity checkinEntity) {
        ExplorerFragment fragment = this.fragment;
        // The entry holds the check-in id, type CHECK_IN, the business's local name as its label,
        // and the whole check-in serialized with Gson. The check-in must therefore carry a
        // business.
        fragment.presenter.clipboardRepository.addClipboard(new ClipboardEntity(checkinEntity.getId(), EntityType.CHECK_IN, checkinEntity.getBusiness().getLocalName(), new Gson().toJson(checkinEntity)));
        // onRequestFinish runs right after addClipboard returns.
        fragment.onRequestFinish();
    }

    @Override
    public void onEntitySelected(EntityType entityType, String entityId, ArrayList items, int i) {
        // All type values take the default branch, so the labels dialog always opens with the
        // given type, id, items and position.
        switch (type) {
            default:
                ExplorerFragment.showLabelsDialog(fragment, entityType, entityId, items, i);
                return;
        }
    }
}
