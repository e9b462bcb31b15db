// Written from its callers: app.account.PhoneUpdateTask (the session profile's phone number it re-syncs from).
package model;

/** The profile fields the account screen reads: the phone number (the profile's phone, app.messages.User field 22). */
public final class UserProfile {
    public final String phoneNumber;

    public UserProfile(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** The profile of a signed-in user message (null for none). */
    public static UserProfile of(app.messages.User user) {
        return user != null ? new UserProfile(user.phone) : null;
    }
}
