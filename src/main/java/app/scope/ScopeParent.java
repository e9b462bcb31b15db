package app.scope;

/**
 * The enclosing scope a scoped component hangs from.
 */
public interface ScopeParent {
}
