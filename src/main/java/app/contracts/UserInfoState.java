package app.contracts;

/** The user's details the profile screen shows: name, email and avatar image (null without one). */
public final class UserInfoState {
    public final String name;
    public final String email;
    public final Releasable avatar;

    public UserInfoState(String name, String email, Releasable avatar) {
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserInfoState)) {
            return false;
        }
        UserInfoState state = (UserInfoState) other;
        return java.util.Objects.equals(name, state.name) && java.util.Objects.equals(email, state.email)
                && java.util.Objects.equals(avatar, state.avatar);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, email, avatar);
    }

    @Override
    public String toString() {
        return "UserInfoState(name=" + name + ", email=" + email + ", avatar=" + avatar + ")";
    }
}
