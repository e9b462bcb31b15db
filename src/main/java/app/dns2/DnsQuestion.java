/*
 * Immutable pair of a queried name (listener) and a RecordType. It is compared and hashed by both
 * fields, so it can serve as a map key for questions.
 */
package app.dns2;

import text.MessageFormatter;

import java.util.Objects;

import app.dns.RecordType;

public final class DnsQuestion {
    public final String listener;
    public final RecordType scheme;

    public DnsQuestion(String listener, RecordType recordType) {
        this.listener = listener;
        this.scheme = recordType;
    }

    @Override
    public final boolean equals(Object obj) {
        DnsQuestion dnsQuestion;
        if (obj != null && DnsQuestion.class == obj.getClass()) {
            dnsQuestion = (DnsQuestion) obj;
            // scheme is compared by identity, which holds because RecordType values are enum
            // constants.
            if (Objects.equals(this.listener, dnsQuestion.listener) && this.scheme == dnsQuestion.scheme) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.listener, this.scheme);
    }

    @Override
    public final String toString() {
        // Reads scheme.name directly, so toString needs a non-null scheme, while equals and
        // hashCode accept null in both fields.
        String typeName = this.scheme.name;
        return MessageFormatter.concatFive("DnsQuestion{name='", this.listener, "', type=", typeName, "}");
    }

    /** The queried name (listener), as the query encoder reads it. */
    public final String getName() {
        return this.listener;
    }

    /** The record type (scheme), as the query encoder reads it. */
    public final RecordType getType() {
        return this.scheme;
    }
}
