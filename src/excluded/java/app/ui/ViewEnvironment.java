// Written from its callers: the view environment MainScreen builds its home view model in
package app.ui;

public final class ViewEnvironment {
    /** The strings the views show, by key. */
    public final java.util.Map<String, String> strings = new java.util.HashMap<>();
}
