// Written from its caller (material.sidesheet.DispatchRunnable kind 15): an enabled flag that a lock turns off.
package flags;

/** Enabled, and whether it is locked (a locked toggle is turned off at the next run). */
public final class ToggleState {
    public boolean enabled;
    public boolean locked;
}
