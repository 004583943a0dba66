/*
 * Holds the account screen's repositories and the state that AmountCallback, ShebaAccountsCallback
 * and RegisterTimestampCallback read and write, and checks typed amounts. view is a public field
 * with no setter here, and those callbacks cast it to AmountInputFragment, so it must be set to
 * one before any of their replies arrive.
 */
package app.account;

import app.media2.ImageUtils;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.WalletRepository;

import java.util.ArrayList;

public class AccountPresenter {
    public AccountView2 view;
    public RegisterResponse registerResponse;
    /**
     * Milliseconds when RegisterTimestampCallback last stored a registerResponse; it stays 0 until
     * the first reply.
     */
    public long lastUpdateTime = 0;
    public ProfileRepository profileRepository;
    public AuthRepository authRepository;
    public WalletRepository walletRepository;

    public AccountPresenter(SharedPrefsRepository sharedPrefsRepository, ProfileRepository profileRepository,
                            AuthRepository authRepository, WalletRepository walletRepository) {
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
        this.walletRepository = walletRepository;
    }

    /**
     * Passes only when the parsed amount is above 0 and no more than balance, and at least one
     * account is listed. For example, if parseAmount gives 500 and balance is 400, it fails; a
     * null or empty list fails even for a valid amount.
     */
    public boolean isValidWithdrawal(String amount, ArrayList<String> shabaList, double balance) {
        return ImageUtils.parseAmount(amount) > 0 && ImageUtils.parseAmount(amount) <= balance
                && shabaList != null && shabaList.size() > 0;
    }

    /** A typed amount is valid when it is above 0 and within the limit (the suggested amount counts once picked). */
    public boolean isValid(String amount, double limit, double selectedAmount) {
        double value = ImageUtils.parseAmount(amount);
        // && binds tighter than ||, so either side alone can pass. For example, typed 0 with
        // selectedAmount 200 and limit 300 is valid, while typed 400 with limit 300 and
        // selectedAmount 0 is not.
        return value > 0 && value <= limit || selectedAmount > 0 && selectedAmount <= limit;
    }

}
