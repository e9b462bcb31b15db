package api;

/**
 * Who the session's user is as far as the screens care: guest is true until the user has signed
 * up, so features that need an account (saving a card, for one) can tell the two apart.
 */
public final class UserState {
    public final boolean guest;

    public UserState(boolean guest) {
        this.guest = guest;
    }

    @Override
    public String toString() {
        return "UserState(guest=" + guest + ")";
    }
}
