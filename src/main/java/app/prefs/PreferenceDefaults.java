// Written from its callers: the default preference values MainScreen takes from the core component
package app.prefs;

public final class PreferenceDefaults {
    public final java.util.Map<String, String> values = new java.util.HashMap<>();
}
