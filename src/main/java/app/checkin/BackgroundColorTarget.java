package app.checkin;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target whose decoded bitmap sets the journey background colour before the request is
 * cached.
 */
public class BackgroundColorTarget extends CustomTarget {
	public final CheckinPresenter presenter;
	public final AddCheckinRequest request;

	public BackgroundColorTarget(CheckinPresenter presenter, AddCheckinRequest request) {
		// Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the full image is
		// decoded.
		super(Integer.MIN_VALUE, Integer.MIN_VALUE);
		this.presenter = presenter;
		this.request = request;
	}

	@Override
	public void onResourceReady(Object resource, Transition transition) {
		presenter.applyBitmapBackground((Bitmap) resource, request);
	}

	@Override public void onLoadCleared(Drawable placeholder) {
	}

	/**
	 * A failed load has no picture to take a colour from: the request goes on with the default
	 * background colour, so it is still cached and the screen finishes.
	 */
	@Override
	public void onLoadFailed(Drawable errorDrawable) {
		Log.d("", "");
		presenter.applyBitmapBackground(null, request);
	}
}
