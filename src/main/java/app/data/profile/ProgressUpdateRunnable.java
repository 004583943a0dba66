/*
 * Shows an upload percentage on the progress dialog of an EditCheckinPresenter's view model,
 * updating the bar and its label together.
 */
package app.data.profile;

import storage.ProgressAvatarDialog;

public final class ProgressUpdateRunnable implements Runnable {
    public final EditCheckinPresenter host;
    public final double progress;

    public ProgressUpdateRunnable(EditCheckinPresenter editCheckinPresenter, double d) {
        this.host = editCheckinPresenter;
        this.progress = d;
    }

    @Override
    public final void run() {
        EditCheckinPresenter editCheckinPresenter = this.host;
        double d = this.progress;
        ProgressAvatarDialog dialog = (ProgressAvatarDialog) editCheckinPresenter.viewModel.view;
        // The cast truncates, so 42.9 shows as 42 on the bar and as 42% in the label.
        int percent = (int) d;
        dialog.binding.progressBar.setProgress(percent);
        dialog.binding.tvProgress.setText(percent + "%");
    }
}
