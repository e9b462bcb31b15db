package e2;

/**
 * Stand-in for the Facebook Android SDK: FeatureManager.Feature under the short name the code
 * calls. Each feature has the feature it belongs to (null for the core) and whether it is on
 * when no gatekeeper says otherwise.
 */
public enum h_2 {
    Core(null, true),
    Instrument(Core, true),
    CrashReport(Instrument, true),
    CrashShield(Instrument, true),
    ThreadCheck(Instrument, true),
    ErrorReport(Instrument, true),
    AnrReport(Instrument, true);

    public final h_2 parent;
    public final boolean defaultEnabled;

    h_2(h_2 parent, boolean defaultEnabled) {
        this.parent = parent;
        this.defaultEnabled = defaultEnabled;
    }
}
