/*
 * Builds DnsScheme objects from JSON. The constructor indexes every SchemeType by key and every
 * RecordType by name. parseScheme then reads type, id, edns and supported_requests, and returns
 * null instead of throwing when the object, a known type, the id or at least one accepted record
 * type is absent. Each single part comes from its registry when a pointer string is given,
 * otherwise from the inline object. Client hello configs and SNI names merge inline and referenced
 * entries. Failures while reading or parsing a part surface as IllegalArgumentException, and an
 * unresolved pointer as MissingReferenceException.
 */
package app.dns.scheme;

import json.JsonArray;

import json.JsonException;

import json.JsonObject;

import httpparser.HttpRequestDataParser;

import hostparser.HostAddressParser;

import app.accounts.RequestHelper;

import crash.handler.PaymentMethodParser;

import app.locale.LocalizedStrings;

import tunnelparser.TunnelSchemeParser;

import app.dns.RecordType;

import registry.SchemeRegistry;

import schemetypes.SchemeType;

import hostaddress.HostAddressScheme;


import requestdata.HttpRequestDataScheme;

import app.pinning.CertificatePinningScheme;

import app.util4.StringUtils;

import app.ui4.Transforms;

import app.network3.NetworkRequestOptions;

import app.scheme.TlsClientHelloScheme;

import app.tunnel.TunnelScheme;

import app.api.ThrowingTransformer;

import app.map.overlay.ConditionPredicate;

