/*
 * Shows a bottom sheet for uploading a new avatar. The constructor stores the profile and the
 * image Uri. onCreateView binds ten required child views, registers this sheet as the presenter's
 * view and hides the profile image. It wires the retry row and the cancel text, then clicks the
 * retry row in code so the first attempt starts at once through the same path as a manual retry.
 * showUploadError reports a failed upload and restyles the retry row as an active button.
 */
package storage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.material.imageview.ShapeableImageView;

import app.base.DefaultBottomSheetFragment;
import app.data.profile.ProfileCallback2;
import app.data.profile.ProfileViewModel;
import app.databinding.ProgressAvatarSheetBinding;
import app.media4.DispatchingClickListener;
import app.ui.listeners3.ClickDispatcher3;

import util.Toasts;

public class ProgressAvatarDialog extends DefaultBottomSheetFragment implements ProfileCallback2 {
    /**
     * Null until onCreateView builds it. showUploadError reads its views, so it must not run
     * before then.
     */
    public ProgressAvatarSheetBinding binding;
    public ProfileViewModel presenter;
    public ProgressAvatarListener listener;
    public Uri imageUri;
    public ProfileEntity profile;

    public ProgressAvatarDialog(ProfileEntity profile, Bitmap bitmap, Uri uri) {
        super();
        this.profile = profile;
        imageUri = uri;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a ConstraintLayout for the cast when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.progress_avatar_sheet_dialog, null, false);
        // i is updated before each lookup, including the later ones that pass the id directly, so
        // the thrown message always names the view that was missing.
        int i = R.id.cl_progress;
        ConstraintLayout clProgress = (ConstraintLayout) ViewBindings.findChildViewById(view,  i);
        if (clProgress != null) {
            i = R.id.iv_again;
            ImageView ivAgain = (ImageView) ViewBindings.findChildViewById(view,  i);
            if (ivAgain != null) {
                i = R.id.iv_profile;
                ShapeableImageView ivProfile = (ShapeableImageView) ViewBindings.findChildViewById(view,  i);
                if (ivProfile != null) {
                    i = R.id.ll_again;
                    LinearLayout llAgain = (LinearLayout) ViewBindings.findChildViewById(view,  i);
                    if (llAgain != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,  i);
                        if (progressBar != null) {
                            i = R.id.tv_again;
                            TextView tvAgain = (TextView) ViewBindings.findChildViewById(view,  R.id.tv_again);
                            if (tvAgain != null) {
                                i = R.id.tv_cancel;
                                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view,  R.id.tv_cancel);
                                if (tvCancel != null) {
                                    i = R.id.tv_progress;
                                    TextView tvProgress = (TextView) ViewBindings.findChildViewById(view,  R.id.tv_progress);
                                    if (tvProgress != null) {
                                        i = R.id.tv_progress_title;
                                        TextView tvProgressTitle = (TextView) ViewBindings.findChildViewById(view,  R.id.tv_progress_title);
                                        if (tvProgressTitle != null) {
                                            i = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,  R.id.tv_title);
                                            if (tvTitle != null) {
                                                // Built only after all ten lookups returned non-null
                                                // views.
                                                binding = new ProgressAvatarSheetBinding((ConstraintLayout) view, clProgress, ivAgain, ivProfile, llAgain, progressBar, tvAgain, tvCancel, tvProgress, tvProgressTitle, tvTitle);
                                                // presenter must already be set before the view is
                                                // created, since it is dereferenced here.
                                                presenter.view = this;

                                                // INVISIBLE keeps the image's space in the layout,
                                                // unlike GONE, so the sheet's size does not change
                                                // when it is shown again.
                                                ivProfile.setVisibility(View.INVISIBLE);

                                                // The listener must be attached before callOnClick
                                                // below, which only invokes an already registered
                                                // listener.
                                                llAgain.setOnClickListener(new ClickDispatcher3(this, 13));
                                                tvCancel.setOnClickListener(new DispatchingClickListener(this, 12));

                                                // Runs the retry handler at once, so opening the
                                                // sheet starts the first upload without a tap.
                                                llAgain.callOnClick();
                                                return binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public void showUploadError() {
        // Shows a fixed message as a toast on the hosting activity.
        Toasts.showMessage(getActivity(),"خطا در بارگذاری نمایه");
        // The row is enabled here so a tap can start another attempt through the listener set in
        // onCreateView.
        binding.llAgain.setEnabled(true);
        binding.llAgain.setBackgroundResource(R.drawable.rect_primary_r8);
        binding.tvAgain.setTextColor(getResources().getColor(R.color.white));
        // setColorFilter tints the icon white to match the text on the primary background.
        binding.ivAgain.setColorFilter(getResources().getColor(R.color.white));
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCancel() {

    }

    public interface ProgressAvatarListener {
    }
}
