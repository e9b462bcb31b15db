package app.functions;

/** Maps a result of one step to what the next step gets (a value, a stream or a deferred value). */
public interface ResultMapper {
    Object apply(Object result);
}
