/*
 * Writes one looked-up value into a RequestOptionsBuilder, with kind choosing the field. Kind 0
 * sets network options, 1 HTTP request data, 2 certificate pins, 3 the tunnel and 4 the TLS
 * settings. Kinds 5 and 6 set the TLS SNI, and any other kind sets the TLS data bytes. The
 * suppliers in this package pick the kind that matches the store they read, for example the
 * profile store with kind 5.
 */
package app.repository;

import app.functional.ValueConsumer;
import app.http.HttpRequestData;
import app.tunnel2.Tunnel;
import net.rentarex.NetworkRequestOptions;
import request.RequestOptionsBuilder;
import tls.CertificatePins;
import tls.TlsSettings;
import tls.TlsSettingsBuilder;

public final class ResultConsumer
        implements ValueConsumer {
    public final int kind;
    public final RequestOptionsBuilder target;

    public ResultConsumer(RequestOptionsBuilder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object transport) {
        switch (kind) {
            case 0:
                // A null value clears the field. Otherwise the options are stored as the builder
                // returned by toBuilder, not as the value itself.
                NetworkRequestOptions query = (NetworkRequestOptions) transport;
                RequestOptionsBuilder builder = target;
                if (query != null) {
                    builder.networkOptions = NetworkRequestOptions.toBuilder(query);
                } else {
                    builder.networkOptions = null;
                }
                break;
            case 1:
                HttpRequestData data = (HttpRequestData) transport;
                builder = target;
                if (data != null) {
                    builder.httpRequestData = HttpRequestData.toBuilder(data);
                } else {
                    builder.httpRequestData = null;
                }
                break;
            case 2:
                CertificatePins pinSet = (CertificatePins) transport;
                builder = target;
                // Unlike kinds 0, 1 and 3, no null check is made before handing the pins to the
                // builder's setter.
                builder.setCertificatePins(pinSet);
                break;
            case 3:
                Tunnel connectorConfig = (Tunnel) transport;
                builder = target;
                if (connectorConfig != null) {
                    // The tunnel is converted with toMessage, unlike network options and request
                    // data, which are kept as builders.
                    builder.tunnel = Tunnel.toMessage(connectorConfig);
                } else {
                    builder.tunnel = null;
                }
                break;
            case 4:
                TlsSettings tlsSettings = (TlsSettings) transport;
                builder = target;
                builder.setTlsSettings(tlsSettings);
                break;
            case 5:
                String sni = (String) transport;
                builder = target;
                // A missing TLS builder is created from TlsSettings.toBuilder(null) first, so the
                // SNI is added to any TLS settings already present instead of replacing them.
                if (builder.tlsSettings == null) {
                    builder.tlsSettings = TlsSettings.toBuilder(null);
                }
                // The cast assumes tlsSettings holds a TlsSettingsBuilder, which is what the
                // branches here create.
                TlsSettingsBuilder tlsBuilder = (TlsSettingsBuilder) builder.tlsSettings;
                tlsBuilder.sni = sni;
                break;
            case 6:
                sni = (String) transport;
                builder = target;
                if (builder.tlsSettings == null) {
                    builder.tlsSettings = TlsSettings.toBuilder(null);
                }
                tlsBuilder = (TlsSettingsBuilder) builder.tlsSettings;
                tlsBuilder.sni = sni;
                break;
            default:
                // The bytes are cloned, so later changes to the caller's array do not reach the
                // builder, and a null array stores null data.
                byte[] bytes = (byte[]) transport;
                builder = target;
                tlsBuilder = (TlsSettingsBuilder) builder.tlsSettings;
                byte[] copy = null;
                if (tlsBuilder == null) {
                    builder.tlsSettings = TlsSettings.toBuilder(null);
                }
                tlsBuilder = (TlsSettingsBuilder) builder.tlsSettings;
                if (bytes != null) {
                    copy = bytes.clone();
                }
                tlsBuilder.data = copy;
        }
    }
}
