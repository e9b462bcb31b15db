package ri;

/**
 * The subject that passes each item on to the observers subscribed at that moment (no replay): the
 * project's EventSubject under its Sh name, also an Sh observer. After an error or completion, new
 * observers get only that end.
 */
public final class h_2 extends app.subjects.EventSubject<Object> implements Sh.n_2 {

    public h_2() {
    }

    /** An Sh handle given to the subject: one that has already ended disposes it. */
    @Override
    public void b(Th.c_2 disposable) {
        if (hasComplete() || getThrowable() != null) {
            disposable.c();
        }
    }

    /**
     * The values first, then the items this subject passes on from then (RxJava's startWithIterable),
     * as kh.ErrorHandler gives the cached entries and their changes.
     */
    public Sh.l C(Iterable<?> values) {
        Sh.l updates = Sh.l.of(observer -> subscribeActual(new app.rx.StreamObserver() {
            @Override
            public void onSubscribe(app.rx.dispose.DisposableResource disposable) {
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        disposable.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        }));
        return Sh.l.h(Sh.l.t(values), updates);
    }
}
