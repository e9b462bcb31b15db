package app.view;

import app.messages.ProfileConflict;
import app.signup.NamedValue;

/**
 * Payload of NOTIFY_PROFILES_CONFLICT: the contact that was being set and the profile conflict
 * reported for it.
 */
public final class ProfilesConflict {
    public final NamedValue target;
    public final ProfileConflict conflict;

    public ProfilesConflict(NamedValue target, ProfileConflict conflict) {
        this.target = target;
        this.conflict = conflict;
    }

    @Override
    public String toString() {
        return "ProfilesConflict(target=" + target + ", conflict=" + conflict + ")";
    }
}
