package builders;

import app.http.HttpRequestBuilder;
import app.http.HttpRequestData;
import app.task.TaskMessage;
import app.tunnel2.Tunnel;
import endpoint.HostPort;
import net.address.HostPortBuilder;
import net.rentarex.NetworkRequest2;
import net.rentarex.NetworkRequestOptions;
import net.rentarex.NetworkRequestOptionsBuilder;
import tls.CertificatePins;
import tls.TlsSettings;
import transport.HttpProtocol;

import java.util.function.Consumer;

/**
 * Mutable counterpart of NetworkRequest2: nested parts are held as their own builders and built
 * with it. A new builder has an empty host address builder, so callers can fill in host and port.
 */
public final class NetworkRequestBuilder {
    public HttpProtocol scheme;
    /** A HostPortBuilder while being edited. */
    public Object hostAddress = new HostPortBuilder();
    public HttpRequestBuilder data;
    public CertificatePins certificatePinning;
    public TlsSettings tlsClientHello;
    public NetworkRequestOptionsBuilder options;
    public TaskMessage tunnel;

    /** Copies address into a builder; null clears the address. */
    public final void setHostAddress(HostPort address) {
        if (address == null) {
            this.hostAddress = null;
            return;
        }
        HostPortBuilder builder = new HostPortBuilder();
        builder.host = address.host;
        builder.port = address.port;
        this.hostAddress = builder;
    }

    public final void setCertificatePinning(CertificatePins pins) {
        this.certificatePinning = pins;
    }

    public final void setTlsClientHello(TlsSettings settings) {
        this.tlsClientHello = settings;
    }

    /** Lets configurator edit this builder in place. */
    @SuppressWarnings("unchecked")
    public final NetworkRequestBuilder configure(Object configurator) {
        ((Consumer<Object>) configurator).accept(this);
        return this;
    }

    public final NetworkRequest2 build() {
        HostPort host = null;
        if (this.hostAddress instanceof HostPortBuilder) {
            HostPortBuilder builder = (HostPortBuilder) this.hostAddress;
            host = new HostPort(builder.host, builder.port);
        } else if (this.hostAddress instanceof HostPort) {
            host = (HostPort) this.hostAddress;
        }
        HttpRequestData requestData = null;
        if (this.data != null) {
            requestData = new HttpRequestData(this.data.method, this.data.query, this.data.headers, this.data.payload);
        }
        NetworkRequestOptions requestOptions = null;
        if (this.options != null) {
            requestOptions = new NetworkRequestOptions(this.options.connectTimeout, this.options.writeTimeout, this.options.readTimeout);
        }
        Tunnel requestTunnel = null;
        // A tunnel message without a body stands for no tunnel.
        if (this.tunnel != null && this.tunnel.body != null) {
            requestTunnel = new Tunnel((String) this.tunnel.body);
        }
        return new NetworkRequest2(this.scheme, host, requestData, this.certificatePinning, this.tlsClientHello, requestOptions, requestTunnel);
    }
}
