// Written from its callers: the view environment MainScreen builds its home view model in
package app.ui;

public final class ViewEnvironment implements app.presenter3.AttachSource {
    /** The strings the views show, by key. */
    public final java.util.Map<String, String> strings = new java.util.HashMap<>();

    /** The listeners told when the view attaches and detaches. */
    public final java.util.List<app.presenter3.ViewAttachListener> listeners = new java.util.ArrayList<>();

    @Override
    public void addListener(app.presenter3.ViewAttachListener listener) {
        listeners.add(listener);
    }
}
