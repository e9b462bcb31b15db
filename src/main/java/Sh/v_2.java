package Sh;

/** Receives the one result of a single: first its handle, then the value or an error. */
public interface v_2 {

    void b(Th.c_2 disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
