package app.toast;

/** A short message a screen shows as a toast, and its kind (1 for a plain notice). */
public final class ToastMessage implements java.util.function.Supplier<String> {
    public final String message;
    public final int kind;

    public ToastMessage(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    /** The text to show (what a screen's message queue takes). */
    @Override
    public String get() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
