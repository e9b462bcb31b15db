/*
 * Pairs a response's scheme with its data, whose code, headers and payload ResponseLogger reads.
 * Equality needs the exact same class, the same scheme constant and data that is equal by
 * Objects.equals, so two null data fields match. hashCode uses the same two fields, and toString
 * prints null fields as null.
 */
package net.rentarex;

import app.prefs.SdkPreferences;
import transport.HttpProtocol;
import text.MessageFormatter;

import java.util.Objects;

public final class NetworkResponse {
   public final HttpProtocol scheme;
   public final SdkPreferences data;
   
   public NetworkResponse(HttpProtocol scheme, SdkPreferences data) {
      this.scheme = scheme;
      this.data = data;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (other != null && NetworkResponse.class == other.getClass()) {
         NetworkResponse response = (NetworkResponse)other;
         if (this.scheme == response.scheme && Objects.equals(this.data, response.data)) {
            return true;
         }
      }
      return false;
   }
   
   @Override
   public final int hashCode() {
      return Objects.hash(this.scheme, this.data);
   }
   
   @Override
   public final String toString() {
      return MessageFormatter.concat5("NetworkResponse{scheme=", String.valueOf(this.scheme), ", data=", String.valueOf(this.data), "}");
   }
}
