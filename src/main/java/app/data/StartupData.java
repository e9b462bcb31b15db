// Written from its caller MultiStepAction (mode 1): the data the startup runs on, the value the load before it gave.
package app.data;

public final class StartupData {
    public final Object value;

    public StartupData(Object value) {
        this.value = value;
    }
}
