package listeners;

/** Told each new value of a result it listens to. */
public interface ValueListener {
    void onValue(Object value);
}
