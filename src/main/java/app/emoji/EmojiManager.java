package app.emoji;

/**
 * The emoji support of the app (its emoji font and data): set up once with the loader that brings
 * them, then loaded on a background thread at start-up.
 */
public final class EmojiManager {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    /** The instance once set up; null before. */
    public static volatile EmojiManager instance;

    public final Runnable loader;
    private int loadState = LOAD_STATE_DEFAULT;

    private EmojiManager(Runnable loader) {
        this.loader = loader;
    }

    /** Sets up the instance with its loader; the first call wins. */
    public static EmojiManager init(Runnable loader) {
        if (instance == null) {
            synchronized (EmojiManager.class) {
                if (instance == null) {
                    instance = new EmojiManager(loader);
                }
            }
        }
        return instance;
    }

    public static EmojiManager get() {
        EmojiManager manager = instance;
        if (manager == null) {
            throw new IllegalStateException("EmojiManager is not initialized");
        }
        return manager;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    /** Runs the loader unless it has run (or is running); a failure leaves the state FAILED. */
    public void load() {
        synchronized (this) {
            if (loadState == LOAD_STATE_LOADING || loadState == LOAD_STATE_SUCCEEDED) {
                return;
            }
            loadState = LOAD_STATE_LOADING;
        }
        try {
            loader.run();
            synchronized (this) {
                loadState = LOAD_STATE_SUCCEEDED;
            }
        } catch (RuntimeException e) {
            synchronized (this) {
                loadState = LOAD_STATE_FAILED;
            }
            throw e;
        }
    }
}
