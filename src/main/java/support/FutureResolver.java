package support;

/**
 * Starts an asynchronous operation whose result of type T is reported through the given
 * completer; returns a tag that names the operation (null keeps the default).
 */
public interface FutureResolver<T> {
    Object launchAsync(Completer<T> completer) throws Exception;
}
