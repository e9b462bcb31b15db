package network;

/**
 * A request that failed on the network; the cause tells why (cancelled, reset, timed out...).
 */
public class NetworkException extends Exception {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
