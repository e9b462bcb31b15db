package app.failure;

/** Wraps an error that reached a subscription without an error handler. */
public final class ErrorNotHandledException extends RuntimeException {

    public ErrorNotHandledException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }

    public ErrorNotHandledException(String message, Throwable cause) {
        super(message, cause);
    }
}
