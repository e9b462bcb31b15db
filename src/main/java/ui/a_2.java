package ui;

// A provider: get() returns the object it provides (built, cached or looked up, by implementation).
public interface a_2 {
    Object get();
}
