package app.writer;

/** Hands a screen or a request the service it writes through (a repository, a mapper, a loader): {@code target}. */
public final class MessageWriter {
    public final Object target;

    public MessageWriter(Object target) {
        this.target = target;
    }
}
