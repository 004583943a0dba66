/*
 * Holds the repository and device settings passed to the constructor. callback stays null until it
 * is assigned from outside; RegisterCallback2 reads it to reach the view.
 */
package app.auth2;

import app.media2.DeviceUtils;

import com.mivero.domainv2.repositories.NoAuthRepository;

public class OtpPresenter {

    public final NoAuthRepository repository;
    public OtpViewCallback callback;
    public DeviceUtils config;

    public OtpPresenter(NoAuthRepository repository, DeviceUtils config) {
        this.repository = repository;
        this.config = config;
    }

}
