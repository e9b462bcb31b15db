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
}
