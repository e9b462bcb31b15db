/*
 * Maps a value according to kind. Kinds 0 and 1 both pair the HostRecord carried in the header's
 * payload with the incoming HostPort to build a DnsLookupResult. Any other kind returns the header
 * itself.
 */
package app.repository;

import app.functional.ValueMapper;
import app.hosts.HostRecord;
import endpoint.HostPort;
import app.http.HttpHeader;
import payment.checkout.DnsLookupResult;
import rxutil.SingletonHolder;

public final class ConfigMapper
        implements ValueMapper {
    public final int kind;
    public final HttpHeader source;

    public ConfigMapper(HttpHeader source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object var) {
        switch (kind) {
            case 0: {
                HostPort hostPort = (HostPort) var;
                // The payload must be a HostRecord, and only its code and host are copied into the
                // result.
                HostRecord record = (HostRecord) source.payload;
                return new DnsLookupResult(record.code, record.host, hostPort);
            }
            case 1: {
                HostPort hostPort = (HostPort) var;
                HostRecord record = (HostRecord) source.payload;
                return new DnsLookupResult(record.code, record.host, hostPort);
            }
            default: {
                // The cast still checks the input type, so anything other than a SingletonHolder
                // throws ClassCastException before the header is returned.
                SingletonHolder holder = (SingletonHolder) var;
                return source;
            }
        }
    }

}
