// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.S0_2): the client of the measurement service.
package app.ui.api;

/**
 * The service client: i0 whether the service is connected (no service runs here), S its version
 * source, l0 the app info of a call, d0 runs a call (at once here; nothing is sent).
 */
public final class S0_2 extends y3.Component {
    private final Version version = new Version();

    public boolean i0() {
        return false;
    }

    public Version S() {
        return version;
    }

    public z1 l0(boolean background) {
        return new z1(background);
    }

    public void d0(Runnable call) {
        call.run();
    }

    /** The service's version (a1) and its package checks (X0). */
    public static final class Version {
        public int a1() {
            return 0;
        }

        public boolean X0(String packageName, Object appId) {
            return false;
        }
    }
}
