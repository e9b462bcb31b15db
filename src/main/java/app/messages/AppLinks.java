package app.messages;

/**
 * The service's public links as the session received them; a blank one means the app's default.
 */
public final class AppLinks {
    /** The terms and conditions page. */
    public String termsUrl;

    public AppLinks() {
    }

    public AppLinks(String termsUrl) {
        this.termsUrl = termsUrl;
    }
}
