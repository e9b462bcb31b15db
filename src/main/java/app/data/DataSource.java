package app.data;

/** A source that holds a current value. */
public interface DataSource {
    Object current();
}
