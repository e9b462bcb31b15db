package app.toast;

/** A short message a screen shows as a toast, and its kind (1 for a plain notice). */
public final class ToastMessage {
    public final String message;
    public final int kind;

    public ToastMessage(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return message;
    }
}
