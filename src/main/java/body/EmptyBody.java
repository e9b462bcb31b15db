package body;

/**
 * The body of a request that sends no bytes.
 */
public final class EmptyBody {
    @Override
    public String toString() {
        return "EmptyBody";
    }
}