import errors.MissingReferenceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class DnsSchemeParser implements ThrowingTransformer {
    /**
     * Maps each SchemeType.key to its constant; filled once in the constructor and only read
     * afterwards.
     */
    public final HashMap type = new HashMap();
    /**
     * Maps each RecordType.name to its constant, used to turn supported_requests strings into
     * record types.
     */
    public final HashMap scheme = new HashMap();
    public final HostAddressParser hostAddressParser;
    public final HttpRequestDataParser httpRequestDataParser;
    public final PaymentMethodParser certificatePinningParser;
    public final RequestHelper tlsClientHelloParser;
    public final LocalizedStrings optionsParser;
    public final TunnelSchemeParser tunnelParser;
    public final SchemeRegistry tlsClientHelloLookup;
    public final SchemeRegistry hostAddressLookup;
    public final SchemeRegistry sniLookup;
    public final SchemeRegistry httpRequestDataLookup;
    public final SchemeRegistry certificatePinningLookup;
    public final SchemeRegistry optionsLookup;
    public final SchemeRegistry tunnelLookup;

    /**
     * Stores the collaborators as given, without null checks. The parameter order puts sniLookup
     * before hostAddressLookup, unlike the field order, so callers must pass them in that order.
     */
    public DnsSchemeParser(HostAddressParser hostAddressParser, HttpRequestDataParser httpRequestDataParser, PaymentMethodParser certificatePinningParser, RequestHelper tlsClientHelloParser, LocalizedStrings optionsParser, TunnelSchemeParser tunnelParser, SchemeRegistry tlsClientHelloLookup, SchemeRegistry sniLookup, SchemeRegistry hostAddressLookup, SchemeRegistry httpRequestDataLookup, SchemeRegistry certificatePinningLookup, SchemeRegistry optionsLookup, SchemeRegistry tunnelLookup) {
        this.hostAddressParser = hostAddressParser;
        this.httpRequestDataParser = httpRequestDataParser;
        this.certificatePinningParser = certificatePinningParser;
        this.tlsClientHelloParser = tlsClientHelloParser;
        this.optionsParser = optionsParser;
        this.tunnelParser = tunnelParser;
        this.tlsClientHelloLookup = tlsClientHelloLookup;
        this.hostAddressLookup = hostAddressLookup;
        this.sniLookup = sniLookup;
        this.httpRequestDataLookup = httpRequestDataLookup;
        this.certificatePinningLookup = certificatePinningLookup;
        this.optionsLookup = optionsLookup;
        this.tunnelLookup = tunnelLookup;
        // If two constants share a key, HashMap.put keeps the later one; the same holds for record
        // type names below.
        for (SchemeType schemeType : SchemeType.values()) {
            this.type.put(schemeType.key, schemeType);
        }
        for (RecordType recordType : RecordType.values()) {
            this.scheme.put(recordType.name, recordType);
        }
    }

    @Override // app.api.ThrowingTransformer
    public final Object transform(Object obj) throws JsonException {
        return parseScheme((JsonObject) obj);
    }

    public final DnsScheme parseScheme(JsonObject json) throws JsonException {
        if (json != null) {
            String typeKey = json.optString("type", null);
            // An unknown type string finds no map entry, which ends parsing with a null result; a
            // missing id below does the same.
            SchemeType schemeType = (SchemeType) this.type.get(typeKey);
            if (schemeType != null) {
                String id = json.optString("id", null);
                if (id != null) {
                    JsonArray supportedRequestsArray = json.optArray("supported_requests");
                    boolean edns = false;
                    try {
                        // Unlike the other fields, a bad edns value never aborts parsing.
                        edns = json.getBoolean("edns");
                    } catch (Exception e) {
                        // edns stays false when the value is missing or invalid
                    }
                    ArrayList supportedRequests = new ArrayList<>();
                    // A missing or empty supported_requests array leaves the list empty, and the
                    // method falls through to return null.
                    if (supportedRequestsArray != null) {
                        ArrayList items = supportedRequestsArray.items;
                        if (items.size() != 0) {
                            ArrayList recordTypes = new ArrayList<>();
                            int requestIndex = 0;
                            try {
                                for (; requestIndex < items.size(); requestIndex++) {
                                    // Names with no matching RecordType become null entries via
                                    // HashMap.get. Any exception from reading an entry is rethrown
                                    // wrapped in IllegalArgumentException.
                                    recordTypes.add((RecordType) this.scheme.get(supportedRequestsArray.getString(requestIndex)));
                                }
                            } catch (Throwable e) {
                                throw new IllegalArgumentException(e);
                            }
                            // The looked-up list, which may hold nulls for unknown names, is
                            // narrowed by StringUtils.filter with ConditionPredicate(20). Parsing
                            // continues only when the result is not empty.
                            supportedRequests.addAll(StringUtils.filter(recordTypes, new ConditionPredicate(20)));
                            if (!StringUtils.isEmpty(supportedRequests)) {
                                JsonObject hostAddressJson = json.optObject("host_address");
                                // optString defaults to null, so an absent pointer key selects
                                // inline parsing for that part below.
                                String hostAddressPointer = json.optString("host_address_pointer", null);
                                JsonObject httpRequestDataJson = json.optObject("http_request_data");
                                String httpRequestDataPointer = json.optString("http_request_data_pointer", null);
                                JsonObject certificatePinningJson = json.optObject("certificate_pinning");
                                String certificatePinningPointer = json.optString("certificate_pinning_pointer", null);
                                JsonObject clientHelloJson = json.optObject("ch_config");
                                JsonArray clientHelloPointers = json.optArray("ch_config_pointers");
                                JsonArray sniArray = json.optArray("sni_list");
                                JsonArray sniPointers = json.optArray("sni_list_pointers");
                                JsonObject optionsJson = json.optObject("options");
                                String optionsPointer = json.optString("options_pointer", null);
                                JsonObject tunnelJson = json.optObject("tunnel");
                                String tunnelPointer = json.optString("tunnel_pointer", null);

                                // Each part is either looked up by its pointer or parsed inline.
                                Object hostAddress;
                                // A pointer takes precedence over an inline object when both are
                                // present. A pointer naming nothing in the registry throws
                                // MissingReferenceException with the part's label and the pointer.
                                // The same pattern repeats for the parts below.
                                if (hostAddressPointer != null) {
                                    hostAddress = this.hostAddressLookup.lookup(hostAddressPointer);
                                    if (hostAddress == null) {
                                        throw new MissingReferenceException("Host Address", hostAddressPointer);
                                    }
                                } else {
                                    try {
                                        // Without a pointer, the inline object goes to the parser
                                        // exactly as read. Any Throwable it raises, errors
                                        // included, is wrapped in IllegalArgumentException.
                                        hostAddress = this.hostAddressParser.parse(hostAddressJson);
                                    } catch (Throwable e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                }
                                // The cast assumes both the registry and the parser produce a
                                // HostAddressScheme; any other non-null type throws
                                // ClassCastException here, and likewise for the parts below.
                                HostAddressScheme hostAddressSpec = (HostAddressScheme) hostAddress;

                                Object httpRequestData;
                                if (httpRequestDataPointer != null) {
                                    httpRequestData = this.httpRequestDataLookup.lookup(httpRequestDataPointer);
                                    if (httpRequestData == null) {
                                        throw new MissingReferenceException("Http Request Data", httpRequestDataPointer);
                                    }
                                } else {
                                    try {
                                        httpRequestData = this.httpRequestDataParser.parse(httpRequestDataJson);
                                    } catch (Throwable e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                }
                                HttpRequestDataScheme httpRequestDataScheme = (HttpRequestDataScheme) httpRequestData;

                                Object certificatePinning;
                                if (certificatePinningPointer != null) {
                                    certificatePinning = this.certificatePinningLookup.lookup(certificatePinningPointer);
                                    if (certificatePinning == null) {
                                        throw new MissingReferenceException("Certificate Pinning", certificatePinningPointer);
                                    }
                                } else {
                                    try {
                                        certificatePinning = PaymentMethodParser.parseCertificatePinning(certificatePinningJson);
                                    } catch (Throwable e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                }
                                CertificatePinningScheme certificatePinningScheme = (CertificatePinningScheme) certificatePinning;

                                Object options;
                                if (optionsPointer != null) {
                                    options = this.optionsLookup.lookup(optionsPointer);
                                    if (options == null) {
                                        throw new MissingReferenceException("Network Request Options", optionsPointer);
                                    }
                                } else {
                                    try {
                                        options = LocalizedStrings.toNetworkSettings(optionsJson);
                                    } catch (Throwable e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                }
                                NetworkRequestOptions networkRequestOptions = (NetworkRequestOptions) options;

                                Object tunnel;
                                if (tunnelPointer != null) {
                                    tunnel = this.tunnelLookup.lookup(tunnelPointer);
                                    if (tunnel == null) {
                                        throw new MissingReferenceException("Tunnel", tunnelPointer);
                                    }
                                } else {
                                    try {
                                        tunnel = TunnelSchemeParser.parseTunnel(tunnelJson);
                                    } catch (Throwable e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                }
                                TunnelScheme tunnelScheme = (TunnelScheme) tunnel;

                                ArrayList clientHelloSchemes = new ArrayList<>();
                                // An inline ch_config becomes the first list entry when the parser
                                // returns one; a null result adds nothing.
                                TlsClientHelloScheme clientHello = this.tlsClientHelloParser.parseClientHello(clientHelloJson);
                                if (clientHello != null) {
                                    clientHelloSchemes.add(clientHello);
                                }
                                ArrayList clientHelloPointerList = new ArrayList<>();
                                // All pointer strings are read before any lookup, so a read
                                // failure is wrapped in IllegalArgumentException before the
                                // registry is touched.
                                if (clientHelloPointers != null) {
                                    int pointerIndex = 0;
                                    try {
                                        for (; pointerIndex < clientHelloPointers.items.size(); pointerIndex++) {
                                            clientHelloPointerList.add(clientHelloPointers.getString(pointerIndex));
                                        }
                                    } catch (Throwable e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                }
                                // Referenced client hellos follow the inline one, so the list
                                // order is the inline entry first, then the entries in pointer
                                // order.
                                clientHelloSchemes.addAll(Transforms.resolveAll(clientHelloPointerList, this.tlsClientHelloLookup, "TLS Client Hello"));

                                ArrayList sniEntries = new ArrayList<>();
                                ArrayList sniNames = new ArrayList<>();
                                // Inline SNI names are read the same way as the client hello
                                // pointers, and read failures are wrapped likewise.
                                if (sniArray != null) {
                                    int sniIndex = 0;
                                    try {
                                        for (; sniIndex < sniArray.items.size(); sniIndex++) {
                                            sniNames.add(sniArray.getString(sniIndex));
                                        }
                                    } catch (Throwable e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                }
                                sniEntries.addAll(sniNames);
                                // Entries obtained through sniLookup from sni_list_pointers are
                                // appended after the inline names, so inline names come first.
                                sniEntries.addAll(Transforms.resolveFlattened(sniPointers, this.sniLookup, "SNI List"));

                                // When StringUtils.isEmpty reports a list empty, it is stored as
                                // null. A scheme with no client hello or SNI data then equals one
                                // built with null for those fields, not one holding an empty list.
                                ArrayList tlsClientHelloSchemeList = StringUtils.isEmpty(clientHelloSchemes) ? null : clientHelloSchemes;
                                ArrayList sniList = StringUtils.isEmpty(sniEntries) ? null : sniEntries;
                                DnsScheme dnsScheme = new DnsScheme();
                                dnsScheme.type = schemeType;
                                dnsScheme.id = id;
                                // Copying into a HashSet drops duplicates: a supported_requests
                                // array naming the same record type twice yields a one-element
                                // set.
                                dnsScheme.supportedRequests = new HashSet<>(supportedRequests);
                                dnsScheme.edns = edns;
                                dnsScheme.hostAddressScheme = hostAddressSpec;
                                dnsScheme.httpRequestDataScheme = httpRequestDataScheme;
                                dnsScheme.certificatePinningScheme = certificatePinningScheme;
                                dnsScheme.tlsClientHelloSchemeList = tlsClientHelloSchemeList;
                                dnsScheme.optionsScheme = networkRequestOptions;
                                dnsScheme.sniList = sniList;
                                dnsScheme.tunnelScheme = tunnelScheme;
                                return dnsScheme;
                            }
                        }
                    }
                }
            }
        }
        // Every early exit above lands here: null json, unknown type, missing id, absent or empty
        // supported_requests, or no record type left after filtering.
        return null;
    }
}
