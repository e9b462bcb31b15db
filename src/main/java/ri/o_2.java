package ri;

/**
 * A subject that keeps its latest item: the project's ValueSubject under another Sh name, also an
 * Sh observer. A new observer gets that item first, then the items that follow; after an error or
 * completion, new observers get only that end.
 */
public final class o_2 extends app.subjects.ValueSubject<Object> implements Sh.n_2 {

    public o_2() {
        super();
    }

    public o_2(Object initial) {
        super(initial);
    }

    /** An Sh handle given to the subject: one that has already ended disposes it. */
    @Override
    public void b(Th.c_2 disposable) {
        if (state.get() == app.subjects.EventSubject.COMPLETE) {
            disposable.c();
        }
    }
}
