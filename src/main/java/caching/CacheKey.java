package caching;

import cachekeys.CacheScope;

import app.messages.Address;

import java.util.Objects;

/**
 * Key of a cached result for an address within a cache scope; equal address and scope give equal
 * keys.
 */
public final class CacheKey {
    public final Address address;
    public final CacheScope scope;

    public CacheKey(Address address, CacheScope scope) {
        this.address = address;
        this.scope = scope;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return Objects.equals(address, key.address) && Objects.equals(scope, key.scope);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, scope);
    }

    @Override
    public String toString() {
        return "CacheKey(" + address + ", " + scope + ")";
    }
}
