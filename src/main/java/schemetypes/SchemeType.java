package schemetypes;

/**
 * How a DNS scheme sends its queries, under the "type" key of its config. The resolver list
 * switches on the ordinal: 0 plain DNS on port 53, 1 DNS over HTTPS.
 */
public enum SchemeType {
    UDP("udp"),
    DOH("doh");

    public final String key;

    SchemeType(String key) {
        this.key = key;
    }
}
