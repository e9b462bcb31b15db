package ri;

import java.util.Objects;

/**
 * A behaviour subject: the project's ValueSubject under its Sh name, also an Sh observer. It keeps
 * its latest item (H() makes one with none yet, I(value) one that starts with value); a new observer
 * gets that item first, then the items that follow. After an error or completion new observers get
 * only that end.
 */
public final class b_2 extends app.subjects.ValueSubject<Object> implements Sh.n_2 {

    private b_2() {
        super();
    }

    private b_2(Object initial) {
        super(initial);
    }

    /** A subject with no item yet. */
    public static b_2 H() {
        return new b_2();
    }

    /** A subject whose latest item is initialValue until the next one. */
    public static b_2 I(Object initialValue) {
        return new b_2(Objects.requireNonNull(initialValue, "initialValue is null"));
    }

    /** Gives the subject a new item (onNext), under the short name the booking screens call. */
    public void e(Object value) {
        onNext(value);
    }

    /** Whether the subject holds an item. */
    public boolean hasValue() {
        return getValue() != null;
    }

    /** An Sh handle given to the subject: one that has already ended disposes it. */
    @Override
    public void b(Th.c_2 disposable) {
        if (state.get() == app.subjects.EventSubject.COMPLETE) {
            disposable.c();
        }
    }
}
