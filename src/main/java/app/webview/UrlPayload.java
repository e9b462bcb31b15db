package app.webview;

/** A page for the web view to open: its URL, and the body to POST to it (null: the page is simply loaded). */
public final class UrlPayload {
    public final String url;
    public final byte[] postData;

    public UrlPayload(String url, byte[] postData) {
        this.url = url;
        this.postData = postData;
    }
}
