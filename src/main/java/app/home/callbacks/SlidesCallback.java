/*
 * Puts the fetched slides into the home adapter and refreshes only row 0, the head slot that
 * DynamicPagesCallback fills with null.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.SlideEntity;
import com.mivero.domainv2.entities.response.SlidesResponse;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.home.adapter.HomeDynamicAdapter;

import java.util.ArrayList;

public class SlidesCallback extends ApiCallback<SlidesResponse> {
    public final HomeCallbackHolder owner;

    public SlidesCallback(HomeCallbackHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(SlidesResponse value) {
        DynamicHomeFragment fragment = (DynamicHomeFragment) owner.view;
        ArrayList<SlideEntity> slides = value.getSlides();
        HomeDynamicAdapter adapter = fragment.adapter;
        // The response's list itself is stored, so a null from the response is stored as null.
        adapter.slides = slides;
        // Only row 0 is rebound; the item rows are not touched.
        adapter.notifyItemChanged(0);
    }
}
