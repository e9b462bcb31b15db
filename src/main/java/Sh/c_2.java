package Sh;

/** Receives the end of a completable: first its handle, then either completion or an error. */
public interface c_2 {

    void b(Th.c_2 disposable);

    void onComplete();

    void onError(Throwable error);
}
