package di;

/** The maybe that completes at once without a value; a is its one instance. */
public final class o_2 extends Sh.g_2 {

    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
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
