package app.info;

/**
 * Result of the info dialog screen: the dialog's answer, null when it was closed without one.
 */
public final class InfoDialogScreen {
    public final Object dialog;

    public InfoDialogScreen(Object dialog) {
        this.dialog = dialog;
    }
}
