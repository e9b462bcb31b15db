package app.content;

import app.links.LinkPreferences;
import app.prefs.LinkService;

/** Resolves a notification's link against the app's own host, through the link service. */
public final class LinkResolver {
    public final LinkService linkService;
    /** The host links of the app itself start with. */
    public final String origin;
    /** Set after construction by the screen that builds the resolver. */
    public LinkPreferences linkPreferences;

    public LinkResolver(LinkService linkService, String origin) {
        this.linkService = linkService;
        this.origin = origin;
    }
}
