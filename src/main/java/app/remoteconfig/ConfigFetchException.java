package app.remoteconfig;

/** Fetching or listening for the remote config failed; the cause, when there is one, says why. */
public class ConfigFetchException extends Exception {

    public ConfigFetchException(String message) {
        super(message);
    }

    public ConfigFetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
