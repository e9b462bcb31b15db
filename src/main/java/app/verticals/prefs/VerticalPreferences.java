// Written from its callers: MainScreen observes the stored vertical preferences
package app.verticals.prefs;

public final class VerticalPreferences {
    public final ri.b_2 values = ri.b_2.I(java.util.Optional.empty());

    public ri.b_2 observe() {
        return values;
    }
}
