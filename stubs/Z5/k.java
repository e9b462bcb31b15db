package Z5;

/**
 * Stand-in for firebase-config's FirebaseRemoteConfigSettings and its Builder (both shortened
 * Z5.k): b is the minimum interval between fetches, in seconds.
 */
public final class k {
    public long b = 43200L;

    /** A builder with the default interval. */
    public k() {
    }

    /** Settings built from the builder. */
    public k(k builder) {
        this.b = builder.b;
    }
}
