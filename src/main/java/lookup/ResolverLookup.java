package lookup;

import app.localization.MessageSource;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The translated message sources of the service categories, by locale tag (or bare language) and
 * category type ("ride", "courier", "expert", "technician").
 */
public final class ResolverLookup {
    private static final Map<String, MessageSource> TRANSLATIONS = Collections.synchronizedMap(new HashMap<>());

    private ResolverLookup() {
    }

    /** The messages of that category in that locale, or null when none ships for it. */
    public static MessageSource lookup(String tag, String typeName) {
        if (tag == null || typeName == null) {
            return null;
        }
        return TRANSLATIONS.get(tag + "/" + typeName);
    }
}
