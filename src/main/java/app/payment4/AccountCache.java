// Written from its callers (app.locale2.AppComponent): the account cache the settings component keeps.
package app.payment4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The accounts loaded in this session, by id. */
public final class AccountCache {
    public final Map<Object, Object> accounts = new ConcurrentHashMap<>();
}
