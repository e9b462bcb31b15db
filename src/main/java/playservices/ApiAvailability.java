package playservices;

/** The Play services version the app's Play services clients need at least. */
public final class ApiAvailability {
    public static final int requiredVersion = CancelActionFactory.versionCode;

    private ApiAvailability() {
    }
}
