package app.content;

import app.links.LinkPreferences;
import app.prefs.LinkService;
import validation.OriginChecker;

/**
 * Resolves a notification's link against the app's own host: the origin checker
 * (DispatchingSupplier kind 0) over that host, whose holders are the link service.
 */
public final class LinkResolver extends OriginChecker {
    /** Set after construction by the screen that builds the resolver. */
    public LinkPreferences linkPreferences;

    public LinkResolver(LinkService linkService, String origin) {
        super(origin, linkService);
    }
}
