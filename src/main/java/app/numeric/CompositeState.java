/*
 * Value object that groups a list of items, a LongHolder header and a size-and-timestamp source,
 * and bases equality and hashing on all three.
 */
package app.numeric;

import formatting.AddressFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeState extends AddressFormatter {

    public final List items;
    public final LongHolder header;
    public final SizedValueSource source;

    public CompositeState(ArrayList items, LongHolder numberHolder, SizedValueSource dataHolder) {
        this.items = items;
        this.header = numberHolder;
        this.source = dataHolder;
    }

    @Override
    public boolean equals(Object o) {
        // An exact class match is required, so no other class ever compares equal. Fields are
        // compared with Objects.equals, so matching nulls count as equal.
        if (o == null || CompositeState.class != o.getClass()) {
            return false;
        }
        final CompositeState other = (CompositeState) o;
        return Objects.equals(items, other.items) &&
                Objects.equals(header, other.header) &&
                Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hash(items, header, source);
    }

}
