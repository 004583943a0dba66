/*
 * Fills the play-book screen from a prime reply: the title text and its alignment by language, the
 * cover as a bitmap delivered to a PlayBookCoverTarget bound to the activity, and a blurred cover
 * in the background image. The view must be a PlayBookActivity, and the reply must carry a prime
 * with a cover, since both are used without null checks.
 */
package app.prime2;

import android.graphics.Bitmap;
import android.view.Gravity;

import app.api.ApiCallback;
import app.media2.ImageUtils;
import app.ui.listeners2.PlayBookCoverTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.prime.PlayBookActivity;

public class PlayBookLoadCallback extends ApiCallback {

    public final PlayBookPresenter presenter;

    public PlayBookLoadCallback(PlayBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object toResponse) {
        PrimeResponse response = (PrimeResponse) toResponse;
        PrimeEntity prime = response.getPrime();
        PlayBookActivity activity = (PlayBookActivity) presenter.view;
        activity.binding.titleText.setText(prime.getTitle());
        // English titles are left aligned, all others right aligned
        activity.binding.titleText.setGravity(
                prime.getLanguage() == TranslationEntity.Language.EN ? Gravity.LEFT : Gravity.RIGHT);

        // asBitmap makes the request deliver a Bitmap, which the custom target receives.
        RequestBuilder<Bitmap> coverRequest = Glide.with(activity.binding.coverImage).asBitmap();
        // The cover's media name is turned into a full URL by ImageUtils before loading.
        coverRequest.load(ImageUtils.mediaUrl(prime.getCover().getMediaName()));
        coverRequest.apply(ImageUtils.requestOptions()).into(new PlayBookCoverTarget(activity));

        RequestBuilder backgroundRequest = androidx.fragment.app.n_2.loadPrimeCover(prime, Glide.with(activity));
        jp.wasabeef.glide.transformations.BlurTransformation transformation = new jp.wasabeef.glide.transformations.BlurTransformation(1, 60);
        // The blur transform is applied first, then the shared ImageUtils options, and the result
        // is drawn into the background image view.
        backgroundRequest.apply(new com.bumptech.glide.request.RequestOptions().transform(transformation))
                .apply(ImageUtils.requestOptions())
                .into(activity.binding.backgroundImage);
    }

}
