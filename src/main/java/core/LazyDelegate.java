package core;

/** A value made on first use and kept (the drawing strategies' colours and sizes). */
public interface LazyDelegate {
    Object getValue();
}
