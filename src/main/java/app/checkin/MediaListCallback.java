/*
 * Takes media chosen in the picker and appends them to the presenter's selectedMedia and to the
 * photo list adapter. The picture list is shown only while the adapter holds items.
 */
package app.checkin;

import android.util.Log;
import android.view.View;

import com.mivero.ui.add_checkin.AddCheckinActivity;

import picker.MediaListener;

import java.util.ArrayList;
import java.util.List;

public class MediaListCallback implements MediaListener {
	public final CheckinPresenter presenter;

	public MediaListCallback(CheckinPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onMediaList(List selectedMedia) {
		if (presenter.selectedMedia == null) {
			presenter.selectedMedia = new ArrayList<>();
		}
		// Items are appended, not replaced, so picking again adds to the earlier selection, and
		// duplicates are not filtered out.
		presenter.selectedMedia.addAll(selectedMedia);
		AddCheckinActivity activity = (AddCheckinActivity) presenter.view;
		activity.photosAdapter.addItems((ArrayList) selectedMedia);
		if (activity.photosAdapter.getItemCount() > 0) {
			activity.rvPictures.setVisibility(View.VISIBLE);
		} else {
			activity.rvPictures.setVisibility(View.GONE);
		}
	}

	@Override
	public void onEmpty() {
		Log.d("", "");
	}
}
