/*
 * Runnable run after storage permission is granted. It asks the profile presenter to pick an image
 * for the request type it stores.
 */
package app.data.profile;

/**
 * Storage permission granted on the profile screen: the image picker opens for the given request
 * type.
 */
public final class PermissionCallback implements Runnable {
    public final ProfilePresenter presenter;
    /**
     * Passed unchanged to pickImage.
     */
    public final int type;
    public final int kind;

    public PermissionCallback(ProfilePresenter presenter, int type, int kind) {
        this.presenter = presenter;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.pickImage(type);
    }
}
