package app.map.overlay2;

/**
 * Shows a screen's dialogs: the presenters hand it a dialog's state (title, message, buttons) and
 * it shows that dialog on the screen's view. A presenter's dialogs field (FilteredPresenter) is one.
 */
public interface DialogPresenter<S> {
    void show(S dialog);
}
