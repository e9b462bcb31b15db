/*
 * Holds three long timeouts for a request: connect, write and read. toBuilder copies them into a
 * NetworkRequestOptionsBuilder. A null source gives a builder whose three timeouts start at that
 * builder's default of 30000. equals, hashCode and toString cover all three values.
 */
package net.rentarex;

import app.strings.TextFormatter;

import java.util.Objects;

public final class NetworkRequestOptions {
   public final long connectTimeout;
   public final long writeTimeout;
   public final long readTimeout;
   
   public NetworkRequestOptions(long connectTimeout, long writeTimeout, long readTimeout) {
      this.connectTimeout = connectTimeout;
      this.writeTimeout = writeTimeout;
      this.readTimeout = readTimeout;
   }
   
   public static NetworkRequestOptionsBuilder toBuilder(NetworkRequestOptions source) {
      if (source == null) {
         return new NetworkRequestOptionsBuilder();
      }
      NetworkRequestOptionsBuilder builder = new NetworkRequestOptionsBuilder();
      builder.connectTimeout = source.connectTimeout;
      builder.writeTimeout = source.writeTimeout;
      builder.readTimeout = source.readTimeout;
      return builder;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (other != null && NetworkRequestOptions.class == other.getClass()) {
         NetworkRequestOptions options = (NetworkRequestOptions)other;
         // All three values must match exactly. For example, read timeouts of 30000 and 30001 make
         // the options unequal even when the other two are the same.
         if (this.connectTimeout == options.connectTimeout && this.writeTimeout == options.writeTimeout && this.readTimeout == options.readTimeout) {
            return true;
         }
      }
      return false;
   }
   
   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal options always share a hash.
      return Objects.hash(this.connectTimeout, this.writeTimeout, this.readTimeout);
   }
   
   @Override
   public final String toString() {
      return TextFormatter.startBuilder(this.connectTimeout, "NetworkRequestOptions{connectTimeout=", ", writeTimeout=").append(this.writeTimeout).append(", readTimeout=")
            .append(this.readTimeout).append("}").toString();
   }
}
