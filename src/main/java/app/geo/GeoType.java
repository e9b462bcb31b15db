package app.geo;

/** The address family a DNS answer is asked for: IPv4 (A records) or IPv6 (AAAA). */
public enum GeoType {
    IPV4,
    IPV6
}
