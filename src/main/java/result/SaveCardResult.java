package result;

/**
 * The server's answer to saving one card: the payment response, whose pay identifier tells which
 * card it is for and whose errors say why saving failed.
 */
public final class SaveCardResult {
    public final Object response;

    public SaveCardResult(Object response) {
        this.response = response;
    }

    /** The server's response (response), as the trip callbacks read it. */
    public Object getResult() {
        return response;
    }
}
