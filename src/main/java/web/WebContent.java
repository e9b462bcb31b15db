package web;

/** What the web page screen shows: the address of the page. */
public final class WebContent {
    public final String url;

    public WebContent(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "WebContent(" + url + ")";
    }
}
