package extras

/**
 * The key of one extra property of a [CreationExtras], typed by the value it stands for. Keys are
 * compared as map keys, so an object or any instance kept in a constant serves.
 */
public interface Key<T>
