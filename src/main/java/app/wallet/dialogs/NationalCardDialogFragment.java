/*
 * Shows one image in a white rounded dialog. The stored path is resolved through
 * ImageUtils.getImageUrl and loaded by Glide into ivNational, and tapping tvSubmit closes the
 * dialog.
 */
package app.wallet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.mivero.R;

import app.databinding.NationalCardBinding;

import app.media2.ImageUtils;

public class NationalCardDialogFragment extends DialogFragment {

    public String imageUrl;
    public NationalCardBinding binding;

    public NationalCardDialogFragment(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL. It has to be set here, before the dialog is built, for the
        // custom theme to apply.
        setStyle(0, R.style.dialog_white_r16);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = NationalCardBinding.inflate(getLayoutInflater());

        // Glide.with(this) binds the load to this fragment's lifecycle, so the load stops when the
        // fragment does.
        Glide.with(this).load(ImageUtils.getImageUrl(imageUrl)).into(binding.ivNational);

        binding.tvSubmit.setOnClickListener(view -> {
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
