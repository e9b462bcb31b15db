package perfconfig;

/** The config flag for whether performance collection is enabled (one shared instance). */
public final class CollectionEnabledFlag {
    private static CollectionEnabledFlag instance;

    public static final String DEVICE_CACHE_KEY = "isEnabled";
    public static final String METADATA_KEY = "firebase_performance_collection_enabled";

    private CollectionEnabledFlag() {
    }

    public static synchronized CollectionEnabledFlag getInstance() {
        if (instance == null) {
            instance = new CollectionEnabledFlag();
        }
        return instance;
    }
}
