// Written from its callers: the items a host lookup gave (events.CallbackAdapter case 11) with the host record they came from.
package paging;

import java.util.List;

import app.hosts.HostRecord;

public final class PagedResult {
    public final List items;
    public final HostRecord record;

    public PagedResult(List items, HostRecord record) {
        this.items = items;
        this.record = record;
    }
}
