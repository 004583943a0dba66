/*
 * Drives the account-list edit dialog. It asks for a verification code, reusing the last reply for
 * up to a minute, and it saves an updated list without a code. Both paths add the typed number
 * only when it is exactly 26 characters long. Every reply casts view to ShebaEditDialog.
 */
package app.account;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.wallet.dialogs.ShebaEditDialog;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;

import java.util.ArrayList;

public class ShebaPresenter {

    public final ProfileRepository profileRepository;
    public final AuthRepository authRepository;
    public ShebaView view;
    public RegisterResponse registerResponse;

    public ShebaPresenter(ProfileRepository profileRepository, AuthRepository authRepository) {
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
    }

    public void requestVerificationCode(ArrayList<String> shebaList, String sheba) {
        // Copies the list so the number added for verification never changes the caller's list.
        ArrayList<String> shebas = new ArrayList<>(shebaList);

        // the last verification response is reused for one minute
        if (registerResponse != null && CollectionUtils.currentTimeMillis() - lastVerificationTime < 60000) {
            // Reuse example: with a reply stored at 10000 ms and a call at 55000, the 45000 ms gap
            // is under 60000, so the cached reply is shown and no request is sent.
            // registerResponse is null before the first reply.
            if (sheba.length() == 26)
                shebas.add(sheba);
            ((ShebaEditDialog) view).showVerification(registerResponse, shebas);
        } else {
            authRepository.requestForVerification(new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    RegisterResponse registerResponse = (RegisterResponse) data;
                    // Stamped only on success, so a failed request leaves both the cache time and
                    // the stored reply unchanged.
                    lastVerificationTime = CollectionUtils.currentTimeMillis();
                    if (sheba.length() == 26)
                        shebas.add(sheba);
                    ((ShebaEditDialog) view).showVerification(registerResponse, shebas);
                    ShebaPresenter.this.registerResponse = registerResponse;

                }
            });
        }
    }

    /**
     * Milliseconds of the last successful verification reply; it is checked together with
     * registerResponse to decide reuse.
     */
    public long lastVerificationTime = 0;

    /** True when the number is already in the list. */
    public boolean isDuplicate(java.util.List<String> shebaList, String sheba) {
        // A null list counts as no duplicate.
        return shebaList != null && shebaList.contains(sheba);
    }

    public void addSheba(ArrayList<String> shebaList, String sheba) {
        // Unlike requestVerificationCode, this adds to the caller's own list and sends null for
        // both the pre-token and the code.
        if (sheba.length() == 26)
            shebaList.add(sheba);
        profileRepository.addShabaAccount(shebaList, null, null, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                BaseResponse response = (BaseResponse) data;

                ((ShebaEditDialog) view).onRequestFinish();
            }
        });
    }
}
