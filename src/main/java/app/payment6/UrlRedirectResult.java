package app.payment6;

import android.net.Uri;

/** A payment step that continues on a web page: the page to open and the URL it returns to. */
public final class UrlRedirectResult implements results.ParseResult {
    public final Uri url;
    public final String returnUrl;

    public UrlRedirectResult(Uri url, String returnUrl) {
        this.url = url;
        this.returnUrl = returnUrl;
    }
}
