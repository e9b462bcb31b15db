package app.rx.maybeops;

/** The completable that does nothing and completes at once, for loads that have nothing to fetch. */
public final class EmptySupplierHolder extends Sh.a_2 {
    public static final EmptySupplierHolder EMPTY = new EmptySupplierHolder();

    private EmptySupplierHolder() {
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        observer.b(new Th.c_2() {
            private volatile boolean disposed;

            @Override
            public void c() {
                disposed = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        });
        observer.onComplete();
    }
}
