package app.feedcore;

import app.wire.Message2;

/**
 * A page of the feed: the server message it was built from (set by the page's constructor).
 */
public abstract class AbstractFeedPage {

    /** The message this page was parsed from. */
    public Message2 message;
}
