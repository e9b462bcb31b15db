package bi;

/** The completable that completes at once; a is its one instance. */
public final class j_2 extends Sh.a_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        observer.b(Done.INSTANCE);
        observer.onComplete();
    }

    /** The handle of something already over. */
    enum Done implements Th.c_2 {
        INSTANCE;

        @Override
        public void c() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}
