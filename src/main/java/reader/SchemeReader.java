package reader;

/** Reads network request schemes; the scheme registry holds it as a dependency. */
public interface SchemeReader {
}
