package app.remoteconfig;

/** A remote config state could not be made ready for, or handed to, its subscribers. */
public class PublishException extends Exception {

    public PublishException(String message) {
        super(message);
    }

    public PublishException(String message, Throwable cause) {
        super(message, cause);
    }
}
