package app.util5;

/** A bounded queue had no room for an item that had to be queued. */
public class QueueOverflowException extends IllegalStateException {

    public QueueOverflowException(String message) {
        super(message);
    }
}
