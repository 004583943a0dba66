/*
 * Callback that receives the TourEntity that was selected.
 */
package app.callbacks;

import com.mivero.domainv2.entities.common.TourEntity;

public interface TourSelectCallback {
    void onTourSelected(TourEntity tour);
}
