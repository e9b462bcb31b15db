package app.binding;

/** A list row's model that a ModelBinder binds into its ModelView. */
public interface ListModel {
}
