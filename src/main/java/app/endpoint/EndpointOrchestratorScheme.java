/*
 * Value object pairing a picker scheme with resolver options, with equality, hashing and text
 * built from both fields.
 */
package app.endpoint;

import java.util.Objects;

import formatting.AddressFormatter;

public final class EndpointOrchestratorScheme extends AddressFormatter {
    public EndpointPickerScheme pickerScheme;
    public ResolverOptionsScheme resolverOptionsScheme;

    @Override
    public final boolean equals(Object obj) {
        // An exact class match is required, so instances of any other class never compare equal.
        // Null fields match null fields through Objects.equals.
        if (obj != null && EndpointOrchestratorScheme.class == obj.getClass()) {
            EndpointOrchestratorScheme endpointOrchestratorScheme = (EndpointOrchestratorScheme) obj;
            if (Objects.equals(this.pickerScheme, endpointOrchestratorScheme.pickerScheme) && Objects.equals(this.resolverOptionsScheme, endpointOrchestratorScheme.resolverOptionsScheme)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(this.pickerScheme, this.resolverOptionsScheme);
    }

    @Override
    public final String toString() {
        return "EndpointOrchestratorScheme{pickerScheme=" + this.pickerScheme + ", resolverOptionsScheme=" + this.resolverOptionsScheme + "}";
    }
}
