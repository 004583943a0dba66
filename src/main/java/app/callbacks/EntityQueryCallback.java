/*
 * Callback that passes an entity type, a query string and a position.
 */
package app.callbacks;

import com.mivero.domainv2.entities.enums.EntityType;

public interface EntityQueryCallback {
    void onEntityQueried(EntityType entity, String query, int position);
}
