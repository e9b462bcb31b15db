package subjects;

/**
 * A yes/no state that keeps its latest value, starting at false: a new observer gets the current
 * value at once and then every change.
 */
public class BooleanSubject extends StateSubject<Boolean> {
    public BooleanSubject() {
        super(Boolean.FALSE);
    }

    public BooleanSubject(boolean initial) {
        super(Boolean.valueOf(initial));
    }
}
