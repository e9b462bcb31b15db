package Z1;

import java.util.UUID;

/** Stand-in for facebook-core's session manager (shortened Z1.c_2): b() is the current session id. */
public final class c_2 {
    private static final UUID session = UUID.randomUUID();

    private c_2() {
    }

    public static UUID b() {
        return session;
    }
}
