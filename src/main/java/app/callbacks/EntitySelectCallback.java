/*
 * Callback reporting a selected entity by type and id, with chosen rating indexes and a position.
 */
package app.callbacks;

import com.mivero.domainv2.entities.enums.EntityType;

import java.util.ArrayList;

public interface EntitySelectCallback {
    void onEntitySelected(EntityType entity, String id, ArrayList<Integer> indexesOfSelectedRatings, int position);
}
