package app.ui.listeners;

/** The screen part that owns a clickable bottom-bar item; host is the screen it sits on, required when a click arrives. */
public class ClickOwner {
    public final Object host;

    public ClickOwner(Object host) {
        this.host = host;
    }
}
