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
}
