package fi;

import Sh.l;
import Sh.n_2;

/** The stream that completes at once without items; a is its one instance. */
public final class C_2 extends l {

    public static final C_2 a = new C_2();

    private C_2() {
    }

    @Override
    protected void subscribeActual(n_2 observer) {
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
