// Written from its callers: app.dns.RecordType (AAAA's record handler, kind 5); app.processor.Processor, app.quotes.QuoteCache and app.phone.Metadata only make and keep it.
package app.locale2;

import java.net.InetAddress;
import java.net.UnknownHostException;

import app.dns2.DnsRecordKey;
import app.dns2.DnsSchemeFactory;
import o7.IpHostAddress;

/**
 * One object per kind, as its callers make it. Kind 5 is the record handler of AAAA answers: the
 * 16 address bytes become an IpHostAddress in the standard IPv6 text form.
 */
public final class ListHolderInitializer implements DnsSchemeFactory {
    public final int kind;

    public ListHolderInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public DnsRecordKey create(int id, String name, byte[] data) {
        if (kind != 5) {
            throw new UnsupportedOperationException("ListHolderInitializer kind " + kind + " reads no DNS records");
        }
        if (data == null || data.length != 16) {
            throw new IllegalArgumentException("An AAAA record has 16 address bytes");
        }
        String address;
        try {
            address = InetAddress.getByAddress(data).getHostAddress();
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
        return new IpHostAddress(name, id, address);
    }
}
