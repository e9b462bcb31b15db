package app.model;

/** An entry of a model list that a binder may be handed; binders that take no such entry reject it. */
public interface ModelEntry {
}
