/*
 * Continues slide creation once the cover image upload succeeds. It puts the slider screen into
 * its loading state, then calls the presenter's addSlide with the uploaded file's name as the
 * slide's media name.
 */
package admin.slider;

import android.view.View;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.ui.admin.slider.AdminSliderActivity;

import app.api.ApiCallback;

public class SlideUploadCallback extends ApiCallback {

    public final SliderPresenter presenter;

    public SlideUploadCallback(SliderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        UploadResponse response = (UploadResponse) o;
        AdminSliderActivity activity = (AdminSliderActivity) presenter.view;
        activity.btnAddSlider.setLoading(true);
        // The item id depends on the chosen type. LINK takes the search field's text, APP_PAGE
        // takes the selected entity's name, and any other type takes its item id, so the last two
        // need selectedEntity to be non-null.
        activity.llProgress.setVisibility(View.VISIBLE);
        //start add slider
        if (activity.entityType == EntityType.LINK)
            activity.presenter.addSlide(response.getName(), activity.entityType, activity.etSearch.getText().toString());
        else if (activity.entityType == EntityType.APP_PAGE)
            activity.presenter.addSlide(response.getName(), activity.entityType, activity.selectedEntity.getName());
        else
            activity.presenter.addSlide(response.getName(), activity.entityType, activity.selectedEntity.getItemId());
    }
}
