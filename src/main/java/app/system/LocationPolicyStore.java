// Written from its callers (app.checkout3.MainScreen builds it and stores the policy acceptance through it; MainSideMenuCallback reads it): the location policy store.
package app.system;

/**
 * Where the acceptance of the location policy is kept: the preferences it is stored in (the
 * string "true" under "locationPolicyAccepted") and the location permission state it goes with.
 * The kind is the one its builder passes.
 */
public final class LocationPolicyStore {
    public final int kind;
    /** The preference storage (an app.storage.PreferenceStorage) the acceptance flag is written to. */
    public final Object preferences;
    /** The location permission state. */
    public final Object permissionState;

    public LocationPolicyStore(int kind, Object preferences, Object permissionState) {
        this.kind = kind;
        this.preferences = preferences;
        this.permissionState = permissionState;
    }
}
