package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.lifecycle: holds a value ({@code NOT_SET} until one is set) and hands every
 * new value to its observers.
 */
public abstract class LiveData<T> {

    /** Told each new value. */
    public interface ValueObserver<T> {
        void onChanged(T value);
    }

    public static final Object NOT_SET = new Object();

    private volatile Object data = NOT_SET;
    private int version = -1;
    private final List<ValueObserver<? super T>> observers = new ArrayList<>();

    protected LiveData() {
    }

    protected LiveData(T value) {
        data = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    protected void setValue(T value) {
        version++;
        data = value;
        for (ValueObserver<? super T> observer : new ArrayList<>(observers)) observer.onChanged(value);
    }

    protected void postValue(T value) {
        setValue(value);
    }

    public int getVersion() {
        return version;
    }

    public void observeForever(ValueObserver<? super T> observer) {
        observers.add(observer);
        if (data != NOT_SET) observer.onChanged(getValue());
    }

    public void removeObserver(ValueObserver<? super T> observer) {
        observers.remove(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }
}
