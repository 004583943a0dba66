/*
 * Pairs the gallery presenter and view types, each typed to the other.
 */
package com.mivero.presenter.gallery;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

public interface GalleryContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends UserInterActionView<Presenter> {

    }
}
