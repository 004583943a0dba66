/*
 * Sends the OTP dialog's code-confirmed requests (identity check, password change, account list
 * update and withdrawal) through repositories. Each request gets a callback built around this
 * presenter. Those callbacks cast view to OtpDialogFragment, so setView must be called with one
 * before any reply arrives.
 */
package app.account;

import java.util.ArrayList;

import com.mivero.domainv2.entities.request.wallet.AddWithdrawRequest;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.WalletRepository;

public class RecoveryPresenter {
    public ProfileRepository profileRepository;
    public NoAuthRepository noAuthRepository;
    public AuthRepository authRepository;
    public WalletRepository walletRepository;
    public RecoveryView view;

    public RecoveryPresenter(AuthRepository authRepository, ProfileRepository profileRepository,
                             WalletRepository walletRepository, NoAuthRepository noAuthRepository) {
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
        this.walletRepository = walletRepository;
        this.noAuthRepository = noAuthRepository;
    }

    public void setView(RecoveryView view) {
        this.view = view;
    }

    /** Verifies the account information change with the code the user received. */
    public void userIdentityRequest(String preToken, String code) {
        // The argument order differs from this method's: the repository gets the code first, then
        // the pre-token, and ShowMessageCallback handles both success and client errors.
        profileRepository.userIdentityRequest(code, preToken, new ShowMessageCallback(this));
    }

    /** Sends the code of a password change; on success the dialog's listener is told. */
    public void sendForgotPasswordRequest(String code, String preToken) {
        // The callback keeps the pre-token as identifier and the code as verificationCode, and it
        // forwards the code to the listener on success.
        noAuthRepository.sendForgotPasswordRequest(code, preToken, new RecoveryCallback(this, preToken, code));
    }

    public void addShabaAccount(ArrayList<String> shebaNumbers, String preToken, String code) {
        // Sends the whole list together with the pre-token and code; on success EditShebaCallback
        // tells the listener with null and closes the dialog.
        profileRepository.addShabaAccount(shebaNumbers, preToken, code, new EditShebaCallback(this));
    }

    /** Sends the withdrawal, which already carries the code as its token. */
    public void withdraw(AddWithdrawRequest request) {
        walletRepository.addWithdrawRequests(request, new SendRequestCallback(this));
    }

}
