/*
 * Shows a bottom sheet listing the sheba numbers given to the constructor, or an empty list from
 * the no-argument constructor. onCreateView binds the list to a ShebaAdapter and routes item
 * clicks through a CallbackDispatcher and the image click through a DispatchingClickListener, each
 * built with this dialog and a fixed id. viewModel must be assigned before the view is created,
 * since its view field is set to this dialog first. The ResponseCallback methods have no bodies,
 * so request events change nothing here.
 */
package app.wallet.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.auth2.ConfigFetchCallback;
import app.base.DefaultBottomSheetFragment;
import app.callbacks2.CallbackDispatcher;
import app.databinding.ImageRecyclerBinding;
import app.media4.DispatchingClickListener;
import app.network.callback.ResponseCallback;
import app.sheba.adapters.ShebaAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ShebaListDialog extends DefaultBottomSheetFragment implements ResponseCallback {


    public ShebaSelectListener listener;
    public ConfigFetchCallback viewModel;
    public ImageRecyclerBinding binding;
    /**
     * Stored as given and handed to a new adapter on every view creation.
     */
    public ArrayList<String> shebas;


    public ShebaListDialog(ArrayList<String> shebas) {
        this.shebas = shebas;
    }

    /**
     * Starts with an empty list; the framework uses the no-argument constructor when it re-creates
     * a fragment.
     */
    public ShebaListDialog() {
        this(new ArrayList<>());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.fragment_shebas_dialog,
                null,
                false
        );
        // Throws NullPointerException if viewModel was not assigned before the view is created.
        viewModel.view = this;
        ((BottomSheetDialog) getDialog())
                .getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding.imageView.setOnClickListener(
                new DispatchingClickListener(ShebaListDialog.this, 18));

        // Built fresh on each view creation from the current shebas list.
        ShebaAdapter shebaAdapter = new ShebaAdapter(shebas);
        binding.recyclerView.setAdapter(shebaAdapter);
        shebaAdapter.listener = new CallbackDispatcher(ShebaListDialog.this, 7);
        Objects.requireNonNull(viewModel);
        return binding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(int code, BaseResponse msg) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    public interface ShebaSelectListener {
    }
}
