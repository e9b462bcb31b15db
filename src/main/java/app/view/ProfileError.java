package app.view;

import app.messages.ProfileStatus;
import app.signup.NamedValue;

/**
 * Payload of SHOW_PROFILE_ERROR: the contact that was being set and the status that refused it.
 */
public final class ProfileError {
    public final NamedValue target;
    public final ProfileStatus status;

    public ProfileError(NamedValue target, ProfileStatus status) {
        this.target = target;
        this.status = status;
    }

    @Override
    public String toString() {
        return "ProfileError(target=" + target + ", status=" + status + ")";
    }
}
