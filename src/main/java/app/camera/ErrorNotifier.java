/*
 * Runnable that reports a Throwable through the controller's errorListener, for posting to a
 * thread or handler. The type chosen at construction selects a branch of run.
 */
package app.camera;

public final class ErrorNotifier implements Runnable {
    public final int type;
    public final CameraController owner;
    public final Throwable error;

    public ErrorNotifier(CameraController cameraController, Throwable th, int type) {
        this.type = type;
        this.owner = cameraController;
        this.error = th;
    }

    public final void run() {
        int i = type;
        CameraController cameraController = owner;
        // Values other than 0 and 1 go to the default branch. Each branch casts errorListener to
        // ErrorCallback, so a listener of another type throws ClassCastException.
        switch (i) {
            case 0:
                ((ErrorCallback) cameraController.errorListener).showError(this.error);
                return;
            case 1:
                ((ErrorCallback) cameraController.errorListener).showError(this.error);
                return;
            default:
                ((ErrorCallback) cameraController.errorListener).showError(this.error);
                return;
        }
    }
}
