/*
 * Value object for one DNS scheme: its type, id, the set of record types it answers, an edns flag,
 * and the parts DnsSchemeParser fills in (host address, HTTP request data, certificate pinning,
 * TLS client hello list, SNI list, network options, tunnel). All fields are public and mutable.
 * equals, hashCode and toString each cover the same eleven fields, so equal objects hash alike.
 * Changing a field after the object is stored in a hash-based collection changes its hash, so
 * treat it as fixed once built.
 */
package app.dns.scheme;

import text.MessageFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import hostaddress.HostAddressScheme;

import formatting.AddressFormatter;

import app.strings.TextFormatter;

import app.network3.NetworkRequestOptions;

import app.tunnel.TunnelScheme;

import app.pinning.CertificatePinningScheme;

import schemetypes.SchemeType;

import requestdata.HttpRequestDataScheme;

public final class DnsScheme extends AddressFormatter {
    public List sniList;
    public NetworkRequestOptions optionsScheme;
    public TunnelScheme tunnelScheme;
    public SchemeType type;
    public String id;
    /**
     * A HashSet, so equality ignores order and duplicates here, while tlsClientHelloSchemeList and
     * sniList are lists whose order counts in equals.
     */
    public HashSet supportedRequests;
    public boolean edns;
    public HostAddressScheme hostAddressScheme;
    public HttpRequestDataScheme httpRequestDataScheme;
    public CertificatePinningScheme certificatePinningScheme;
    public ArrayList tlsClientHelloSchemeList;

    @Override
    public final boolean equals(Object obj) {
        DnsScheme dnsScheme;
        // Requires exactly the DnsScheme class. type is compared by identity, which holds for
        // SchemeType enum constants. Every other reference field goes through Objects.equals, so
        // two null parts count as equal.
        return obj != null && DnsScheme.class == obj.getClass() && this.edns == (dnsScheme = (DnsScheme) obj).edns && this.type == dnsScheme.type && Objects.equals(this.id, dnsScheme.id) && Objects.equals(this.supportedRequests, dnsScheme.supportedRequests) && Objects.equals(this.hostAddressScheme, dnsScheme.hostAddressScheme) && Objects.equals(this.httpRequestDataScheme, dnsScheme.httpRequestDataScheme) && Objects.equals(this.certificatePinningScheme, dnsScheme.certificatePinningScheme) && Objects.equals(this.tlsClientHelloSchemeList, dnsScheme.tlsClientHelloSchemeList) && Objects.equals(this.sniList, dnsScheme.sniList) && Objects.equals(this.optionsScheme, dnsScheme.optionsScheme) && Objects.equals(this.tunnelScheme, dnsScheme.tunnelScheme);
    }

    @Override
    public final int hashCode() {
        // edns is boxed to join the varargs hash; the order here need not match equals, only the
        // set of fields does.
        return Objects.hash(this.type, this.id, this.supportedRequests, Boolean.valueOf(this.edns), this.hostAddressScheme, this.httpRequestDataScheme, this.certificatePinningScheme, this.tlsClientHelloSchemeList, this.sniList, this.optionsScheme, this.tunnelScheme);
    }

    @Override
    public final String toString() {
        // String.valueOf turns each unset part into "null", so building the text does not fail on
        // null parts.
        String typeText = String.valueOf(this.type);
        String requestsText = String.valueOf(this.supportedRequests);
        String hostText = String.valueOf(this.hostAddressScheme);
        String httpText = String.valueOf(this.httpRequestDataScheme);
        String pinningText = String.valueOf(this.certificatePinningScheme);
        String helloText = String.valueOf(this.tlsClientHelloSchemeList);
        String sniText = String.valueOf(this.sniList);
        String optionsText = String.valueOf(this.optionsScheme);
        String tunnelText = String.valueOf(this.tunnelScheme);
        StringBuilder builder = MessageFormatter.startBuilder("DnsScheme{type=", typeText, ", id='", this.id, "', supportedRequests=");
        builder.append(requestsText);
        builder.append(", edns=");
        builder.append(this.edns);
        builder.append(", hostAddressScheme=");
        TextFormatter.appendFour(builder, hostText, ", httpRequestDataScheme=", httpText, ", certificatePinningScheme=");
        TextFormatter.appendFour(builder, pinningText, ", tlsClientHelloSchemeList=", helloText, ", sniList=");
        TextFormatter.appendFour(builder, sniText, ", optionsScheme=", optionsText, ", tunnelScheme=");
        return TextFormatter.appendAndBuild(builder, tunnelText, "}");
    }
}
