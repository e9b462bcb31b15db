package tls;

import java.util.Arrays;
import java.util.Objects;

/**
 * TLS client hello settings of a connection: the server name to send (SNI) and the raw client
 * hello bytes to use; either may be null.
 */
public final class TlsSettings {
    public final String sni;
    public final byte[] data;
    /**
     * The client hello's other settings as the network request's JSON form writes them
     * (AddressFormatter.networkRequestToMap): switches off, lists and values null until set.
     */
    public boolean permute;
    public boolean sortCiphers;
    public boolean grease;
    public boolean echGrease;
    public boolean forceCtVerify;
    public boolean useSessionTicket;
    public String alps;
    public java.util.ArrayList ciphers;
    public app.cipher.CipherStrategy cipherStrategy;
    public byte[] echConfigList;
    public java.util.ArrayList certCompressAlgs;
    public java.util.ArrayList certVerifyAlgs;
    public java.util.ArrayList overrideAlpn;
    public java.util.ArrayList supportedGroups;

    public TlsSettings(String sni, byte[] data) {
        this.sni = sni;
        this.data = data == null ? null : data.clone();
    }

    /** A builder holding a copy of settings' values; null gives an empty builder. */
    public static TlsSettingsBuilder toBuilder(TlsSettings settings) {
        TlsSettingsBuilder builder = new TlsSettingsBuilder();
        if (settings != null) {
            builder.sni = settings.sni;
            builder.data = settings.data == null ? null : settings.data.clone();
        }
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TlsSettings)) {
            return false;
        }
        TlsSettings settings = (TlsSettings) other;
        return Objects.equals(sni, settings.sni) && Arrays.equals(data, settings.data);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(sni) + Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "TlsSettings{sni='" + sni + "', data=" + (data == null ? "null" : data.length + " bytes") + "}";
    }

    /**
     * The lowest TLS version the client hello offers (its supported_versions extension, else its
     * client_version); null without a readable client hello or for versions outside 1.0 to 1.3.
     */
    public TlsVersionName getMinVersion() {
        int[] range = offeredVersions(data);
        return range == null ? null : versionName(range[0]);
    }

    /** The highest TLS version the client hello offers; null as for getMinVersion. */
    public TlsVersionName getMaxVersion() {
        int[] range = offeredVersions(data);
        return range == null ? null : versionName(range[1]);
    }

    private static TlsVersionName versionName(int version) {
        switch (version) {
            case 0x0301:
                return TlsVersionName.TLS_1_0;
            case 0x0302:
                return TlsVersionName.TLS_1_1;
            case 0x0303:
                return TlsVersionName.TLS_1_2;
            case 0x0304:
                return TlsVersionName.TLS_1_3;
            default:
                return null;
        }
    }

    /**
     * The lowest and highest version of a client hello (with or without its TLS record header):
     * from the supported_versions extension (43) where present, GREASE values skipped; else its
     * client_version alone. Null where the bytes are no complete client hello.
     */
    private static int[] offeredVersions(byte[] hello) {
        if (hello == null) {
            return null;
        }
        int pos = 0;
        // A TLS record (content type 22, handshake) carries the handshake message after 5 bytes.
        if (hello.length > 5 && (hello[0] & 0xff) == 22) {
            pos = 5;
        }
        // Handshake header: type 1 (client hello) and a 3-byte length.
        if (pos + 4 > hello.length || (hello[pos] & 0xff) != 1) {
            return null;
        }
        pos += 4;
        if (pos + 2 + 32 > hello.length) {
            return null;
        }
        int clientVersion = u16(hello, pos);
        pos += 2 + 32;
        // Session id, cipher suites and compression methods, each led by its length.
        if (pos + 1 > hello.length) {
            return null;
        }
        pos += 1 + (hello[pos] & 0xff);
        if (pos + 2 > hello.length) {
            return null;
        }
        pos += 2 + u16(hello, pos);
        if (pos + 1 > hello.length) {
            return null;
        }
        pos += 1 + (hello[pos] & 0xff);
        if (pos + 2 > hello.length) {
            return new int[] {clientVersion, clientVersion};
        }
        int end = Math.min(hello.length, pos + 2 + u16(hello, pos));
        pos += 2;
        while (pos + 4 <= end) {
            int type = u16(hello, pos);
            int length = u16(hello, pos + 2);
            pos += 4;
            if (type == 43 && pos + 1 <= end) {
                int listEnd = Math.min(end, pos + 1 + (hello[pos] & 0xff));
                int min = Integer.MAX_VALUE;
                int max = Integer.MIN_VALUE;
                for (int i = pos + 1; i + 2 <= listEnd; i += 2) {
                    int version = u16(hello, i);
                    // GREASE values (0x?a?a) stand for no version.
                    if ((version & 0x0f0f) == 0x0a0a) {
                        continue;
                    }
                    min = Math.min(min, version);
                    max = Math.max(max, version);
                }
                return min <= max ? new int[] {min, max} : null;
            }
            pos += length;
        }
        return new int[] {clientVersion, clientVersion};
    }

    private static int u16(byte[] bytes, int pos) {
        return ((bytes[pos] & 0xff) << 8) | (bytes[pos + 1] & 0xff);
    }
}
