// Written from its callers (app.cache.CallableTask kind 19): a set of hosts with the one in use now.
package app.phone2;

import java.util.List;

/** The hosts to try, and the one in use now (current). */
public final class PhoneHostSet {
    public final List<String> hosts;
    public volatile String current;

    public PhoneHostSet(List<String> hosts) {
        this.hosts = hosts;
        this.current = hosts == null || hosts.isEmpty() ? null : hosts.get(0);
    }
}
