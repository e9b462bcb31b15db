/*
 * Registry of two intent providers that decides, once during class initialization, which provider
 * is active.
 */
package app.intent;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntentProviders {
    public static final IntentProviders INSTANCE = new IntentProviders();
    public static final List providers = CollectionsKt.listOf(new IntentProvider[]{
            new PrimaryIntentProvider(),
            new SecondaryIntentProvider()
    });

    public static final IntentProvider active;

    // Picks the first available provider, or null when none is available.
    static {
        IntentProvider found = null;
        // List order matters: PrimaryIntentProvider is checked first and wins whenever both report
        // available.
        for (Object providerObj : (Iterable) providers) {
            if (((IntentProvider) providerObj).isAvailable()) {
                found = (IntentProvider) providerObj;
                break;
            }
        }
        // Because active is final and set here, it does not change if availability changes later
        // in the process.
        active = found;
    }


}
