package social;

// Holds the signed-in social account's profile for the process (one shared instance).
public final class UserProfileManager {
    private static UserProfileManager instance;

    private UserProfile currentProfile;
    private boolean cached;

    public static synchronized UserProfileManager getInstance() {
        if (instance == null) {
            instance = new UserProfileManager();
        }
        return instance;
    }

    public synchronized UserProfile getCurrentProfile() {
        return currentProfile;
    }

    /** Sets the current profile; writeToCache marks it as one to keep for later launches. */
    public synchronized void setCurrentProfile(UserProfile profile, boolean writeToCache) {
        this.currentProfile = profile;
        this.cached = writeToCache && profile != null;
    }

    public synchronized boolean isCached() {
        return cached;
    }
}
