package app.view.action;

import app.contracts.Releasable;

/**
 * The profile screen's header: the user's name, e-mail and avatar.
 */
public final class UserInfoState {
    public final String userName;
    public final String email;
    public final Releasable avatar;

    public UserInfoState(String userName, String email, Releasable avatar) {
        this.userName = userName;
        this.email = email;
        this.avatar = avatar;
    }
}
