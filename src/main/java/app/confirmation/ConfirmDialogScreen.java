package app.confirmation;

/**
 * Result of the confirm dialog screen: the dialog's answer, null when it was closed without one.
 */
public final class ConfirmDialogScreen {
    public final Object dialog;

    public ConfirmDialogScreen(Object dialog) {
        this.dialog = dialog;
    }
}
