/*
 * A presenter injected with a NoAuthRepository, which it keeps in a final field; takeView and
 * dropView do nothing, so no view is held.
 */
package com.mivero.presenter.verification;

import com.mivero.domainv2.repositories.NoAuthRepository;

import javax.inject.Inject;

public class VerificationPresenter implements VerificationContract.Presenter {

    private final NoAuthRepository noAuthRepository;

    @Inject
    public VerificationPresenter(NoAuthRepository noAuthRepository) {

        this.noAuthRepository = noAuthRepository;
    }

    @Override
    public void takeView(VerificationContract.View view) {

    }

    @Override
    public void dropView() {

    }

}
