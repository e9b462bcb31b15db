package app.links;

import java.util.HashMap;

/**
 * The arguments of an app link: the query of a link like
 * {@code prefix?NAVIGATION_INFO_TYPE=NAVIGATE_TO_WALLET_TYPE&NAVIGATE_TO_WALLET_ID_KEY=12}, read into
 * key-value entries (the values are taken as written, unescaped).
 */
public final class LinkArgs {

    private LinkArgs() {
    }

    /** The link's arguments by key; a part without '=' gets an empty value, an empty link none. */
    public static HashMap<String, String> of(String link) {
        HashMap<String, String> entries = new HashMap<>();
        if (link == null || link.isEmpty()) {
            return entries;
        }
        int queryStart = link.indexOf('?');
        String query;
        if (queryStart >= 0) {
            query = link.substring(queryStart + 1);
        } else {
            // Without '?', the arguments start after the last '/' before the first '='.
            int firstEquals = link.indexOf('=');
            int slash = firstEquals >= 0 ? link.lastIndexOf('/', firstEquals) : link.lastIndexOf('/');
            query = link.substring(slash + 1);
        }
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int equals = part.indexOf('=');
            if (equals < 0) {
                entries.put(part, "");
            } else {
                entries.put(part.substring(0, equals), part.substring(equals + 1));
            }
        }
        return entries;
    }
}
