/*
 * Value object for one network request, held in ten public, mutable fields: the HttpProtocol
 * networkScheme, two ArrayLists and seven other scheme objects. Its equals, hashCode and toString
 * all cover those same ten fields, so two instances whose fields match are interchangeable as map
 * keys or set members. Because the fields can be reassigned at any time, changing one after an
 * instance is stored in a hash-based collection changes its hash, and the collection may then fail
 * to find it.
 */
package network.config;

import app.network3.NetworkRequestOptions;

import app.tunnel.TunnelScheme;

import app.scheme.EchConfigScheme;

import app.pinning.CertificatePinningScheme;

import formatting.AddressFormatter;

import dns.DnsOptionsScheme;

import hostaddress.HostAddressScheme;

import requestdata.HttpRequestDataScheme;

import app.strings.TextFormatter;

import text.MessageFormatter;

import transport.HttpProtocol;

import java.util.ArrayList;
import java.util.Objects;

public final class NetworkRequestScheme extends AddressFormatter {

    public NetworkRequestOptions optionsScheme;
    public TunnelScheme tunnelScheme;
    public HostAddressScheme hostAddressScheme;
    public HttpRequestDataScheme httpRequestDataScheme;
    public ArrayList tlsClientHelloSchemeList;
    public ArrayList sniList;
    public DnsOptionsScheme dnsOptionsScheme;
    public HttpProtocol networkScheme;
    public CertificatePinningScheme certificatePinningScheme;
    public EchConfigScheme echConfigScheme;

    /**
     * Requires the exact runtime class, then compares networkScheme with == and the other nine
     * fields with Objects.equals, where two nulls count as a match; the first field that differs
     * falls through to false.
     */
    public final boolean equals(Object scheme) {
        if (scheme != null) {
            Class cls = scheme.getClass();
            if (NetworkRequestScheme.class == cls) {
                NetworkRequestScheme networkRequestScheme = (NetworkRequestScheme) scheme;
                if((this.networkScheme == networkRequestScheme.networkScheme)) {
                    if(Objects.equals(this.hostAddressScheme, networkRequestScheme.hostAddressScheme)) {
                        if(Objects.equals(this.httpRequestDataScheme, networkRequestScheme.httpRequestDataScheme)) {
                            if(Objects.equals(this.certificatePinningScheme, networkRequestScheme.certificatePinningScheme)) {
                                // ArrayList equality is element by element and in order, so two
                                // lists holding the same items in a different order make the
                                // schemes unequal.
                                if(Objects.equals(this.tlsClientHelloSchemeList, networkRequestScheme.tlsClientHelloSchemeList)) {
                                    if(Objects.equals(this.echConfigScheme, networkRequestScheme.echConfigScheme)) {
                                        if(Objects.equals(this.sniList, networkRequestScheme.sniList)) {
                                            if(Objects.equals(this.dnsOptionsScheme, networkRequestScheme.dnsOptionsScheme)) {
                                                if(Objects.equals(this.optionsScheme, networkRequestScheme.optionsScheme)) {
                                                    if(Objects.equals(this.tunnelScheme, networkRequestScheme.tunnelScheme)) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hashes exactly the fields equals checks, so equal instances get equal hashes; with every
     * field null the result is 31 to the tenth power, wrapped to int.
     */
    public final int hashCode() {
        return Objects.hash(networkScheme, hostAddressScheme, httpRequestDataScheme, certificatePinningScheme, tlsClientHelloSchemeList, echConfigScheme, sniList, dnsOptionsScheme, optionsScheme, tunnelScheme);
    }

    public final String toString() {
        // String.valueOf turns a null field into the text null before any helper sees it.
        String valueOf = String.valueOf(this.networkScheme);
        String valueOf2 = String.valueOf(this.hostAddressScheme);
        String valueOf3 = String.valueOf(this.httpRequestDataScheme);
        String valueOf4 = String.valueOf(this.certificatePinningScheme);
        String valueOf5 = String.valueOf(this.tlsClientHelloSchemeList);
        String valueOf6 = String.valueOf(this.echConfigScheme);
        String valueOf7 = String.valueOf(this.sniList);
        String valueOf8 = String.valueOf(this.dnsOptionsScheme);
        String valueOf9 = String.valueOf(this.optionsScheme);
        String valueOf10 = String.valueOf(this.tunnelScheme);
        // Labels and values alternate, and each call ends on the label of the next field, so that
        // field's value has to open the following call; reordering a field means moving both its
        // label and its value.
        StringBuilder s = MessageFormatter.builderOf("NetworkRequestScheme{networkScheme=", valueOf, ", hostAddressScheme=", valueOf2, ", httpRequestDataScheme=");
        TextFormatter.appendAll(s, valueOf3, ", certificatePinningScheme=", valueOf4, ", tlsClientHelloSchemeList=");
        TextFormatter.appendAll(s, valueOf5, ", echConfigScheme=", valueOf6, ", sniList=");
        TextFormatter.appendAll(s, valueOf7, ", dnsOptionsScheme=", valueOf8, ", optionsScheme=");
        return MessageFormatter.appendAndBuild(s, valueOf9, ", tunnelScheme=", valueOf10, "}");
    }
}
