// Written from its callers: the location permission state MainScreen takes from the core component
package app.permissions.state;

public final class LocationPermissionState {
    public final ri.b_2 granted = ri.b_2.I(Boolean.FALSE);
}
