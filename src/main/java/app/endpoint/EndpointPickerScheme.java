/*
 * Value object for endpoint picking: a cap on active endpoints and an optional throttle setting,
 * compared and hashed by both.
 */
package app.endpoint;

import app.throttle.ThrottleConfig;

import formatting.AddressFormatter;

import java.util.Objects;

public final class EndpointPickerScheme extends AddressFormatter {
    /**
     * The default of 2 stays when parsing finds no max_active_endpoints value.
     */
    public long maxActiveEndpoints = 2;
    public ThrottleConfig throttleConfig = null;

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && EndpointPickerScheme.class == obj.getClass()) {
            EndpointPickerScheme endpointPickerScheme = (EndpointPickerScheme) obj;
            if (this.maxActiveEndpoints == endpointPickerScheme.maxActiveEndpoints && Objects.equals(this.throttleConfig, endpointPickerScheme.throttleConfig)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long is boxed so Objects.hash can combine it with the throttle config. These are the
        // same fields that equals compares.
        return Objects.hash(Long.valueOf(this.maxActiveEndpoints), this.throttleConfig);
    }

    @Override
    public final String toString() {
        return "EndpointPickerScheme{maxActiveEndpoints=" + this.maxActiveEndpoints + ", throttleConfig=" + this.throttleConfig + "}";
    }
}
