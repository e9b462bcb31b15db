/*
 * Pairs a vehicle type with a pricing mode as a key that sorts, compares equal and hashes by both
 * parts.
 */
package app.trip.state;

import app.api2.PricingMode;
import app.api2.VehicleType;

import java.util.Objects;

import text.MessageFormatter;

public final class StatePair implements Comparable {
    public final VehicleType status;
    public final PricingMode detail;

    public StatePair(VehicleType status, PricingMode detail) {
        this.status = status;
        this.detail = detail;
    }

    @Override
    public final int compareTo(Object o) {
        StatePair other = (StatePair) o;
        int type = (status == other.status) ? 0 : ((status == null) ? -1 : ((other.status == null) ? 1 : status.compareTo(other.status)));
        if (type != 0) return type;
        return (detail == other.detail) ? 0 : ((detail == null) ? -1 : ((other.detail == null) ? 1 : detail.compareTo(other.detail)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(StatePair.class == obj.getClass())) return false;
        StatePair sp = (StatePair) obj;
        return status == sp.status && detail == sp.detail;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(status, detail);
    }

    @Override
    public final String toString() {
        // A null part prints as "null".
        return MessageFormatter.join(String.valueOf(status), "(", String.valueOf(detail), ")");
    }
}
