package playservices;

/** Google Play services availability constants: the services version this app is built against. */
public final class CancelActionFactory {
    /** The Play services version code the client library expects (12.4.51). */
    public static final int versionCode = 12451000;

    private CancelActionFactory() {
    }
}
