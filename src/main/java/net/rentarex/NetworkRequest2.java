/*
 * Holds, in final fields, everything one request needs: scheme, host and port, HTTP data,
 * certificate pins, TLS client-hello settings, timeouts and a tunnel. toBuilder copies a request
 * into a mutable builder. fromUrl parses a URL into such a builder and builds from it. equals,
 * hashCode and toString all cover the same seven fields.
 */
package net.rentarex;

import app.background.AdapterFactory;
import app.analytics.Analytics;
import builders.NetworkRequestBuilder;
import app.strings.TextFormatter;
import app.holder.UrlParts;
import app.http.HttpRequestData;
import transport.HttpProtocol;
import app.request.UrlPartsConsumer;
import text.MessageFormatter;
import app.tunnel2.Tunnel;
import endpoint.HostPort;
import net.address.HostPortBuilder;
import tls.CertificatePins;
import tls.TlsSettings;

import java.util.Objects;

public final class NetworkRequest2 {
   public static final AdapterFactory defaultAdapter = new AdapterFactory(2);
   public final HttpProtocol scheme;
   public final HostPort hostAddress;
   public final HttpRequestData data;
   public final CertificatePins certificatePinning;
   public final TlsSettings tlsClientHello;
   public final NetworkRequestOptions options;
   public final Tunnel tunnel;
   
   public NetworkRequest2(HttpProtocol scheme, HostPort hostAddress, HttpRequestData data, CertificatePins certificatePinning, TlsSettings tlsClientHello, NetworkRequestOptions options, Tunnel tunnel) {
      this.scheme = scheme;
      this.hostAddress = hostAddress;
      this.data = data;
      this.certificatePinning = certificatePinning;
      this.tlsClientHello = tlsClientHello;
      this.options = options;
      this.tunnel = tunnel;
   }
   
   /**
    * A null source gives a fresh builder with the builder's own defaults. Otherwise data, options
    * and tunnel are each converted into their builder or message form, and a null one stays null.
    */
   public static NetworkRequestBuilder toBuilder(NetworkRequest2 source) {
      if (source == null) {
         return new NetworkRequestBuilder();
      }
      NetworkRequestBuilder builder = new NetworkRequestBuilder();
      builder.scheme = source.scheme;
      builder.setHostAddress(source.hostAddress);
      HttpRequestData data = source.data;
      if (data != null) {
         builder.data = HttpRequestData.toBuilder(data);
      } else {
         builder.data = null;
      }
      builder.setCertificatePinning(source.certificatePinning);
      builder.setTlsClientHello(source.tlsClientHello);
      NetworkRequestOptions options = source.options;
      if (options != null) {
         builder.options = NetworkRequestOptions.toBuilder(options);
      } else {
         builder.options = null;
      }
      Tunnel tunnel = source.tunnel;
      if (tunnel != null) {
         builder.tunnel = Tunnel.toMessage(tunnel);
         return builder;
      }
      builder.tunnel = null;
      return builder;
   }
   
   /**
    * Only a URL that yields a host is accepted. Any other URL throws IllegalArgumentException, and
    * the message quotes the URL.
    */
   public static NetworkRequest2 fromUrl(String url) {
      UrlParts parts = Analytics.parseUrl(url);
      String schemeName = (String)parts.scheme;
      String host = (String)parts.host;
      if (host == null) {
         throw new IllegalArgumentException(MessageFormatter.concat3("Wrong url for parsing: ", url, "."));
      }
      HttpProtocol scheme;
      // Only "http" and "ws" select HTTP. Every other scheme becomes HTTPS, including "wss", an
      // unknown one, or none at all.
      if (!"ws".equals(schemeName) && !"http".equals(schemeName)) {
         scheme = HttpProtocol.HTTPS;
      } else {
         scheme = HttpProtocol.HTTP;
      }
      
      // Without an explicit port the scheme's default port is used.
      Integer explicitPort = (Integer)parts.port;
      int port = explicitPort != null ? explicitPort.intValue() : scheme == HttpProtocol.HTTP ? 80 : 443;
      
      NetworkRequestBuilder builder = toBuilder(null);
      builder.scheme = scheme;
      // This cast requires the fresh builder's hostAddress to already be a HostPortBuilder, which
      // is filled in place.
      HostPortBuilder address = (HostPortBuilder)builder.hostAddress;
      address.host = host;
      address.port = port;
      // Path details are handed to the builder only when the URL has a path.
      if (parts.path != null) {
         builder.configure(new UrlPartsConsumer(parts, 1));
      }
      
      return builder.build();
   }
   
   @Override
   public final boolean equals(Object other) {
      // The classes must match exactly. The scheme is compared by identity, and the other fields
      // by Objects.equals, so two null fields count as equal.
      if (other != null && NetworkRequest2.class == other.getClass()) {
         NetworkRequest2 request = (NetworkRequest2)other;
         if (this.scheme == request.scheme && Objects.equals(this.hostAddress, request.hostAddress) && Objects.equals(this.data, request.data) && Objects.equals(this.certificatePinning, request.certificatePinning) && Objects.equals(this.tlsClientHello, request.tlsClientHello) && Objects.equals(this.options, request.options) && Objects.equals(this.tunnel, request.tunnel)) {
            return true;
         }
      }
      return false;
   }
   
   @Override
   public final int hashCode() {
      // Uses the same fields as equals, so equal requests always hash alike.
      return Objects.hash(this.scheme, this.hostAddress, this.data, this.certificatePinning, this.tlsClientHello, this.options, this.tunnel);
   }
   
   @Override
   public final String toString() {
      // String.valueOf makes each null field print as null instead of throwing.
      String scheme = String.valueOf(this.scheme);
      String hostAddress = String.valueOf(this.hostAddress);
      String data = String.valueOf(this.data);
      String certificatePinning = String.valueOf(this.certificatePinning);
      String tlsClientHello = String.valueOf(this.tlsClientHello);
      String options = String.valueOf(this.options);
      String tunnel = String.valueOf(this.tunnel);
      StringBuilder builder = MessageFormatter.startBuilder("NetworkRequest{scheme=", scheme, ", hostAddress=", hostAddress, ", data=");
      TextFormatter.appendAll(builder, data, ", certificatePinning=", certificatePinning, ", tlsClientHello=");
      TextFormatter.appendAll(builder, tlsClientHello, ", options=", options, ", tunnel=");
      return TextFormatter.finish(builder, tunnel, "}");
   }
}
