package Sh;

/** Receives the items of a stream: first its handle, then any number of items, then an error or completion. */
public interface n_2 {

    void b(Th.c_2 disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
