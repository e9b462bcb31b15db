package consumers;

// Takes the errors of a stream (a Throwable passed as the value) and handles or reports them.
public interface ErrorConsumer {
    void accept(Object value);
}
