/*
 * Value object for resolver options: limits on resolving and resolved counts, the endpoint sources
 * allowed, and an optional throttle setting. Equality, hashing and the text form all cover the
 * same four fields.
 */
package app.endpoint;

import app.strings.TextFormatter;

import app.throttle.ThrottleConfig;

import formatting.AddressFormatter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import app.embedded.EndpointSource;

public final class ResolverOptionsScheme extends AddressFormatter {
    public HashSet allowedSources;
    public long resolvedMaxCount;
    public long resolvingMaxCount;
    public ThrottleConfig throttleConfig;

    /**
     * A new instance allows every source, so two default instances compare equal.
     */
    public ResolverOptionsScheme() {
        this.resolvingMaxCount = 1L;
        this.resolvedMaxCount = 1L;
        // Each instance gets its own mutable set, so changing one scheme's sources leaves the
        // others untouched.
        this.allowedSources = new HashSet(Arrays.asList(EndpointSource.values()));
        this.throttleConfig = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && ResolverOptionsScheme.class == obj.getClass()) {
            ResolverOptionsScheme resolverOptionsScheme = (ResolverOptionsScheme) obj;
            // Sources compare by set contents, not by order or identity, so {A, B} equals {B, A}.
            if (this.resolvingMaxCount == resolverOptionsScheme.resolvingMaxCount && this.resolvedMaxCount == resolverOptionsScheme.resolvedMaxCount && Objects.equals(this.allowedSources, resolverOptionsScheme.allowedSources) && Objects.equals(this.throttleConfig, resolverOptionsScheme.throttleConfig)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares. The set's hash depends only on its
        // contents.
        return Objects.hash(Long.valueOf(this.resolvingMaxCount), Long.valueOf(this.resolvedMaxCount), this.allowedSources, this.throttleConfig);
    }

    @Override
    public final String toString() {
        long resolving = this.resolvingMaxCount;
        long resolved = this.resolvedMaxCount;
        HashSet hashSet = this.allowedSources;
        ThrottleConfig throttleConfig = this.throttleConfig;
        StringBuilder builder = TextFormatter.startBuilder(resolving, "ResolverOptionsScheme{resolvingMaxCount=", ", resolvedMaxCount=");
        builder.append(resolved);
        builder.append(", allowedSources=");
        builder.append(hashSet);
        builder.append(", throttleConfig=");
        builder.append(throttleConfig);
        builder.append("}");
        return builder.toString();
    }
}
