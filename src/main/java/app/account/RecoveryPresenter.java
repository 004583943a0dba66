package app.account;

import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.WalletRepository;

/**
 * Holds the repositories used by the OTP and recovery callbacks; the view must be an
 * OtpDialogFragment.
 */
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

}
