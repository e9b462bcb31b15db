package messaging;

/** A piece of work posted to a handler inside a message; the handler runs it with invoke(). */
public interface HandlerTask {
    void invoke();
}
