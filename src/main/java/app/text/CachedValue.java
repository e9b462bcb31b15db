package app.text;

/** A value read once from its owner's storage and kept: {@code loaded} tells whether the read has run, {@code value} holds its result (null for none). */
public final class CachedValue {
    public final Object owner;
    public volatile boolean loaded;
    public volatile Object value;

    public CachedValue(Object owner) {
        this.owner = owner;
    }
}
