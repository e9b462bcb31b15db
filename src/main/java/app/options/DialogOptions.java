// The options a dialog is shown with: whether it is enabled.
package app.options;

public final class DialogOptions {
    public boolean enabled;
}
