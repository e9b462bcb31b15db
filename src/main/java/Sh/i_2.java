package Sh;

/** Receives the outcome of a maybe: first its handle, then a value, an error, or completion without a value. */
public interface i_2 {

    void b(Th.c_2 disposable);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
