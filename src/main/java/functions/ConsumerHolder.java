package functions;

/** Takes the values handed to it. */
public interface ConsumerHolder {
    void accept(Object value);
}
