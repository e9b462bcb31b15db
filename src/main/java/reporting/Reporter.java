package reporting;

/**
 * Told whether a feature is on once its setting is known (a reporting or tracking feature starts
 * when it is). The classes implement the call under one of several names (report, setEnabled,
 * onResult, onToggle); each name defaults to the next, so implementing one serves all.
 */
public interface Reporter {

    default void report(boolean enabled) {
        setEnabled(enabled);
    }

    default void setEnabled(boolean enabled) {
        onResult(enabled);
    }

    default void onResult(boolean enabled) {
        onToggle(enabled);
    }

    default void onToggle(boolean enabled) {
        report(enabled);
    }
}
