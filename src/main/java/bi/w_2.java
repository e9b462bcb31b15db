package bi;

/**
 * A stream made from one value, chosen by kind: 2 subscribes at subscription to the stream the
 * supplier gives (defer), 0 turns a completable into a stream without items that ends as it does.
 */
public final class w_2 extends Sh.l {
    public final Object value;
    public final int kind;

    public w_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final Sh.n_2 observer) {
        if (kind == 0) {
            ((Sh.a_2) value).l(new Sh.c_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    observer.b(disposable);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }
            });
            return;
        }
        Object source;
        try {
            if (kind != 2) throw new UnsupportedOperationException("bi.w_2 kind " + kind);
            source = g_2.get(value);
            if (source == null) throw new NullPointerException("The supplier returned a null source");
        } catch (Throwable error) {
            observer.b(new f_2.Done());
            observer.onError(error);
            return;
        }
        ((Sh.m_2) source).d(observer);
    }
}
