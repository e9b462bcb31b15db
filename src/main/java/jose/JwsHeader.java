package jose;

import java.util.Set;

/** The protected header of a JWS: the parameters marked critical ("crit"), or null if none. */
public final class JwsHeader {
    public final Set<String> criticalParams;

    public JwsHeader(Set<String> criticalParams) {
        this.criticalParams = criticalParams;
    }
}
