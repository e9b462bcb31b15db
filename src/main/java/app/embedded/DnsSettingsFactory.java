/*
 * Builds DnsScheme records for DoH and plain UDP resolvers with shared defaults: all record types,
 * EDNS on, no TLS hello list, no tunnel, and 15000 for the connect, write and read timeouts. The
 * DoH form uses port 443 and a GET to /dns-query carrying the query in the dns parameter. It also
 * sets Host and Accept headers, pins by host name, and sets an SNI list. The UDP form uses port 53
 * and leaves the HTTP, pinning and SNI parts null.
 */
package app.embedded;

import app.dns.RecordType;

import app.dns.scheme.DnsScheme;

import app.http.HttpMethod;

import app.network3.NetworkRequestOptions;

import app.pinning.CertificatePinningScheme;

import schemetypes.SchemeType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import hostaddress.HostAddressScheme;

import requestdata.HttpRequestDataScheme;

import app.http.HttpHeader;

public abstract class DnsSettingsFactory {
    /**
     * Every scheme built here holds this one set instance, so changing it through one scheme
     * changes it for all of them.
     */
    public static final HashSet supportedProtocols = new HashSet(Arrays.asList(RecordType.values()));

    /**
     * str is the scheme id, list holds the addresses to connect to, and str2 is the name used for
     * the Host header, the pin and the SNI. When z is true the SNI list is one empty string, while
     * the Host header still carries str2.
     */
    public static DnsScheme createDohSettings(String str, String str2, List list, boolean z) {
        DnsScheme dnsScheme = new DnsScheme();
        dnsScheme.type = SchemeType.DOH;
        dnsScheme.id = str;
        dnsScheme.supportedRequests = supportedProtocols;
        dnsScheme.edns = true;
        dnsScheme.hostAddressScheme = new HostAddressScheme(list, 443);
        // The path keeps the literal ${dns_request} placeholder; this method does not fill it in.
        dnsScheme.httpRequestDataScheme = new HttpRequestDataScheme(HttpMethod.GET, "/dns-query?dns=${dns_request}", Arrays.asList(new HttpHeader("Host", str2), new HttpHeader("Accept", "application/dns-message")), (byte[]) null, (String) null);
        dnsScheme.certificatePinningScheme = new CertificatePinningScheme(str2, (byte[][]) null);
        dnsScheme.tlsClientHelloSchemeList = null;
        dnsScheme.sniList = z ? Collections.singletonList("") : Arrays.asList(new String[]{str2});
        NetworkRequestOptions networkRequestOptions = new NetworkRequestOptions();
        // All three timeouts take the same value, 15000.
        networkRequestOptions.connectTimeout = 15000L;
        networkRequestOptions.writeTimeout = 15000L;
        networkRequestOptions.readTimeout = 15000L;
        dnsScheme.optionsScheme = networkRequestOptions;
        dnsScheme.tunnelScheme = null;
        return dnsScheme;
    }

    /**
     * str is the scheme id and list the server addresses, all contacted on port 53.
     */
    public static DnsScheme createUdpSettings(String str, List list) {
        DnsScheme dnsScheme = new DnsScheme();
        dnsScheme.type = SchemeType.UDP;
        dnsScheme.id = str;
        dnsScheme.supportedRequests = supportedProtocols;
        dnsScheme.edns = true;
        dnsScheme.hostAddressScheme = new HostAddressScheme(list, 53);
        dnsScheme.httpRequestDataScheme = null;
        dnsScheme.certificatePinningScheme = null;
        dnsScheme.tlsClientHelloSchemeList = null;
        dnsScheme.sniList = null;
        NetworkRequestOptions networkRequestOptions = new NetworkRequestOptions();
        networkRequestOptions.connectTimeout = 15000L;
        networkRequestOptions.writeTimeout = 15000L;
        networkRequestOptions.readTimeout = 15000L;
        dnsScheme.optionsScheme = networkRequestOptions;
        dnsScheme.tunnelScheme = null;
        return dnsScheme;
    }
}
