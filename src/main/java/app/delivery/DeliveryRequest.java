package app.delivery;

/**
 * How to open a delivery partner's page: its URL, whether in the external browser, and the form
 * body to POST (null for a plain GET, where the data travels in the URL's query).
 */
public final class DeliveryRequest {
    public final boolean externalBrowser;
    public final String url;
    public final byte[] body;

    public DeliveryRequest(boolean externalBrowser, String url, byte[] body) {
        this.externalBrowser = externalBrowser;
        this.url = url;
        this.body = body;
    }

    public boolean isPost() {
        return body != null;
    }
}
