package app.subscriptions;

import java.util.List;

import app.hosts.HostRecord;

/**
 * What a host resolver found: the hosts to try, in order, and the record of the host to use.
 */
public final class SubscriptionHostResult {
    public final List<Object> hosts;
    public final HostRecord record;

    public SubscriptionHostResult(List<?> hosts, HostRecord record) {
        this.hosts = (List<Object>) hosts;
        this.record = record;
    }

    @Override
    public String toString() {
        return "SubscriptionHostResult(hosts=" + hosts + ", record=" + record + ")";
    }
}
