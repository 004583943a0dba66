/*
 * Fills the form from the profile in its arguments, shows the current gender, and wires the
 * submit, cancel and gender views to dispatch listeners that call back into this sheet with an
 * action code. presenter must be set before the view is created, because onCreateView points it at
 * this sheet.
 */
package app.wallet.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.mivero.R;
import com.mivero.domainv2.entities.common.ProfileEntity;

import app.account.AccountInfoView;
import app.account.ProfilePresenter;
import app.base.DefaultBottomSheetFragment;
import app.databinding.LoginFormBinding;
import app.listeners.ProfileUpdateListener;
import app.media4.DispatchingClickListener;
import app.model.types.Gender;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;
import storage.GenderDialog;

/**
 * Bottom sheet to edit the wallet owner's name, national code, gender and birthday. The profile
 * comes as JSON in the "entity" argument; presenter and listener are assigned by the caller.
 */
public class AccountInformationDialog extends DefaultBottomSheetFragment implements AccountInfoView {
    public LoginFormBinding binding;
    public ProfilePresenter presenter;
    public ProfileUpdateListener listener;
    public ProfileEntity profile;
    public GenderDialog genderDialog;
    public Context activity;
    /** The chosen birthday, or null while none is chosen. */
    public Long birthdayMillis;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context is stored as activity; it can be any Context, not only an
        // Activity.
        activity = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.account_information_dialog, container, false);
        presenter.view = this;
        // requireArguments throws if the sheet was shown without arguments; the "entity" string is
        // parsed with Gson into a fresh ProfileEntity.
        profile = new Gson().fromJson(requireArguments().getString("entity"), ProfileEntity.class);
        binding.nameInput.setText(profile.getName());
        binding.nationalCodeInput.setText(profile.getNationalCode());
        // A null gender leaves the gender text as the layout set it.
        if (profile.getGender() != null) showGender(profile.getGender());
        // The numbers are action codes that the dispatch listeners pass back, one for each view.
        binding.submitButton.setOnClickListener(new ActionClickListener2(this, 22));
        binding.cancelButton.setOnClickListener(new ClickDispatcher3(this, 18));
        binding.genderText.setOnClickListener(new DispatchingClickListener(this, 17));
        return binding.getRoot();
    }

    /**
     * Sets a fixed label for each of the three known values; any other value leaves the text
     * unchanged.
     */
    public void showGender(Gender gender) {
        if (gender == Gender.MALE) {
            binding.genderText.setText("مرد");
        } else if (gender == Gender.FEMALE) {
            binding.genderText.setText("زن");
        } else if (gender == Gender.RATHER_NOT_SAY) {
            binding.genderText.setText("انتخاب کنید");
        }
    }
}
