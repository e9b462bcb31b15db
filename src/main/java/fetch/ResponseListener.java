package fetch;

/**
 * Told how one fetch ended: with its data (possibly null) or with the exception that stopped it.
 */
public interface ResponseListener {
    void onSuccess(Object data);

    void onFailure(Exception e);
}
