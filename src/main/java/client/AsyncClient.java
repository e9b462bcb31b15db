package client;

/**
 * The analytics client the app component provides; callers only pass it on to the parts that
 * report through it.
 */
public interface AsyncClient {
}
