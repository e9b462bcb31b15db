/*
 * Pairs a settings tab with an untyped payload value.
 */
package app.ride.ui;

final public class TabPayload {

    public TabPayload(SettingsTab tab, Object payload) {
        this.tab = tab;
        this.value = payload;
    }

    final public SettingsTab tab;
    final public Object value;
}
