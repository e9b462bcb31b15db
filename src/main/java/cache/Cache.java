package cache;

/** The cache the service registry creates on first use and holds softly; callers only create it. */
public final class Cache {

    public Cache() {
    }
}
