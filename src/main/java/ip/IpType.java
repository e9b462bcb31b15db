package ip;

/**
 * The IP version a plain host is looked up for: an A record for IPV4, AAAA for IPV6.
 */
public enum IpType {
    IPV4,
    IPV6
}
