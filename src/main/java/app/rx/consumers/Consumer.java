package app.rx.consumers;

/** Takes the values of a stream for their effect (the streams' onNext and onError callbacks). */
public interface Consumer {
    void accept(Object value) throws Throwable;
}
