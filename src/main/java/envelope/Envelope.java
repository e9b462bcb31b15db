package envelope;

/**
 * One tracked item of a completable container: the tag its caller gave and the kind of item, and
 * the error it failed with once it has failed (null until then).
 */
public final class Envelope {
    public final String tag;
    public final int kind;
    public volatile Throwable cause;

    public Envelope(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Envelope{" + tag + ", kind " + kind + (cause != null ? ", failed: " + cause : "") + "}";
    }
}
