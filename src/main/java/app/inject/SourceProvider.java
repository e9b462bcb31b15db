package app.inject;

/**
 * Supplies one dependency when asked; component providers read their inputs through it.
 */
public interface SourceProvider {
    Object get();
}
