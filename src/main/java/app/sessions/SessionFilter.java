/*
 * A predicate over a SessionController's loggedIn flag that ignores the tested item. Mode 0 passes
 * while logged in; any other mode passes while logged out.
 */
package app.sessions;

import app.functional.ValuePredicate;

public final class SessionFilter implements ValuePredicate {
    public final int mode;
    public final SessionController owner;

    public SessionFilter(SessionController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object item) {
        switch (mode) {
            case 0:
                return owner.loggedIn;
            default:
                return !owner.loggedIn;
        }
    }
}
