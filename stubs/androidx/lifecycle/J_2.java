package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle: a live value that knows when it is watched: {@code f} runs when
 * its first observer comes, {@code g} when its last one goes, and {@code i} sets its value.
 */
public abstract class J_2 extends LiveData<Object> {

    protected J_2() {
    }

    /** Called when the value gets its first observer. */
    public void f() {
    }

    /** Called when the value loses its last observer. */
    public void g() {
    }

    /** Sets the value and tells the observers. */
    public void i(Object value) {
        setValue(value);
    }

    @Override
    public void observeForever(ValueObserver<? super Object> observer) {
        boolean first = !hasObservers();
        super.observeForever(observer);
        if (first) f();
    }

    @Override
    public void removeObserver(ValueObserver<? super Object> observer) {
        boolean had = hasObservers();
        super.removeObserver(observer);
        if (had && !hasObservers()) g();
    }
}
