package futures;

/**
 * Starts an asynchronous call whose outcome is reported through the given completer; returns a
 * tag that names the call in the future's description (null keeps the default).
 */
public interface FutureResolver {
    Object attachCompleter(Completer completer) throws Exception;
}
