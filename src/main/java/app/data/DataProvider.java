package app.data;

/**
 * A source of data that is read as one stream; mappers turn the stream into the values screens use.
 */
public interface DataProvider {
    Object stream();
}
