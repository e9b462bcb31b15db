/*
 * Mutable timeouts used to build request options. A new builder sets the connect, write and read
 * timeouts to DEFAULT_TIMEOUT, which is 30000.
 */
package net.rentarex;

public final class NetworkRequestOptionsBuilder {
   public static final long DEFAULT_TIMEOUT = 30000L;
   public long connectTimeout;
   public long writeTimeout;
   public long readTimeout;
   
   public NetworkRequestOptionsBuilder() {
      long timeout = DEFAULT_TIMEOUT;
      this.connectTimeout = timeout;
      this.writeTimeout = timeout;
      this.readTimeout = timeout;
   }
}
