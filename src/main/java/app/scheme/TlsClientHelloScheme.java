/*
 * Value object for TLS ClientHello settings: nullable flags, two strings, a min and max
 * TlsVersionName and five lists. equals, hashCode and toString each cover all 19 fields. A new
 * field must be added to all three so that equal objects keep hashing alike and the field shows in
 * the output.
 */
package app.scheme;

import formatting.AddressFormatter;

import tls.TlsVersionName;

import java.util.ArrayList;
import java.util.Objects;

public final class TlsClientHelloScheme extends AddressFormatter {
    /**
     * Flags are boxed, so null is a third value, distinct from false, and it equals only null.
     */
    public Boolean permute;
    public Boolean sortCiphers;
    public Boolean grease;
    public Boolean echGrease;
    public Boolean forceCtVerify;
    public Boolean useSessionTicket;
    public String alps;
    public Boolean useEarlyData;
    public Boolean useOcspStapling;
    public Boolean useSct;
    public Boolean useAlpn;
    public String serverName;

    /**
     * Both versions are compared by identity in equals.
     */
    public TlsVersionName tlsMinVersion;

    public TlsVersionName tlsMaxVersion;
    /**
     * List fields compare with ArrayList.equals, which is order-sensitive: [a, b] and [b, a] are
     * not equal.
     */
    public ArrayList ciphersSchemes;
    public ArrayList certCompressAlgs;
    public ArrayList certVerifyAlgs;
    public ArrayList overrideAlpn;
    public ArrayList supportedGroups;

    @Override
    public final boolean equals(Object obj) {
        boolean visibleToString;
        if(obj!=null) {
            Class<?> OOPs_But_It_Works = obj.getClass();
            // Only an object of exactly this class can compare equal.
            if(TlsClientHelloScheme.class==OOPs_But_It_Works) {
                TlsClientHelloScheme t_scheme = (TlsClientHelloScheme)obj;

                // The chain stops at the first field that differs, and each Objects.equals treats
                // two nulls as equal.
                visibleToString = Objects.equals(permute,t_scheme.permute)&&Objects.equals(sortCiphers,t_scheme.sortCiphers)&&Objects.equals(grease,t_scheme.grease)
                        &&Objects.equals(echGrease,t_scheme.echGrease)&&Objects.equals(forceCtVerify,t_scheme.forceCtVerify)&&Objects.equals(useSessionTicket,t_scheme.useSessionTicket)
                        &&Objects.equals(alps,t_scheme.alps)&&tlsMinVersion==t_scheme.tlsMinVersion&&tlsMaxVersion==t_scheme.tlsMaxVersion
                        &&Objects.equals(ciphersSchemes,t_scheme.ciphersSchemes)&&Objects.equals(certCompressAlgs,t_scheme.certCompressAlgs)
                        &&Objects.equals(certVerifyAlgs,t_scheme.certVerifyAlgs)&&Objects.equals(overrideAlpn,t_scheme.overrideAlpn)
                        &&Objects.equals(supportedGroups,t_scheme.supportedGroups)
                        &&Objects.equals(useEarlyData,t_scheme.useEarlyData)&&Objects.equals(useOcspStapling,t_scheme.useOcspStapling)
                        &&Objects.equals(useSct,t_scheme.useSct)&&Objects.equals(useAlpn,t_scheme.useAlpn)&&Objects.equals(serverName,t_scheme.serverName);
            } else visibleToString = false;
        } else visibleToString = false;

        return visibleToString;
    }

    @Override
    public final int hashCode() {
        // Lists the same 19 fields as equals, so equal objects give equal hashes; the field order
        // changes only the hash value.
        return Objects.hash(permute,sortCiphers,grease,echGrease,forceCtVerify,useSessionTicket,alps,tlsMinVersion,tlsMaxVersion,ciphersSchemes,certCompressAlgs,certVerifyAlgs,overrideAlpn,
                supportedGroups,useEarlyData,useOcspStapling,useSct,useAlpn,serverName);
    }

    @Override
    public final String toString() {
        Boolean permute = this.permute;
        Boolean sortCiphers = this.sortCiphers;
        Boolean grease = this.grease;
        Boolean echGrease = this.echGrease;
        Boolean forceCtVerify = this.forceCtVerify;
        Boolean useSessionTicket = this.useSessionTicket;
        String alps = this.alps;
        // String.valueOf turns null fields into "null" instead of failing.
        String minVersion = String.valueOf(tlsMinVersion);
        String maxVersion = String.valueOf(tlsMaxVersion);
        String ciphersSchemes = String.valueOf(this.ciphersSchemes);
        String compressAlgs = String.valueOf(this.certCompressAlgs);
        String verifyAlgs = String.valueOf(this.certVerifyAlgs);
        String overrideAlpn = String.valueOf(this.overrideAlpn);
        String supportedGroups = String.valueOf(this.supportedGroups);

        StringBuilder text = new StringBuilder();
        // The prefix is written TLSClientHelloScheme, unlike the class name's spelling, and
        // anything that parses this text must expect that.
        text.append("TLSClientHelloScheme");
        text.append("{");
        text.append("permute=");
        text.append(permute);
        text.append(", ");
        text.append("sortCiphers=");
        text.append(sortCiphers);
        text.append(", ");
        text.append("grease=");
        text.append(grease);
        text.append(", ");
        text.append("echGrease=");
        text.append(echGrease);
        text.append(", ");
        text.append("forceCtVerify=");
        text.append(forceCtVerify);
        text.append(", ");
        text.append("useSessionTicket=");
        text.append(useSessionTicket);
        text.append(", ");
        // alps is the only quoted field, so a null alps prints as 'null' inside the quotes.
        text.append("alps='"); text.append(alps); text.append("'");
        text.append(", ");
        text.append("tlsMinVersion=");
        text.append(minVersion);
        text.append(", ");
        text.append("tlsMaxVersion=");
        text.append(maxVersion);
        text.append(", ");
        text.append("ciphersSchemes=");
        text.append(ciphersSchemes);
        text.append(", ");
        text.append("certCompressAlgs=");
        text.append(compressAlgs);
        text.append(", ");
        text.append("certVerifyAlgs=");
        text.append(verifyAlgs);
        text.append(", ");
        text.append("overrideAlpn=");
        text.append(overrideAlpn);
        text.append(", ");
        text.append("supportedGroups=");
        text.append(supportedGroups);
        // The last five fields are appended directly, and StringBuilder prints a null field as
        // "null".
        text.append(", useEarlyData=").append(useEarlyData);
        text.append(", useOcspStapling=").append(useOcspStapling);
        text.append(", useSct=").append(useSct);
        text.append(", useAlpn=").append(useAlpn);
        text.append(", serverName=").append(serverName);
        // The output follows the field order of equals and ends with serverName.
        text.append("}");
        return text.toString();
    }
}
