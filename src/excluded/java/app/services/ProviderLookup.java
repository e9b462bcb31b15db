/*
 * Once, at class initialization, walks the candidate list in order and tries to load each
 * candidate's class by name, keeping the name of the first class that loads as the
 * implementationName constant.
 */
package app.services;

import app.iteration.ByteArrayIterator;

import android.util.Log;

public final class ProviderLookup {

    public static final String implementationName;

    // Name of the first candidate whose class can be loaded, or null.
    static {
        Bi.b_2 entries = ProviderCandidate.entries;
        ByteArrayIterator iterator = new ByteArrayIterator(entries, 2);
        ProviderCandidate found = null;
        while (iterator.hasNext()) {
            ProviderCandidate candidate = (ProviderCandidate) iterator.next();
            String className = candidate.className;
            try {
                Class.forName(className);
            } catch (ClassNotFoundException e) {
                Log.d("e", className + " not found: " + e);
                // A missing class is logged at debug level and skipped, and the loop stops at the
                // first success, so list order sets which candidate wins.
                continue;
            }
            found = candidate;
            break;
        }
        implementationName = found != null ? found.name : null;
    }
}
