package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle: told each new value of the LiveData it observes.
 */
public interface Observer<T> {
    void onChanged(T value);
}
