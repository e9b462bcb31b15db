package app.events3;

/** Told each new value of a yes/no state (the network being reachable, ...). */
public interface BooleanListener {
    void onChanged(boolean value);
}
