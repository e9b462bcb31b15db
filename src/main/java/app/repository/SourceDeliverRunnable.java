/*
 * Copies the HostPort from a DNS lookup result onto a RequestOptionsBuilder when run, and both
 * kind branches make the same call. The result field is read at run time rather than at
 * construction, so the action uses whatever the lookup result holds when it runs.
 */
package app.repository;

import app.functional.ThrowingRunnable;
import endpoint.HostPort;
import payment.checkout.DnsLookupResult;
import request.RequestOptionsBuilder;

public final class SourceDeliverRunnable
        implements ThrowingRunnable {
    public final int kind;
    public final RequestOptionsBuilder target;
    public final DnsLookupResult source;

    public SourceDeliverRunnable(RequestOptionsBuilder target, DnsLookupResult source, int marker) {
        kind = marker;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        HostPort hostPort;
        switch (kind) {
            case 0:
                hostPort = source.result;
                target.setHostPort(hostPort);
                break;
            default:
                hostPort = source.result;
                target.setHostPort(hostPort);
        }
    }
}
