package app.host;

/** A screen that does its work through a delegate (as an AppCompat activity does). */
public interface Owner {
    Object getDelegate();
}
