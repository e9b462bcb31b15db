package ri;

/**
 * A subject that keeps its latest item (a behavior subject): H() makes one with no item yet, I(x)
 * one that starts with x. A new observer gets the latest item first, then the items that follow;
 * after an error or completion, new observers get only that end.
 */
public final class b_2 extends Sh.l implements Sh.n_2 {

    private final o_2 latest;

    private b_2(o_2 latest) {
        this.latest = latest;
    }

    /** A subject with no item yet. */
    public static b_2 H() {
        return new b_2(new o_2());
    }

    /** A subject whose latest item is initial until another is given. */
    public static b_2 I(Object initial) {
        java.util.Objects.requireNonNull(initial, "defaultValue is null");
        return new b_2(new o_2(initial));
    }

    /** The latest item, null when there is none. */
    public Object getValue() {
        return latest.getValue();
    }

    @Override
    protected void subscribeActual(Sh.n_2 observer) {
        latest.d(observer);
    }

    @Override
    public void b(Th.c_2 disposable) {
        latest.b(disposable);
    }

    @Override
    public void onNext(Object value) {
        latest.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        latest.onError(error);
    }

    @Override
    public void onComplete() {
        latest.onComplete();
    }
}
