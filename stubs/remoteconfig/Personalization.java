// Stand-in for Firebase Remote Config's Personalization (AAR only): the analytics connector provider and the choice id
// last logged per arm key (its lock guards the check-and-set), the pair the personalization logger reads.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

import inject.Provider;
import kotlin.Pair;

public final class Personalization {
    public final Pair<Provider, Map<String, String>> loggingState;

    public Personalization(Provider analyticsConnector) {
        this.loggingState = new Pair<>(analyticsConnector, new HashMap<>());
    }
}
