/*
 * Lists the DNS record types in use here, each with its numeric type code (1 for A, 28 for AAAA,
 * 65 for HTTPS) and a DnsSchemeFactory handler.
 */
package app.dns;

public enum RecordType {
    A("A", 1, new app.locale2.LocalizedStrings2(5)),
    AAAA("AAAA", 28, new app.locale2.ListHolderInitializer(5)),
    HTTPS("HTTPS", 65, new crash.handler.PaymentMethodParser(6));

    public final String name;
    public final int code;
    public final app.dns2.DnsSchemeFactory handler;

    RecordType(String name, int code, app.dns2.DnsSchemeFactory handler) {
        this.name = name;
        this.code = code;
        this.handler = handler;
    }


}
