/*
 * Wraps an image so that any number of close calls reach the parent's close at most once. The
 * method is synchronized so two threads cannot both pass the check.
 */
package app.dispatch2;

public final class OneShotCloseImage extends NotificationRenderer {
    public boolean closed = false;

    public OneShotCloseImage(CameraImage image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }
}
