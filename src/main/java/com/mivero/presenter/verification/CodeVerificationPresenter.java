/*
 * A presenter with no dependencies and no state; takeView and dropView do nothing, so the view
 * passed in is not kept.
 */
package com.mivero.presenter.verification;

import javax.inject.Inject;

public class CodeVerificationPresenter implements CodeVerificationContract.Presenter {
    @Inject
    public CodeVerificationPresenter() {
    }

    @Override
    public void takeView(CodeVerificationContract.View view) {

    }

    @Override
    public void dropView() {

    }
}
