// Written from its caller (app.payment4.PageSyncer.createSession): a session's parts.
package app.sessions;

import app.users.UserRepository;

/** A session's parts: the user repository, the local store and the session settings. */
public class SessionComponent {
    public final UserRepository userRepository;
    public final Object localStore;
    public final Object sessionSettings;

    public SessionComponent(UserRepository userRepository, Object localStore, Object sessionSettings) {
        this.userRepository = userRepository;
        this.localStore = localStore;
        this.sessionSettings = sessionSettings;
    }
}
