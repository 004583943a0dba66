/*
 * Shows a bottom sheet with the user's current avatar and two actions. The profile comes in
 * through the constructor. onSaveInstanceState writes it as JSON under "profile", and onCreate
 * parses it back when the system recreates the sheet. onCreateView binds four child views,
 * registers this sheet as the presenter's view and draws the preview. It then wires the two
 * actions. updateAvatarPreview picks the visibility and label from whether the profile has a
 * picture, then loads the image with Glide.
 */
package storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import app.base.ClickActionListener;
import app.base.DefaultBottomSheetFragment;
import app.data.profile.AvatarEditView;
import app.data.profile.MediaViewModel;
import app.dispatch2.ActivityDismissListener;
import app.databinding.ItemViewRefs;
import app.media2.ImageUtils;
import app.ui.listeners3.ActionClickListener;

public class EditAvatarDialog extends DefaultBottomSheetFragment implements AvatarEditView {
    public ItemViewRefs binding;
    public final static int DEFAULT_STATE = 0;
    public EditAvatarListener editListener;
    public AvatarPickListener pickListener;
    public ProfileEntity profile;
    public MediaViewModel presenter;
    public String pendingImage;

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves profile
     * null until onCreate reads it from the saved state.
     */
    public EditAvatarDialog() {
        super();
    }

    /**
     * The profile is passed in the constructor; when the system recreates the sheet, the profile
     * comes back from the saved state and the edit listener is made again for the new screen.
     */
    public EditAvatarDialog(ProfileEntity profile) {
        super();
        this.profile = profile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state exists only on recreation. A fresh sheet keeps the profile from the
        // constructor and whatever listener the caller assigned.
        if (savedInstanceState != null) {
            profile = new Gson().fromJson(savedInstanceState.getString("profile"), ProfileEntity.class);
            editListener = new ActivityDismissListener(requireActivity(), 28);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "profile" key that onCreate reads, so the profile survives recreation as a
        // Gson JSON string.
        outState.putString("profile", new Gson().toJson(profile));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The root is cast to ConstraintLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.edit_avatar_sheet_dialog, null, false);
        // i tracks the id of the current lookup, so the exception can name whichever required view
        // was missing.
        int i = R.id.iv_profile;
        ShapeableImageView ivProfile = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (ivProfile != null) {
            i = R.id.tv_delete;
            TextView tvDelete = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvDelete != null) {
                i = R.id.tv_edit;
                TextView tvEdit = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvEdit != null) {
                    i = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,  i);
                    if (tvTitle != null) {
                        binding = new ItemViewRefs((ConstraintLayout) view, ivProfile, tvDelete, tvEdit, tvTitle);

                        // presenter is dereferenced here, so it must already be set before the
                        // view is created.
                        presenter.view = this;
                        // Must run after binding is assigned, because it reads the binding's
                        // views.
                        updateAvatarPreview();
                        binding.titleView.setOnClickListener(new ActionClickListener(this, 12));
                        binding.subtitleView.setOnClickListener(new ClickActionListener(this, 14));
                        return binding.root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onProgress() {

    }

    public final void updateAvatarPreview() {

        // A picture counts as present only when it is non-null and not the empty string. A profile
        // with "" therefore takes the else branch, which hides titleView with GONE (no space kept)
        // and sets the other label.
        if (profile.getProfilePicture() != null && !profile.getProfilePicture().equals("")) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.subtitleView.setText("تغییر");
        } else {
            binding.titleView.setVisibility(View.GONE);
            binding.subtitleView.setText("انتخاب");
        }
        // The image loaded is getPicture() whichever branch ran above, with the shared request
        // options from ImageUtils. Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(profile.getPicture()).apply(ImageUtils.requestOptions()).into(binding.avatarView);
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
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onCancel() {
    }

    public interface EditAvatarListener {
    }

    public interface AvatarPickListener {
    }
}
