package queries;

/** What a storage load is asked for. */
public final class LoadQuery {
}
