package app.holder;

/**
 * A URL split into its parts: scheme, host (null when the URL could not be read), port (null when
 * not given), raw path (null when empty) and raw query. The values are typed by the reader.
 */
public final class UrlParts {
    public Object scheme;
    public Object host;
    public Object port;
    public Object path;
    public Object query;

    @Override
    public String toString() {
        return "UrlParts{" + scheme + "://" + host + (port != null ? ":" + port : "") + (path != null ? path : "")
                + (query != null ? "?" + query : "") + "}";
    }
}
